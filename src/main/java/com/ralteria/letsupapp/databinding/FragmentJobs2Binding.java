/*
 * Gives typed, final references to eleven views of the fragment_jobs2 layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each view by id in a fixed order, wraps the included app bar in
 * AppBarMainHomeBinding, and builds an instance only when every lookup succeeds; otherwise it
 * throws naming the first id it could not find. The root must be a LinearLayout, since bind casts
 * it to one.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralteria.letsupapp.R;

public final class FragmentJobs2Binding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the views inside the included app bar are reached
   * through its own fields.
   */
  @NonNull
  public final AppBarMainHomeBinding appBar;

  @NonNull
  public final CardView bookmarkButton;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final CardView shareButton;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final CardView whatsAppButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentJobs2Binding(@NonNull LinearLayout rootView, @NonNull AppBarMainHomeBinding appBar,
      @NonNull CardView bookmarkButton, @NonNull RelativeLayout buttonContainer,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull ImageView imageView24, @NonNull CardView shareButton, @NonNull TextView textView42,
      @NonNull TextView textView43, @NonNull TextView textView44, @NonNull CardView whatsAppButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bookmarkButton = bookmarkButton;
    this.buttonContainer = buttonContainer;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.shareButton = shareButton;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.whatsAppButton = whatsAppButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentJobs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build the root's layout params
    // from that parent, with attaching done as a separate step below.
    View root = inflater.inflate(R.layout.fragment_jobs2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to the
    // parent when the exception leaves.
    return bind(root);
  }

  /**
   * Each search covers rootView and all its descendants. Because the ids are checked in a fixed
   * order, the first absent one decides the message: if both bookmarkButton and shareButton are
   * missing, only the bookmarkButton id is reported.
   */
  @NonNull
  public static FragmentJobs2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's own bind runs here, before the remaining lookups, so anything it throws
      // stops this bind before bookmarkButton is checked.
      AppBarMainHomeBinding binding_appBar = AppBarMainHomeBinding.bind(appBar);

      id = R.id.bookmarkButton;
      CardView bookmarkButton = rootView.findViewById(id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      RelativeLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.shareButton;
      CardView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.whatsAppButton;
      CardView whatsAppButton = rootView.findViewById(id);
      if (whatsAppButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all eleven views were found.
      return new FragmentJobs2Binding((LinearLayout) rootView, binding_appBar, bookmarkButton,
          buttonContainer, imageView22, imageView23, imageView24, shareButton, textView42,
          textView43, textView44, whatsAppButton);
    }
    // Reached only through a break; getResourceName turns the numeric id of the failed lookup into
    // its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
