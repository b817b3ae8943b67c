/*
 * Binds adapter_article_image_type, a ConstraintLayout item containing a single ImageView that is
 * exposed as ivArticleImageType. inflate creates the item and passes its root to bind. bind
 * returns the binding if the image view is found and throws with its resource name if it is not.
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

import com.ralteria.letsupapp.R;

public final class AdapterArticleImageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArticleImageType;

  private AdapterArticleImageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArticleImageType) {
    this.rootView = rootView;
    this.ivArticleImageType = ivArticleImageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root gets the parent's layout parameters, and addView is
    // called afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_article_image_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleImageTypeBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is looked up, so a break can only mean iv_article_image_type is absent, and the
    // exception always names that id.
    missingId: {
      id = R.id.iv_article_image_type;
      ImageView ivArticleImageType = rootView.findViewById(id);
      if (ivArticleImageType == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new AdapterArticleImageTypeBinding((ConstraintLayout) rootView, ivArticleImageType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
