/*
 * Binds the channel screen from `R.layout.activity_channel` under a `CoordinatorLayout` root. The
 * bound children include an app bar, a toolbar, header, category and description text, a circular
 * image, a share icon, a tab strip, a view pager, a post list and a bottom frame. `bind` looks up
 * fourteen children in a fixed order and stops at the first id not found, throwing a
 * `NullPointerException` that names it. The `include_back` child is wrapped in its own
 * `BackBlueBinding` before the remaining lookups continue. After construction every field is final
 * and non-null.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cooltechworks.views.WhatsAppTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.CircularImagePoolar;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * A view class from the app's util package. The view at `R.id.img_circular` must be of this
   * type, or the assignment in `bind` throws `ClassCastException`.
   */
  @NonNull
  public final CircularImagePoolar imgCircular;

  @NonNull
  public final ImageView imgShareProfile;

  /**
   * A binding object built from the included back layout, not a view.
   */
  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final RecyclerView recyclerPosts;

  @NonNull
  public final TabLayout tabContentTypes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a text view class from an external widget library, so the layout's `txt_desc` element
   * must use that class.
   */
  @NonNull
  public final WhatsAppTextView txtDesc;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final ViewPager viewPager;

  private ActivityChannelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull FrameLayout bottomView,
      @NonNull TextView categoryName, @NonNull ConstraintLayout constLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull CircularImagePoolar imgCircular,
      @NonNull ImageView imgShareProfile, @NonNull BackBlueBinding includeBack,
      @NonNull RecyclerView recyclerPosts, @NonNull TabLayout tabContentTypes,
      @NonNull Toolbar toolbar, @NonNull WhatsAppTextView txtDesc, @NonNull TextView txtHeader,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.bottomView = bottomView;
    this.categoryName = categoryName;
    this.constLayout = constLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imgCircular = imgCircular;
    this.imgShareProfile = imgShareProfile;
    this.includeBack = includeBack;
    this.recyclerPosts = recyclerPosts;
    this.tabContentTypes = tabContentTypes;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching happens next, and a true flag with
    // a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // Layout ids use underscores while fields use camel case: `R.id.bottom_view` fills
      // `bottomView`. Renaming an id in the layout therefore also means changing this constant.
      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.const_layout;
      ConstraintLayout constLayout = rootView.findViewById(id);
      if (constLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_circular;
      CircularImagePoolar imgCircular = rootView.findViewById(id);
      if (imgCircular == null) {
        break missingId;
      }

      id = R.id.img_share_profile;
      ImageView imgShareProfile = rootView.findViewById(id);
      if (imgShareProfile == null) {
        break missingId;
      }

      id = R.id.include_back;
      View includeBack = rootView.findViewById(id);
      if (includeBack == null) {
        break missingId;
      }
      // This runs only once `include_back` is found. An exception from the nested `bind` leaves
      // the method directly and skips the missing-id message.
      BackBlueBinding includeBackBinding = BackBlueBinding.bind(includeBack);

      id = R.id.recyclerPosts;
      RecyclerView recyclerPosts = rootView.findViewById(id);
      if (recyclerPosts == null) {
        break missingId;
      }

      id = R.id.tab_content_types;
      TabLayout tabContentTypes = rootView.findViewById(id);
      if (tabContentTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      WhatsAppTextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a `CoordinatorLayout`. Otherwise `ClassCastException`
      // follows, even after all fourteen lookups pass.
      return new ActivityChannelBinding((CoordinatorLayout) rootView, appBarLayout2, bottomView,
          categoryName, constLayout, constraintLayout3, imgCircular, imgShareProfile,
          includeBackBinding, recyclerPosts, tabContentTypes, toolbar, txtDesc, txtHeader,
          viewPager);
    }
    // `id` is the first absent view. If `tab_content_types` is missing, `recyclerPosts` has
    // already been found, `toolbar` onward is never looked up, and the message names
    // `R.id.tab_content_types`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
