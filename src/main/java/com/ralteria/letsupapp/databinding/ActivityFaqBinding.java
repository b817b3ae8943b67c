/*
 * Binds the activity_faq layout: a LinearLayout root holding an included action bar and a question
 * RecyclerView. The inflate overloads inflate the layout and hand the tree to bind. bind checks
 * both ids in order and throws NullPointerException with the resource name of the first one
 * missing. The action bar is exposed as a nested ActionBarOtherBinding, not as a plain view.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarOtherBinding appBarView1;

  @NonNull
  public final RecyclerView recycleViewquestion;

  private ActivityFaqBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarOtherBinding appBarView1, @NonNull RecyclerView recycleViewquestion) {
    this.rootView = rootView;
    this.appBarView1 = appBarView1;
    this.recycleViewquestion = recycleViewquestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params but returns
    // the root itself, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The included action bar is found as a plain View, then wrapped by
      // ActionBarOtherBinding.bind before the RecyclerView is looked up.
      id = R.id.appBarView1;
      View appBarView1 = rootView.findViewById(id);
      if (appBarView1 == null) {
        break missingId;
      }
      ActionBarOtherBinding binding_appBarView1 = ActionBarOtherBinding.bind(appBarView1);

      id = R.id.recycleViewquestion;
      RecyclerView recycleViewquestion = rootView.findViewById(id);
      if (recycleViewquestion == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityFaqBinding((LinearLayout) rootView, binding_appBarView1,
          recycleViewquestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
