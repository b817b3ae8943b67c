/*
 * Collects the views of the fragment_view_all_channels layout: a header row with a back image and
 * title, a TabLayout and a ViewPager, all under a LinearLayout root. The two inflate overloads
 * funnel into bind, which resolves five ids in turn and stops with a NullPointerException naming
 * the first missing one, so a built instance has every field set.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralteria.letsupapp.R;

public final class FragmentViewAllChannelsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id constraintLayout3 is held as a LinearLayout; bind's typed assignment throws
   * ClassCastException if the layout puts another view type under that id.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabSpecialTypes;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final ViewPager viewPagerSpecialTypes;

  private FragmentViewAllChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout3, @NonNull ImageView imgBack,
      @NonNull TabLayout tabSpecialTypes, @NonNull TextView txtHeader,
      @NonNull ViewPager viewPagerSpecialTypes) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imgBack = imgBack;
    this.tabSpecialTypes = tabSpecialTypes;
    this.txtHeader = txtHeader;
    this.viewPagerSpecialTypes = viewPagerSpecialTypes;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_all_channels, parent, false);
    // Only this manual addView attaches the root; passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllChannelsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in declaration order and stop at the first null, leaving id on that view for the
    // message below.
    missingId: {
      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tab_special_types;
      TabLayout tabSpecialTypes = rootView.findViewById(id);
      if (tabSpecialTypes == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.view_pager_special_types;
      ViewPager viewPagerSpecialTypes = rootView.findViewById(id);
      if (viewPagerSpecialTypes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentViewAllChannelsBinding((LinearLayout) rootView,
          constraintLayout3, imgBack, tabSpecialTypes, txtHeader, viewPagerSpecialTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
