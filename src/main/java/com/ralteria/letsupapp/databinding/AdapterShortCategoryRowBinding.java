/*
 * Groups the views of the adapter_short_category_row layout under a RelativeLayout root: a text
 * label, a nested RecyclerView, a shimmer placeholder and a second text. Both inflate overloads
 * end in bind, which resolves the four children in order. The binding is built only when all four
 * are present; otherwise bind throws a NullPointerException that names the missing id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class AdapterShortCategoryRowBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryNameTextView;

  /**
   * A RecyclerView nested in this row; the binding only holds the reference, so the caller must
   * set any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ShimmerFrameLayout from an external library; the layout must declare this exact class for the
   * typed lookup to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView viewAll;

  private AdapterShortCategoryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryNameTextView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShortCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form; with no parent, the root's layout size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters fit the parent and the row
    // root is returned.
    View root = inflater.inflate(R.layout.adapter_short_category_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShortCategoryRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = rootView.findViewById(id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // All four children were found; the cast requires the layout root to be a RelativeLayout.
      return new AdapterShortCategoryRowBinding((RelativeLayout) rootView, categoryNameTextView,
          recyclerView, shimmerView, viewAll);
    }
    // Resolves the failing int id to its name; a missing shimmerView, for example, is reported
    // under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
