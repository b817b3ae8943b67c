/*
 * Wraps the recycler_itm_city_news_cell layout, whose root is a CardView, and exposes its image,
 * three text views and a plain view as typed fields. The one-argument inflate calls the
 * three-argument one, which calls bind; bind can also wrap a root inflated elsewhere. bind looks
 * the children up in a fixed order and stops at the first absent one, so a returned binding never
 * holds a null field.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class RecyclerItmCityNewsCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSpecialTag;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view2;

  private RecyclerItmCityNewsCellBinding(@NonNull CardView rootView, @NonNull CardView cardIcon,
      @NonNull ImageView imgIcon, @NonNull TextView txtDate, @NonNull TextView txtSpecialTag,
      @NonNull TextView txtTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imgIcon = imgIcon;
    this.txtDate = txtDate;
    this.txtSpecialTag = txtSpecialTag;
    this.txtTitle = txtTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmCityNewsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmCityNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root instead of parent, which
    // is what bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_itm_city_news_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmCityNewsCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // cardIcon needs no lookup and cannot fail the missing-id check. A root that is not a
      // CardView throws ClassCastException here, before any id is tested.
      CardView cardIcon = (CardView) rootView;

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_special_tag;
      TextView txtSpecialTag = rootView.findViewById(id);
      if (txtSpecialTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new RecyclerItmCityNewsCellBinding((CardView) rootView, cardIcon, imgIcon, txtDate,
          txtSpecialTag, txtTitle, view2);
    }
    // Only the first absent id is reported. For example, if img_icon and txt_date are both gone,
    // the message names img_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
