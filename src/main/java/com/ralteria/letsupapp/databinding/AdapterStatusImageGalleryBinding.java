/*
 * Gives typed access to the four child views of the adapter_status_image_gallery layout, whose
 * root is a CardView. Either inflate overload builds the view tree and then calls bind, which
 * resolves every child by id before the private constructor stores them. If any child is absent,
 * no binding is made and a NullPointerException names the first id not found.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterStatusImageGalleryBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot typed as CardView rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout parentContsraint;

  private AdapterStatusImageGalleryBinding(@NonNull CardView rootView,
      @NonNull View backgroundView, @NonNull ImageView iconImageView,
      @NonNull ImageView imageView, @NonNull RelativeLayout parentContsraint) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.iconImageView = iconImageView;
    this.imageView = imageView;
    this.parentContsraint = parentContsraint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatusImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent container and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatusImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the root is added at most once, by the explicit addView
    // below. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.adapter_status_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatusImageGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups run in a fixed order: backgroundView, iconImageView, imageView, parentContsraint. If
    // iconImageView is missing, the break exits with id = R.id.iconImageView and the two later
    // checks are skipped.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.parentContsraint;
      RelativeLayout parentContsraint = rootView.findViewById(id);
      if (parentContsraint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root itself must be a CardView or this
      // cast throws.
      return new AdapterStatusImageGalleryBinding((CardView) rootView, backgroundView,
          iconImageView, imageView, parentContsraint);
    }
    // Turns the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
