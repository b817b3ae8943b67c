/*
 * Binds a user-interest tile: a FrameLayout root, a check image and a CheckBox that carries the
 * interest's name. bind reuses the root as cardMain and resolves the other two by id. It throws
 * naming the first absent id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class RecyclerItmUserIntrestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardMain;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final CheckBox txtIntrestName;

  private RecyclerItmUserIntrestsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardMain, @NonNull ImageView imgCheck,
      @NonNull CheckBox txtIntrestName) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.imgCheck = imgCheck;
    this.txtIntrestName = txtIntrestName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmUserIntrestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmUserIntrestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against the parent for its layout params, then attached only when asked.
    View root = inflater.inflate(R.layout.recycler_itm_user_intrests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmUserIntrestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardMain is the root itself, so this cast runs before any id is set. A root of the wrong
      // type fails with ClassCastException rather than the missing-view message.
      FrameLayout cardMain = (FrameLayout) rootView;

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      // The name view is looked up as a CheckBox, so the layout element with this id must be a
      // CheckBox or a subclass.
      id = R.id.txt_intrest_name;
      CheckBox txtIntrestName = rootView.findViewById(id);
      if (txtIntrestName == null) {
        break missingId;
      }

      return new RecyclerItmUserIntrestsBinding((FrameLayout) rootView, cardMain, imgCheck,
          txtIntrestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
