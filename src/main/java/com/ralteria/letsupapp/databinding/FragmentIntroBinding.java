/*
 * Binds the fragment_intro layout, exposing a LottieAnimationView, two TextViews and the root
 * RelativeLayout. The inflate overloads inflate without attaching, add the result to the parent if
 * asked, and pass it to bind. bind checks each child id in turn and throws a NullPointerException
 * naming the first one not found.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a lookup; changing one changes the other.
   */
  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView smallDescriptionView;

  @NonNull
  public final TextView textView;

  private FragmentIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView smallDescriptionView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.lottieAnimationView = lottieAnimationView;
    this.smallDescriptionView = smallDescriptionView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // No lookup and no id assignment here, because the root itself serves as the background
      // view. This step cannot fail, and the first id that can be reported is
      // R.id.lottieAnimationView.
      RelativeLayout backgroundView = (RelativeLayout) rootView;

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.smallDescriptionView;
      TextView smallDescriptionView = rootView.findViewById(id);
      if (smallDescriptionView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as backgroundView; both casts throw
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentIntroBinding((RelativeLayout) rootView, backgroundView, lottieAnimationView,
          smallDescriptionView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
