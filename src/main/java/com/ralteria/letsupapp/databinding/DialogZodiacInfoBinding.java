/*
 * Holds the seventeen views of the dialog_zodiac_info layout under a ConstraintLayout root: two
 * RecyclerViews, two AppCompatButtons, three ImageViews, three LinearLayouts, five TextViews and
 * two plain Views. The private constructor is reached only from bind, which both inflate overloads
 * call after inflating. bind resolves every id in one fixed order and throws at the first one it
 * cannot find, so a returned object never has a null field. Callers get the root through getRoot
 * and use the public fields directly.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class DialogZodiacInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as its id R.id.SelectDobTextView, capital S included; every field here carries
   * the same name as the id it was found under.
   */
  @NonNull
  public final TextView SelectDobTextView;

  @NonNull
  public final RecyclerView birthYearRecyclerview;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView femaleImageView;

  @NonNull
  public final LinearLayout femaleLinear;

  @NonNull
  public final TextView femaleTextView;

  @NonNull
  public final LinearLayout genderLinear;

  @NonNull
  public final ImageView maleImageView;

  @NonNull
  public final LinearLayout maleLinear;

  @NonNull
  public final TextView maleTextView;

  @NonNull
  public final ImageView rightArrowImagview;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView selectGenderTextView;

  @NonNull
  public final TextView selectHoroscopeTextView;

  /**
   * view1 and view2 are typed as plain View, so no cast narrows what widget may sit under those
   * ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RecyclerView zodiacSignRecycler;

  /**
   * Parameters come in the same order bind looks the views up, and all come from one pass over a
   * single tree, so every field belongs to the same inflated layout.
   */
  private DialogZodiacInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SelectDobTextView, @NonNull RecyclerView birthYearRecyclerview,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView femaleImageView,
      @NonNull LinearLayout femaleLinear, @NonNull TextView femaleTextView,
      @NonNull LinearLayout genderLinear, @NonNull ImageView maleImageView,
      @NonNull LinearLayout maleLinear, @NonNull TextView maleTextView,
      @NonNull ImageView rightArrowImagview, @NonNull AppCompatButton saveButton,
      @NonNull TextView selectGenderTextView, @NonNull TextView selectHoroscopeTextView,
      @NonNull View view1, @NonNull View view2, @NonNull RecyclerView zodiacSignRecycler) {
    this.rootView = rootView;
    this.SelectDobTextView = SelectDobTextView;
    this.birthYearRecyclerview = birthYearRecyclerview;
    this.cancelButton = cancelButton;
    this.femaleImageView = femaleImageView;
    this.femaleLinear = femaleLinear;
    this.femaleTextView = femaleTextView;
    this.genderLinear = genderLinear;
    this.maleImageView = maleImageView;
    this.maleLinear = maleLinear;
    this.maleTextView = maleTextView;
    this.rightArrowImagview = rightArrowImagview;
    this.saveButton = saveButton;
    this.selectGenderTextView = selectGenderTextView;
    this.selectHoroscopeTextView = selectHoroscopeTextView;
    this.view1 = view1;
    this.view2 = view2;
    this.zodiacSignRecycler = zodiacSignRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZodiacInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which gives a root without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZodiacInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent adds the root afterwards and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zodiac_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZodiacInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With seventeen lookups, only the first missing one is reported: if SelectDobTextView through
    // rightArrowImagview are all found but saveButton is not, the break leaves id set to
    // R.id.saveButton and the later views are never searched.
    missingId: {
      id = R.id.SelectDobTextView;
      TextView SelectDobTextView = rootView.findViewById(id);
      if (SelectDobTextView == null) {
        break missingId;
      }

      id = R.id.birthYearRecyclerview;
      RecyclerView birthYearRecyclerview = rootView.findViewById(id);
      if (birthYearRecyclerview == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.femaleImageView;
      ImageView femaleImageView = rootView.findViewById(id);
      if (femaleImageView == null) {
        break missingId;
      }

      id = R.id.femaleLinear;
      LinearLayout femaleLinear = rootView.findViewById(id);
      if (femaleLinear == null) {
        break missingId;
      }

      id = R.id.femaleTextView;
      TextView femaleTextView = rootView.findViewById(id);
      if (femaleTextView == null) {
        break missingId;
      }

      id = R.id.genderLinear;
      LinearLayout genderLinear = rootView.findViewById(id);
      if (genderLinear == null) {
        break missingId;
      }

      id = R.id.maleImageView;
      ImageView maleImageView = rootView.findViewById(id);
      if (maleImageView == null) {
        break missingId;
      }

      id = R.id.maleLinear;
      LinearLayout maleLinear = rootView.findViewById(id);
      if (maleLinear == null) {
        break missingId;
      }

      id = R.id.maleTextView;
      TextView maleTextView = rootView.findViewById(id);
      if (maleTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowImagview;
      ImageView rightArrowImagview = rootView.findViewById(id);
      if (rightArrowImagview == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectGenderTextView;
      TextView selectGenderTextView = rootView.findViewById(id);
      if (selectGenderTextView == null) {
        break missingId;
      }

      id = R.id.selectHoroscopeTextView;
      TextView selectHoroscopeTextView = rootView.findViewById(id);
      if (selectHoroscopeTextView == null) {
        break missingId;
      }

      // These two lookups keep the View type, so they fail only when the id is absent from the
      // tree.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.zodiacSignRecycler;
      RecyclerView zodiacSignRecycler = rootView.findViewById(id);
      if (zodiacSignRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with another root type passes every lookup
      // and then throws ClassCastException on this cast.
      return new DialogZodiacInfoBinding((ConstraintLayout) rootView, SelectDobTextView,
          birthYearRecyclerview, cancelButton, femaleImageView, femaleLinear, femaleTextView,
          genderLinear, maleImageView, maleLinear, maleTextView, rightArrowImagview, saveButton,
          selectGenderTextView, selectHoroscopeTextView, view1, view2, zodiacSignRecycler);
    }
    // Runs only after a break; the message gives the full resource name of the missing id, for
    // example one ending in id/saveButton in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
