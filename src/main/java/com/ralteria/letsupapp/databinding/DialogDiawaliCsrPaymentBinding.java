/*
 * Binds the dialog_diawali_csr_payment layout: an amount EditText, a CheckBox, a MaterialButton, a
 * count TextView and a RecyclerView inside a LinearLayout root. Either inflate overload reads the
 * layout and delegates to bind. bind resolves the five children in field order and stops with a
 * NullPointerException naming the first absent ID. A successful bind yields an object whose view
 * references are all final and non-null.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralteria.letsupapp.R;

public final class DialogDiawaliCsrPaymentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaterialButton donateNowButton;

  @NonNull
  public final TextView donationCountTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogDiawaliCsrPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEditText, @NonNull CheckBox checkBox,
      @NonNull MaterialButton donateNowButton, @NonNull TextView donationCountTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.checkBox = checkBox;
    this.donateNowButton = donateNowButton;
    this.donationCountTextView = donationCountTextView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiawaliCsrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attach, so the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiawaliCsrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_diawali_csr_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiawaliCsrPaymentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step overwrites id before searching, so after a break it holds exactly the failing ID.
    // For example, with amountEditText and check_box present but donate_now_button absent, the
    // message names donate_now_button.
    missingId: {
      id = R.id.amountEditText;
      EditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.donate_now_button;
      // The found view is typed as MaterialButton. A different widget type under this ID fails at
      // this assignment with ClassCastException, not with the missing-view error.
      MaterialButton donateNowButton = rootView.findViewById(id);
      if (donateNowButton == null) {
        break missingId;
      }

      id = R.id.donationCountTextView;
      TextView donationCountTextView = rootView.findViewById(id);
      if (donationCountTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for this cast.
      return new DialogDiawaliCsrPaymentBinding((LinearLayout) rootView, amountEditText, checkBox,
          donateNowButton, donationCountTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
