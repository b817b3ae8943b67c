/*
 * Binds the layout_exo_player_view layout, rooted in a ConstraintLayout, to twenty-seven typed
 * child fields. These include an ExoPlayer PlayerView, a ProgressBar, several ImageView and
 * TextView pairs, their LinearLayout containers, and one nested BackWhiteBinding. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id in field
 * order and leaves a labeled block at the first missing one to throw a NullPointerException with
 * that id's resource name. The view with id include2 is not stored directly. It is wrapped by
 * BackWhiteBinding.bind during the lookup sequence, and the resulting binding is kept in the
 * include2 field.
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

public final class LayoutExoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumView;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final WhatsAppTextView captionTextView;

  @NonNull
  public final ConstraintLayout constrainPlayPause;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLikeUnlike;

  @NonNull
  public final ImageView imgShareVid;

  @NonNull
  public final ImageView imgShareWhatsapp;

  /**
   * Holds the BackWhiteBinding built in bind from the view with id include2, not the raw view.
   */
  @NonNull
  public final BackWhiteBinding include2;

  @NonNull
  public final LinearLayout likeUnlike;

  @NonNull
  public final LinearLayout linearBrowseMore;

  @NonNull
  public final TextView moreButtonView;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final ImageView playImageView;

  /**
   * Typed as the ExoPlayer PlayerView class, so the layout's view with id player_view_story must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final PlayerView playerViewStory;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared and looked up as a LinearLayout. bind casts the view with id recycler_view_options to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout recyclerViewOptions;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView txtBookmark;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtLikeUnlike;

  @NonNull
  public final TextView txtShareVid;

  @NonNull
  public final TextView txtShareWhatsapp;

  @NonNull
  public final TextView txtVideoName;

  @NonNull
  public final LinearLayout wshare;

  /**
   * The parameters are in alphabetical order of field name and are matched purely by position.
   * Several share a type: seven TextViews, seven LinearLayouts, six ImageViews and two
   * ConstraintLayouts. A reordering at the call in bind would still compile.
   */
  private LayoutExoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumView, @NonNull LinearLayout bookmark,
      @NonNull WhatsAppTextView captionTextView, @NonNull ConstraintLayout constrainPlayPause,
      @NonNull LinearLayout download, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgDownload, @NonNull ImageView imgLikeUnlike,
      @NonNull ImageView imgShareVid, @NonNull ImageView imgShareWhatsapp,
      @NonNull BackWhiteBinding include2, @NonNull LinearLayout likeUnlike,
      @NonNull LinearLayout linearBrowseMore, @NonNull TextView moreButtonView,
      @NonNull ConstraintLayout optionsContainer, @NonNull ImageView playImageView,
      @NonNull PlayerView playerViewStory, @NonNull ProgressBar progress,
      @NonNull LinearLayout recyclerViewOptions, @NonNull LinearLayout share,
      @NonNull TextView txtBookmark, @NonNull TextView txtDownload, @NonNull TextView txtLikeUnlike,
      @NonNull TextView txtShareVid, @NonNull TextView txtShareWhatsapp,
      @NonNull TextView txtVideoName, @NonNull LinearLayout wshare) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.bookmark = bookmark;
    this.captionTextView = captionTextView;
    this.constrainPlayPause = constrainPlayPause;
    this.download = download;
    this.imgBookmark = imgBookmark;
    this.imgDownload = imgDownload;
    this.imgLikeUnlike = imgLikeUnlike;
    this.imgShareVid = imgShareVid;
    this.imgShareWhatsapp = imgShareWhatsapp;
    this.include2 = include2;
    this.likeUnlike = likeUnlike;
    this.linearBrowseMore = linearBrowseMore;
    this.moreButtonView = moreButtonView;
    this.optionsContainer = optionsContainer;
    this.playImageView = playImageView;
    this.playerViewStory = playerViewStory;
    this.progress = progress;
    this.recyclerViewOptions = recyclerViewOptions;
    this.share = share;
    this.txtBookmark = txtBookmark;
    this.txtDownload = txtDownload;
    this.txtLikeUnlike = txtLikeUnlike;
    this.txtShareVid = txtShareVid;
    this.txtShareWhatsapp = txtShareWhatsapp;
    this.txtVideoName = txtVideoName;
    this.wshare = wshare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent is used only for layout params. When attachToParent is true,
    // the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exo_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported. For example, with both txt_bookmark and
   * wshare absent, the message names txt_bookmark, because it is checked earlier.
   */
  @NonNull
  public static LayoutExoPlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_view;
      // findViewById searches the whole subtree under the root. Its generic result is cast to
      // ImageView, so a view with this id but another class throws ClassCastException instead of
      // the missing-id error.
      ImageView albumView = rootView.findViewById(id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.bookmark;
      LinearLayout bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.caption_text_view;
      WhatsAppTextView captionTextView = rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.constrain_play_pause;
      ConstraintLayout constrainPlayPause = rootView.findViewById(id);
      if (constrainPlayPause == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      ImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_like_unlike;
      ImageView imgLikeUnlike = rootView.findViewById(id);
      if (imgLikeUnlike == null) {
        break missingId;
      }

      id = R.id.img_share_vid;
      ImageView imgShareVid = rootView.findViewById(id);
      if (imgShareVid == null) {
        break missingId;
      }

      id = R.id.img_share_whatsapp;
      ImageView imgShareWhatsapp = rootView.findViewById(id);
      if (imgShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.include2;
      // The included view is fetched as a plain View, because it is handed on to
      // BackWhiteBinding.bind rather than stored.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a later id is missing, the binding
      // built here is discarded along with everything else when the block is left.
      BackWhiteBinding binding_include2 = BackWhiteBinding.bind(include2);

      id = R.id.like_unlike;
      LinearLayout likeUnlike = rootView.findViewById(id);
      if (likeUnlike == null) {
        break missingId;
      }

      id = R.id.linear_browse_more;
      LinearLayout linearBrowseMore = rootView.findViewById(id);
      if (linearBrowseMore == null) {
        break missingId;
      }

      id = R.id.more_button_view;
      TextView moreButtonView = rootView.findViewById(id);
      if (moreButtonView == null) {
        break missingId;
      }

      id = R.id.options_container;
      ConstraintLayout optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.play_image_view;
      ImageView playImageView = rootView.findViewById(id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.player_view_story;
      // The cast to PlayerView happens at this assignment. A view with this id of any other class
      // throws ClassCastException.
      PlayerView playerViewStory = rootView.findViewById(id);
      if (playerViewStory == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view_options;
      LinearLayout recyclerViewOptions = rootView.findViewById(id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txt_bookmark;
      TextView txtBookmark = rootView.findViewById(id);
      if (txtBookmark == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = rootView.findViewById(id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_like_unlike;
      TextView txtLikeUnlike = rootView.findViewById(id);
      if (txtLikeUnlike == null) {
        break missingId;
      }

      id = R.id.txt_share_vid;
      TextView txtShareVid = rootView.findViewById(id);
      if (txtShareVid == null) {
        break missingId;
      }

      id = R.id.txt_share_whatsapp;
      TextView txtShareWhatsapp = rootView.findViewById(id);
      if (txtShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.txt_video_name;
      TextView txtVideoName = rootView.findViewById(id);
      if (txtVideoName == null) {
        break missingId;
      }

      id = R.id.wshare;
      LinearLayout wshare = rootView.findViewById(id);
      if (wshare == null) {
        break missingId;
      }

      // All twenty-seven lookups have succeeded at this point. The root is cast to
      // ConstraintLayout last, and include2 is passed as the nested binding.
      return new LayoutExoPlayerViewBinding((ConstraintLayout) rootView, albumView, bookmark,
          captionTextView, constrainPlayPause, download, imgBookmark, imgDownload, imgLikeUnlike,
          imgShareVid, imgShareWhatsapp, binding_include2, likeUnlike, linearBrowseMore,
          moreButtonView, optionsContainer, playImageView, playerViewStory, progress,
          recyclerViewOptions, share, txtBookmark, txtDownload, txtLikeUnlike, txtShareVid,
          txtShareWhatsapp, txtVideoName, wshare);
    }
    // getResourceName maps the integer id back to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
