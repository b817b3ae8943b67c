/*
 * Binds the activity_image_switcher layout, whose RelativeLayout root holds a toolbar, a tooltips
 * RelativeLayout and a ViewPager. The inflate overloads inflate the layout and pass the tree to
 * bind. bind looks up the three ids in order and builds an instance only when all are present.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralteria.letsupapp.R;

public final class ActivityImageSwitcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout tooltipsView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityImageSwitcherBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout tooltipsView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tooltipsView = tooltipsView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; any
    // attaching happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_image_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSwitcherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run toolbar, tooltips, viewPager; if toolbar and viewPager were both missing, only
      // toolbar would be reported.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This layout id uses underscores, unlike the field, so an error message would show the
      // underscore form.
      id = R.id.tooltips_view;
      RelativeLayout tooltipsView = rootView.findViewById(id);
      if (tooltipsView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityImageSwitcherBinding((RelativeLayout) rootView, toolbar, tooltipsView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
