/*
 * Binds the trending_corosuel_view layout into typed fields for a caption, an image, a play icon
 * and the ConstraintLayout root. inflate creates the tree and delegates to bind. bind finds each
 * child by ID in order and throws, naming the first one absent, if any is missing. The root is
 * exposed twice, privately as rootView and publicly as constraintMain.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.mukesh.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class TrendingCorosuelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WhatsAppTextView captionTextView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageManager image;

  @NonNull
  public final ImageView imgPlay;

  private TrendingCorosuelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WhatsAppTextView captionTextView, @NonNull ConstraintLayout constraintMain,
      @NonNull ImageManager image, @NonNull ImageView imgPlay) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.constraintMain = constraintMain;
    this.image = image;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingCorosuelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingCorosuelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is fully qualified with the app package because the imported R class belongs
    // to another package.
    View root = inflater.inflate(com.ralteria.letsupapp.R.layout.trending_corosuel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingCorosuelViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = com.ralteria.letsupapp.R.id.captionTextView;
      WhatsAppTextView captionTextView = rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      // constraintMain is the root itself, not a looked-up child, so it cannot be missing. The
      // same object is stored in both rootView and constraintMain.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      // Unlike the other IDs, this one is read from the imported com.mukesh R class, so the lookup
      // succeeds only if the layout's image view carries that ID.
      id = R.id.image;
      ImageManager image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.ralteria.letsupapp.R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      return new TrendingCorosuelViewBinding((ConstraintLayout) rootView, captionTextView,
          constraintMain, image, imgPlay);
    }
    // getResourceName resolves the stored numeric ID through the root's resources, giving a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
