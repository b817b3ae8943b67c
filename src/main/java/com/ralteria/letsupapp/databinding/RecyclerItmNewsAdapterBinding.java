/*
 * Exposes the views of the recycler_itm_news_adapter layout as typed, non-null fields: a CardView,
 * an ImageView, and TextViews for a date and a title. The inflate overloads build the view tree
 * and hand it to bind. bind finds each child by id and stops at the first one that is absent.
 * Instances hold only the view references set once in the private constructor, so an existing
 * binding always has every field filled.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class RecyclerItmNewsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private RecyclerItmNewsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardIcon, @NonNull ImageView imgIcon, @NonNull TextView txtDate,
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
  public static RecyclerItmNewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving layout params unset until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root itself, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.recycler_itm_news_adapter, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmNewsAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return below and falls through to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.card_icon;
      CardView cardIcon = (CardView) rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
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

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new RecyclerItmNewsAdapterBinding((LinearLayout) rootView, cardIcon, imgIcon, txtDate,
          txtTitle);
    }
    // Example: a layout lacking txt_date passes the first two checks, breaks at the third, and the
    // message ends with the resource name of txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
