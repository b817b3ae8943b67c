/*
 * Binds the recycler_itm_regular_updates_wide layout, with the same fields and lookup order as
 * RecyclerItmRegularUpdatesSmallBinding but a different layout resource. inflate builds the
 * LinearLayout root and passes it to bind. bind finds the card, ImageManager, date and title views
 * by id, and returns a holder only if all four exist. Otherwise it throws NullPointerException
 * naming the first missing id.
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

public final class RecyclerItmRegularUpdatesWideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageManager imgIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private RecyclerItmRegularUpdatesWideBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardIcon, @NonNull ImageManager imgIcon, @NonNull TextView txtDate,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imgIcon = imgIcon;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmRegularUpdatesWideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmRegularUpdatesWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root; attachment, if requested, follows.
    View root = inflater.inflate(R.layout.recycler_itm_regular_updates_wide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmRegularUpdatesWideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.card_icon;
      CardView cardIcon = (CardView) rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // The cast requires an ImageManager at img_icon, or ClassCastException is thrown.
      ImageManager imgIcon = (ImageManager) rootView.findViewById(id);
      if (imgIcon == null) {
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

      // The root is cast to LinearLayout and throws ClassCastException if the layout root has
      // another type.
      return new RecyclerItmRegularUpdatesWideBinding((LinearLayout) rootView, cardIcon, imgIcon,
          txtDate, txtTitle);
    }
    // Example: if only txt_title is absent, three checks pass and the message ends with
    // txt_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
