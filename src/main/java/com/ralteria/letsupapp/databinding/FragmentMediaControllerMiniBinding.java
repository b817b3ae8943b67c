/*
 * Binds the mini media-controller layout into typed fields. inflate builds the view tree from
 * fragment_media_controller_mini and hands its root to bind. bind looks up thirteen child views by
 * id and throws before any object is built if one is absent, so a returned binding has every field
 * non-null. The root must be a RelativeLayout, and it is stored twice: getRoot and parentView
 * return the same object.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.MediaSeekBar;

public final class FragmentMediaControllerMiniBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also exposed as parentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout circleView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView favouriteWaniImageView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView mPlayPause;

  /**
   * Typed as the app's MediaSeekBar, so a view under this id of any other class fails the implicit
   * cast in bind with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MediaSeekBar mSeekBarAudio;

  @NonNull
  public final TextView mSongTitle;

  @NonNull
  public final ImageView nextImageView;

  /**
   * Not found by id: bind fills it with the root itself, so it is never a descendant of rootView.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView previousImageView;

  @NonNull
  public final ImageView shareView;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentMediaControllerMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull LinearLayout circleView,
      @NonNull ImageView closeButton, @NonNull TextView descriptionTextView,
      @NonNull ImageView favouriteWaniImageView, @NonNull View gradientView,
      @NonNull ImageView iconImageView, @NonNull ImageView mPlayPause,
      @NonNull MediaSeekBar mSeekBarAudio, @NonNull TextView mSongTitle,
      @NonNull ImageView nextImageView, @NonNull RelativeLayout parentView,
      @NonNull ImageView previousImageView, @NonNull ImageView shareView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.circleView = circleView;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.favouriteWaniImageView = favouriteWaniImageView;
    this.gradientView = gradientView;
    this.iconImageView = iconImageView;
    this.mPlayPause = mPlayPause;
    this.mSeekBarAudio = mSeekBarAudio;
    this.mSongTitle = mSongTitle;
    this.nextImageView = nextImageView;
    this.parentView = parentView;
    this.previousImageView = previousImageView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes produce no layout params until
   * the view is added to a container.
   */
  @NonNull
  public static FragmentMediaControllerMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaControllerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but passing parent still lets the inflater build layout
    // params for the root from it. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_media_controller_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaControllerMiniBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still naming
    // the failed view. Reaching the return means all lookups succeeded. Lookups run in field
    // order, so with both closeButton and shareView missing only closeButton is reported.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.circleView;
      LinearLayout circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.favouriteWaniImageView;
      ImageView favouriteWaniImageView = rootView.findViewById(id);
      if (favouriteWaniImageView == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.mPlayPause;
      ImageView mPlayPause = rootView.findViewById(id);
      if (mPlayPause == null) {
        break missingId;
      }

      id = R.id.mSeekBarAudio;
      MediaSeekBar mSeekBarAudio = rootView.findViewById(id);
      if (mSeekBarAudio == null) {
        break missingId;
      }

      id = R.id.mSongTitle;
      TextView mSongTitle = rootView.findViewById(id);
      if (mSongTitle == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextImageView = rootView.findViewById(id);
      if (nextImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so id is not updated here. A root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.previousImageView;
      ImageView previousImageView = rootView.findViewById(id);
      if (previousImageView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time for the root field; both casts yield the
      // object already held in parentView.
      return new FragmentMediaControllerMiniBinding((RelativeLayout) rootView, backgroundImageView,
          circleView, closeButton, descriptionTextView, favouriteWaniImageView, gradientView,
          iconImageView, mPlayPause, mSeekBarAudio, mSongTitle, nextImageView, parentView,
          previousImageView, shareView);
    }
    // getResourceName turns the int id into its full package:type/entry form, so the message names
    // the exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
