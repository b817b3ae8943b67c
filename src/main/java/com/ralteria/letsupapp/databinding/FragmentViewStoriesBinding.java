/*
 * Gives typed access to the views of the fragment_view_stories layout, so callers need no repeated
 * lookups. Callers get an instance from one of the inflate overloads, which inflate the layout and
 * pass its root to bind, or they call bind on a root they already inflated. bind looks up each
 * required child by id and throws on the first one that is absent. Only after all lookups pass
 * does it call the private constructor, so every field of a returned instance is non-null. The
 * root must be a ConstraintLayout, since bind casts it.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralteria.letsupapp.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class FragmentViewStoriesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final WhatsAppTextView captionTextView;

  @NonNull
  public final LinearLayout downloadView;

  @NonNull
  public final TextView groupNameTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView moreButtonView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by the id reverse and typed only as View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final View skip;

  /**
   * Looked up under the id stories, not under a name matching this field.
   */
  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final TextView txtDate;

  /**
   * Private, so bind is the only way to create an instance; all fields are final and set once
   * here.
   */
  private FragmentViewStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonImageView, @NonNull WhatsAppTextView captionTextView,
      @NonNull LinearLayout downloadView, @NonNull TextView groupNameTextView,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull TextView moreButtonView, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull View reverse, @NonNull LinearLayout shareView,
      @NonNull View skip, @NonNull StoriesProgressView storiesProgressView,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.backButtonImageView = backButtonImageView;
    this.captionTextView = captionTextView;
    this.downloadView = downloadView;
    this.groupNameTextView = groupNameTextView;
    this.image = image;
    this.linearLayout = linearLayout;
    this.moreButtonView = moreButtonView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.reverse = reverse;
    this.shareView = shareView;
    this.skip = skip;
    this.storiesProgressView = storiesProgressView;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the view detached, and the root's layout_ attributes are
   * not resolved against any parent.
   */
  @NonNull
  public static FragmentViewStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_view_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewStoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in a fixed order and stop at the first absence; if both txtDate and skip were
    // missing, only skip would be reported, since it is checked first.
    missingId: {
      id = R.id.backButtonImageView;
      ImageView backButtonImageView = rootView.findViewById(id);
      if (backButtonImageView == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      WhatsAppTextView captionTextView = rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.downloadView;
      LinearLayout downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.groupNameTextView;
      TextView groupNameTextView = rootView.findViewById(id);
      if (groupNameTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.moreButtonView;
      TextView moreButtonView = rootView.findViewById(id);
      if (moreButtonView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = rootView.findViewById(id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView storiesProgressView = rootView.findViewById(id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentViewStoriesBinding((ConstraintLayout) rootView, backButtonImageView,
          captionTextView, downloadView, groupNameTextView, image, linearLayout, moreButtonView,
          playerView, progressBar, reverse, shareView, skip, storiesProgressView, txtDate);
    }
    // getResourceName returns the full package:type/entry form, so a missing txtDate yields a
    // message ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
