/*
 * Inflates or wraps the recycler_horizontal_16_9_fix_video_item_cell layout, a CardView holding
 * two WhatsAppTextView fields and an ImageManager view. The CardView root is published twice, as
 * the private rootView behind getRoot and as the public cardView field. bind casts the root first,
 * then looks up description, image and title in that order, returning an instance only when all
 * three exist and otherwise throwing a NullPointerException that names the first missing view.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class RecyclerHorizontal169FixVideoItemCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; it is taken from the root, not looked up, so it can never be
   * reported missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final WhatsAppTextView descriptionTextView;

  @NonNull
  public final ImageManager imageView;

  @NonNull
  public final WhatsAppTextView titleTextView;

  private RecyclerHorizontal169FixVideoItemCellBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull WhatsAppTextView descriptionTextView,
      @NonNull ImageManager imageView, @NonNull WhatsAppTextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHorizontal169FixVideoItemCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHorizontal169FixVideoItemCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_horizontal_16_9_fix_video_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHorizontal169FixVideoItemCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child is present.
      CardView cardView = (CardView) rootView;

      // id is set before each lookup so that, after a break, it identifies the view that was not
      // found.
      id = R.id.descriptionTextView;
      WhatsAppTextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageManager imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      WhatsAppTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerHorizontal169FixVideoItemCellBinding((CardView) rootView, cardView,
          descriptionTextView, imageView, titleTextView);
    }
    // Only the three lookups can reach here; a missing title, for example, is reported as
    // com.ralteria.letsupapp:id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
