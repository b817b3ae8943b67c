/*
 * Gives typed access to the two child views of the adapter_new_wani_genres layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind. bind looks up the name text view and the
 * image view by id, then throws a NullPointerException naming the first one absent. Otherwise it
 * returns a binding holding both and the root.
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

public final class AdapterNewWaniGenresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows its id generNameTextView exactly, including its spelling.
   */
  @NonNull
  public final TextView generNameTextView;

  @NonNull
  public final ImageView genreImageView;

  private AdapterNewWaniGenresBinding(@NonNull LinearLayout rootView,
      @NonNull TextView generNameTextView, @NonNull ImageView genreImageView) {
    this.rootView = rootView;
    this.generNameTextView = generNameTextView;
    this.genreImageView = genreImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewWaniGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewWaniGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so bind always runs on the root itself. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_new_wani_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewWaniGenresBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Lookups run in order: generNameTextView first, then genreImageView. That order decides which
    // id the error names when both are missing.
    missingId: {
      id = R.id.generNameTextView;
      TextView generNameTextView = rootView.findViewById(id);
      if (generNameTextView == null) {
        break missingId;
      }

      id = R.id.genreImageView;
      ImageView genreImageView = rootView.findViewById(id);
      if (genreImageView == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, after both children have been found.
      return new AdapterNewWaniGenresBinding((LinearLayout) rootView, generNameTextView,
          genreImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
