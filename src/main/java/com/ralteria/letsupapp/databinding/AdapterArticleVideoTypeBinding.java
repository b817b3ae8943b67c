/*
 * Binds adapter_article_video_type, a RelativeLayout item with one ImageView exposed as
 * ivArticleVideoType. inflate builds the item and hands its root to bind. bind looks up that image
 * by id and returns the binding, or throws with the id's resource name when the image is absent.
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

public final class AdapterArticleVideoTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArticleVideoType;

  private AdapterArticleVideoTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArticleVideoType) {
    this.rootView = rootView;
    this.ivArticleVideoType = ivArticleVideoType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, but the parent still shapes its layout parameters;
    // addView follows only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_article_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleVideoTypeBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, leaving this block early always means iv_article_video_type was not
    // found, so that is the only name the exception can carry.
    missingId: {
      id = R.id.iv_article_video_type;
      ImageView ivArticleVideoType = rootView.findViewById(id);
      if (ivArticleVideoType == null) {
        break missingId;
      }

      // The cast requires the item's root to be a RelativeLayout, and a different root type throws
      // ClassCastException.
      return new AdapterArticleVideoTypeBinding((RelativeLayout) rootView, ivArticleVideoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
