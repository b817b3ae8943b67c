/*
 * Gives typed access to the activity_diwali_csr_all_donation_user layout: a RelativeLayout root, a
 * ProgressBar, a RecyclerView and a nested ActionBarOtherBinding built from the view under id
 * appBar. inflate creates the tree and, if asked, adds it to a parent before handing it to bind.
 * bind looks up each required view in a fixed order and throws NullPointerException naming the
 * first one it does not find.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class ActivityDiwaliCsrAllDonationUserBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarOtherBinding appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDiwaliCsrAllDonationUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarOtherBinding appBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiwaliCsrAllDonationUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiwaliCsrAllDonationUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diwali_csr_all_donation_user, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiwaliCsrAllDonationUserBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built only after the appBar view is found, and before the remaining
      // lookups run.
      ActionBarOtherBinding binding_appBar = ActionBarOtherBinding.bind(appBar);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // If progressBar and recyclerView are both absent, the block exits at the progress bar with
      // id still R.id.progressBar, so this lookup never runs and the message names only the
      // progress bar.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityDiwaliCsrAllDonationUserBinding((RelativeLayout) rootView, binding_appBar,
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
