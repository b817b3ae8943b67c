/*
 * Binds the fragment_jobs layout, whose RelativeLayout root holds an included app bar, a
 * LinearLayout button container and a CardStackView from the cardstackview library. inflate builds
 * the tree and passes it to bind, which resolves the three ids in order, wraps the app bar in
 * ActionBarOtherBinding and throws naming the first id not found.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteria.letsupapp.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentJobsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarOtherBinding appBar;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CardStackView cardStackView;

  private FragmentJobsBinding(@NonNull RelativeLayout rootView, @NonNull ActionBarOtherBinding appBar,
      @NonNull LinearLayout buttonContainer, @NonNull CardStackView cardStackView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContainer = buttonContainer;
    this.cardStackView = cardStackView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped before the other two lookups, so an error from ActionBarOtherBinding.bind surfaces
      // before button_container or card_stack_view is checked.
      ActionBarOtherBinding binding_appBar = ActionBarOtherBinding.bind(appBar);

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackView cardStackView = rootView.findViewById(id);
      if (cardStackView == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; any other root type fails this cast.
      return new FragmentJobsBinding((RelativeLayout) rootView, binding_appBar, buttonContainer,
          cardStackView);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
