/*
 * Binds the dialog_ipl_redeem_points layout: two TextInputLayouts (email_id and name), an
 * ImageView, a Button and a product-name TextView inside a LinearLayout root. inflate reads the
 * layout and passes it to bind, which looks up the five IDs in order. bind throws a
 * NullPointerException naming the first missing one, or otherwise builds the object through the
 * private constructor. No EditText is exposed directly, so callers reach the text through the
 * TextInputLayout fields.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.ralteria.letsupapp.R;

public final class DialogIplRedeemPointsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the input wrapper rather than the text field. The typed text is reached through
   * TextInputLayout.getEditText, which may return null if the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout emailIdTextInputLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView productNameTextView;

  private DialogIplRedeemPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailIdTextInputLayout, @NonNull ImageView imageView,
      @NonNull TextInputLayout nameTextInputLayout, @NonNull Button nextButton,
      @NonNull TextView productNameTextView) {
    this.rootView = rootView;
    this.emailIdTextInputLayout = emailIdTextInputLayout;
    this.imageView = imageView;
    this.nameTextInputLayout = nameTextInputLayout;
    this.nextButton = nextButton;
    this.productNameTextView = productNameTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIplRedeemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIplRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps attachment under this method's
    // control. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_ipl_redeem_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIplRedeemPointsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The email field is checked first, so a layout lacking both input layouts reports
      // email_id_text_input_layout and never reaches name_text_input_layout.
      id = R.id.email_id_text_input_layout;
      TextInputLayout emailIdTextInputLayout = rootView.findViewById(id);
      if (emailIdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = rootView.findViewById(id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      // Typed as Button; a MaterialButton in the layout also fits here, because it extends Button.
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.product_name_text_view;
      TextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      return new DialogIplRedeemPointsBinding((LinearLayout) rootView, emailIdTextInputLayout,
          imageView, nameTextInputLayout, nextButton, productNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
