/*
 * Gives typed, final references to the views of the activity_new_my_profile layout: a
 * relative-layout root holding spinners, text input layouts, two recycler views (one of them a
 * shimmer variant), image views and an update button. The inflate overloads build the layout and
 * hand its root to bind. bind finds each of the 25 child views by ID, in alphabetical order of
 * field name, and passes them all to the private constructor. The first lookup that returns null
 * ends the search and raises a NullPointerException naming that ID, so a returned binding never
 * holds a null field.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.ralteria.letsupapp.R;

public final class ActivityNewMyProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to RelativeLayout
   * only at its final return, so a layout with a different root type fails with ClassCastException
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A RelativeLayout, not an image view, despite holding camera-related content by ID. The field
   * type has to match the class the layout declares for cameraImage.
   */
  @NonNull
  public final RelativeLayout cameraImage;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final TextInputLayout emailIdTextInputLayout;

  @NonNull
  public final ImageView femaleImageView;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView maleImageView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextInputLayout statusTextInputLayout;

  /**
   * Declared with the cooltechworks ShimmerRecyclerView type, not the plain RecyclerView used for
   * languageRecyclerView. The layout must use that class for streamRecyclerView, or the assignment
   * in bind fails with a cast error.
   */
  @NonNull
  public final ShimmerRecyclerView streamRecyclerView;

  @NonNull
  public final Spinner talukaSpinner;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final AppCompatButton updateButton;

  private ActivityNewMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout cameraImage,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Spinner districtSpinner,
      @NonNull TextInputLayout emailIdTextInputLayout, @NonNull ImageView femaleImageView,
      @NonNull TextInputLayout firstNameTextInputLayout,
      @NonNull RecyclerView languageRecyclerView,
      @NonNull TextInputLayout lastNameTextInputLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull ImageView maleImageView, @NonNull ImageView profileImage,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner stateSpinner,
      @NonNull TextInputLayout statusTextInputLayout,
      @NonNull ShimmerRecyclerView streamRecyclerView, @NonNull Spinner talukaSpinner,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView58, @NonNull TextView textView60,
      @NonNull AppCompatButton updateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cameraImage = cameraImage;
    this.constraintLayout2 = constraintLayout2;
    this.districtSpinner = districtSpinner;
    this.emailIdTextInputLayout = emailIdTextInputLayout;
    this.femaleImageView = femaleImageView;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.languageRecyclerView = languageRecyclerView;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.maleImageView = maleImageView;
    this.profileImage = profileImage;
    this.relativeLayout = relativeLayout;
    this.stateSpinner = stateSpinner;
    this.statusTextInputLayout = statusTextInputLayout;
    this.streamRecyclerView = streamRecyclerView;
    this.talukaSpinner = talukaSpinner;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView58 = textView58;
    this.textView60 = textView60;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller places getRoot into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is never done by the inflater, because with
    // attach true it would return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_new_my_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the fresh root, so an ID missing from this layout throws here rather than at
    // first use of the view.
    return bind(root);
  }

  @NonNull
  public static ActivityNewMyProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed, which the
    // message below uses.
    int id;
    // Labelled block: every null lookup jumps past the return to the throw. Falling through to the
    // return means all 25 views were found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraImage;
      RelativeLayout cameraImage = rootView.findViewById(id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      Spinner districtSpinner = rootView.findViewById(id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.emailIdTextInputLayout;
      TextInputLayout emailIdTextInputLayout = rootView.findViewById(id);
      if (emailIdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.femaleImageView;
      ImageView femaleImageView = rootView.findViewById(id);
      if (femaleImageView == null) {
        break missingId;
      }

      id = R.id.firstNameTextInputLayout;
      TextInputLayout firstNameTextInputLayout = rootView.findViewById(id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = rootView.findViewById(id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.lastNameTextInputLayout;
      TextInputLayout lastNameTextInputLayout = rootView.findViewById(id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.maleImageView;
      ImageView maleImageView = rootView.findViewById(id);
      if (maleImageView == null) {
        break missingId;
      }

      // Looks up the profile_image ID. The field name is a camel-cased form, so renaming the ID in
      // the layout needs this line changed too.
      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // findViewById also checks the root view itself. If the root carries the relativeLayout ID,
      // this field refers to the root.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.statusTextInputLayout;
      TextInputLayout statusTextInputLayout = rootView.findViewById(id);
      if (statusTextInputLayout == null) {
        break missingId;
      }

      id = R.id.streamRecyclerView;
      ShimmerRecyclerView streamRecyclerView = rootView.findViewById(id);
      if (streamRecyclerView == null) {
        break missingId;
      }

      id = R.id.talukaSpinner;
      Spinner talukaSpinner = rootView.findViewById(id);
      if (talukaSpinner == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when none of the 25 checks broke out. The root is cast to RelativeLayout here
      // and nowhere earlier, so a wrong root type surfaces only after all IDs were found.
      return new ActivityNewMyProfileBinding((RelativeLayout) rootView, backButton, cameraImage,
          constraintLayout2, districtSpinner, emailIdTextInputLayout, femaleImageView,
          firstNameTextInputLayout, languageRecyclerView, lastNameTextInputLayout, linearLayout2,
          linearLayout3, linearLayout4, maleImageView, profileImage, relativeLayout, stateSpinner,
          statusTextInputLayout, streamRecyclerView, talukaSpinner, textView21, textView22,
          textView23, textView58, textView60, updateButton);
    }
    // Converts the failed numeric ID into its resource name. For example, a layout lacking
    // updateButton gives a message ending in id/updateButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the ID named, instead of leaving a null field to crash later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
