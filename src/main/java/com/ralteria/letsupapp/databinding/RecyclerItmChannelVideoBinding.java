/*
 * Holds one recycler_itm_channel_video row: a CardView, an ImageManager and a title TextView
 * beneath a LinearLayout root. The inflate overloads inflate the row and delegate to bind. bind
 * finds the three children by id and throws naming the first absent one. It mirrors
 * RecyclerItmChannelShortsBinding field for field with a different layout resource.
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

public final class RecyclerItmChannelVideoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageManager imgIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private constructor; bind is its only caller and supplies only non-null views.
   */
  private RecyclerItmChannelVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardIcon,
      @NonNull ImageManager imgIcon, @NonNull TextView txtTitle) {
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
  public static RecyclerItmChannelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmChannelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned; parent, if given, only shapes layout
    // params and is attached below.
    View root = inflater.inflate(R.layout.recycler_itm_channel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmChannelVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it identifies exactly which view
      // was absent.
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

      // Cast deferred until all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RecyclerItmChannelVideoBinding((LinearLayout) rootView, cardIcon, imgIcon,
          txtTitle);
    }
    // Turns the failed id into its full resource name so the exception identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
