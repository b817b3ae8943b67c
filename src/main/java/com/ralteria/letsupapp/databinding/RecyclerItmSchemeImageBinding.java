/*
 * Binds the recycler_itm_scheme_image layout: a LinearLayout root with an ImagePooler and a
 * TextView for a scheme name. The root itself is exposed as linearMain, so linearMain and
 * getRoot() are one object. The inflate overloads pass the new tree to bind, which resolves the
 * two children by id. If either is absent, bind throws instead of building the holder.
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
import com.ralteria.letsupapp.util.ImagePooler;

public final class RecyclerItmSchemeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImagePooler imageScheme;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView txtSchemeName;

  private RecyclerItmSchemeImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImagePooler imageScheme, @NonNull LinearLayout linearMain,
      @NonNull TextView txtSchemeName) {
    this.rootView = rootView;
    this.imageScheme = imageScheme;
    this.linearMain = linearMain;
    this.txtSchemeName = txtSchemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmSchemeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmSchemeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root that bind expects.
    View root = inflater.inflate(R.layout.recycler_itm_scheme_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmSchemeImageBinding bind(@NonNull View rootView) {
    int id;
    // Checks image_scheme, then txt_scheme_name; id keeps the one that failed.
    missingId: {
      id = R.id.image_scheme;
      ImagePooler imageScheme = (ImagePooler) rootView.findViewById(id);
      if (imageScheme == null) {
        break missingId;
      }

      // No lookup or null check, since the root is already known; the cast throws if the root is
      // not a LinearLayout.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.txt_scheme_name;
      TextView txtSchemeName = (TextView) rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      return new RecyclerItmSchemeImageBinding((LinearLayout) rootView, imageScheme, linearMain,
          txtSchemeName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
