/*
 * Binds the pincode-location layout. Its RelativeLayout root holds an auto-complete text field,
 * several text and image views, a guideline, a RecyclerView, a ScrollView and a button. inflate
 * builds the tree from fragment_pincode_location and passes the root to bind. bind looks up all
 * fourteen fields by id in declaration order and throws on the first one absent. Nothing is stored
 * until every lookup succeeds, so a binding either exists with every field non-null or is never
 * created.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentPincodeLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatAutoCompleteTextView, so any view under this id that is not that class or a
   * subclass fails the implicit cast in bind.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView getLocationTextView;

  /**
   * It only positions other views, yet it is still a required lookup: if the layout drops it, bind
   * throws.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button signUpButton;

  /**
   * Held as a LinearLayout whatever the id suggests; bind assigns it to that type, so the layout
   * must use LinearLayout or a subclass here.
   */
  @NonNull
  public final LinearLayout textInputLayout;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private FragmentPincodeLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextView, @NonNull TextView errorTextView,
      @NonNull TextView getLocationTextView, @NonNull Guideline guideline12,
      @NonNull ImageView imageView32, @NonNull ImageView imageView33,
      @NonNull RecyclerView languageRecyclerView, @NonNull ScrollView scrollView,
      @NonNull Button signUpButton, @NonNull LinearLayout textInputLayout,
      @NonNull TextView textView21, @NonNull TextView textView4, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.errorTextView = errorTextView;
    this.getLocationTextView = getLocationTextView;
    this.guideline12 = guideline12;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.languageRecyclerView = languageRecyclerView;
    this.scrollView = scrollView;
    this.signUpButton = signUpButton;
    this.textInputLayout = textInputLayout;
    this.textView21 = textView21;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPincodeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPincodeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only supplies layout params. Attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pincode_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPincodeLocationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups run in the field order below. For example, with errorTextView and textView9 both
    // missing, the message names errorTextView because its check comes first.
    missingId: {
      id = R.id.autoCompleteTextView;
      AppCompatAutoCompleteTextView autoCompleteTextView = rootView.findViewById(id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.getLocationTextView;
      TextView getLocationTextView = rootView.findViewById(id);
      if (getLocationTextView == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = rootView.findViewById(id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      LinearLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException
      // after all fourteen lookups have passed.
      return new FragmentPincodeLocationBinding((RelativeLayout) rootView, autoCompleteTextView,
          errorTextView, getLocationTextView, guideline12, imageView32, imageView33,
          languageRecyclerView, scrollView, signUpButton, textInputLayout, textView21, textView4,
          textView8, textView9);
    }
    // The int id is turned into its package:type/entry resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
