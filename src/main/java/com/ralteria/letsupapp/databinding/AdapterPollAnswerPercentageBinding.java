/*
 * Wraps the adapter_poll_answer_percentage layout, a LinearLayout that holds a LineProgressBar and
 * two TextViews, in typed references. Both inflate overloads go through bind, which finds the
 * three children and only then constructs the binding. A missing child stops binding with a
 * NullPointerException that names it.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.LineProgressBar;

public final class AdapterPollAnswerPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom progress view from the app's util package; findViewById returns it already typed, so no
   * explicit cast is written.
   */
  @NonNull
  public final LineProgressBar lineProgressBar;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final TextView textView;

  private AdapterPollAnswerPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull LineProgressBar lineProgressBar, @NonNull TextView percentageTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.lineProgressBar = lineProgressBar;
    this.percentageTextView = percentageTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPollAnswerPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPollAnswerPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_poll_answer_percentage, parent, false);
    // Attaching happens after inflation and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPollAnswerPercentageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lineProgressBar;
      // The lookup searches the root and all its descendants, so the progress bar may sit at any
      // depth in the layout.
      LineProgressBar lineProgressBar = rootView.findViewById(id);
      if (lineProgressBar == null) {
        break missingId;
      }

      id = R.id.percentageTextView;
      TextView percentageTextView = rootView.findViewById(id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or this
      // cast fails.
      return new AdapterPollAnswerPercentageBinding((LinearLayout) rootView, lineProgressBar,
          percentageTextView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
