/*
 * Inflates or wraps the fragment_hashtag_home layout and returns typed references to its views, so
 * callers need no repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id under the given root, stops at the first one not found and throws a
 * NullPointerException naming it. Otherwise it builds an instance holding every view. The root
 * must be a CoordinatorLayout because bind casts it, and each field is final and set once, so an
 * instance can only come from inflate or bind.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class FragmentHashtagHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as CoordinatorLayout rather
   * than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView latestTrack;

  /**
   * The news, shorts, stream, video and wani groups each hold the same view types: a RecyclerView,
   * a ShimmerFrameLayout, a LinearLayout and a TextView view-all button, each found by its own id.
   */
  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final ShimmerFrameLayout newsShimmerView;

  @NonNull
  public final LinearLayout newsView;

  @NonNull
  public final TextView newsViewAllButton;

  /**
   * The singular spelling matches R.id.shortViewAllButton, the id bind looks it up by; the other
   * shorts fields use the plural.
   */
  @NonNull
  public final TextView shortViewAllButton;

  @NonNull
  public final RecyclerView shortsRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shortsShimmerView;

  @NonNull
  public final LinearLayout shortsView;

  @NonNull
  public final RecyclerView streamRecyclerView;

  @NonNull
  public final ShimmerFrameLayout streamShimmerView;

  @NonNull
  public final LinearLayout streamView;

  @NonNull
  public final TextView streamViewAllButton;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final ShimmerFrameLayout videoShimmerView;

  @NonNull
  public final LinearLayout videoView;

  @NonNull
  public final TextView videoViewAllButton;

  @NonNull
  public final RecyclerView waniRecyclerView;

  @NonNull
  public final ShimmerFrameLayout waniShimmerView;

  @NonNull
  public final LinearLayout waniView;

  @NonNull
  public final TextView waniViewAllButton;

  private FragmentHashtagHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull TextView latestTrack,
      @NonNull RecyclerView newsRecyclerView, @NonNull ShimmerFrameLayout newsShimmerView,
      @NonNull LinearLayout newsView, @NonNull TextView newsViewAllButton,
      @NonNull TextView shortViewAllButton, @NonNull RecyclerView shortsRecyclerView,
      @NonNull ShimmerFrameLayout shortsShimmerView, @NonNull LinearLayout shortsView,
      @NonNull RecyclerView streamRecyclerView, @NonNull ShimmerFrameLayout streamShimmerView,
      @NonNull LinearLayout streamView, @NonNull TextView streamViewAllButton,
      @NonNull RecyclerView videoRecyclerView, @NonNull ShimmerFrameLayout videoShimmerView,
      @NonNull LinearLayout videoView, @NonNull TextView videoViewAllButton,
      @NonNull RecyclerView waniRecyclerView, @NonNull ShimmerFrameLayout waniShimmerView,
      @NonNull LinearLayout waniView, @NonNull TextView waniViewAllButton) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.latestTrack = latestTrack;
    this.newsRecyclerView = newsRecyclerView;
    this.newsShimmerView = newsShimmerView;
    this.newsView = newsView;
    this.newsViewAllButton = newsViewAllButton;
    this.shortViewAllButton = shortViewAllButton;
    this.shortsRecyclerView = shortsRecyclerView;
    this.shortsShimmerView = shortsShimmerView;
    this.shortsView = shortsView;
    this.streamRecyclerView = streamRecyclerView;
    this.streamShimmerView = streamShimmerView;
    this.streamView = streamView;
    this.streamViewAllButton = streamViewAllButton;
    this.videoRecyclerView = videoRecyclerView;
    this.videoShimmerView = videoShimmerView;
    this.videoView = videoView;
    this.videoViewAllButton = videoViewAllButton;
    this.waniRecyclerView = waniRecyclerView;
    this.waniShimmerView = waniShimmerView;
    this.waniView = waniView;
    this.waniViewAllButton = waniViewAllButton;
  }

  /**
   * Returns the exact view bind received, typed as CoordinatorLayout, so callers can use its
   * layout methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container type to be read into and are
   * ignored, so use the three-argument form when the destination is known.
   */
  @NonNull
  public static FragmentHashtagHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashtagHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so parent is used only to build matching
    // LayoutParams; attaching with true would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_hashtag_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id only has to exist somewhere
   * beneath the root, not as a direct child.
   */
  @NonNull
  public static FragmentHashtagHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so when several views
    // are absent the error names the first. For example, if latestTrack and newsView are both
    // missing, the break leaves id at R.id.latestTrack and newsView is never checked.
    missingId: {
      id = R.id.bottomView;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.latestTrack;
      TextView latestTrack = rootView.findViewById(id);
      if (latestTrack == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = rootView.findViewById(id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsShimmerView;
      ShimmerFrameLayout newsShimmerView = rootView.findViewById(id);
      if (newsShimmerView == null) {
        break missingId;
      }

      id = R.id.newsView;
      LinearLayout newsView = rootView.findViewById(id);
      if (newsView == null) {
        break missingId;
      }

      id = R.id.newsViewAllButton;
      TextView newsViewAllButton = rootView.findViewById(id);
      if (newsViewAllButton == null) {
        break missingId;
      }

      id = R.id.shortViewAllButton;
      TextView shortViewAllButton = rootView.findViewById(id);
      if (shortViewAllButton == null) {
        break missingId;
      }

      id = R.id.shortsRecyclerView;
      RecyclerView shortsRecyclerView = rootView.findViewById(id);
      if (shortsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shortsShimmerView;
      ShimmerFrameLayout shortsShimmerView = rootView.findViewById(id);
      if (shortsShimmerView == null) {
        break missingId;
      }

      id = R.id.shortsView;
      LinearLayout shortsView = rootView.findViewById(id);
      if (shortsView == null) {
        break missingId;
      }

      id = R.id.streamRecyclerView;
      RecyclerView streamRecyclerView = rootView.findViewById(id);
      if (streamRecyclerView == null) {
        break missingId;
      }

      id = R.id.streamShimmerView;
      ShimmerFrameLayout streamShimmerView = rootView.findViewById(id);
      if (streamShimmerView == null) {
        break missingId;
      }

      id = R.id.streamView;
      LinearLayout streamView = rootView.findViewById(id);
      if (streamView == null) {
        break missingId;
      }

      id = R.id.streamViewAllButton;
      TextView streamViewAllButton = rootView.findViewById(id);
      if (streamViewAllButton == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.videoShimmerView;
      ShimmerFrameLayout videoShimmerView = rootView.findViewById(id);
      if (videoShimmerView == null) {
        break missingId;
      }

      id = R.id.videoView;
      LinearLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewAllButton;
      TextView videoViewAllButton = rootView.findViewById(id);
      if (videoViewAllButton == null) {
        break missingId;
      }

      id = R.id.waniRecyclerView;
      RecyclerView waniRecyclerView = rootView.findViewById(id);
      if (waniRecyclerView == null) {
        break missingId;
      }

      id = R.id.waniShimmerView;
      ShimmerFrameLayout waniShimmerView = rootView.findViewById(id);
      if (waniShimmerView == null) {
        break missingId;
      }

      id = R.id.waniView;
      LinearLayout waniView = rootView.findViewById(id);
      if (waniView == null) {
        break missingId;
      }

      id = R.id.waniViewAllButton;
      TextView waniViewAllButton = rootView.findViewById(id);
      if (waniViewAllButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the cast throws ClassCastException
      // if the layout's root is not a CoordinatorLayout.
      return new FragmentHashtagHomeBinding((CoordinatorLayout) rootView, bottomView, latestTrack,
          newsRecyclerView, newsShimmerView, newsView, newsViewAllButton, shortViewAllButton,
          shortsRecyclerView, shortsShimmerView, shortsView, streamRecyclerView, streamShimmerView,
          streamView, streamViewAllButton, videoRecyclerView, videoShimmerView, videoView,
          videoViewAllButton, waniRecyclerView, waniShimmerView, waniView, waniViewAllButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with a null field, makes a missing view fail
    // when bind runs and not at the first later use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
