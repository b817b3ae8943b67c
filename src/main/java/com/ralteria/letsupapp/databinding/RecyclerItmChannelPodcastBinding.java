/*
 * Holds the six child views of one recycler_itm_channel_podcast row, the CardView, the
 * ImageManager, three TextViews and a plain View, along with its LinearLayout root. The inflate
 * overloads produce the row and pass it to bind. bind finds each child by id in order and throws
 * on the first one that is absent.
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

public final class RecyclerItmChannelPodcastBinding {
  /**
   * Returned by getRoot. Unlike the FrameLayout-rooted rows, this layout's top view is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageManager imgIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSpecialTag;

  @NonNull
  public final TextView txtTitle;

  /**
   * Kept as a plain View, so bind needs no narrower type for it.
   */
  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private RecyclerItmChannelPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardIcon, @NonNull ImageManager imgIcon, @NonNull TextView txtDate,
      @NonNull TextView txtSpecialTag, @NonNull TextView txtTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imgIcon = imgIcon;
    this.txtDate = txtDate;
    this.txtSpecialTag = txtSpecialTag;
    this.txtTitle = txtTitle;
    this.view2 = view2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmChannelPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmChannelPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root; parent only supplies layout
    // params. Attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_itm_channel_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmChannelPodcastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // id is set ahead of each lookup so that a break leaves it naming the missing view.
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

      // The LinearLayout cast happens only after all six views are found, so a root of another
      // type gets past every id check and then throws ClassCastException.
      return new RecyclerItmChannelPodcastBinding((LinearLayout) rootView, cardIcon, imgIcon,
          txtDate, txtSpecialTag, txtTitle, view2);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
