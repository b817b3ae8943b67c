/*
 * Binds sixteen views of the fragment_jobs_filter_dialog layout under a ConstraintLayout root: a
 * Button, four RadioButtons, two RadioGroups, three Spinners, four TextViews, a RelativeLayout
 * named filterButton and a Guideline. inflate builds the tree and calls bind, which looks each id
 * up in the alphabetical order of the field names and constructs the binding only if all are
 * present. No listeners or adapters are set here; the fields are plain references for the owning
 * code.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralteria.letsupapp.R;

public final class FragmentJobsFilterDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button5;

  @NonNull
  public final RadioButton contractBasisRadioButton;

  @NonNull
  public final RadioButton experiencedRadioButton;

  /**
   * Typed as RelativeLayout, so the layout element under filterButton must be a RelativeLayout or
   * a subclass of it; a Button there would fail at the lookup's implicit cast.
   */
  @NonNull
  public final RelativeLayout filterButton;

  @NonNull
  public final RadioButton fresherRadioButton;

  /**
   * A Guideline only positions other ConstraintLayout children, yet it is still a required lookup,
   * so deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final RadioButton permanentRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  /**
   * Private; bind is the only caller and passes each found view in declaration order.
   */
  private FragmentJobsFilterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button5,
      @NonNull RadioButton contractBasisRadioButton, @NonNull RadioButton experiencedRadioButton,
      @NonNull RelativeLayout filterButton, @NonNull RadioButton fresherRadioButton,
      @NonNull Guideline guideline13, @NonNull RadioButton permanentRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup3, @NonNull Spinner spinner,
      @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView48) {
    this.rootView = rootView;
    this.button5 = button5;
    this.contractBasisRadioButton = contractBasisRadioButton;
    this.experiencedRadioButton = experiencedRadioButton;
    this.filterButton = filterButton;
    this.fresherRadioButton = fresherRadioButton;
    this.guideline13 = guideline13;
    this.permanentRadioButton = permanentRadioButton;
    this.radioGroup = radioGroup;
    this.radioGroup3 = radioGroup3;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentJobsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent for layout params and
    // addView below does the attach.
    View root = inflater.inflate(R.layout.fragment_jobs_filter_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The order decides the message: if spinner2
   * and textView47 are both absent, spinner2 is checked first and is the one named.
   */
  @NonNull
  public static FragmentJobsFilterDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.contractBasisRadioButton;
      RadioButton contractBasisRadioButton = rootView.findViewById(id);
      if (contractBasisRadioButton == null) {
        break missingId;
      }

      id = R.id.experiencedRadioButton;
      RadioButton experiencedRadioButton = rootView.findViewById(id);
      if (experiencedRadioButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      RelativeLayout filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.fresherRadioButton;
      RadioButton fresherRadioButton = rootView.findViewById(id);
      if (fresherRadioButton == null) {
        break missingId;
      }

      id = R.id.guideline13;
      // The Guideline is found only if it kept its id in the inflated tree; a null here fails the
      // whole bind like any other view.
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.permanentRadioButton;
      RadioButton permanentRadioButton = rootView.findViewById(id);
      if (permanentRadioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup3;
      RadioGroup radioGroup3 = rootView.findViewById(id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = rootView.findViewById(id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different root type throws
      // ClassCastException here after all sixteen lookups succeeded.
      return new FragmentJobsFilterDialogBinding((ConstraintLayout) rootView, button5,
          contractBasisRadioButton, experiencedRadioButton, filterButton, fresherRadioButton,
          guideline13, permanentRadioButton, radioGroup, radioGroup3, spinner, spinner2, spinner3,
          textView45, textView46, textView47, textView48);
    }
    // Only reached by a break, with id holding the failed lookup's id, which getResourceName turns
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
