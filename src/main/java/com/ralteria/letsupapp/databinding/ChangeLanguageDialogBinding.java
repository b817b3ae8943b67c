/*
 * Binds the change_language_dialog layout: a RelativeLayout root holding a back button, a
 * ConstraintLayout, a message text, a progress bar and a RecyclerView. inflate reads the layout
 * and calls bind, which looks up each child by ID in a fixed order and throws on the first absent
 * one. Otherwise bind passes the results to the private constructor. linearMain is not looked up;
 * it is the root itself, so it and getRoot return the same object.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class ChangeLanguageDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Points at the same RelativeLayout as rootView, so it is non-null once bind returns, and
   * changes made through it affect the whole dialog.
   */
  @NonNull
  public final RelativeLayout linearMain;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ChangeLanguageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull RelativeLayout linearMain, @NonNull TextView message,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.linearMain = linearMain;
    this.message = message;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // There is no findViewById and no null check here, because the root is taken as linearMain.
      // Its absence can never be reported, and id still holds constraintLayout's ID until the next
      // step.
      RelativeLayout linearMain = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChangeLanguageDialogBinding((RelativeLayout) rootView, backButton, constraintLayout,
          linearMain, message, progressBar, recyclerView);
    }
    // id is the ID of the failed lookup; for example, it is recycler_view when the four earlier
    // views exist. getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
