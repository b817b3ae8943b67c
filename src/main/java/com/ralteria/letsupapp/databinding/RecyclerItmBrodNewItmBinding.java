/*
 * Wraps one inflated recycler_itm_brod_new_itm row and keeps a direct reference to each of its
 * eleven child views plus its FrameLayout root, so callers can reach them without repeated
 * lookups. Both inflate overloads end in bind. Callers who already hold a root view can call bind
 * directly. bind looks up every child in a fixed order and builds the object only when all of them
 * are found; otherwise it throws, naming the first id that was absent. The fields are final, so
 * the view references never change after construction.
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

public final class RecyclerItmBrodNewItmBinding {
  /**
   * Reachable only through getRoot. bind fills it with the same object it uses for frameMain.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind takes it from the root itself, so frameMain and getRoot() return the
   * same FrameLayout.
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
   * Private, so instances come only from bind, which passes this constructor only non-null views.
   */
  private RecyclerItmBrodNewItmBinding(@NonNull FrameLayout rootView,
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

  /**
   * Returns the top of the inflated tree, the same object as frameMain.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached; the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static RecyclerItmBrodNewItmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmBrodNewItmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the row's own root; LayoutInflater would return parent instead if asked to
    // attach.
    View root = inflater.inflate(R.layout.recycler_itm_brod_new_itm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmBrodNewItmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      FrameLayout frameMain = (FrameLayout) rootView;

      // Each step sets id before calling findViewById, so after a break id holds exactly the
      // lookup that failed; with img_ad_back found but img_ad_play absent, id is R.id.img_ad_play
      // when the block exits.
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

      // Reached only when all eleven lookups returned a view. The root is passed twice, once as
      // rootView and once as frameMain.
      return new RecyclerItmBrodNewItmBinding((FrameLayout) rootView, frameMain, imgAdBack,
          imgAdPlay, imgNews, linearAd, linearNewsView, txtAdDate, txtAdOncardTitle, txtAdTitle,
          txtDescAd, txtNewsDate, txtNewsTitle);
    }
    // Runs only after a break. It turns the failed id into its full resource name in
    // package:type/entry form; an id unknown to these resources makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
