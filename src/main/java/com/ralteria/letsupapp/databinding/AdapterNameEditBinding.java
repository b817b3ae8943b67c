/*
 * Binds adapter_name_edit, a LinearLayout root with two AppCompatButtons, an EditText and a
 * TextView. bind finds them by ID in the order cancelButton, nameEditTextView, nameTextView,
 * saveButton, and only then builds the object. Callers get either every field non-null or a
 * NullPointerException naming the first ID that was not found.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view at this ID must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final EditText nameEditTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final AppCompatButton saveButton;

  private AdapterNameEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull EditText nameEditTextView,
      @NonNull TextView nameTextView, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.nameEditTextView = nameEditTextView;
    this.nameTextView = nameTextView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back detached; it is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNameEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup: if cancelButton is absent, none of the other three are searched for.
      id = R.id.cancelButton;
      AppCompatButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.nameEditTextView;
      EditText nameEditTextView = rootView.findViewById(id);
      if (nameEditTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterNameEditBinding((LinearLayout) rootView, cancelButton, nameEditTextView,
          nameTextView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
