/*
 * Wraps the recycler_itm_home_wani layout, a CardView root with two ImageViews and a TextView, in
 * a binding of typed fields, and exposes the root a second time as parentView. Both inflate
 * overloads route into bind, which can also take a root inflated elsewhere. bind checks
 * imageView16, waniImageView and waniTitleTextView in that order and throws on the first one
 * missing.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class RecyclerItmHomeWaniBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView16;

  /**
   * The root itself, also returned by getRoot; no lookup backs it.
   */
  @NonNull
  public final CardView parentView;

  @NonNull
  public final ImageView waniImageView;

  @NonNull
  public final TextView waniTitleTextView;

  private RecyclerItmHomeWaniBinding(@NonNull CardView rootView, @NonNull ImageView imageView16,
      @NonNull CardView parentView, @NonNull ImageView waniImageView,
      @NonNull TextView waniTitleTextView) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.parentView = parentView;
    this.waniImageView = waniImageView;
    this.waniTitleTextView = waniTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmHomeWaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmHomeWaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is its own root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_itm_home_wani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmHomeWaniBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CardView fails here only after
      // imageView16 has been found.
      CardView parentView = (CardView) rootView;

      id = R.id.waniImageView;
      ImageView waniImageView = rootView.findViewById(id);
      if (waniImageView == null) {
        break missingId;
      }

      id = R.id.waniTitleTextView;
      TextView waniTitleTextView = rootView.findViewById(id);
      if (waniTitleTextView == null) {
        break missingId;
      }

      return new RecyclerItmHomeWaniBinding((CardView) rootView, imageView16, parentView,
          waniImageView, waniTitleTextView);
    }
    // Only the first absent id is named; later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
