/*
 * Inflates or wraps the recycler_horizontal_4_5_fix_video_item_cell layout: a CardView root with
 * description and title WhatsAppTextView fields and an ImageManager view. The root is exposed both
 * through getRoot and as the public cardView field. Both inflate overloads end in bind, which
 * casts the root, then resolves the three children in order, and throws a NullPointerException
 * naming the first one absent.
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

public final class RecyclerHorizontal45FixVideoItemCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root itself, assigned by cast in bind rather than found by id, so it exists whenever
   * the root is a CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final WhatsAppTextView descriptionTextView;

  @NonNull
  public final ImageManager imageView;

  @NonNull
  public final WhatsAppTextView titleTextView;

  private RecyclerHorizontal45FixVideoItemCellBinding(@NonNull CardView rootView,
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
  public static RecyclerHorizontal45FixVideoItemCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHorizontal45FixVideoItemCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent's layout params; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.recycler_horizontal_4_5_fix_video_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHorizontal45FixVideoItemCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a wrong root class fails with ClassCastException before any child id
      // is checked.
      CardView cardView = (CardView) rootView;

      // Assigning id before each findViewById keeps the failing id available after the break for
      // the message below.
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

      return new RecyclerHorizontal45FixVideoItemCellBinding((CardView) rootView, cardView,
          descriptionTextView, imageView, titleTextView);
    }
    // With descriptionTextView missing, the text becomes "Missing required view with ID:
    // com.ralteria.letsupapp:id/descriptionTextView", and imageView and titleTextView are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
