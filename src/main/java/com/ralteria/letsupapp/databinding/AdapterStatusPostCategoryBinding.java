/*
 * Wraps the adapter_status_post_category layout, whose root is a LinearLayout, in an object with
 * one field per child view. inflate produces the tree and calls bind, which looks up four children
 * by id and fills parentView directly from the root, since the root itself is that view. The
 * private constructor only stores what bind found, so a binding exists only after every lookup has
 * succeeded. A missing child ends bind with a NullPointerException that carries the id's resource
 * name.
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

public final class AdapterStatusPostCategoryBinding implements ViewBinding {
  /**
   * Root of the layout; parentView refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final ImageView doneImageView;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Same object as the root, cast to LinearLayout in bind instead of being found by id.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ImageView postImageView;

  private AdapterStatusPostCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull View backgroundView, @NonNull TextView categoryNameTextView,
      @NonNull ImageView doneImageView, @NonNull RelativeLayout mainView,
      @NonNull LinearLayout parentView, @NonNull ImageView postImageView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.categoryNameTextView = categoryNameTextView;
    this.doneImageView = doneImageView;
    this.mainView = mainView;
    this.parentView = parentView;
    this.postImageView = postImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatusPostCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatusPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_status_post_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatusPostCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // If mainView is missing, the break exits with id = R.id.mainView before parentView is
    // assigned, and postImageView is never looked up.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = rootView.findViewById(id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.doneImageView;
      ImageView doneImageView = rootView.findViewById(id);
      if (doneImageView == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root cannot be null here. The cast throws
      // ClassCastException if the root is not a LinearLayout, before postImageView is checked.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.postImageView;
      ImageView postImageView = rootView.findViewById(id);
      if (postImageView == null) {
        break missingId;
      }

      // rootView and parentView are passed as two arguments that point to one view, so both fields
      // always match.
      return new AdapterStatusPostCategoryBinding((LinearLayout) rootView, backgroundView,
          categoryNameTextView, doneImageView, mainView, parentView, postImageView);
    }
    // id still holds the value set just before the failing lookup, which gives the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
