/*
 * Binds the exo player fragment layout, a ConstraintLayout root containing one included layout
 * under include_exo. bind finds that included view and wraps it in a LayoutExoPlayerViewBinding.
 * The player's own views are reached through includeExo rather than through fields here.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentExoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutExoPlayerViewBinding includeExo;

  private FragmentExoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutExoPlayerViewBinding includeExo) {
    this.rootView = rootView;
    this.includeExo = includeExo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the ConstraintLayout that bind casts; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exo_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExoPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_exo;
      View includeExo = rootView.findViewById(id);
      if (includeExo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the included layout's
      // root view.
      LayoutExoPlayerViewBinding binding_includeExo = LayoutExoPlayerViewBinding.bind(includeExo);

      return new FragmentExoPlayerViewBinding((ConstraintLayout) rootView, binding_includeExo);
    }
    // Reached only when include_exo is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
