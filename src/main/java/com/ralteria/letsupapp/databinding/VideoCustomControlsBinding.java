/*
 * Binds the video_custom_controls layout, a RelativeLayout of playback controls, into fifteen
 * typed child fields. These include an ExoPlayer DefaultTimeBar and several views whose IDs use
 * the exo_ prefix. inflate builds the tree and passes its root to bind, which builds the binding
 * only if all fifteen children are present. Children are found by ID in a fixed order, and the
 * first absent ID ends the search and is reported by name in a NullPointerException. Fields are
 * final and public, so callers use the views directly; the root is reached through getRoot.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ralteria.letsupapp.R;

public final class VideoCustomControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageButton downloadButton;

  /**
   * Fields named exo* map to IDs with the exo_ prefix, and the field names drop the underscore.
   * Search layouts for exo_duration, not exoDuration.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view with ID exo_progress must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageButton nextImageButton;

  @NonNull
  public final ImageButton previousImageButton;

  @NonNull
  public final ImageButton starButton;

  /**
   * A RelativeLayout nested inside the RelativeLayout root. It is a looked-up child, distinct from
   * rootView.
   */
  @NonNull
  public final RelativeLayout tapToolbar;

  @NonNull
  public final TextView timeTextView;

  private VideoCustomControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageButton downloadButton,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton forwardButton, @NonNull ImageView groupImage,
      @NonNull TextView groupName, @NonNull ImageButton nextImageButton,
      @NonNull ImageButton previousImageButton, @NonNull ImageButton starButton,
      @NonNull RelativeLayout tapToolbar, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.forwardButton = forwardButton;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.nextImageButton = nextImageButton;
    this.previousImageButton = previousImageButton;
    this.starButton = starButton;
    this.tapToolbar = tapToolbar;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCustomControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // backButton is typed ImageView, while most other buttons here are ImageButton. Each
      // findViewById result is cast to its declared type, so the view type in the XML must match.
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageButton downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageButton forwardButton = rootView.findViewById(id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.groupImage;
      ImageView groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.nextImageButton;
      ImageButton nextImageButton = rootView.findViewById(id);
      if (nextImageButton == null) {
        break missingId;
      }

      id = R.id.previousImageButton;
      ImageButton previousImageButton = rootView.findViewById(id);
      if (previousImageButton == null) {
        break missingId;
      }

      id = R.id.starButton;
      ImageButton starButton = rootView.findViewById(id);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.tapToolbar;
      RelativeLayout tapToolbar = rootView.findViewById(id);
      if (tapToolbar == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all fifteen lookups succeed. A root of another
      // type throws ClassCastException here.
      return new VideoCustomControlsBinding((RelativeLayout) rootView, backButton, downloadButton,
          exoDuration, exoPause, exoPlay, exoPosition, exoProgress, forwardButton, groupImage,
          groupName, nextImageButton, previousImageButton, starButton, tapToolbar, timeTextView);
    }
    // Converts the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
