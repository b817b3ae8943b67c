/*
 * Holds the views of one adapter_change_language row: a LinearLayout root with an image and a
 * RelativeLayout named selectedView. inflate builds the tree and passes it to bind, which resolves
 * both children in order and builds the binding only if both exist.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteria.letsupapp.R;

public final class AdapterChangeLanguageBinding {
  private final LinearLayout rootView;

  public final ImageView imageName;

  public final RelativeLayout selectedView;

  private AdapterChangeLanguageBinding(LinearLayout rootView, ImageView imageName,
      RelativeLayout selectedView) {
    this.rootView = rootView;
    this.imageName = imageName;
    this.selectedView = selectedView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.adapter_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing, the exception names imageName.
      ImageView imageName = rootView.findViewById(R.id.imageName);
      if (imageName == null) {
        id = R.id.imageName;
        break missingId;
      }
      RelativeLayout selectedView = rootView.findViewById(R.id.selectedView);
      if (selectedView == null) {
        id = R.id.selectedView;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout; both children are
      // non-null at this point.
      return new AdapterChangeLanguageBinding((LinearLayout) rootView, imageName, selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
