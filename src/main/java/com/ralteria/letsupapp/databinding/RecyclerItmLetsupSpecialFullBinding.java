/*
 * Wraps the recycler_itm_letsup_special_full layout in the same shape as
 * RecyclerItmLetsupSpecialBinding: a CardView root, also exposed as cardIcon, with an ImageManager
 * and a TextView child. inflate builds the root detached and passes it to bind, which throws on
 * the first missing child.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class RecyclerItmLetsupSpecialFullBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Points at the root card, not a separate child view.
   */
  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageManager imageView;

  @NonNull
  public final TextView name;

  private RecyclerItmLetsupSpecialFullBinding(@NonNull CardView rootView,
      @NonNull CardView cardIcon, @NonNull ImageManager imageView, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmLetsupSpecialFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmLetsupSpecialFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root, not parent, reaches bind. When attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_itm_letsup_special_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmLetsupSpecialFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      CardView cardIcon = (CardView) rootView;

      id = R.id.imageView;
      ImageManager imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RecyclerItmLetsupSpecialFullBinding((CardView) rootView, cardIcon, imageView,
          name);
    }
    // Reached only through a break, with id holding the lookup that failed, for example name when
    // imageView was found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
