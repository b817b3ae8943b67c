/*
 * Holds typed references to the views of the fragment_login_otp layout, whose root is a
 * ScrollView, so callers reach them as fields instead of repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required view by id, casts the
 * root and hands everything to the private constructor. If any view is absent, bind throws before
 * a binding exists, so a binding is never partly filled. The fields are final, so a binding stays
 * tied to the one tree it was built from and must be rebuilt for a new one.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mukesh.OtpView;
import com.ralteria.letsupapp.R;

public final class FragmentLoginOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout fullOtpView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView letsUpNews;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final Button nextButton;

  /**
   * Typed as the OtpView widget from the imported com.mukesh package, so its own methods are
   * available to callers without a cast.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final LinearLayout resendOtp;

  @NonNull
  public final TextView secondCounter;

  @NonNull
  public final LinearLayout skipOtp;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so none
   * of these final fields is ever null.
   */
  private FragmentLoginOtpBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout fullOtpView,
      @NonNull Guideline guideline6, @NonNull TextView letsUpNews,
      @NonNull TextView mobileNumberTextView, @NonNull Button nextButton,
      @NonNull OtpView otpView, @NonNull LinearLayout resendOtp, @NonNull TextView secondCounter,
      @NonNull LinearLayout skipOtp, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fullOtpView = fullOtpView;
    this.guideline6 = guideline6;
    this.letsUpNews = letsUpNews;
    this.mobileNumberTextView = mobileNumberTextView;
    this.nextButton = nextButton;
    this.otpView = otpView;
    this.resendOtp = resendOtp;
    this.secondCounter = secondCounter;
    this.skipOtp = skipOtp;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // layout root, when it attaches, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_login_otp, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOtpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first match or
      // null.
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.full_otp_view;
      RelativeLayout fullOtpView = rootView.findViewById(id);
      if (fullOtpView == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.letsUpNews;
      TextView letsUpNews = rootView.findViewById(id);
      if (letsUpNews == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_view;
      TextView mobileNumberTextView = rootView.findViewById(id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      LinearLayout resendOtp = rootView.findViewById(id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.second_counter;
      TextView secondCounter = rootView.findViewById(id);
      if (secondCounter == null) {
        break missingId;
      }

      id = R.id.skip_otp;
      LinearLayout skipOtp = rootView.findViewById(id);
      if (skipOtp == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; a root that is not a ScrollView fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentLoginOtpBinding((ScrollView) rootView, animationView, fullOtpView,
          guideline6, letsUpNews, mobileNumberTextView, nextButton, otpView, resendOtp,
          secondCounter, skipOtp, textView2);
    }
    // id still holds the last lookup that failed, so the message names the first missing view, for
    // example "com.ralteria.letsupapp:id/otp_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a layout lacking any of these
    // views fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
