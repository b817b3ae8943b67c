/*
 * Binds the no-internet dialog layout, a ConstraintLayout holding an okay button and two text
 * views. inflate creates the tree from fragment_no_internet_dialog and calls bind. bind fetches
 * the three views in order and throws at the first one missing, so a returned binding has every
 * field set.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentNoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The points-earned dialog layout also uses the okayButton id. findViewById searches only under
   * the given root, so each binding picks up the button from its own tree.
   */
  @NonNull
  public final Button okayButton;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private FragmentNoInternetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button okayButton, @NonNull TextView textView10, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.okayButton = okayButton;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // okayButton is checked first, then textView10, then textView11; if both text views are
    // missing, the message names textView10.
    missingId: {
      id = R.id.okayButton;
      Button okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, even after all
      // three lookups have passed.
      return new FragmentNoInternetDialogBinding((ConstraintLayout) rootView, okayButton, textView10,
          textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
