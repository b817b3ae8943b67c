/*
 * Binding for the action_bar_with_back layout, an AppBarLayout root containing a ConstraintLayout,
 * an included layout wrapped in its own BackBlueBinding, a Toolbar and a header TextView. bind
 * looks up the four children by id in a fixed order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class ActionBarWithBackBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the root itself cast to AppBarLayout, not a separate child view.
   */
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Child binding for the included layout, so its views are reached through includeBack rather
   * than directly on this binding.
   */
  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  private ActionBarWithBackBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull BackBlueBinding includeBack, @NonNull Toolbar toolbar, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.includeBack = includeBack;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarWithBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    AppBarLayout appBarLayout2 = (AppBarLayout) rootView;

    int id;
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The include is first found as a plain View under include_back. Only once it exists is it
      // handed to BackBlueBinding.bind, and any exception that call throws passes straight out of
      // this method.
      id = R.id.include_back;
      View includeBack1 = rootView.findViewById(id);
      if (includeBack1 == null) {
        break missingId;
      }
      BackBlueBinding includeBack = BackBlueBinding.bind(includeBack1);

      // Lookups run in the order constraintLayout3, include_back, toolbar, txt_header. If toolbar
      // and txt_header are both missing, only toolbar is reported, because the first failure stops
      // the search.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      return new ActionBarWithBackBinding((AppBarLayout) rootView, appBarLayout2, constraintLayout3,
          includeBack, toolbar, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
