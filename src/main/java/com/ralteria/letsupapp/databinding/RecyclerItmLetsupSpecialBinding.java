/*
 * Wraps the recycler_itm_letsup_special layout, a CardView root with an ImageManager and a
 * TextView, in a binding of typed fields, and exposes the root again as cardIcon. Both inflate
 * overloads end in bind, which can also wrap a root inflated elsewhere and throws a
 * NullPointerException naming the first missing child.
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

public final class RecyclerItmLetsupSpecialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageManager imageView;

  @NonNull
  public final TextView name;

  private RecyclerItmLetsupSpecialBinding(@NonNull CardView rootView, @NonNull CardView cardIcon,
      @NonNull ImageManager imageView, @NonNull TextView name) {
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
  public static RecyclerItmLetsupSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmLetsupSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root for bind. Attaching happens below, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_itm_letsup_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmLetsupSpecialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException and no id is checked.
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

      return new RecyclerItmLetsupSpecialBinding((CardView) rootView, cardIcon, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
