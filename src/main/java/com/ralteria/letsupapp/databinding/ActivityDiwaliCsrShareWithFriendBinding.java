/*
 * Wraps the activity_diwali_csr_share_with_friend layout: a RelativeLayout root with a nested
 * ActionBarOtherBinding, two more RelativeLayouts, an ImageView and a MaterialButton. inflate
 * produces the tree, optionally attaches it to a parent, and then calls bind. bind finds each
 * required view under the root and either builds the binding or throws NullPointerException naming
 * the first missing id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.ralteria.letsupapp.R;

public final class ActivityDiwaliCsrShareWithFriendBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarOtherBinding appBar;

  /**
   * The field is camelCase but is found under the snake_case id camera_image, so renaming the
   * layout id means changing the lookup in bind.
   */
  @NonNull
  public final RelativeLayout cameraImage;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final ImageView personImageView;

  @NonNull
  public final MaterialButton shareButton;

  private ActivityDiwaliCsrShareWithFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarOtherBinding appBar, @NonNull RelativeLayout cameraImage,
      @NonNull RelativeLayout mainRel, @NonNull ImageView personImageView,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cameraImage = cameraImage;
    this.mainRel = mainRel;
    this.personImageView = personImageView;
    this.shareButton = shareButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiwaliCsrShareWithFriendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiwaliCsrShareWithFriendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. Attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diwali_csr_share_with_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiwaliCsrShareWithFriendBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The appBar view is checked for null just before this call, so ActionBarOtherBinding.bind
      // always receives a view that was found.
      ActionBarOtherBinding binding_appBar = ActionBarOtherBinding.bind(appBar);

      id = R.id.camera_image;
      RelativeLayout cameraImage = rootView.findViewById(id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.mainRel;
      RelativeLayout mainRel = rootView.findViewById(id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.personImageView;
      ImageView personImageView = rootView.findViewById(id);
      if (personImageView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so any other root type raises ClassCastException after
      // all the lookups succeed.
      return new ActivityDiwaliCsrShareWithFriendBinding((RelativeLayout) rootView, binding_appBar,
          cameraImage, mainRel, personImageView, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
