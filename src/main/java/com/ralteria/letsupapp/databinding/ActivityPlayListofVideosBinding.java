/*
 * Binds the activity_play_listof_videos layout, whose root frame layout is its only bound view.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class ActivityPlayListofVideosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMain;

  private ActivityPlayListofVideosBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMain) {
    this.rootView = rootView;
    this.frameMain = frameMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayListofVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayListofVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_play_listof_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayListofVideosBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call dereferences rootView, and casting
    // null does not throw. Without it, a null would reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameMain is the root itself rather than a child found by ID, so it and getRoot return the
    // same object. The cast fails for any other root type.
    FrameLayout frameMain = (FrameLayout) rootView;

    return new ActivityPlayListofVideosBinding((FrameLayout) rootView, frameMain);
  }
}
