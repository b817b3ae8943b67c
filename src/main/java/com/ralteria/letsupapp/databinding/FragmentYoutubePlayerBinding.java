/*
 * Gives typed access to the views of the fragment_youtube_player layout, including a nested
 * binding for the layout included under include2. An instance comes from inflate, which inflates
 * the layout and passes its root to bind, or from bind called directly on an existing root. bind
 * resolves twenty-eight ids, one of them the include, which it wraps in its own binding. It also
 * reuses the root as the root field. Only when every lookup succeeds does it call the private
 * constructor. The root must be a FrameLayout, since bind casts it twice.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentYoutubePlayerBinding implements ViewBinding {
  /**
   * Same object as the public root field; this one is private and is returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumView;

  @NonNull
  public final LinearLayout bookmark;

  /**
   * Found under captionTextView; the stories binding looks up the same id name, but each lookup
   * searches only under its own root.
   */
  @NonNull
  public final WhatsAppTextView captionTextView;

  @NonNull
  public final ConstraintLayout constrainPlayPause;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final ImageView imageViewMusicIcon;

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
   * A nested binding rather than a View; the included layout's own children are reached through
   * it.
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
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout recyclerViewOptions;

  /**
   * Not looked up: bind assigns the root view itself here, so root and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView textViewMusicTitle;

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

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Private; the argument order must match the call at the end of bind, where rootView and root
   * receive the same object.
   */
  private FragmentYoutubePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView albumView, @NonNull LinearLayout bookmark,
      @NonNull WhatsAppTextView captionTextView, @NonNull ConstraintLayout constrainPlayPause,
      @NonNull LinearLayout download, @NonNull ImageView imageViewMusicIcon,
      @NonNull ImageView imgBookmark, @NonNull ImageView imgDownload,
      @NonNull ImageView imgLikeUnlike, @NonNull ImageView imgShareVid,
      @NonNull ImageView imgShareWhatsapp, @NonNull BackWhiteBinding include2,
      @NonNull LinearLayout likeUnlike, @NonNull LinearLayout linearBrowseMore,
      @NonNull TextView moreButtonView, @NonNull ConstraintLayout optionsContainer,
      @NonNull ProgressBar progress, @NonNull LinearLayout recyclerViewOptions,
      @NonNull FrameLayout root, @NonNull LinearLayout share,
      @NonNull TextView textViewMusicTitle, @NonNull TextView txtBookmark,
      @NonNull TextView txtDownload, @NonNull TextView txtLikeUnlike,
      @NonNull TextView txtShareVid, @NonNull TextView txtShareWhatsapp,
      @NonNull TextView txtVideoName, @NonNull LinearLayout wshare,
      @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.bookmark = bookmark;
    this.captionTextView = captionTextView;
    this.constrainPlayPause = constrainPlayPause;
    this.download = download;
    this.imageViewMusicIcon = imageViewMusicIcon;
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
    this.progress = progress;
    this.recyclerViewOptions = recyclerViewOptions;
    this.root = root;
    this.share = share;
    this.textViewMusicTitle = textViewMusicTitle;
    this.txtBookmark = txtBookmark;
    this.txtDownload = txtDownload;
    this.txtLikeUnlike = txtLikeUnlike;
    this.txtShareVid = txtShareVid;
    this.txtShareWhatsapp = txtShareWhatsapp;
    this.txtVideoName = txtVideoName;
    this.wshare = wshare;
    this.youTubePlayerView = youTubePlayerView;
  }

  /**
   * Returns the FrameLayout passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root detached, and its layout_ attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only supplies layout params;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a binding failure still leaves the root attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubePlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in the alphabetical order of the field names and stop at the first absence; with
    // both wshare and album_view missing, album_view is the one reported.
    missingId: {
      id = R.id.album_view;
      ImageView albumView = rootView.findViewById(id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.bookmark;
      LinearLayout bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      WhatsAppTextView captionTextView = rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      // Typed as ConstraintLayout; a view of another type under constrain_play_pause would fail
      // the cast at this assignment.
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

      id = R.id.image_view_music_icon;
      ImageView imageViewMusicIcon = rootView.findViewById(id);
      if (imageViewMusicIcon == null) {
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
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before any later lookup; the
      // included view itself is not kept as a field.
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

      id = R.id.moreButtonView;
      TextView moreButtonView = rootView.findViewById(id);
      if (moreButtonView == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      ConstraintLayout optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The result of findViewById is cast to the declared type, so the element under
      // recycler_view_options must be a LinearLayout or a subclass.
      id = R.id.recycler_view_options;
      LinearLayout recyclerViewOptions = rootView.findViewById(id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      // This cast sets no id, so if the root is not a FrameLayout, a ClassCastException leaves
      // bind here instead of the missing-view error, and the remaining lookups are skipped.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text_view_music_title;
      TextView textViewMusicTitle = rootView.findViewById(id);
      if (textViewMusicTitle == null) {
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

      // The last lookup; once it passes, every field holds a non-null view.
      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = rootView.findViewById(id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so the same view fills both rootView and
      // root.
      return new FragmentYoutubePlayerBinding((FrameLayout) rootView, albumView, bookmark,
          captionTextView, constrainPlayPause, download, imageViewMusicIcon, imgBookmark,
          imgDownload, imgLikeUnlike, imgShareVid, imgShareWhatsapp, binding_include2, likeUnlike,
          linearBrowseMore, moreButtonView, optionsContainer, progress, recyclerViewOptions, root,
          share, textViewMusicTitle, txtBookmark, txtDownload, txtLikeUnlike, txtShareVid,
          txtShareWhatsapp, txtVideoName, wshare, youTubePlayerView);
    }
    // getResourceName gives the package:type/entry form, so a missing wshare yields a message
    // ending in id/wshare.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so callers never hold a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
