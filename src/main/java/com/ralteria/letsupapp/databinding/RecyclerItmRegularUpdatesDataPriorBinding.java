/*
 * Binds the recycler_itm_regular_updates_data_prior layout. Its LinearLayout root holds two
 * CardView fields, an ImageManager, a LinearLayout named seprator and TextViews for a date and a
 * title. The inflate overloads create the tree and pass it to bind, which resolves all six
 * children by id in a fixed order. The private constructor stores them, so a returned binding has
 * every field non-null. A missing child makes bind throw instead of returning.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class RecyclerItmRegularUpdatesDataPriorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final ImageManager imgIcon;

  @NonNull
  public final LinearLayout seprator;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private RecyclerItmRegularUpdatesDataPriorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardIcon, @NonNull CardView cardView14, @NonNull ImageManager imgIcon,
      @NonNull LinearLayout seprator, @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardView14 = cardView14;
    this.imgIcon = imgIcon;
    this.seprator = seprator;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmRegularUpdatesDataPriorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmRegularUpdatesDataPriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated LinearLayout root rather than the parent; attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.recycler_itm_regular_updates_data_prior, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmRegularUpdatesDataPriorBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is card_icon, cardView14, img_icon, seprator, txt_date, txt_title; id
    // always holds the latest one tried, so the error names the first gap.
    missingId: {
      id = R.id.card_icon;
      CardView cardIcon = (CardView) rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardView14;
      CardView cardView14 = (CardView) rootView.findViewById(id);
      if (cardView14 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // The view at img_icon must be an ImageManager; any other type throws ClassCastException,
      // not the missing-view error.
      ImageManager imgIcon = (ImageManager) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.seprator;
      // seprator is a child looked up by id, unlike the root, so it must exist inside the layout.
      LinearLayout seprator = (LinearLayout) rootView.findViewById(id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerItmRegularUpdatesDataPriorBinding((LinearLayout) rootView, cardIcon,
          cardView14, imgIcon, seprator, txtDate, txtTitle);
    }
    // Example: with only seprator absent, the first three checks pass, id ends as R.id.seprator,
    // and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
