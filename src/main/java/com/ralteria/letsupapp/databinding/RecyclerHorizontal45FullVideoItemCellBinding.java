/*
 * Inflates or wraps the recycler_horizontal_4_5_full_video_item_cell layout, holding its CardView
 * root, two WhatsAppTextView fields for description and title, and an ImageManager view. The root
 * appears both as rootView behind getRoot and as the public cardView. Inflation runs through the
 * three-argument inflate into bind, which casts the root and looks up the three children in order,
 * either returning a complete instance or throwing a NullPointerException that names the first
 * absent view.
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

public final class RecyclerHorizontal45FullVideoItemCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView, obtained by casting the root in bind, so no lookup can fail for
   * it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final WhatsAppTextView descriptionTextView;

  @NonNull
  public final ImageManager imageView;

  @NonNull
  public final WhatsAppTextView titleTextView;

  private RecyclerHorizontal45FullVideoItemCellBinding(@NonNull CardView rootView,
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
  public static RecyclerHorizontal45FullVideoItemCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHorizontal45FullVideoItemCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand keeps parent's layout params while
    // leaving attachment to the flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_horizontal_4_5_full_video_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHorizontal45FullVideoItemCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before every lookup, so a non-CardView root raises ClassCastException
      // regardless of which children exist.
      CardView cardView = (CardView) rootView;

      // Each lookup first stores its id, so the code after the block knows which view broke the
      // chain.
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

      return new RecyclerHorizontal45FullVideoItemCellBinding((CardView) rootView, cardView,
          descriptionTextView, imageView, titleTextView);
    }
    // If imageView is absent, the message reads "Missing required view with ID:
    // com.ralteria.letsupapp:id/imageView" and titleTextView is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
