/*
 * Binds twenty-two views of the fragment_login_mob layout under a ConstraintLayout root, among
 * them a country Spinner, a MobileSuggestionEditText, a next Button, the LinearLayouts btnLoginFb
 * and btnLoginGoogle, and the Facebook SDK's LoginButton. inflate builds the tree and passes it to
 * bind, which looks up every id in the alphabetical order of the field names and constructs the
 * binding only when all are found. A missing id ends bind with an exception naming it; a view of
 * the wrong type ends it with a ClassCastException at that lookup.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.login.widget.LoginButton;
import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.MobileSuggestionEditText;

public final class FragmentLoginMobBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout separate from fbLogin, the LoginButton below; both ids are required, so neither
   * can be dropped from the layout without bind throwing.
   */
  @NonNull
  public final LinearLayout btnLoginFb;

  @NonNull
  public final LinearLayout btnLoginGoogle;

  @NonNull
  public final TextView byContinuing;

  /**
   * Typed as LinearLayout, so the element under the cardView2 id must be a LinearLayout or a
   * subclass, not a CardView.
   */
  @NonNull
  public final LinearLayout cardView2;

  @NonNull
  public final Spinner countrySpinner;

  /**
   * Comes from the Facebook SDK, so that library must be on the classpath for the layout to
   * inflate and for this field's type to resolve.
   */
  @NonNull
  public final LoginButton fbLogin;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * The id linear_phone must name a ConstraintLayout or a subclass in the layout, since the field
   * is typed that way.
   */
  @NonNull
  public final ConstraintLayout linearPhone;

  @NonNull
  public final MobileSuggestionEditText mobNoEditText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout powerByView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView54;

  /**
   * Typed as plain View, so any widget under the view5 id satisfies the lookup.
   */
  @NonNull
  public final View view5;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private FragmentLoginMobBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLoginFb, @NonNull LinearLayout btnLoginGoogle,
      @NonNull TextView byContinuing, @NonNull LinearLayout cardView2,
      @NonNull Spinner countrySpinner, @NonNull LoginButton fbLogin,
      @NonNull Guideline guideline3, @NonNull ImageView imageView25, @NonNull ImageView imageView5,
      @NonNull LinearLayout linearLayout10, @NonNull ConstraintLayout linearPhone,
      @NonNull MobileSuggestionEditText mobNoEditText, @NonNull Button nextButton,
      @NonNull LinearLayout powerByView, @NonNull TextView privacyPolicy,
      @NonNull TextView termsAndCondition, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView textView54, @NonNull View view5) {
    this.rootView = rootView;
    this.btnLoginFb = btnLoginFb;
    this.btnLoginGoogle = btnLoginGoogle;
    this.byContinuing = byContinuing;
    this.cardView2 = cardView2;
    this.countrySpinner = countrySpinner;
    this.fbLogin = fbLogin;
    this.guideline3 = guideline3;
    this.imageView25 = imageView25;
    this.imageView5 = imageView5;
    this.linearLayout10 = linearLayout10;
    this.linearPhone = linearPhone;
    this.mobNoEditText = mobNoEditText;
    this.nextButton = nextButton;
    this.powerByView = powerByView;
    this.privacyPolicy = privacyPolicy;
    this.termsAndCondition = termsAndCondition;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView54 = textView54;
    this.view5 = view5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentLoginMobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_login_mob, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent before bind runs, so a failed lookup leaves it attached
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * The order matters for the message: imageView25 is checked before imageView5 because names sort
   * character by character, so if imageView5 and nextButton are both absent, imageView5 is the one
   * reported.
   */
  @NonNull
  public static FragmentLoginMobBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_login_fb;
      LinearLayout btnLoginFb = rootView.findViewById(id);
      if (btnLoginFb == null) {
        break missingId;
      }

      id = R.id.btn_login_google;
      LinearLayout btnLoginGoogle = rootView.findViewById(id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.byContinuing;
      TextView byContinuing = rootView.findViewById(id);
      if (byContinuing == null) {
        break missingId;
      }

      id = R.id.cardView2;
      LinearLayout cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.fb_login;
      // If the fb_login element is some other view type, the assignment's implicit cast throws
      // ClassCastException here rather than taking the missing-view path.
      LoginButton fbLogin = rootView.findViewById(id);
      if (fbLogin == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // The id is linear_phone while the field is linearPhone; the layout must keep the id
      // spelling.
      id = R.id.linear_phone;
      ConstraintLayout linearPhone = rootView.findViewById(id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.mobNoEditText;
      // The field type is the project's MobileSuggestionEditText, so a plain EditText under
      // mobNoEditText would fail the cast.
      MobileSuggestionEditText mobNoEditText = rootView.findViewById(id);
      if (mobNoEditText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.powerByView;
      LinearLayout powerByView = rootView.findViewById(id);
      if (powerByView == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.termsAndCondition;
      TextView termsAndCondition = rootView.findViewById(id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here even
      // after all twenty-two lookups succeeded.
      return new FragmentLoginMobBinding((ConstraintLayout) rootView, btnLoginFb, btnLoginGoogle,
          byContinuing, cardView2, countrySpinner, fbLogin, guideline3, imageView25, imageView5,
          linearLayout10, linearPhone, mobNoEditText, nextButton, powerByView, privacyPolicy,
          termsAndCondition, textView17, textView18, textView49, textView50, textView54, view5);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
