/*
 * Binds the fragment_media_controller_full layout, rooted at a ConstraintLayout, to typed fields
 * for its CardViews, ImageViews, TextViews, a ProgressBar, a RecyclerView and a NestedScrollView.
 * inflate builds the tree and hands its root to bind. bind resolves each id in a fixed order and
 * passes the view at include_back to BackBlueBinding.bind, so that entry is held as a nested
 * binding rather than a plain View. Every lookup must succeed before the private constructor runs;
 * the first failure stops bind with a NullPointerException naming the id. mSeekBarAudio is typed
 * as the app's own MediaSeekBar, so callers use its methods directly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.MediaSeekBar;

public final class FragmentMediaControllerFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final CardView cardViewShare;

  @NonNull
  public final ConstraintLayout constrainExpand;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView favouriteWaniImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imgExpand;

  /**
   * Holds a nested binding built from the view found at include_back, not that View itself; its
   * inner views are reached through the BackBlueBinding object's own members.
   */
  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ImageView mPlayPause;

  /**
   * Typed as MediaSeekBar from the app's util package rather than a platform widget, so callers
   * get its own methods without a cast.
   */
  @NonNull
  public final MediaSeekBar mSeekBarAudio;

  @NonNull
  public final TextView mSongTitle;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView previousImageView;

  @NonNull
  public final ProgressBar progress;

  /**
   * No adapter or layout manager is set on it here, so the caller must supply both before it can
   * show items.
   */
  @NonNull
  public final RecyclerView recyclerAudios;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final TextView txtCurrentProgress;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMaxProgress;

  @NonNull
  public final TextView txtSubtext;

  /**
   * Called only from bind, after all 23 lookups and the nested BackBlueBinding.bind call have
   * succeeded, so every field is non-null.
   */
  private FragmentMediaControllerFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView12, @NonNull CardView cardView13, @NonNull CardView cardViewShare,
      @NonNull ConstraintLayout constrainExpand, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView favouriteWaniImageView, @NonNull ImageView iconImageView,
      @NonNull ImageView imgExpand, @NonNull BackBlueBinding includeBack,
      @NonNull LinearLayout linearLayout9, @NonNull ImageView mPlayPause,
      @NonNull MediaSeekBar mSeekBarAudio, @NonNull TextView mSongTitle,
      @NonNull NestedScrollView nestedMain, @NonNull ImageView nextImageView,
      @NonNull ImageView previousImageView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerAudios, @NonNull ImageView shareView,
      @NonNull TextView txtCurrentProgress, @NonNull TextView txtHeader,
      @NonNull TextView txtMaxProgress, @NonNull TextView txtSubtext) {
    this.rootView = rootView;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.cardViewShare = cardViewShare;
    this.constrainExpand = constrainExpand;
    this.constraintLayout3 = constraintLayout3;
    this.favouriteWaniImageView = favouriteWaniImageView;
    this.iconImageView = iconImageView;
    this.imgExpand = imgExpand;
    this.includeBack = includeBack;
    this.linearLayout9 = linearLayout9;
    this.mPlayPause = mPlayPause;
    this.mSeekBarAudio = mSeekBarAudio;
    this.mSongTitle = mSongTitle;
    this.nestedMain = nestedMain;
    this.nextImageView = nextImageView;
    this.previousImageView = previousImageView;
    this.progress = progress;
    this.recyclerAudios = recyclerAudios;
    this.shareView = shareView;
    this.txtCurrentProgress = txtCurrentProgress;
    this.txtHeader = txtHeader;
    this.txtMaxProgress = txtMaxProgress;
    this.txtSubtext = txtSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaControllerFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaControllerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_media_controller_full, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaControllerFullBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so views nested inside
      // nestedMain or any card are still found; a null jumps past the return to the error.
      id = R.id.cardView12;
      CardView cardView12 = rootView.findViewById(id);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.cardView13;
      CardView cardView13 = rootView.findViewById(id);
      if (cardView13 == null) {
        break missingId;
      }

      id = R.id.cardView_share;
      CardView cardViewShare = rootView.findViewById(id);
      if (cardViewShare == null) {
        break missingId;
      }

      id = R.id.constrain_expand;
      ConstraintLayout constrainExpand = rootView.findViewById(id);
      if (constrainExpand == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.favouriteWaniImageView;
      ImageView favouriteWaniImageView = rootView.findViewById(id);
      if (favouriteWaniImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.include_back;
      // Fetched as a plain View because only its presence is checked here; its concrete type is
      // left to BackBlueBinding.bind below.
      View includeBack = rootView.findViewById(id);
      if (includeBack == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of a later missing id in this layout.
      BackBlueBinding binding_includeBack = BackBlueBinding.bind(includeBack);

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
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

      id = R.id.nestedMain;
      NestedScrollView nestedMain = rootView.findViewById(id);
      if (nestedMain == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextImageView = rootView.findViewById(id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.previousImageView;
      ImageView previousImageView = rootView.findViewById(id);
      if (previousImageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_audios;
      RecyclerView recyclerAudios = rootView.findViewById(id);
      if (recyclerAudios == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      // txt_current_progress and txt_max_progress are plain TextViews; nothing in this class links
      // them to mSeekBarAudio or progress, so their text is whatever the caller sets.
      id = R.id.txt_current_progress;
      TextView txtCurrentProgress = rootView.findViewById(id);
      if (txtCurrentProgress == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_max_progress;
      TextView txtMaxProgress = rootView.findViewById(id);
      if (txtMaxProgress == null) {
        break missingId;
      }

      id = R.id.txt_subtext;
      TextView txtSubtext = rootView.findViewById(id);
      if (txtSubtext == null) {
        break missingId;
      }

      // Passes binding_includeBack, not the raw include_back view, so the field holds the nested
      // binding; the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMediaControllerFullBinding((ConstraintLayout) rootView, cardView12,
          cardView13, cardViewShare, constrainExpand, constraintLayout3, favouriteWaniImageView,
          iconImageView, imgExpand, binding_includeBack, linearLayout9, mPlayPause, mSeekBarAudio,
          mSongTitle, nestedMain, nextImageView, previousImageView, progress, recyclerAudios,
          shareView, txtCurrentProgress, txtHeader, txtMaxProgress, txtSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id in lookup order, for example "Missing required view
    // with ID: com.ralteria.letsupapp:id/mSeekBarAudio" when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
