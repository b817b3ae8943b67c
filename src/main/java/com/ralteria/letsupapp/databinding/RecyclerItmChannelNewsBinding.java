/*
 * Wraps one inflated recycler_itm_channel_news row and keeps direct references to its eleven child
 * views and its FrameLayout root. Its fields and lookup order are the same as those of
 * RecyclerItmBrodNewItmBinding, but it inflates its own layout resource. Both inflate overloads
 * delegate to bind. bind checks every child in a fixed sequence and throws, naming the first
 * absent id, unless all are present. After construction every reference is final.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class RecyclerItmChannelNewsBinding {
  /**
   * Exposed only through getRoot. It is the same object as frameMain.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind does not find this view by id; it is the root cast to FrameLayout, so it always equals
   * getRoot().
   */
  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgAdBack;

  @NonNull
  public final ImageView imgAdPlay;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearNewsView;

  @NonNull
  public final TextView txtAdDate;

  @NonNull
  public final WhatsAppTextView txtAdOncardTitle;

  @NonNull
  public final WhatsAppTextView txtAdTitle;

  @NonNull
  public final WhatsAppTextView txtDescAd;

  @NonNull
  public final TextView txtNewsDate;

  @NonNull
  public final WhatsAppTextView txtNewsTitle;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that every argument is
   * non-null.
   */
  private RecyclerItmChannelNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMain, @NonNull ImageView imgAdBack, @NonNull ImageView imgAdPlay,
      @NonNull ImageView imgNews, @NonNull LinearLayout linearAd,
      @NonNull LinearLayout linearNewsView, @NonNull TextView txtAdDate,
      @NonNull WhatsAppTextView txtAdOncardTitle, @NonNull WhatsAppTextView txtAdTitle,
      @NonNull WhatsAppTextView txtDescAd, @NonNull TextView txtNewsDate,
      @NonNull WhatsAppTextView txtNewsTitle) {
    this.rootView = rootView;
    this.frameMain = frameMain;
    this.imgAdBack = imgAdBack;
    this.imgAdPlay = imgAdPlay;
    this.imgNews = imgNews;
    this.linearAd = linearAd;
    this.linearNewsView = linearNewsView;
    this.txtAdDate = txtAdDate;
    this.txtAdOncardTitle = txtAdOncardTitle;
    this.txtAdTitle = txtAdTitle;
    this.txtDescAd = txtDescAd;
    this.txtNewsDate = txtNewsDate;
    this.txtNewsTitle = txtNewsTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no parent-derived layout params and the caller
   * must attach it.
   */
  @NonNull
  public static RecyclerItmChannelNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is this row's root and not parent, while
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.recycler_itm_channel_news, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmChannelNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Casting first means a non-FrameLayout root throws ClassCastException before any child
      // lookup.
      FrameLayout frameMain = (FrameLayout) rootView;

      // Assigning id before each findViewById keeps id pointing at the failed lookup when the
      // block is left; if txt_ad_date is absent, the exception names txt_ad_date even though five
      // earlier lookups succeeded.
      id = R.id.img_ad_back;
      ImageView imgAdBack = rootView.findViewById(id);
      if (imgAdBack == null) {
        break missingId;
      }

      id = R.id.img_ad_play;
      ImageView imgAdPlay = rootView.findViewById(id);
      if (imgAdPlay == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = rootView.findViewById(id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linear_news_view;
      LinearLayout linearNewsView = rootView.findViewById(id);
      if (linearNewsView == null) {
        break missingId;
      }

      id = R.id.txt_ad_date;
      TextView txtAdDate = rootView.findViewById(id);
      if (txtAdDate == null) {
        break missingId;
      }

      id = R.id.txt_ad_oncard_title;
      WhatsAppTextView txtAdOncardTitle = rootView.findViewById(id);
      if (txtAdOncardTitle == null) {
        break missingId;
      }

      id = R.id.txt_ad_title;
      WhatsAppTextView txtAdTitle = rootView.findViewById(id);
      if (txtAdTitle == null) {
        break missingId;
      }

      id = R.id.txt_desc_ad;
      WhatsAppTextView txtDescAd = rootView.findViewById(id);
      if (txtDescAd == null) {
        break missingId;
      }

      id = R.id.txt_news_date;
      TextView txtNewsDate = rootView.findViewById(id);
      if (txtNewsDate == null) {
        break missingId;
      }

      id = R.id.txt_news_title;
      WhatsAppTextView txtNewsTitle = rootView.findViewById(id);
      if (txtNewsTitle == null) {
        break missingId;
      }

      // Only reachable once every lookup has found a view. The root fills both rootView and
      // frameMain.
      return new RecyclerItmChannelNewsBinding((FrameLayout) rootView, frameMain, imgAdBack,
          imgAdPlay, imgNews, linearAd, linearNewsView, txtAdDate, txtAdOncardTitle, txtAdTitle,
          txtDescAd, txtNewsDate, txtNewsTitle);
    }
    // Reached only through a break; converts the recorded id into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
