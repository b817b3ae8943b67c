/*
 * Wraps the redeem-order-details layout. inflate builds the tree from
 * R.layout.activity_redeem_order_details, and bind resolves fifteen required children under the
 * LinearLayout root, throwing with the first missing id's name if any lookup fails. One child,
 * include, is an included sub-layout whose view is passed to ActionBarOtherBinding.bind, so the
 * resulting object nests that binding instead of holding a raw view. Callers then read the views
 * as final fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class ActivityRedeemOrderDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availablePointsTextView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView14;

  /**
   * Holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final ActionBarOtherBinding include;

  @NonNull
  public final ImageView noOrderedProductImageView;

  @NonNull
  public final TextView noOrderedProductTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView spentPointsTextView;

  @NonNull
  public final TextView successfulInvitesTextView;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView36;

  /**
   * Private, so only bind calls it, and only after every lookup has returned non-null.
   */
  private ActivityRedeemOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availablePointsTextView, @NonNull CardView cardView4,
      @NonNull Guideline guideline7, @NonNull ImageView imageView14,
      @NonNull ActionBarOtherBinding include, @NonNull ImageView noOrderedProductImageView,
      @NonNull TextView noOrderedProductTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView spentPointsTextView, @NonNull TextView successfulInvitesTextView,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView31,
      @NonNull TextView textView33, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.availablePointsTextView = availablePointsTextView;
    this.cardView4 = cardView4;
    this.guideline7 = guideline7;
    this.imageView14 = imageView14;
    this.include = include;
    this.noOrderedProductImageView = noOrderedProductImageView;
    this.noOrderedProductTextView = noOrderedProductTextView;
    this.recyclerView = recyclerView;
    this.spentPointsTextView = spentPointsTextView;
    this.successfulInvitesTextView = successfulInvitesTextView;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView36 = textView36;
  }

  /**
   * Returns the root typed as View; getRoot_2 returns the same object typed as LinearLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachToRoot false returns the layout's root.
    // That root is added to parent by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_redeem_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemOrderDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.availablePointsTextView;
      TextView availablePointsTextView = rootView.findViewById(id);
      if (availablePointsTextView == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      // The included view is checked for null under R.id.include before being handed to
      // ActionBarOtherBinding.bind.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Anything this call throws propagates straight out of bind rather than going through the
      // break-and-report path below.
      ActionBarOtherBinding binding_include = ActionBarOtherBinding.bind(include);

      id = R.id.noOrderedProductImageView;
      ImageView noOrderedProductImageView = rootView.findViewById(id);
      if (noOrderedProductImageView == null) {
        break missingId;
      }

      id = R.id.noOrderedProductTextView;
      TextView noOrderedProductTextView = rootView.findViewById(id);
      if (noOrderedProductTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spentPointsTextView;
      TextView spentPointsTextView = rootView.findViewById(id);
      if (spentPointsTextView == null) {
        break missingId;
      }

      id = R.id.successfulInvitesTextView;
      TextView successfulInvitesTextView = rootView.findViewById(id);
      if (successfulInvitesTextView == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast to LinearLayout here, so a root of
      // another type throws ClassCastException at this point, after all lookups have succeeded.
      return new ActivityRedeemOrderDetailsBinding((LinearLayout) rootView, availablePointsTextView,
          cardView4, guideline7, imageView14, binding_include, noOrderedProductImageView,
          noOrderedProductTextView, recyclerView, spentPointsTextView, successfulInvitesTextView,
          textView25, textView26, textView31, textView33, textView36);
    }
    // Lookups run in declaration order, so with both textView25 and textView31 missing, the
    // message names textView25 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
