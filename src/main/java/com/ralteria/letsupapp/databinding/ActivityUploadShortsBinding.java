/*
 * Wraps the activity_upload_shorts layout, which needs a RelativeLayout with the id
 * imagePickerView and a Button with the id nextButton. inflate builds the tree and passes its root
 * to bind. bind checks the two ids in that order and returns the wrapper, or throws a
 * NullPointerException naming the first absent id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteria.letsupapp.R;

public final class ActivityUploadShortsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imagePickerView;

  @NonNull
  public final Button nextButton;

  private ActivityUploadShortsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imagePickerView, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.imagePickerView = imagePickerView;
    this.nextButton = nextButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_upload_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadShortsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imagePickerView;
      RelativeLayout imagePickerView = rootView.findViewById(id);
      if (imagePickerView == null) {
        break missingId;
      }

      // Checked second, so if both ids are absent only imagePickerView is reported; if only
      // nextButton is absent, id holds R.id.nextButton when the break happens.
      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups succeed, so a root of another type
      // fails with ClassCastException.
      return new ActivityUploadShortsBinding((LinearLayout) rootView, imagePickerView, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
