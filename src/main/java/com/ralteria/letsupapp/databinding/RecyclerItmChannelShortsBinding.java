/*
 * Holds one recycler_itm_channel_shorts row: a CardView, an ImageManager and a title TextView
 * under a LinearLayout root. The inflate overloads create the row and pass it to bind, which looks
 * up the three children and throws if any is absent. It has the same fields as
 * RecyclerItmChannelVideoBinding but inflates a different layout.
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

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class RecyclerItmChannelShortsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageManager imgIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; instances come only from bind, which passes only non-null views.
   */
  private RecyclerItmChannelShortsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardIcon, @NonNull ImageManager imgIcon, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmChannelShortsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches getRoot() and the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmChannelShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row's own root because attachToRoot is false; attaching to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.recycler_itm_channel_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmChannelShortsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the error names the first view
      // not found.
      id = R.id.card_icon;
      CardView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageManager imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a non-LinearLayout root fails with
      // ClassCastException.
      return new RecyclerItmChannelShortsBinding((LinearLayout) rootView, cardIcon, imgIcon,
          txtTitle);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
