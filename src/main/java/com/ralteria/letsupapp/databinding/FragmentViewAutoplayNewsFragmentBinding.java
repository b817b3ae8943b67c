/*
 * Maps the fragment_view_autoplay_news_fragment layout onto typed fields: a ConstraintLayout root
 * with a caption, an image, a progress bar, a stories progress view and two plain views named
 * reverse and skip. Inflation always uses the app's layout resource and ends in bind. bind
 * resolves seven child ids in order and throws with the resource name of the first one missing,
 * while constraintMain is not looked up at all because it is the root itself. The ids come from
 * three R classes, so the import decides which one a bare R refers to.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cooltechworks.views.WhatsAppTextView;
import com.mukesh.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class FragmentViewAutoplayNewsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WhatsAppTextView captionTextView;

  /**
   * Refers to the same object as the root, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  private FragmentViewAutoplayNewsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WhatsAppTextView captionTextView, @NonNull ConstraintLayout constraintMain,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView storiesProgressView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.constraintMain = constraintMain;
    this.image = image;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.reverse = reverse;
    this.skip = skip;
    this.storiesProgressView = storiesProgressView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAutoplayNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAutoplayNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the bare R in this file is the imported
    // com.mukesh.R.
    View root = inflater.inflate(
        com.ralteria.letsupapp.R.layout.fragment_view_autoplay_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAutoplayNewsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = com.ralteria.letsupapp.R.id.caption_text_view;
      WhatsAppTextView captionTextView = rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      // There is no lookup and no null check: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      // The bare R resolves to the imported com.mukesh.R, so this id constant is taken from that
      // class rather than the app's.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.ralteria.letsupapp.R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.ralteria.letsupapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This id constant is read from the Lottie library's R class, and findViewById matches
      // whatever int that constant holds.
      id = com.airbnb.lottie.R.id.reverse;
      View reverse = rootView.findViewById(id);
      if (reverse == null) {
        break missingId;
      }

      id = com.ralteria.letsupapp.R.id.skip;
      View skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = com.ralteria.letsupapp.R.id.stories;
      StoriesProgressView storiesProgressView = rootView.findViewById(id);
      if (storiesProgressView == null) {
        break missingId;
      }

      // The root is cast again here; constraintMain, passed alongside it, is that same object.
      return new FragmentViewAutoplayNewsFragmentBinding((ConstraintLayout) rootView,
          captionTextView, constraintMain, image, linearLayout, progressBar, reverse, skip,
          storiesProgressView);
    }
    // For example, a layout without the stories view reaches here with id set to
    // com.ralteria.letsupapp.R.id.stories, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
