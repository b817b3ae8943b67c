/*
 * Holds the views of one adapter_bottom_dialog_option row: a LinearLayout root with an image and a
 * title. inflate builds the tree from the app's layout and hands it to bind, which fetches both
 * children in order and fails on the first one it cannot find.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mukesh.R;

public final class AdapterBottomDialogOptionBinding {
  private final LinearLayout rootView;

  public final ImageView imageName;

  public final TextView title;

  private AdapterBottomDialogOptionBinding(LinearLayout rootView, ImageView imageName,
      TextView title) {
    this.rootView = rootView;
    this.imageName = imageName;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(com.ralteria.letsupapp.R.layout.adapter_bottom_dialog_option,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomDialogOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imageName = rootView.findViewById(com.ralteria.letsupapp.R.id.imageName);
      if (imageName == null) {
        id = com.ralteria.letsupapp.R.id.imageName;
        break missingId;
      }
      // The title id comes from the imported com.mukesh.R class, while the layout and imageName
      // ids come from the app's own R class.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterBottomDialogOptionBinding((LinearLayout) rootView, imageName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
