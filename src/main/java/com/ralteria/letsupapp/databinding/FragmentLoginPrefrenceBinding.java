/*
 * Binds the fragment_login_prefrence layout, rooted at a RelativeLayout, to four typed fields:
 * fabButton, letsUpNews, recycleView2 and textView2. inflate builds the tree and passes its root
 * to bind. bind looks each id up in a fixed order and throws NullPointerException at the first
 * that is absent, so no partial binding is returned. recycleView2 is typed as the imported
 * ShimmerRecyclerView, so its library methods are reachable without a cast.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.ralteria.letsupapp.R;

public final class FragmentLoginPrefrenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fabButton;

  @NonNull
  public final TextView letsUpNews;

  @NonNull
  public final ShimmerRecyclerView recycleView2;

  @NonNull
  public final TextView textView2;

  private FragmentLoginPrefrenceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fabButton, @NonNull TextView letsUpNews,
      @NonNull ShimmerRecyclerView recycleView2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.fabButton = fabButton;
    this.letsUpNews = letsUpNews;
    this.recycleView2 = recycleView2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPrefrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPrefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; attaching
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_login_prefrence, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPrefrenceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing the error names fab_button
      // before any of the others.
      id = R.id.fab_button;
      RelativeLayout fabButton = rootView.findViewById(id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.letsUpNews;
      TextView letsUpNews = rootView.findViewById(id);
      if (letsUpNews == null) {
        break missingId;
      }

      id = R.id.recycle_view2;
      ShimmerRecyclerView recycleView2 = rootView.findViewById(id);
      if (recycleView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root; any other type throws
      // ClassCastException here after all four lookups pass.
      return new FragmentLoginPrefrenceBinding((RelativeLayout) rootView, fabButton, letsUpNews,
          recycleView2, textView2);
    }
    // getResourceName turns the int id back into its full name, for example
    // "com.ralteria.letsupapp:id/recycle_view2" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
