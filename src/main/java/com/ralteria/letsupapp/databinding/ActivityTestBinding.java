/*
 * Wraps the activity_test layout, a RelativeLayout root holding a KenBurnsView, a LinearLayout and
 * a FrameLayout. inflate builds the tree and hands the root to bind. bind checks the three ids in
 * order and either returns the wrapper or throws a NullPointerException naming the first absent
 * id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.kenburnsview.KenBurnsView;

public final class ActivityTestBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare the KenBurnsView class from the util.kenburnsview package, or a
   * subclass, at this id for the typed lookup in bind to succeed.
   */
  @NonNull
  public final KenBurnsView kenBurnsView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout viewPagerFrame;

  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull KenBurnsView kenBurnsView, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout viewPagerFrame) {
    this.rootView = rootView;
    this.kenBurnsView = kenBurnsView;
    this.linearLayout = linearLayout;
    this.viewPagerFrame = viewPagerFrame;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.kenBurnsView;
      KenBurnsView kenBurnsView = rootView.findViewById(id);
      if (kenBurnsView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The field is viewPagerFrame but the id is view_pager_frame. If both linearLayout and
      // view_pager_frame are absent, only linearLayout is reported, since it is checked first.
      id = R.id.view_pager_frame;
      FrameLayout viewPagerFrame = rootView.findViewById(id);
      if (viewPagerFrame == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens after all three lookups, so a root of another
      // type fails with ClassCastException.
      return new ActivityTestBinding((RelativeLayout) rootView, kenBurnsView, linearLayout,
          viewPagerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
