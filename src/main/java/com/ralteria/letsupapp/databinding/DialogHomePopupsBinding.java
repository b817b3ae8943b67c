/*
 * Binds the dialog_home_popups layout, exposing seven child views under a LinearLayout root: two
 * ImageViews, two LinearLayouts, two TextViews and a SelectableRoundedImageView. inflate loads the
 * layout and calls bind. bind searches each ID in a fixed order, stops at the first one not found
 * and reports it by resource name. The private constructor is reached only from bind, so every
 * instance holds all seven views plus the root.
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

import com.joooonho.SelectableRoundedImageView;
import com.ralteria.letsupapp.R;

public final class DialogHomePopupsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView closePopup;

  /**
   * Found under constraint_dialog as a LinearLayout. If the layout gives the root this ID,
   * findViewById returns the root itself, so this field and rootView would be the same object.
   */
  @NonNull
  public final LinearLayout constraintDialog;

  /**
   * Typed as TextView, so the layout may use a plain TextView or any subclass, such as a Button,
   * for popupActionButton.
   */
  @NonNull
  public final TextView popupActionButton;

  @NonNull
  public final SelectableRoundedImageView popupImageView;

  @NonNull
  public final LinearLayout popupLinearLayout;

  @NonNull
  public final TextView popupMessageTextview;

  private DialogHomePopupsBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionImage,
      @NonNull ImageView closePopup, @NonNull LinearLayout constraintDialog,
      @NonNull TextView popupActionButton, @NonNull SelectableRoundedImageView popupImageView,
      @NonNull LinearLayout popupLinearLayout, @NonNull TextView popupMessageTextview) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.closePopup = closePopup;
    this.constraintDialog = constraintDialog;
    this.popupActionButton = popupActionButton;
    this.popupImageView = popupImageView;
    this.popupLinearLayout = popupLinearLayout;
    this.popupMessageTextview = popupMessageTextview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomePopupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomePopupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_popups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomePopupsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_image;
      ImageView actionImage = rootView.findViewById(id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.close_popup;
      ImageView closePopup = rootView.findViewById(id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.constraint_dialog;
      LinearLayout constraintDialog = rootView.findViewById(id);
      if (constraintDialog == null) {
        break missingId;
      }

      id = R.id.popupActionButton;
      TextView popupActionButton = rootView.findViewById(id);
      if (popupActionButton == null) {
        break missingId;
      }

      id = R.id.popupImageView;
      // SelectableRoundedImageView comes from an outside library. If the view under popupImageView
      // is not of that type, the assignment throws ClassCastException instead of the missing-view
      // error.
      SelectableRoundedImageView popupImageView = rootView.findViewById(id);
      if (popupImageView == null) {
        break missingId;
      }

      id = R.id.popupLinearLayout;
      LinearLayout popupLinearLayout = rootView.findViewById(id);
      if (popupLinearLayout == null) {
        break missingId;
      }

      id = R.id.popupMessageTextview;
      TextView popupMessageTextview = rootView.findViewById(id);
      if (popupMessageTextview == null) {
        break missingId;
      }

      // All seven lookups have passed; the LinearLayout cast on the root is the last check before
      // construction.
      return new DialogHomePopupsBinding((LinearLayout) rootView, actionImage, closePopup,
          constraintDialog, popupActionButton, popupImageView, popupLinearLayout,
          popupMessageTextview);
    }
    // Only the first missing ID is named and later ones are never checked, so adding one view can
    // bring up another missing one on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
