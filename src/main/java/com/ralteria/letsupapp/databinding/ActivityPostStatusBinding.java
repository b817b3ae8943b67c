/*
 * Wraps the post-status screen layout. inflate builds the view tree from
 * R.layout.activity_post_status and hands its root to bind. bind looks up each required child by
 * id and throws an exception naming the first one absent. The resulting object holds final
 * references to the root and the named views, so callers reach them as fields without further
 * lookups. Each instance is tied to one inflated tree, and no lookups happen after construction.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralteria.letsupapp.R;

public final class ActivityPostStatusBinding {
  /**
   * Same object as the public rootView field, since both come from the root passed to bind; it is
   * kept here under its concrete layout type for getRoot_2.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final View circleFour;

  @NonNull
  public final View circleOne;

  @NonNull
  public final View circleThree;

  @NonNull
  public final View circleTwo;

  @NonNull
  public final FloatingActionButton doneButton;

  @NonNull
  public final ImageView emojiImageView;

  @NonNull
  public final LinearLayout imagePickerView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final EditText messageEditText;

  /**
   * Refers to the root itself rather than a child, so it is the same instance as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final RecyclerView statusCategoryRecyclerView;

  @NonNull
  public final RelativeLayout timeLineView;

  @NonNull
  public final LinearLayout topToolbarView;

  /**
   * Private, so instances come only from bind, which has already checked that every looked-up
   * argument is non-null.
   */
  private ActivityPostStatusBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageButton arrowBack, @NonNull RelativeLayout bottomView,
      @NonNull View circleFour, @NonNull View circleOne, @NonNull View circleThree,
      @NonNull View circleTwo, @NonNull FloatingActionButton doneButton,
      @NonNull ImageView emojiImageView, @NonNull LinearLayout imagePickerView,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull EditText messageEditText, @NonNull RelativeLayout rootView,
      @NonNull ImageView selectedImageView, @NonNull RecyclerView statusCategoryRecyclerView,
      @NonNull RelativeLayout timeLineView, @NonNull LinearLayout topToolbarView) {
    this.rootLayout = rootLayout;
    this.arrowBack = arrowBack;
    this.bottomView = bottomView;
    this.circleFour = circleFour;
    this.circleOne = circleOne;
    this.circleThree = circleThree;
    this.circleTwo = circleTwo;
    this.doneButton = doneButton;
    this.emojiImageView = emojiImageView;
    this.imagePickerView = imagePickerView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.messageEditText = messageEditText;
    this.rootView = rootView;
    this.selectedImageView = selectedImageView;
    this.statusCategoryRecyclerView = statusCategoryRecyclerView;
    this.timeLineView = timeLineView;
    this.topToolbarView = topToolbarView;
  }

  /**
   * Returns the root typed as plain View. It delegates to getRoot_2, so both accessors return the
   * same object.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPostStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes it return the layout's own root instead of the parent. Attaching is then done by hand
    // below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, which the error message below reports.
    int id;
    // Any null lookup breaks out of this block and falls through to the throw, so reaching the
    // return means all seventeen looked-up children were found. Checks run in order, so only the
    // first missing id is reported: with both line2 and line3 absent, the message names line2.
    missingId: {
      id = R.id.arrowBack;
      ImageButton arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.circleFour;
      View circleFour = rootView.findViewById(id);
      if (circleFour == null) {
        break missingId;
      }

      id = R.id.circleOne;
      View circleOne = rootView.findViewById(id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circleThree;
      View circleThree = rootView.findViewById(id);
      if (circleThree == null) {
        break missingId;
      }

      id = R.id.circleTwo;
      View circleTwo = rootView.findViewById(id);
      if (circleTwo == null) {
        break missingId;
      }

      id = R.id.doneButton;
      FloatingActionButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.emojiImageView;
      ImageView emojiImageView = rootView.findViewById(id);
      if (emojiImageView == null) {
        break missingId;
      }

      id = R.id.imagePickerView;
      LinearLayout imagePickerView = rootView.findViewById(id);
      if (imagePickerView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = rootView.findViewById(id);
      if (messageEditText == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so it is cast rather than looked up. A root that
      // is not a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.selectedImageView;
      ImageView selectedImageView = rootView.findViewById(id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.statusCategoryRecyclerView;
      RecyclerView statusCategoryRecyclerView = rootView.findViewById(id);
      if (statusCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      RelativeLayout timeLineView = rootView.findViewById(id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.topToolbarView;
      LinearLayout topToolbarView = rootView.findViewById(id);
      if (topToolbarView == null) {
        break missingId;
      }

      return new ActivityPostStatusBinding((RelativeLayout) rootView, arrowBack, bottomView,
          circleFour, circleOne, circleThree, circleTwo, doneButton, emojiImageView,
          imagePickerView, line1, line2, line3, messageEditText, rootView_, selectedImageView,
          statusCategoryRecyclerView, timeLineView, topToolbarView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, in the form
    // package:id/name, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
