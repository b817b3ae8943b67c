/*
 * Binds activity_you_tube, a RelativeLayout root with a back button, a share image and a
 * YouTubePlayerView. Besides the private rootView returned by getRoot, the public root field
 * points to that same RelativeLayout, so no lookup is made for it. inflate builds the tree, and
 * bind resolves the three child views in order and throws with the name of the first missing id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYouTubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * This is the same object that getRoot returns. bind sets it from the cast root rather than from
   * findViewById, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYouTubeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout root, @NonNull ImageView shareImageView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.root = root;
    this.shareImageView = shareImageView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouTubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens afterwards
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_you_tube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouTubeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break leaves it pointing at the view that
    // was not found: backButton, shareImageView or youtubePlayerView, in that order of checking.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The layout's root view is itself the "root" view.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.shareImageView;
      ImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so rootView and root end up holding
      // the same instance.
      return new ActivityYouTubeBinding((RelativeLayout) rootView, backButton, root, shareImageView,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
