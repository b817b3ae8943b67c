/*
 * Binds the recycler_itm_scheme_mini_details layout, whose CardView root holds a Button, an
 * ImageView named imgShare and three TextViews. inflate creates the tree and hands it to bind.
 * bind finds the five children in a fixed order and stores them through the private constructor,
 * so each public field is non-null once a binding exists. A missing child makes bind throw
 * NullPointerException with that child's resource name.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class RecyclerItmSchemeMiniDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSchemeDetails;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtSchemeDetails;

  @NonNull
  public final TextView txtSchemeVal;

  private RecyclerItmSchemeMiniDetailsBinding(@NonNull CardView rootView,
      @NonNull Button btnSchemeDetails, @NonNull ImageView imgShare, @NonNull TextView txtScheme,
      @NonNull TextView txtSchemeDetails, @NonNull TextView txtSchemeVal) {
    this.rootView = rootView;
    this.btnSchemeDetails = btnSchemeDetails;
    this.imgShare = imgShare;
    this.txtScheme = txtScheme;
    this.txtSchemeDetails = txtSchemeDetails;
    this.txtSchemeVal = txtSchemeVal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmSchemeMiniDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add the CardView root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmSchemeMiniDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the CardView root as the return value, since bind casts it to CardView.
    View root = inflater.inflate(R.layout.recycler_itm_scheme_mini_details, parent, false);
    // Fails on addView if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmSchemeMiniDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_scheme_details, img_share, txt_scheme, txt_scheme_details, txt_scheme_val;
    // id holds the current lookup, so the first absent view is the one reported.
    missingId: {
      id = R.id.btn_scheme_details;
      // A view at btn_scheme_details that is not a Button throws ClassCastException, not the
      // missing-view error.
      Button btnSchemeDetails = (Button) rootView.findViewById(id);
      if (btnSchemeDetails == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txt_scheme;
      TextView txtScheme = (TextView) rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txt_scheme_details;
      TextView txtSchemeDetails = (TextView) rootView.findViewById(id);
      if (txtSchemeDetails == null) {
        break missingId;
      }

      id = R.id.txt_scheme_val;
      TextView txtSchemeVal = (TextView) rootView.findViewById(id);
      if (txtSchemeVal == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws if the layout root is not
      // a CardView.
      return new RecyclerItmSchemeMiniDetailsBinding((CardView) rootView, btnSchemeDetails, imgShare,
          txtScheme, txtSchemeDetails, txtSchemeVal);
    }
    // Example: if txt_scheme_details is absent, the first three checks pass, id is
    // R.id.txt_scheme_details, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
