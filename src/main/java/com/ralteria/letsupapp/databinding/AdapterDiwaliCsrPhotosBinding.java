/*
 * Holds the views of one adapter_diwali_csr_photos item: a CardView root, exposed both as the root
 * and as cardView, and one ImageView. inflate creates the tree and passes it to bind, which casts
 * the root and then requires the image child.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralteria.letsupapp.R;

public final class AdapterDiwaliCsrPhotosBinding {
  private final CardView rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  public final CardView cardView;

  public final ImageView imageView;

  private AdapterDiwaliCsrPhotosBinding(CardView rootView, CardView cardView, ImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiwaliCsrPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiwaliCsrPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_diwali_csr_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiwaliCsrPhotosBinding bind(@NonNull View rootView) {
    // The root view is itself the card view
    CardView cardView = (CardView) rootView;

    // With a single lookup, the labeled block has one exit: a missing imageView always reports
    // R.id.imageView.
    int id;
    missingId: {
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      // rootView was already cast above, so this second cast cannot fail.
      return new AdapterDiwaliCsrPhotosBinding((CardView) rootView, cardView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
