/*
 * Binds adapter_ipl_quiz_answer. The root is a CardView, while the public rootView field is a
 * LinearLayout found inside it by the ID rootView, so the two fields have different types. A
 * missing LinearLayout ends binding with a NullPointerException naming that ID.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterIplQuizAnswerBinding implements ViewBinding {
  /**
   * A CardView returned by getRoot, separate from the LinearLayout field below.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final LinearLayout rootView;

  private AdapterIplQuizAnswerBinding(@NonNull CardView root, @NonNull LinearLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static AdapterIplQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIplQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ipl_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIplQuizAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search uses the layout ID rootView, not the method parameter of the same name; the
      // local variable is named rootViewLayout to keep the two apart.
      id = R.id.rootView;
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new AdapterIplQuizAnswerBinding((CardView) rootView, rootViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
