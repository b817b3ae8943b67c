/*
 * Wraps the refer-and-earn QR layout. inflate builds the tree from
 * R.layout.activity_refer_and_earn_qr, and bind finds five required children under the
 * ConstraintLayout root, throwing an exception that names the first one absent. The appBar child
 * is an included layout turned into a nested ActionBarOtherBinding, while the other children are
 * kept as plain view references. The root is cast to ConstraintLayout only after every lookup has
 * succeeded.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ralteria.letsupapp.R;

public final class ActivityReferAndEarnQrBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included action bar, built in bind from the view found under
   * R.id.appBar.
   */
  @NonNull
  public final ActionBarOtherBinding appBar;

  @NonNull
  public final ConstraintLayout combinedImageView;

  @NonNull
  public final ImageView mainRel;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final MaterialButton shareButton;

  private ActivityReferAndEarnQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarOtherBinding appBar, @NonNull ConstraintLayout combinedImageView,
      @NonNull ImageView mainRel, @NonNull ImageView qrCodeImageView,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.combinedImageView = combinedImageView;
    this.mainRel = mainRel;
    this.qrCodeImageView = qrCodeImageView;
    this.shareButton = shareButton;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityReferAndEarnQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferAndEarnQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refer_and_earn_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferAndEarnQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as appBar is found, before the remaining lookups, so anything
      // it throws surfaces before later children are checked.
      ActionBarOtherBinding binding_appBar = ActionBarOtherBinding.bind(appBar);

      id = R.id.combinedImageView;
      ConstraintLayout combinedImageView = rootView.findViewById(id);
      if (combinedImageView == null) {
        break missingId;
      }

      id = R.id.mainRel;
      ImageView mainRel = rootView.findViewById(id);
      if (mainRel == null) {
        break missingId;
      }

      // This id uses underscores while the field is camelCase, so the lookup goes by
      // R.id.qr_code_image_view and the field name does not match it.
      id = R.id.qr_code_image_view;
      ImageView qrCodeImageView = rootView.findViewById(id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      return new ActivityReferAndEarnQrBinding((ConstraintLayout) rootView, binding_appBar,
          combinedImageView, mainRel, qrCodeImageView, shareButton);
    }
    // Turns the id held from the failed lookup into its resource name for the message, so only the
    // first missing child is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
