/*
 * Gives typed access to the views of the activity_new_broadcast layout, whose root bind casts to
 * ConstraintLayout. inflate expands the layout and hands the root to bind, which finds four
 * required children in order and throws a NullPointerException naming the first one absent; the
 * topLayout child is passed to ActionBarOtherBinding.bind, and the result is stored.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralteria.letsupapp.R;

public final class ActivityNewBroadcastBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView15;

  public final TabLayout tabLayout;

  public final ActionBarOtherBinding topLayout;

  public final ViewPager viewPager;

  private ActivityNewBroadcastBinding(ConstraintLayout rootView, ImageView imageView15,
      TabLayout tabLayout, ActionBarOtherBinding topLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNewBroadcastBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityNewBroadcastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_new_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewBroadcastBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // topLayout is looked up as a plain View because it is handed to another binding's bind
      // rather than stored directly.
      id = R.id.topLayout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      ActionBarOtherBinding binding_topLayout = ActionBarOtherBinding.bind(topLayout);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNewBroadcastBinding((ConstraintLayout) rootView, imageView15, tabLayout,
          binding_topLayout, viewPager);
    }
    // Reached only through a break, so id names the first lookup in the order above that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
