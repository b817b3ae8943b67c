/*
 * Wraps the views of the recycler_itm_nav layout in typed fields so callers skip repeated lookups.
 * Both inflate overloads end in bind, which looks up each required child by id, casts it and
 * passes the results to the private constructor. If any child is missing, bind throws instead of
 * returning a partial holder. The root LinearLayout is also exposed as linearMain, so linearMain
 * and getRoot() return the same object.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class RecyclerItmNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View devider;

  @NonNull
  public final ImageManager imgNav;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView txtNav;

  private RecyclerItmNavBinding(@NonNull LinearLayout rootView, @NonNull View devider,
      @NonNull ImageManager imgNav, @NonNull LinearLayout linearMain, @NonNull TextView txtNav) {
    this.rootView = rootView;
    this.devider = devider;
    this.imgNav = imgNav;
    this.linearMain = linearMain;
    this.txtNav = txtNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.recycler_itm_nav, parent, false);
    // A caller passing true must also pass a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmNavBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view, checked in the order devider, img_nav, txt_nav.
    missingId: {
      id = R.id.devider;
      View devider = rootView.findViewById(id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.img_nav;
      ImageManager imgNav = (ImageManager) rootView.findViewById(id);
      if (imgNav == null) {
        break missingId;
      }

      // No lookup is needed, and the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.txt_nav;
      TextView txtNav = (TextView) rootView.findViewById(id);
      if (txtNav == null) {
        break missingId;
      }

      return new RecyclerItmNavBinding((LinearLayout) rootView, devider, imgNav, linearMain, txtNav);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing txt_nav is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
