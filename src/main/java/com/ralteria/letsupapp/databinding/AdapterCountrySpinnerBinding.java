/*
 * Holds the views of one adapter_country_spinner row: a LinearLayout root with a country name
 * TextView and an EmojiTextView from androidx.emoji2. inflate creates the tree and hands it to
 * bind, which resolves both children and throws on the first missing one.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;

import com.ralteria.letsupapp.R;

public final class AdapterCountrySpinnerBinding {
  private final LinearLayout rootView;

  public final TextView countryNameTextView;

  public final EmojiTextView emojiTextView;

  private AdapterCountrySpinnerBinding(LinearLayout rootView, TextView countryNameTextView,
      EmojiTextView emojiTextView) {
    this.rootView = rootView;
    this.countryNameTextView = countryNameTextView;
    this.emojiTextView = emojiTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountrySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountrySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_country_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountrySpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView countryNameTextView = rootView.findViewById(R.id.countryNameTextView);
      if (countryNameTextView == null) {
        id = R.id.countryNameTextView;
        break missingId;
      }
      // findViewById's generic result is cast to EmojiTextView, so a view of another type under
      // this id raises ClassCastException rather than the missing-view exception.
      EmojiTextView emojiTextView = rootView.findViewById(R.id.emojiTextView);
      if (emojiTextView == null) {
        id = R.id.emojiTextView;
        break missingId;
      }
      return new AdapterCountrySpinnerBinding((LinearLayout) rootView, countryNameTextView,
          emojiTextView);
    }
    // Only reached after a break; the integer id becomes its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
