/*
 * Binds ten views of the fragment_location_prefrences layout, rooted at a ScrollView: three
 * Spinners named for state, district and taluka, a RecyclerView, a sign-up Button and five
 * TextViews. inflate creates the tree and bind looks up each id in turn, building the binding only
 * if all ten exist and throwing with the first missing id otherwise.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class FragmentLocationPrefrencesBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView byContinuing;

  @NonNull
  public final Spinner districtSpinner;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final TextView letsUpNews;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final Spinner talukaSpinner;

  @NonNull
  public final TextView termsAndCondition;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private FragmentLocationPrefrencesBinding(@NonNull ScrollView rootView,
      @NonNull TextView byContinuing, @NonNull Spinner districtSpinner,
      @NonNull RecyclerView languageRecyclerView, @NonNull TextView letsUpNews,
      @NonNull TextView privacyPolicy, @NonNull Button signUpButton, @NonNull Spinner stateSpinner,
      @NonNull TextView stateTextView, @NonNull Spinner talukaSpinner,
      @NonNull TextView termsAndCondition) {
    this.rootView = rootView;
    this.byContinuing = byContinuing;
    this.districtSpinner = districtSpinner;
    this.languageRecyclerView = languageRecyclerView;
    this.letsUpNews = letsUpNews;
    this.privacyPolicy = privacyPolicy;
    this.signUpButton = signUpButton;
    this.stateSpinner = stateSpinner;
    this.stateTextView = stateTextView;
    this.talukaSpinner = talukaSpinner;
    this.termsAndCondition = termsAndCondition;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static FragmentLocationPrefrencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPrefrencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent, if given, is used only to build the root's layout params;
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_location_prefrences, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order and stop at the first null, so a layout missing both
   * stateSpinner and talukaSpinner reports stateSpinner only.
   */
  @NonNull
  public static FragmentLocationPrefrencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.byContinuing;
      TextView byContinuing = rootView.findViewById(id);
      if (byContinuing == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      Spinner districtSpinner = rootView.findViewById(id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = rootView.findViewById(id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.letsUpNews;
      TextView letsUpNews = rootView.findViewById(id);
      if (letsUpNews == null) {
        break missingId;
      }

      // The id is privacy_policy while the field is privacyPolicy; the lookup uses the id, so a
      // layout edit must keep that id name.
      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = rootView.findViewById(id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.talukaSpinner;
      Spinner talukaSpinner = rootView.findViewById(id);
      if (talukaSpinner == null) {
        break missingId;
      }

      id = R.id.termsAndCondition;
      TextView termsAndCondition = rootView.findViewById(id);
      if (termsAndCondition == null) {
        break missingId;
      }

      // The root must be the ScrollView itself; any other type fails this cast.
      return new FragmentLocationPrefrencesBinding((ScrollView) rootView, byContinuing,
          districtSpinner, languageRecyclerView, letsUpNews, privacyPolicy, signUpButton,
          stateSpinner, stateTextView, talukaSpinner, termsAndCondition);
    }
    // id holds the last id tried, the one that came back null, and getResourceName gives its
    // readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
