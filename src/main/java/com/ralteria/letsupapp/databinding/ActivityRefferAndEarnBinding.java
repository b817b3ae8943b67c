/*
 * Holds typed references to the views of the activity_reffer_and_earn layout so callers can reach
 * them without looking each one up. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, in a fixed order, and stops at the first one
 * it cannot find. It then throws an exception naming that id. Every lookup must succeed before the
 * private constructor runs, so each public field refers to a real view. getRoot hands back the
 * layout's outer CoordinatorLayout, which the caller can use as the screen's content.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;
import com.synnapps.carouselview.CarouselView;

public final class ActivityRefferAndEarnBinding implements ViewBinding {
  /**
   * The same object is also stored in rootLayout, because bind reuses the root view for that field
   * instead of searching for a child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView availablePointsTextView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageButton copyUrlButton;

  @NonNull
  public final LinearLayout facebookView;

  @NonNull
  public final LinearLayout giftPointsView;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final LinearLayout moreView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noProductFoundTextView;

  @NonNull
  public final ConstraintLayout qrCodeLayoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout referLinkUrlLayout;

  /**
   * This field is not found by id. bind fills it with the root view itself, so it and getRoot()
   * always refer to one object.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout smsView;

  @NonNull
  public final LottieAnimationView successAnimationView;

  @NonNull
  public final LottieAnimationView successBlastAnimationView;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlTextView;

  @NonNull
  public final TextView viewDetailsTextView;

  @NonNull
  public final LinearLayout whatsAppView;

  private ActivityRefferAndEarnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView availablePointsTextView, @NonNull CarouselView carouselView,
      @NonNull ImageButton copyUrlButton, @NonNull LinearLayout facebookView,
      @NonNull LinearLayout giftPointsView, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linerLayout, @NonNull LinearLayout moreView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noProductFoundTextView,
      @NonNull ConstraintLayout qrCodeLayoutView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout referLinkUrlLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull LinearLayout smsView, @NonNull LottieAnimationView successAnimationView,
      @NonNull LottieAnimationView successBlastAnimationView, @NonNull TextView textView53,
      @NonNull TextView textView67, @NonNull Toolbar toolbar, @NonNull TextView urlTextView,
      @NonNull TextView viewDetailsTextView, @NonNull LinearLayout whatsAppView) {
    this.rootView = rootView;
    this.availablePointsTextView = availablePointsTextView;
    this.carouselView = carouselView;
    this.copyUrlButton = copyUrlButton;
    this.facebookView = facebookView;
    this.giftPointsView = giftPointsView;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.linearLayout2 = linearLayout2;
    this.linerLayout = linerLayout;
    this.moreView = moreView;
    this.nestedScrollView = nestedScrollView;
    this.noProductFoundTextView = noProductFoundTextView;
    this.qrCodeLayoutView = qrCodeLayoutView;
    this.recyclerView = recyclerView;
    this.referLinkUrlLayout = referLinkUrlLayout;
    this.rootLayout = rootLayout;
    this.smsView = smsView;
    this.successAnimationView = successAnimationView;
    this.successBlastAnimationView = successBlastAnimationView;
    this.textView53 = textView53;
    this.textView67 = textView67;
    this.toolbar = toolbar;
    this.urlTextView = urlTextView;
    this.viewDetailsTextView = viewDetailsTextView;
    this.whatsAppView = whatsAppView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root's layout attributes. That
    // suits a root that will be handed straight to an activity as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because a true value would make inflate return the parent
    // rather than the layout's own root. Attaching afterwards with addView keeps the returned root
    // as the binding's root, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_reffer_and_earn, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attaching, but findViewById only searches the inflated root and its
    // descendants, so views elsewhere in the parent are never matched.
    return bind(root);
  }

  @NonNull
  public static ActivityRefferAndEarnBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // A break leaves this block and skips the return, landing on the throw below. The block can
    // only finish normally through its return statement.
    missingId: {
      id = R.id.availablePointsTextView;
      // findViewById checks rootView itself and then its descendants. It returns the first match,
      // or null when no view in the tree has this id.
      TextView availablePointsTextView = rootView.findViewById(id);
      if (availablePointsTextView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = rootView.findViewById(id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.copyUrlButton;
      ImageButton copyUrlButton = rootView.findViewById(id);
      if (copyUrlButton == null) {
        break missingId;
      }

      id = R.id.facebookView;
      LinearLayout facebookView = rootView.findViewById(id);
      if (facebookView == null) {
        break missingId;
      }

      id = R.id.giftPointsView;
      LinearLayout giftPointsView = rootView.findViewById(id);
      if (giftPointsView == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linerLayout;
      LinearLayout linerLayout = rootView.findViewById(id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.moreView;
      LinearLayout moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noProductFoundTextView;
      TextView noProductFoundTextView = rootView.findViewById(id);
      if (noProductFoundTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeLayoutView;
      ConstraintLayout qrCodeLayoutView = rootView.findViewById(id);
      if (qrCodeLayoutView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.referLinkUrlLayout;
      RelativeLayout referLinkUrlLayout = rootView.findViewById(id);
      if (referLinkUrlLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view exception. id is not changed by this
      // step.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.smsView;
      LinearLayout smsView = rootView.findViewById(id);
      if (smsView == null) {
        break missingId;
      }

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

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.urlTextView;
      TextView urlTextView = rootView.findViewById(id);
      if (urlTextView == null) {
        break missingId;
      }

      id = R.id.viewDetailsTextView;
      TextView viewDetailsTextView = rootView.findViewById(id);
      if (viewDetailsTextView == null) {
        break missingId;
      }

      id = R.id.whatsAppView;
      LinearLayout whatsAppView = rootView.findViewById(id);
      if (whatsAppView == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as rootLayout, both being the
      // same CoordinatorLayout.
      return new ActivityRefferAndEarnBinding((CoordinatorLayout) rootView, availablePointsTextView,
          carouselView, copyUrlButton, facebookView, giftPointsView, imageView34, imageView35,
          linearLayout2, linerLayout, moreView, nestedScrollView, noProductFoundTextView,
          qrCodeLayoutView, recyclerView, referLinkUrlLayout, rootLayout, smsView,
          successAnimationView, successBlastAnimationView, textView53, textView67, toolbar,
          urlTextView, viewDetailsTextView, whatsAppView);
    }
    // Example: if the tree has no smsView, the block breaks with id equal to R.id.smsView, and
    // getResourceName gives a string of the form "package:id/smsView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if both copyUrlButton
    // and toolbar are absent, the message names copyUrlButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
