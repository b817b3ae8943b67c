/*
 * Inflates or wraps the rate_us_dialog layout and exposes its RelativeLayout root plus fourteen
 * child views, among them a Lottie animation, a RatingBar, an EditText, several AppCompatButton
 * and TextView instances and nested RelativeLayouts. Both inflate overloads end in bind, which
 * looks each child up under the root in field order and builds the object only when all fourteen
 * are found. A missing child stops the chain at once with a NullPointerException naming that view,
 * so callers either get every reference non-null or no binding at all.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;

public final class RateUsDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final EditText feedbackEdittext;

  @NonNull
  public final RelativeLayout feedbackView;

  @NonNull
  public final RelativeLayout imageView12;

  @NonNull
  public final AppCompatButton maylater;

  @NonNull
  public final AppCompatButton rateNowButton;

  @NonNull
  public final RelativeLayout rateUsView;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final RelativeLayout senderIdVIew;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so bind is the only path that creates an instance, and its checks guarantee every
   * argument is non-null.
   */
  private RateUsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton button2,
      @NonNull TextView button3, @NonNull TextView feedback, @NonNull EditText feedbackEdittext,
      @NonNull RelativeLayout feedbackView, @NonNull RelativeLayout imageView12,
      @NonNull AppCompatButton maylater, @NonNull AppCompatButton rateNowButton,
      @NonNull RelativeLayout rateUsView, @NonNull RatingBar ratingBar2,
      @NonNull RelativeLayout senderIdVIew, @NonNull TextView textView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.button2 = button2;
    this.button3 = button3;
    this.feedback = feedback;
    this.feedbackEdittext = feedbackEdittext;
    this.feedbackView = feedbackView;
    this.imageView12 = imageView12;
    this.maylater = maylater;
    this.rateNowButton = rateNowButton;
    this.rateUsView = rateUsView;
    this.ratingBar2 = ratingBar2;
    this.senderIdVIew = senderIdVIew;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the view is attached solely through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById; a null result breaks out of this block
    // with id still holding that view's id, so the error names the first absent view in this order
    // and later views are never looked up.
    missingId: {
      id = R.id.animation_view;
      // findViewById searches the root and views at any depth beneath it; its generic result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedbackEdittext;
      EditText feedbackEdittext = rootView.findViewById(id);
      if (feedbackEdittext == null) {
        break missingId;
      }

      id = R.id.feedbackView;
      RelativeLayout feedbackView = rootView.findViewById(id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.imageView12;
      RelativeLayout imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.maylater;
      AppCompatButton maylater = rootView.findViewById(id);
      if (maylater == null) {
        break missingId;
      }

      id = R.id.rateNowButton;
      AppCompatButton rateNowButton = rootView.findViewById(id);
      if (rateNowButton == null) {
        break missingId;
      }

      id = R.id.rateUsView;
      RelativeLayout rateUsView = rootView.findViewById(id);
      if (rateUsView == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      RatingBar ratingBar2 = rootView.findViewById(id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.senderIdVIew;
      RelativeLayout senderIdVIew = rootView.findViewById(id);
      if (senderIdVIew == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here and not earlier.
      return new RateUsDialogBinding((RelativeLayout) rootView, animationView, button2, button3,
          feedback, feedbackEdittext, feedbackView, imageView12, maylater, rateNowButton, rateUsView,
          ratingBar2, senderIdVIew, textView, textView3);
    }
    // getResourceName turns the int id into package:type/name form, so a missing ratingBar2 yields
    // "Missing required view with ID: com.ralteria.letsupapp:id/ratingBar2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
