/*
 * Holds the views of one adapter_card_stack card: a ConstraintLayout root and nineteen required
 * children. The children are text for company, position, location and a count, several images and
 * a plain View. inflate builds the tree and passes it to bind, which resolves every child with
 * findViewById in a fixed order and stores each one in a final public field. Nothing is looked up
 * again after construction, so callers read the fields directly when filling the card.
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

import com.ralteria.letsupapp.R;

public final class AdapterCardStackBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled by bind from R.id.companyNameTextView; like every view field here, it is never null
   * once the binding exists.
   */
  public final TextView companyNameTextView;

  public final TextView countTextView;

  public final ImageView imageView10;

  public final ImageView imageView15;

  public final ImageView imageView16;

  public final ImageView imageView18;

  public final ImageView imageView19;

  public final ImageView imageView20;

  public final ImageView imageView23;

  public final TextView locationTextView;

  public final TextView positionTextView;

  public final TextView textView32;

  public final TextView textView34;

  public final TextView textView35;

  public final TextView textView38;

  public final TextView textView39;

  public final TextView textView40;

  public final TextView textView41;

  /**
   * Typed as plain View, so bind accepts any widget class under the view8 id.
   */
  public final View view8;

  /**
   * Private: instances come only from bind, after every argument has been checked to be non-null.
   */
  private AdapterCardStackBinding(ConstraintLayout rootView, TextView companyNameTextView,
      TextView countTextView, ImageView imageView10, ImageView imageView15, ImageView imageView16,
      ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView23,
      TextView locationTextView, TextView positionTextView, TextView textView32, TextView textView34,
      TextView textView35, TextView textView38, TextView textView39, TextView textView40,
      TextView textView41, View view8) {
    this.rootView = rootView;
    this.companyNameTextView = companyNameTextView;
    this.countTextView = countTextView;
    this.imageView10 = imageView10;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView23 = imageView23;
    this.locationTextView = locationTextView;
    this.positionTextView = positionTextView;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.view8 = view8;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind; with the one-argument inflate, it has no parent until the
    // caller adds it.
    return rootView;
  }

  @NonNull
  public static AdapterCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_card_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardStackBinding bind(@NonNull View rootView) {
    // Set only on the failure path, just before each break, so the code after the block always
    // reads an assigned id.
    int id;
    // Lookups run in field order and stop at the first missing child; for example, if both
    // countTextView and textView40 were absent, only countTextView's resource name would appear in
    // the exception.
    missingId: {
      TextView companyNameTextView = rootView.findViewById(R.id.companyNameTextView);
      if (companyNameTextView == null) {
        id = R.id.companyNameTextView;
        break missingId;
      }
      TextView countTextView = rootView.findViewById(R.id.countTextView);
      if (countTextView == null) {
        id = R.id.countTextView;
        break missingId;
      }
      ImageView imageView10 = rootView.findViewById(R.id.imageView10);
      if (imageView10 == null) {
        id = R.id.imageView10;
        break missingId;
      }
      ImageView imageView15 = rootView.findViewById(R.id.imageView15);
      if (imageView15 == null) {
        id = R.id.imageView15;
        break missingId;
      }
      ImageView imageView16 = rootView.findViewById(R.id.imageView16);
      if (imageView16 == null) {
        id = R.id.imageView16;
        break missingId;
      }
      ImageView imageView18 = rootView.findViewById(R.id.imageView18);
      if (imageView18 == null) {
        id = R.id.imageView18;
        break missingId;
      }
      ImageView imageView19 = rootView.findViewById(R.id.imageView19);
      if (imageView19 == null) {
        id = R.id.imageView19;
        break missingId;
      }
      ImageView imageView20 = rootView.findViewById(R.id.imageView20);
      if (imageView20 == null) {
        id = R.id.imageView20;
        break missingId;
      }
      ImageView imageView23 = rootView.findViewById(R.id.imageView23);
      if (imageView23 == null) {
        id = R.id.imageView23;
        break missingId;
      }
      TextView locationTextView = rootView.findViewById(R.id.locationTextView);
      if (locationTextView == null) {
        id = R.id.locationTextView;
        break missingId;
      }
      TextView positionTextView = rootView.findViewById(R.id.positionTextView);
      if (positionTextView == null) {
        id = R.id.positionTextView;
        break missingId;
      }
      TextView textView32 = rootView.findViewById(R.id.textView32);
      if (textView32 == null) {
        id = R.id.textView32;
        break missingId;
      }
      TextView textView34 = rootView.findViewById(R.id.textView34);
      if (textView34 == null) {
        id = R.id.textView34;
        break missingId;
      }
      TextView textView35 = rootView.findViewById(R.id.textView35);
      if (textView35 == null) {
        id = R.id.textView35;
        break missingId;
      }
      TextView textView38 = rootView.findViewById(R.id.textView38);
      if (textView38 == null) {
        id = R.id.textView38;
        break missingId;
      }
      TextView textView39 = rootView.findViewById(R.id.textView39);
      if (textView39 == null) {
        id = R.id.textView39;
        break missingId;
      }
      TextView textView40 = rootView.findViewById(R.id.textView40);
      if (textView40 == null) {
        id = R.id.textView40;
        break missingId;
      }
      TextView textView41 = rootView.findViewById(R.id.textView41);
      if (textView41 == null) {
        id = R.id.textView41;
        break missingId;
      }
      View view8 = rootView.findViewById(R.id.view8);
      if (view8 == null) {
        id = R.id.view8;
        break missingId;
      }
      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new AdapterCardStackBinding((ConstraintLayout) rootView, companyNameTextView,
          countTextView, imageView10, imageView15, imageView16, imageView18, imageView19,
          imageView20, imageView23, locationTextView, positionTextView, textView32, textView34,
          textView35, textView38, textView39, textView40, textView41, view8);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
