/*
 * Holds typed references to the views of one inflated scheme-icon row so callers avoid repeated
 * lookups. Both inflate overloads build the tree from the layout resource and pass it to bind.
 * bind resolves each child by id and either returns a filled instance or throws, naming the first
 * id it could not find. The root view also serves as linearMain, so both fields point at the same
 * LinearLayout.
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
import com.ralteria.letsupapp.util.IconPooler;

public final class RecyclerItmSchemesIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconPooler imageScheme;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView txtSchemeName;

  private RecyclerItmSchemesIconBinding(@NonNull LinearLayout rootView,
      @NonNull IconPooler imageScheme, @NonNull LinearLayout linearMain,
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

  /**
   * Inflates with no parent and never attaches, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static RecyclerItmSchemesIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmSchemesIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the addView below. That way bind receives the same detached-or-added root in both cases.
    View root = inflater.inflate(R.layout.recycler_itm_schemes_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmSchemesIconBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path; id still holds the id last tried, so the
    // message names the first missing view.
    missingId: {
      id = R.id.image_scheme;
      IconPooler imageScheme = rootView.findViewById(id);
      if (imageScheme == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout linearMain = (LinearLayout) rootView;
      id = R.id.txt_scheme_name;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      return new RecyclerItmSchemesIconBinding((LinearLayout) rootView, imageScheme, linearMain,
          txtSchemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
