/*
 * Binds the app_bar_main_home layout, whose CoordinatorLayout root holds a content_main view. bind
 * finds that view and hands it to ContentMainBinding.bind, so the nested binding is built before
 * this one. Both inflate overloads end in bind.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AppBarMainHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainBinding contentMain;

  private AppBarMainHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainBinding contentMain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the returned view is this layout's own root, which bind casts to
    // CoordinatorLayout. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainHomeBinding bind(@NonNull View rootView) {
    // There is only one required view here, so its ID is named directly in the message instead of
    // being carried in an id variable through a labeled block.
    View contentMain = rootView.findViewById(R.id.content_main);
    if (contentMain == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_main)));
    }
    ContentMainBinding bindingContentMain = ContentMainBinding.bind(contentMain);

    return new AppBarMainHomeBinding((CoordinatorLayout) rootView, bindingContentMain);
  }
}
