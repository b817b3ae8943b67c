/*
 * Holds typed references to the views of the shorts_tab_fragment layout, so callers avoid repeated
 * view lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and constructs the binding only when all are
 * found. The two included action bars are wrapped as nested ShortActionBarBinding objects rather
 * than kept as raw views. All fields are final and set once in the private constructor, so a
 * binding stays tied to the tree it was bound to.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralteria.letsupapp.R;

public final class ShortsTabFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton cameraView;

  @NonNull
  public final ShortActionBarBinding includeFixedAction;

  @NonNull
  public final ShortActionBarBinding includeScrolledAction;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final RecyclerView recentRecyclerView;

  @NonNull
  public final TextView recentShotsTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private ShortsTabFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton cameraView, @NonNull ShortActionBarBinding includeFixedAction,
      @NonNull ShortActionBarBinding includeScrolledAction, @NonNull NestedScrollView nestedMain,
      @NonNull RecyclerView recentRecyclerView, @NonNull TextView recentShotsTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.includeFixedAction = includeFixedAction;
    this.includeScrolledAction = includeScrolledAction;
    this.nestedMain = nestedMain;
    this.recentRecyclerView = recentRecyclerView;
    this.recentShotsTextView = recentShotsTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortsTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortsTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params; attachment is always
    // false here and is done by addView below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.shorts_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortsTabFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if cameraView is found but include_fixed_action is not, the exception
    // names include_fixed_action and the later views are never looked up.
    missingId: {
      id = R.id.cameraView;
      FloatingActionButton cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.include_fixed_action;
      View includeFixedAction = rootView.findViewById(id);
      if (includeFixedAction == null) {
        break missingId;
      }
      // The found include root is handed to ShortActionBarBinding.bind, so this nested binding is
      // built before the remaining lookups run.
      ShortActionBarBinding binding_includeFixedAction = ShortActionBarBinding.bind(includeFixedAction);

      id = R.id.include_scrolled_action;
      View includeScrolledAction = rootView.findViewById(id);
      if (includeScrolledAction == null) {
        break missingId;
      }
      ShortActionBarBinding binding_includeScrolledAction = ShortActionBarBinding.bind(includeScrolledAction);

      id = R.id.nestedMain;
      NestedScrollView nestedMain = rootView.findViewById(id);
      if (nestedMain == null) {
        break missingId;
      }

      id = R.id.recentRecyclerView;
      RecyclerView recentRecyclerView = rootView.findViewById(id);
      if (recentRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentShotsTextView;
      TextView recentShotsTextView = rootView.findViewById(id);
      if (recentShotsTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type fails here
      // with a ClassCastException, even when every child was found.
      return new ShortsTabFragmentBinding((CoordinatorLayout) rootView, cameraView,
          binding_includeFixedAction, binding_includeScrolledAction, nestedMain, recentRecyclerView,
          recentShotsTextView, recyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
