/*
 * Holds one recycler_itm_channel_video_fix row: a CardView, an ImageManager and three TextViews
 * for date, position and title, under a FrameLayout root. Both inflate overloads delegate to bind.
 * bind finds each child by id in a fixed order and builds the object only if all five are present,
 * otherwise throwing with the missing id's name.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class RecyclerItmChannelVideoFixBinding {
  /**
   * Returned by getRoot. Here the layout's top view is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageManager imgIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the sole caller and passes only views it found.
   */
  private RecyclerItmChannelVideoFixBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardIcon, @NonNull ImageManager imgIcon, @NonNull TextView txtDate,
      @NonNull TextView txtPosition, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imgIcon = imgIcon;
    this.txtDate = txtDate;
    this.txtPosition = txtPosition;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmChannelVideoFixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived layout params, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmChannelVideoFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row root is returned rather than parent; attaching
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_itm_channel_video_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmChannelVideoFixBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // id is recorded before each lookup so that a break leaves it naming the view that was not
      // found; if txt_position is absent, the first three lookups succeed and the message names
      // txt_position.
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

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = rootView.findViewById(id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five views are found, so a wrong root type
      // throws ClassCastException here.
      return new RecyclerItmChannelVideoFixBinding((FrameLayout) rootView, cardIcon, imgIcon,
          txtDate, txtPosition, txtTitle);
    }
    // Builds the message from the full package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
