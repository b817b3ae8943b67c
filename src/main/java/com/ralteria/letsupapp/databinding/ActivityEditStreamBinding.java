/*
 * Maps the activity_edit_stream layout to typed fields: a ConstraintLayout root with back and
 * search ImageViews, a custom toolbar ConstraintLayout, a SearchView, a Guideline, a ProgressBar,
 * a RelativeLayout search container, a RecyclerView and a TextView. The root is stored twice,
 * privately as rootView_ for getRoot and publicly as rootView, and both refer to the same object.
 * inflate builds and optionally attaches the tree before calling bind. bind checks nine ids in
 * order and throws NullPointerException naming the first missing one.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class ActivityEditStreamBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ConstraintLayout customToolbar;

  @NonNull
  public final SearchView floatingSearchView;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is not looked up by id. bind fills it with the same root object that was passed in,
   * so rootView == getRoot() for any binding that bind returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchButtonImageView;

  @NonNull
  public final RelativeLayout searchViewLayout;

  @NonNull
  public final RecyclerView streamsRecyclerView;

  @NonNull
  public final TextView textView51;

  private ActivityEditStreamBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView backImageView, @NonNull ConstraintLayout customToolbar,
      @NonNull SearchView floatingSearchView, @NonNull Guideline guideline15,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView,
      @NonNull ImageView searchButtonImageView, @NonNull RelativeLayout searchViewLayout,
      @NonNull RecyclerView streamsRecyclerView, @NonNull TextView textView51) {
    this.rootView_ = rootView_;
    this.backImageView = backImageView;
    this.customToolbar = customToolbar;
    this.floatingSearchView = floatingSearchView;
    this.guideline15 = guideline15;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.searchButtonImageView = searchButtonImageView;
    this.searchViewLayout = searchViewLayout;
    this.streamsRecyclerView = streamsRecyclerView;
    this.textView51 = textView51;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEditStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_stream, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStreamBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Some ids here are snake_case (back_image_view, custom_toolbar, streams_recycler_view)
      // while the fields are camelCase, so search the layout by id rather than by field name.
      id = R.id.back_image_view;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      ConstraintLayout customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.floatingSearchView;
      SearchView floatingSearchView = rootView.findViewById(id);
      if (floatingSearchView == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even if later ids are absent and before any
      // missing-id message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.searchButtonImageView;
      ImageView searchButtonImageView = rootView.findViewById(id);
      if (searchButtonImageView == null) {
        break missingId;
      }

      id = R.id.searchViewLayout;
      RelativeLayout searchViewLayout = rootView.findViewById(id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.streams_recycler_view;
      RecyclerView streamsRecyclerView = rootView.findViewById(id);
      if (streamsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      // rootView is cast again here and rootLayout is passed for the public field, so both root
      // fields end up holding the same object.
      return new ActivityEditStreamBinding((ConstraintLayout) rootView, backImageView, customToolbar,
          floatingSearchView, guideline15, progressBar, rootLayout, searchButtonImageView, searchViewLayout,
          streamsRecyclerView, textView51);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
