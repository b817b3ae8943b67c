/*
 * Holds one recycler_itm_channel_video_full row: a CardView, an ImageManager and two TextViews for
 * date and title, inside a FrameLayout root. The inflate overloads inflate the row and hand it to
 * bind, which resolves the four children by id and throws naming the first absent one. The fields
 * are final and set once.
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

public final class RecyclerItmChannelVideoFullBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageManager imgIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; only bind constructs instances, always with non-null views.
   */
  private RecyclerItmChannelVideoFullBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardIcon, @NonNull ImageManager imgIcon, @NonNull TextView txtDate,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imgIcon = imgIcon;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmChannelVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmChannelVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root; parent is used only for layout
    // params, and attaching happens next when requested.
    View root = inflater.inflate(R.layout.recycler_itm_channel_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmChannelVideoFullBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Assigning id before each lookup lets the error after a break name exactly the missing
      // view.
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

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeed, so a non-FrameLayout root throws
      // ClassCastException at this point.
      return new RecyclerItmChannelVideoFullBinding((FrameLayout) rootView, cardIcon, imgIcon,
          txtDate, txtTitle);
    }
    // Turns the failed id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
