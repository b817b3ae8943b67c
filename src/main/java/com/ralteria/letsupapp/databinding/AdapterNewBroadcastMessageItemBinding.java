/*
 * Gives typed access to the views of the adapter_new_broadcast_message_item layout, whose root is
 * a FrameLayout. Both inflate methods create the view tree and pass its root to bind. bind finds
 * each child by id and builds a binding only once every child has been found. The first child that
 * is absent makes bind throw a NullPointerException that names its id. No instance can be built
 * through any other path, so each field of a returned binding refers to a real view.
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
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class AdapterNewBroadcastMessageItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. The public frameMain field holds this same object, not
   * a separate child.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns this from the root cast, with no id lookup, so it can never be reported missing
   * and is identical to getRoot().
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
   * Private, so instances come only from bind after all lookups have succeeded. It only stores the
   * references it is given.
   */
  private AdapterNewBroadcastMessageItemBinding(@NonNull FrameLayout rootView,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewBroadcastMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params, so the root
    // view is returned without any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewBroadcastMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params that suit the parent, without
    // attaching the view. The attach is then done by hand. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_new_broadcast_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewBroadcastMessageItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // id always holds the id looked up last, so after a break it names the view that was absent.
    // The checks run in the order below, so when several views are missing only the first one is
    // reported.
    missingId: {
      // Cast before any lookup, so a root of another type fails here with a ClassCastException
      // rather than with the missing-view error.
      FrameLayout frameMain = (FrameLayout) rootView;

      id = R.id.imgAdBack;
      // findViewById searches the root and its descendants. If two views share an id, the one the
      // search reaches first is bound.
      ImageView imgAdBack = rootView.findViewById(id);
      if (imgAdBack == null) {
        break missingId;
      }

      id = R.id.imgAdPlay;
      ImageView imgAdPlay = rootView.findViewById(id);
      if (imgAdPlay == null) {
        break missingId;
      }

      id = R.id.imgNews;
      ImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.linearAd;
      LinearLayout linearAd = rootView.findViewById(id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linearNewsView;
      LinearLayout linearNewsView = rootView.findViewById(id);
      if (linearNewsView == null) {
        break missingId;
      }

      id = R.id.txtAdDate;
      TextView txtAdDate = rootView.findViewById(id);
      if (txtAdDate == null) {
        break missingId;
      }

      id = R.id.txtAdOncardTitle;
      WhatsAppTextView txtAdOncardTitle = rootView.findViewById(id);
      if (txtAdOncardTitle == null) {
        break missingId;
      }

      id = R.id.txtAdTitle;
      WhatsAppTextView txtAdTitle = rootView.findViewById(id);
      if (txtAdTitle == null) {
        break missingId;
      }

      id = R.id.txtDescAd;
      WhatsAppTextView txtDescAd = rootView.findViewById(id);
      if (txtDescAd == null) {
        break missingId;
      }

      id = R.id.txtNewsDate;
      TextView txtNewsDate = rootView.findViewById(id);
      if (txtNewsDate == null) {
        break missingId;
      }

      id = R.id.txtNewsTitle;
      WhatsAppTextView txtNewsTitle = rootView.findViewById(id);
      if (txtNewsTitle == null) {
        break missingId;
      }

      return new AdapterNewBroadcastMessageItemBinding((FrameLayout) rootView, frameMain, imgAdBack,
          imgAdPlay, imgNews, linearAd, linearNewsView, txtAdDate, txtAdOncardTitle, txtAdTitle,
          txtDescAd, txtNewsDate, txtNewsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, an
    // absent imgNews gives a message ending in id/imgNews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
