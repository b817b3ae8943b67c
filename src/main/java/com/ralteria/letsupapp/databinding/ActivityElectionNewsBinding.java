/*
 * Holds a typed reference to each view of the activity_election_news layout, so callers can reach
 * each view without searching for it again. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated tree straight to bind. bind looks up twenty-seven ids in a fixed
 * order and builds an instance only when every one is found. The shimmer section is stored as a
 * nested ElectionHomeShimmerEffectBinding, not as a plain view. Every reference is final and is
 * set once in the private constructor.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;
import com.synnapps.carouselview.CarouselView;

public final class ActivityElectionNewsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed through getRoot. bind casts the root it is given to
   * CoordinatorLayout, but only after all lookups succeed. A layout whose top element is another
   * type therefore fails with ClassCastException at that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bannerNewsView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final TextView electionNameTextView;

  @NonNull
  public final ImageView icImageGalleryView;

  @NonNull
  public final RelativeLayout imageArrowView;

  @NonNull
  public final RecyclerView imageGalleryRecyclerView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView listenImageView;

  @NonNull
  public final RecyclerView listenRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout readArrowView;

  @NonNull
  public final ImageView readImageView;

  @NonNull
  public final RelativeLayout readNewsButton;

  @NonNull
  public final RecyclerView recyclerHashtagtype;

  /**
   * Nested binding for the included shimmer section. Callers reach the section's inner views
   * through this object, not through a View reference.
   */
  @NonNull
  public final ElectionHomeShimmerEffectBinding shimmerEffectView;

  @NonNull
  public final LottieAnimationView successAnimationView;

  @NonNull
  public final LottieAnimationView successBlastAnimationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout trendingClipArrowView;

  @NonNull
  public final RelativeLayout viewImageButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewWaniButton;

  @NonNull
  public final RelativeLayout waniArrowView;

  @NonNull
  public final FrameLayout waniViewAllPage;

  @NonNull
  public final RelativeLayout watchImageButton;

  @NonNull
  public final ImageView watchImageView;

  @NonNull
  public final RecyclerView watchRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every view. Arguments are
   * positional and many share a type: two LottieAnimationViews, four RecyclerViews and eight
   * RelativeLayouts. Swapping two of the same type would still compile but would wire the wrong
   * view to a field, so the order must match the call in bind.
   */
  private ActivityElectionNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bannerNewsView, @NonNull CarouselView carouselView,
      @NonNull TextView electionNameTextView, @NonNull ImageView icImageGalleryView,
      @NonNull RelativeLayout imageArrowView, @NonNull RecyclerView imageGalleryRecyclerView,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView listenImageView,
      @NonNull RecyclerView listenRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout readArrowView, @NonNull ImageView readImageView,
      @NonNull RelativeLayout readNewsButton, @NonNull RecyclerView recyclerHashtagtype,
      @NonNull ElectionHomeShimmerEffectBinding shimmerEffectView,
      @NonNull LottieAnimationView successAnimationView,
      @NonNull LottieAnimationView successBlastAnimationView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout trendingClipArrowView, @NonNull RelativeLayout viewImageButton,
      @NonNull ViewPager viewPager, @NonNull RelativeLayout viewWaniButton,
      @NonNull RelativeLayout waniArrowView, @NonNull FrameLayout waniViewAllPage,
      @NonNull RelativeLayout watchImageButton, @NonNull ImageView watchImageView,
      @NonNull RecyclerView watchRecyclerView) {
    this.rootView = rootView;
    this.bannerNewsView = bannerNewsView;
    this.carouselView = carouselView;
    this.electionNameTextView = electionNameTextView;
    this.icImageGalleryView = icImageGalleryView;
    this.imageArrowView = imageArrowView;
    this.imageGalleryRecyclerView = imageGalleryRecyclerView;
    this.linearLayout2 = linearLayout2;
    this.listenImageView = listenImageView;
    this.listenRecyclerView = listenRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.readArrowView = readArrowView;
    this.readImageView = readImageView;
    this.readNewsButton = readNewsButton;
    this.recyclerHashtagtype = recyclerHashtagtype;
    this.shimmerEffectView = shimmerEffectView;
    this.successAnimationView = successAnimationView;
    this.successBlastAnimationView = successBlastAnimationView;
    this.toolbar = toolbar;
    this.trendingClipArrowView = trendingClipArrowView;
    this.viewImageButton = viewImageButton;
    this.viewPager = viewPager;
    this.viewWaniButton = viewWaniButton;
    this.waniArrowView = waniArrowView;
    this.waniViewAllPage = waniViewAllPage;
    this.watchImageButton = watchImageButton;
    this.watchImageView = watchImageView;
    this.watchRecyclerView = watchRecyclerView;
  }

  /**
   * Every other field was found by searching this view's tree, which includes the view itself, so
   * this is the view to install as content or add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the inflated root gets
   * no layout params from a container.
   */
  @NonNull
  public static ActivityElectionNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent.addView is called, so
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityElectionNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The parent still supplies
    // layout params for the root, and inflate returns the layout's own root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_election_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it can wrap any tree with the same ids and view types.
   * findViewById casts to the declared type, so a view with the right id but a different class
   * fails with ClassCastException at its assignment. On success it returns a fully populated
   * binding; otherwise it throws NullPointerException naming the missing id.
   */
  @NonNull
  public static ActivityElectionNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that failed.
      // Checks run in this order, so if both toolbar and viewPager were absent, only toolbar would
      // be named in the message.
      id = R.id.bannerNewsView;
      LinearLayout bannerNewsView = rootView.findViewById(id);
      if (bannerNewsView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = rootView.findViewById(id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.electionNameTextView;
      TextView electionNameTextView = rootView.findViewById(id);
      if (electionNameTextView == null) {
        break missingId;
      }

      // This layout id is written with underscores, unlike the field, and an error message would
      // report the underscore form.
      id = R.id.ic_image_gallery_view;
      ImageView icImageGalleryView = rootView.findViewById(id);
      if (icImageGalleryView == null) {
        break missingId;
      }

      id = R.id.imageArrowView;
      RelativeLayout imageArrowView = rootView.findViewById(id);
      if (imageArrowView == null) {
        break missingId;
      }

      id = R.id.imageGalleryRecyclerView;
      RecyclerView imageGalleryRecyclerView = rootView.findViewById(id);
      if (imageGalleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.listenImageView;
      ImageView listenImageView = rootView.findViewById(id);
      if (listenImageView == null) {
        break missingId;
      }

      id = R.id.listenRecyclerView;
      RecyclerView listenRecyclerView = rootView.findViewById(id);
      if (listenRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.readArrowView;
      RelativeLayout readArrowView = rootView.findViewById(id);
      if (readArrowView == null) {
        break missingId;
      }

      id = R.id.readImageView;
      ImageView readImageView = rootView.findViewById(id);
      if (readImageView == null) {
        break missingId;
      }

      id = R.id.readNewsButton;
      RelativeLayout readNewsButton = rootView.findViewById(id);
      if (readNewsButton == null) {
        break missingId;
      }

      id = R.id.recyclerHashtagtype;
      RecyclerView recyclerHashtagtype = rootView.findViewById(id);
      if (recyclerHashtagtype == null) {
        break missingId;
      }

      // The shimmer section is looked up as a plain View because it is wrapped in its own binding
      // on the next step, not used directly.
      id = R.id.shimmerEffectView;
      View shimmerEffectView = rootView.findViewById(id);
      if (shimmerEffectView == null) {
        break missingId;
      }
      // This wrapping runs before the remaining lookups, so anything it throws surfaces ahead of a
      // later missing id in this layout.
      ElectionHomeShimmerEffectBinding binding_shimmerEffectView = ElectionHomeShimmerEffectBinding.bind(shimmerEffectView);

      id = R.id.successAnimationView;
      LottieAnimationView successAnimationView = rootView.findViewById(id);
      if (successAnimationView == null) {
        break missingId;
      }

      id = R.id.successBlastAnimationView;
      LottieAnimationView successBlastAnimationView = rootView.findViewById(id);
      if (successBlastAnimationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trendingClipArrowView;
      RelativeLayout trendingClipArrowView = rootView.findViewById(id);
      if (trendingClipArrowView == null) {
        break missingId;
      }

      id = R.id.viewImageButton;
      RelativeLayout viewImageButton = rootView.findViewById(id);
      if (viewImageButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewWaniButton;
      RelativeLayout viewWaniButton = rootView.findViewById(id);
      if (viewWaniButton == null) {
        break missingId;
      }

      id = R.id.waniArrowView;
      RelativeLayout waniArrowView = rootView.findViewById(id);
      if (waniArrowView == null) {
        break missingId;
      }

      id = R.id.waniViewAllPage;
      FrameLayout waniViewAllPage = rootView.findViewById(id);
      if (waniViewAllPage == null) {
        break missingId;
      }

      id = R.id.watchImageButton;
      RelativeLayout watchImageButton = rootView.findViewById(id);
      if (watchImageButton == null) {
        break missingId;
      }

      id = R.id.watchImageView;
      ImageView watchImageView = rootView.findViewById(id);
      if (watchImageView == null) {
        break missingId;
      }

      id = R.id.watchRecyclerView;
      RecyclerView watchRecyclerView = rootView.findViewById(id);
      if (watchRecyclerView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the root must be a CoordinatorLayout
      // for the cast to succeed.
      return new ActivityElectionNewsBinding((CoordinatorLayout) rootView, bannerNewsView,
          carouselView, electionNameTextView, icImageGalleryView, imageArrowView,
          imageGalleryRecyclerView, linearLayout2, listenImageView, listenRecyclerView,
          nestedScrollView, readArrowView, readImageView, readNewsButton, recyclerHashtagtype,
          binding_shimmerEffectView, successAnimationView, successBlastAnimationView, toolbar,
          trendingClipArrowView, viewImageButton, viewPager, viewWaniButton, waniArrowView,
          waniViewAllPage, watchImageButton, watchImageView, watchRecyclerView);
    }
    // Resources.getResourceName turns the numeric id into its package:type/name form, so the
    // message names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null reference, which matches
    // the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
