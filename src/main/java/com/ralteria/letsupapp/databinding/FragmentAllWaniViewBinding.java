/*
 * Binds the fragment_all_wani_view layout: a ConstraintLayout root with a RecyclerView, an
 * included action bar under id include3, and a TextView. bind finds the three views in order,
 * wraps include3 in its own ActionBarWithBackBinding, and builds the instance only when all are
 * present. Both inflate overloads inflate first and then call bind.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentAllWaniViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allWaniRecyclerView;

  /**
   * Nested binding whose root is the view under include3, so its children are reached as fields of
   * this object.
   */
  @NonNull
  public final ActionBarWithBackBinding include3;

  @NonNull
  public final TextView noDataFoundTextView;

  private FragmentAllWaniViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allWaniRecyclerView, @NonNull ActionBarWithBackBinding include3,
      @NonNull TextView noDataFoundTextView) {
    this.rootView = rootView;
    this.allWaniRecyclerView = allWaniRecyclerView;
    this.include3 = include3;
    this.noDataFoundTextView = noDataFoundTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllWaniViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllWaniViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below and only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_wani_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllWaniViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allWaniRecyclerView;
      RecyclerView allWaniRecyclerView = rootView.findViewById(id);
      if (allWaniRecyclerView == null) {
        break missingId;
      }

      // Read as a plain View because only its presence is checked before the nested binding takes
      // it as its root.
      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // This runs after allWaniRecyclerView is found but before noDataFoundTextView is searched,
      // so a failure inside the nested bind comes first.
      ActionBarWithBackBinding binding_include3 = ActionBarWithBackBinding.bind(include3);

      id = R.id.noDataFoundTextView;
      TextView noDataFoundTextView = rootView.findViewById(id);
      if (noDataFoundTextView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAllWaniViewBinding((ConstraintLayout) rootView, allWaniRecyclerView,
          binding_include3, noDataFoundTextView);
    }
    // Names the first missing id, for example one ending in id/include3 when only the recycler
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
