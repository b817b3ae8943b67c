/*
 * Collects the child views of the adapter_products layout under one object with a ConstraintLayout
 * root. The children include a third-party carousel, a Lottie animation view, several images and
 * texts, and a plain View. Both inflate overloads create the tree and pass its root to bind. bind
 * checks each of the ten children in declaration order, treats the root itself as the
 * constraintLayout field, and constructs the binding only when every lookup succeeds.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;
import com.synnapps.carouselview.CarouselView;

public final class AdapterProductsBinding implements ViewBinding {
  /**
   * Same object as constraintLayout; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Carousel widget from an external library; the layout must declare this exact type under
   * carouselView, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CarouselView carouselView;

  /**
   * Not looked up by id; bind assigns the root view here, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView productNameTextView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View redeemButtonView;

  @NonNull
  public final TextView reqPointsTextView;

  @NonNull
  public final TextView textView19;

  /**
   * Lottie animation view; like the carousel, it is a library class that the layout must declare
   * under this id with this exact type.
   */
  @NonNull
  public final LottieAnimationView trendingAnimationView;

  /**
   * bind passes the same view as both rootView and constraintLayout, so the two parameters always
   * refer to one object.
   */
  private AdapterProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView carouselView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView4, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull TextView productNameTextView,
      @NonNull View redeemButtonView, @NonNull TextView reqPointsTextView,
      @NonNull TextView textView19, @NonNull LottieAnimationView trendingAnimationView) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.constraintLayout = constraintLayout;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.productNameTextView = productNameTextView;
    this.redeemButtonView = redeemButtonView;
    this.reqPointsTextView = reqPointsTextView;
    this.textView19 = textView19;
    this.trendingAnimationView = trendingAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item whose root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout parameters sized for that parent
    // and still returns the item view itself.
    View root = inflater.inflate(R.layout.adapter_products, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.carouselView;
      CarouselView carouselView = rootView.findViewById(id);
      if (carouselView == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.redeemButtonView;
      View redeemButtonView = rootView.findViewById(id);
      if (redeemButtonView == null) {
        break missingId;
      }

      id = R.id.reqPointsTextView;
      TextView reqPointsTextView = rootView.findViewById(id);
      if (reqPointsTextView == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.trendingAnimationView;
      LottieAnimationView trendingAnimationView = rootView.findViewById(id);
      if (trendingAnimationView == null) {
        break missingId;
      }

      // This cast repeats the one made for constraintLayout, so both arguments carry the same
      // root.
      return new AdapterProductsBinding((ConstraintLayout) rootView, carouselView, constraintLayout,
          imageView4, imageView6, imageView7, imageView8, productNameTextView, redeemButtonView,
          reqPointsTextView, textView19, trendingAnimationView);
    }
    // id names the last lookup attempted; a missing redeemButtonView, for example, is reported
    // under its own name even though the six lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
