/*
 * Binds the layout_covid_cta layout, rooted in a ConstraintLayout, to seventeen typed child
 * fields. These are three ImageViews, an AppCompatButton, twelve TextViews and one plain View.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up every child
 * by id in field order and stops at the first missing one, turning its id into a resource name for
 * a NullPointerException. The constructor is private, so a binding exists only once every child
 * has been found.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class LayoutCovidCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView covidGreen;

  @NonNull
  public final ImageView covidOrange;

  @NonNull
  public final ImageView covidPurple;

  @NonNull
  public final AppCompatButton covidViewDetails;

  /**
   * textView32 through textView43 form twelve consecutive fields. Each one is required by bind and
   * is looked up in numeric order.
   */
  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  /**
   * view4 is declared as a plain View, so any view type with that id is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View view4;

  /**
   * The constructor parameters are positional, and twelve of them share the TextView type.
   * Swapping two of them at the call site in bind still compiles but binds the wrong views.
   */
  private LayoutCovidCtaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView covidGreen,
      @NonNull ImageView covidOrange, @NonNull ImageView covidPurple,
      @NonNull AppCompatButton covidViewDetails, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull View view4) {
    this.rootView = rootView;
    this.covidGreen = covidGreen;
    this.covidOrange = covidOrange;
    this.covidPurple = covidPurple;
    this.covidViewDetails = covidViewDetails;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCovidCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCovidCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, because attach is false here. Attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.layout_covid_cta, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order. For example, if both textView35 and view4 are absent, the exception
   * names textView35, because the block is left at the first failed check.
   */
  @NonNull
  public static LayoutCovidCtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.covidGreen;
      // The generic result of findViewById is cast to ImageView, so a view of another class with
      // this id throws ClassCastException instead of being reported as missing.
      ImageView covidGreen = rootView.findViewById(id);
      if (covidGreen == null) {
        break missingId;
      }

      id = R.id.covidOrange;
      ImageView covidOrange = rootView.findViewById(id);
      if (covidOrange == null) {
        break missingId;
      }

      id = R.id.covidPurple;
      ImageView covidPurple = rootView.findViewById(id);
      if (covidPurple == null) {
        break missingId;
      }

      id = R.id.covidViewDetails;
      // A view with this id that is not an AppCompatButton throws ClassCastException at this
      // assignment.
      AppCompatButton covidViewDetails = rootView.findViewById(id);
      if (covidViewDetails == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen lookups succeed. A
      // wrongly typed root is therefore detected last.
      return new LayoutCovidCtaBinding((ConstraintLayout) rootView, covidGreen, covidOrange,
          covidPurple, covidViewDetails, textView32, textView33, textView34, textView35, textView36,
          textView37, textView38, textView39, textView40, textView41, textView42, textView43, view4);
    }
    // The missing id is converted to its full resource name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
