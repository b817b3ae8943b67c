/*
 * Gives typed access to the twenty-two child views of the activity_new_broadcast_message_details
 * layout plus its RelativeLayout root. inflate expands the layout and hands its root to bind,
 * which looks each child up in a fixed order, stores nothing until all are found, and throws a
 * NullPointerException naming the first id that returns null. Fields are final and set once in the
 * private constructor, which only bind calls, so a binding never holds a partly bound layout.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class ActivityNewBroadcastMessageDetailsBinding {
  /**
   * Kept private and returned by getRoot; bind's cast guarantees it is a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView bookmarkImageView;

  public final LinearLayout bookmarkView;

  public final CardView bottomBar;

  public final AppCompatImageButton closeButton;

  public final TextView letsUpPollText;

  public final TextView likeCountTextView;

  public final ImageView likeImageView;

  public final LinearLayout likeView;

  public final LinearLayout linearRecycler;

  public final ImageManager pollCloseButton;

  public final RecyclerView pollOptionRecyclerView;

  public final TextView pollQuestion;

  public final RelativeLayout pollView;

  public final LinearLayout shareButton;

  public final TextView shareCountTextView;

  public final ImageView shareImageView;

  public final LinearLayout shareOnWhatsApp;

  public final TextView titleTextView;

  public final RelativeLayout tooltipsView;

  public final ViewPager viewPager;

  public final ImageView whatsAppImageView;

  public final TextView whatsAppShareCountTextView;

  /**
   * Parameters follow the same order as the lookups in bind; since many share a type, such as the
   * TextViews, swapping two arguments in the call would still compile and quietly assign the wrong
   * views.
   */
  private ActivityNewBroadcastMessageDetailsBinding(RelativeLayout rootView,
      ImageView bookmarkImageView, LinearLayout bookmarkView, CardView bottomBar,
      AppCompatImageButton closeButton, TextView letsUpPollText, TextView likeCountTextView,
      ImageView likeImageView, LinearLayout likeView, LinearLayout linearRecycler,
      ImageManager pollCloseButton, RecyclerView pollOptionRecyclerView, TextView pollQuestion,
      RelativeLayout pollView, LinearLayout shareButton, TextView shareCountTextView,
      ImageView shareImageView, LinearLayout shareOnWhatsApp, TextView titleTextView,
      RelativeLayout tooltipsView, ViewPager viewPager, ImageView whatsAppImageView,
      TextView whatsAppShareCountTextView) {
    this.rootView = rootView;
    this.bookmarkImageView = bookmarkImageView;
    this.bookmarkView = bookmarkView;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.letsUpPollText = letsUpPollText;
    this.likeCountTextView = likeCountTextView;
    this.likeImageView = likeImageView;
    this.likeView = likeView;
    this.linearRecycler = linearRecycler;
    this.pollCloseButton = pollCloseButton;
    this.pollOptionRecyclerView = pollOptionRecyclerView;
    this.pollQuestion = pollQuestion;
    this.pollView = pollView;
    this.shareButton = shareButton;
    this.shareCountTextView = shareCountTextView;
    this.shareImageView = shareImageView;
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.titleTextView = titleTextView;
    this.tooltipsView = tooltipsView;
    this.viewPager = viewPager;
    this.whatsAppImageView = whatsAppImageView;
    this.whatsAppShareCountTextView = whatsAppShareCountTextView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given parent layout params.
   */
  public static ActivityNewBroadcastMessageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewBroadcastMessageDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by addView below, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_new_broadcast_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewBroadcastMessageDetailsBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block to the failure code below, skipping the constructor
    // call, so no lookup after the failed one is made.
    missingId: {
      id = R.id.bookmarkImageView;
      ImageView bookmarkImageView = rootView.findViewById(id);
      if (bookmarkImageView == null) {
        break missingId;
      }

      id = R.id.bookmarkView;
      LinearLayout bookmarkView = rootView.findViewById(id);
      if (bookmarkView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      CardView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.letsUpPollText;
      TextView letsUpPollText = rootView.findViewById(id);
      if (letsUpPollText == null) {
        break missingId;
      }

      id = R.id.likeCountTextView;
      TextView likeCountTextView = rootView.findViewById(id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImageView = rootView.findViewById(id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.likeView;
      LinearLayout likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      // The id resource is named linear_recycler while the field is linearRecycler, so searching
      // the layout for the field name will not find it.
      id = R.id.linear_recycler;
      LinearLayout linearRecycler = rootView.findViewById(id);
      if (linearRecycler == null) {
        break missingId;
      }

      id = R.id.pollCloseButton;
      // findViewById's generic result is cast to ImageManager on assignment, so a view of another
      // class under this id throws ClassCastException here instead of being reported as missing.
      ImageManager pollCloseButton = rootView.findViewById(id);
      if (pollCloseButton == null) {
        break missingId;
      }

      id = R.id.pollOptionRecyclerView;
      RecyclerView pollOptionRecyclerView = rootView.findViewById(id);
      if (pollOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.pollQuestion;
      TextView pollQuestion = rootView.findViewById(id);
      if (pollQuestion == null) {
        break missingId;
      }

      id = R.id.pollView;
      RelativeLayout pollView = rootView.findViewById(id);
      if (pollView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareCountTextView;
      TextView shareCountTextView = rootView.findViewById(id);
      if (shareCountTextView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.shareOnWhatsApp;
      LinearLayout shareOnWhatsApp = rootView.findViewById(id);
      if (shareOnWhatsApp == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tooltipsView;
      RelativeLayout tooltipsView = rootView.findViewById(id);
      if (tooltipsView == null) {
        break missingId;
      }

      // This is the androidx.viewpager ViewPager, not the ViewPager2 used by the city selection
      // binding; the layout widget must be of this class or the assignment throws
      // ClassCastException.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whatsAppImageView;
      ImageView whatsAppImageView = rootView.findViewById(id);
      if (whatsAppImageView == null) {
        break missingId;
      }

      id = R.id.whatsAppShareCountTextView;
      TextView whatsAppShareCountTextView = rootView.findViewById(id);
      if (whatsAppShareCountTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ActivityNewBroadcastMessageDetailsBinding((RelativeLayout) rootView,
          bookmarkImageView, bookmarkView, bottomBar, closeButton, letsUpPollText, likeCountTextView,
          likeImageView, likeView, linearRecycler, pollCloseButton, pollOptionRecyclerView,
          pollQuestion, pollView, shareButton, shareCountTextView, shareImageView, shareOnWhatsApp,
          titleTextView, tooltipsView, viewPager, whatsAppImageView, whatsAppShareCountTextView);
    }
    // Example: if the first twenty lookups succeed and whatsAppImageView is absent, id holds
    // R.id.whatsAppImageView, so that name is reported even if whatsAppShareCountTextView is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
