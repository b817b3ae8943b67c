/*
 * Binds the recycler_itm_regular_updates_small layout: a LinearLayout root with a CardView, an
 * ImageManager and TextViews for a date and a title. inflate creates the tree and hands it to
 * bind, which finds the four children in order and builds the holder. Any missing child stops bind
 * with an exception naming its id. The fields are final and set only in the private constructor.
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

public final class RecyclerItmRegularUpdatesSmallBinding implements ViewBinding {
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

  private RecyclerItmRegularUpdatesSmallBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerItmRegularUpdatesSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmRegularUpdatesSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.recycler_itm_regular_updates_small, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmRegularUpdatesSmallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card_icon, img_icon, txt_date, txt_title; a null result breaks out with id still
    // set to that lookup.
    missingId: {
      id = R.id.card_icon;
      CardView cardIcon = (CardView) rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // Requires an ImageManager at img_icon; another view type throws ClassCastException.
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

      // Reached only when all four lookups return non-null views.
      return new RecyclerItmRegularUpdatesSmallBinding((LinearLayout) rootView, cardIcon, imgIcon,
          txtDate, txtTitle);
    }
    // The numeric id becomes a resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
