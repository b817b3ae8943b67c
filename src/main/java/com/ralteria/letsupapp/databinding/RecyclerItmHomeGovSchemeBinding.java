/*
 * Wraps the recycler_itm_home_gov_scheme layout, a CardView root with an ImageManager and a
 * TextView, in a binding of typed fields. The root doubles as cardMain, so only two children are
 * looked up. Both inflate overloads end in bind, which can also wrap a root inflated elsewhere and
 * throws on the first missing child.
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

public final class RecyclerItmHomeGovSchemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView and getRoot; there is no separate card child.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageManager schemePic;

  @NonNull
  public final TextView txtSchemeName;

  private RecyclerItmHomeGovSchemeBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull ImageManager schemePic, @NonNull TextView txtSchemeName) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.schemePic = schemePic;
    this.txtSchemeName = txtSchemeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmHomeGovSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmHomeGovSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns this root. With attachToParent true, the caller
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.recycler_itm_home_gov_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmHomeGovSchemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any id
      // check.
      CardView cardMain = (CardView) rootView;

      id = R.id.scheme_pic;
      ImageManager schemePic = rootView.findViewById(id);
      if (schemePic == null) {
        break missingId;
      }

      id = R.id.txt_scheme_name;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      return new RecyclerItmHomeGovSchemeBinding((CardView) rootView, cardMain, schemePic,
          txtSchemeName);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a name
    // ending in id/scheme_pic rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
