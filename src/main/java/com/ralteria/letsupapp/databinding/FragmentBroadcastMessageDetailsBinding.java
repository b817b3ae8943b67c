/*
 * Binds the broadcast message details layout, whose root is a ScrollView, to typed fields for its
 * title, date, hashtag text, image, play button, back icon and two lists. inflate builds the tree
 * from R.layout.fragment_broadcast_message_details and passes the root to bind. bind resolves each
 * child by id in a fixed order and throws on the first one missing. nestedScroll and getRoot
 * return the same ScrollView object, since the scroll view is the layout root itself rather than a
 * child found by id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class FragmentBroadcastMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final WhatsAppTextView hashTagTextView;

  /**
   * Typed as the app's ImageManager view class; bind assigns the view under imageView to this
   * type, so that view must be of that class.
   */
  @NonNull
  public final ImageManager imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RecyclerView recyclerRelatedNews;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view under shimmer_view in this layout must be a ProgressBar; the assignment in bind casts
   * to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final ProgressBar shimmerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final View view7;

  private FragmentBroadcastMessageDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView dateTextView,
      @NonNull WhatsAppTextView hashTagTextView, @NonNull ImageManager imageView,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearContent,
      @NonNull ScrollView nestedScroll, @NonNull ImageView playButton,
      @NonNull RecyclerView recyclerRelatedNews, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar shimmerView, @NonNull TextView titleTextView,
      @NonNull TextView txtViewAll, @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.dateTextView = dateTextView;
    this.hashTagTextView = hashTagTextView;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.linearContent = linearContent;
    this.nestedScroll = nestedScroll;
    this.playButton = playButton;
    this.recyclerRelatedNews = recyclerRelatedNews;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.titleTextView = titleTextView;
    this.txtViewAll = txtViewAll;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that root stays the layout's ScrollView, which
    // bind casts; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_broadcast_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastMessageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each failed check breaks out with id set to the lookup that failed. For example, if
    // recycler_related_news is absent, the earlier lookups all succeed, id is
    // R.id.recycler_related_news at the break, and the message names it.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.hashTagTextView;
      WhatsAppTextView hashTagTextView = rootView.findViewById(id);
      if (hashTagTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageManager imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      // The scroll view is the layout root itself, so it is taken by a cast instead of a lookup
      // and needs no null check. id still holds R.id.linear_content here, which has no effect
      // because no break can happen before id is set again.
      ScrollView nestedScroll = (ScrollView) rootView;

      id = R.id.playButton;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.recycler_related_news;
      RecyclerView recyclerRelatedNews = rootView.findViewById(id);
      if (recyclerRelatedNews == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ProgressBar shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = rootView.findViewById(id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.view7;
      // Typed as plain View, so a view of any class under view7 passes.
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      return new FragmentBroadcastMessageDetailsBinding((ScrollView) rootView, constraintLayout4,
          dateTextView, hashTagTextView, imageView, imgBack, linearContent, nestedScroll, playButton,
          recyclerRelatedNews, recyclerView, shimmerView, titleTextView, txtViewAll, view7);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message; the
    // NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
