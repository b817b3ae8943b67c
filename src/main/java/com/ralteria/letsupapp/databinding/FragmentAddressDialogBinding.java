/*
 * Wraps the fragment_address_dialog layout under a ConstraintLayout root: two TextInputLayouts, a
 * MaterialButton, two ImageViews and five TextViews, all held in final public fields. inflate
 * creates the tree and passes its root to bind. bind looks up every id in a fixed order, builds
 * the object through the private constructor only when all ten are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralteria.letsupapp.R;

public final class FragmentAddressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the TextInputLayout container, not the edit field inside it; the text field is reached
   * through its getEditText, which returns null when the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final MaterialButton claimRewardButton;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPointsTextView;

  @NonNull
  public final TextView selectEmailIdView;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  /**
   * Only bind calls this, so every argument has already been checked for null and found under the
   * same root.
   */
  private FragmentAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addressTextInputLayout, @NonNull MaterialButton claimRewardButton,
      @NonNull ImageView imageView11, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull ImageView productImageView, @NonNull TextView productNameTextView,
      @NonNull TextView productPointsTextView, @NonNull TextView selectEmailIdView,
      @NonNull TextView textView21, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.addressTextInputLayout = addressTextInputLayout;
    this.claimRewardButton = claimRewardButton;
    this.imageView11 = imageView11;
    this.nameTextInputLayout = nameTextInputLayout;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPointsTextView = productPointsTextView;
    this.selectEmailIdView = selectEmailIdView;
    this.textView21 = textView21;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asked; attaching is done by hand below,
    // so a null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order: if addressTextInputLayout, claimRewardButton and imageView11 are
    // found but nameTextInputLayout is not, id holds R.id.nameTextInputLayout at the break and the
    // six later ids are never searched.
    missingId: {
      id = R.id.addressTextInputLayout;
      TextInputLayout addressTextInputLayout = rootView.findViewById(id);
      if (addressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.claimRewardButton;
      MaterialButton claimRewardButton = rootView.findViewById(id);
      if (claimRewardButton == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.nameTextInputLayout;
      TextInputLayout nameTextInputLayout = rootView.findViewById(id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productPointsTextView;
      TextView productPointsTextView = rootView.findViewById(id);
      if (productPointsTextView == null) {
        break missingId;
      }

      id = R.id.selectEmailIdView;
      TextView selectEmailIdView = rootView.findViewById(id);
      if (selectEmailIdView == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other type passes the lookups but throws
      // ClassCastException on this cast.
      return new FragmentAddressDialogBinding((ConstraintLayout) rootView, addressTextInputLayout,
          claimRewardButton, imageView11, nameTextInputLayout, productImageView, productNameTextView,
          productPointsTextView, selectEmailIdView, textView21, textView24);
    }
    // Reached only through a break; getResourceName turns the last recorded id into its full name,
    // for example one ending in id/nameTextInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
