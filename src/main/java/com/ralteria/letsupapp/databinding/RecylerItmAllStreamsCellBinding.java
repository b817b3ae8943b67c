/*
 * Binds a card cell listing a stream item: an image, a date label and a description label inside a
 * CardView root. bind reuses the root as cardIcon and resolves the rest by id in order. It throws
 * for the first id it cannot find. inflate only inflates and delegates to bind.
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

public final class RecylerItmAllStreamsCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNewsDesc;

  private RecylerItmAllStreamsCellBinding(@NonNull CardView rootView, @NonNull CardView cardIcon,
      @NonNull ImageView imageView, @NonNull TextView txtDate, @NonNull TextView txtNewsDesc) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imageView = imageView;
    this.txtDate = txtDate;
    this.txtNewsDesc = txtNewsDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerItmAllStreamsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerItmAllStreamsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.recyler_itm_all_streams_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerItmAllStreamsCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardIcon is the root card, not a separate child, so the cast comes before any lookup and
      // needs a CardView root.
      CardView cardIcon = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The checks run image, date, description; for a layout lacking both date and description,
      // the error names txt_date only.
      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_news_desc;
      TextView txtNewsDesc = rootView.findViewById(id);
      if (txtNewsDesc == null) {
        break missingId;
      }

      return new RecylerItmAllStreamsCellBinding((CardView) rootView, cardIcon, imageView, txtDate,
          txtNewsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
