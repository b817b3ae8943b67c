/*
 * Gives typed access to a question row layout with two text views, an image view and two nested
 * linear layouts. inflate builds the view tree from the layout resource and passes the root to
 * bind. bind resolves all five children by ID before creating the binding, so a caller never
 * receives an object with a null field. Callers then read or change the views through the
 * binding's fields.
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
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final LinearLayout question;

  @NonNull
  public final TextView questionTitle;

  private AdapterFaqQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerTextView, @NonNull ImageView arrowRight,
      @NonNull LinearLayout details, @NonNull LinearLayout question,
      @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.arrowRight = arrowRight;
    this.details = details;
    this.question = question;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root gets layout parameters from parent, then adds
    // it only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view: if details is absent, question and questionTitle are
    // never searched and the exception names details, whose ID is still held in id.
    missingId: {
      id = R.id.answerTextView;
      TextView answerTextView = rootView.findViewById(id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.question;
      LinearLayout question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      return new AdapterFaqQuestionBinding((LinearLayout) rootView, answerTextView, arrowRight,
          details, question, questionTitle);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message shows a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
