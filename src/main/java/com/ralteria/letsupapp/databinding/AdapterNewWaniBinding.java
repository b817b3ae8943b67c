/*
 * Gives typed access to the views of the adapter_new_wani layout, whose root is a RelativeLayout.
 * The children include a CarouselViewJamaJama, a RecyclerView and a title row. inflate builds the
 * tree and hands it to bind, which resolves five children by id in a fixed order. The first absent
 * child stops bind with a NullPointerException naming its id. Only when all five are found does
 * the private constructor run. Callers reach the root through getRoot and the children through the
 * public final fields.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jama.carouselviewjama.CarouselViewJamaJama;
import com.ralteria.letsupapp.R;

public final class AdapterNewWaniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the spelling of its resource id, corosuel_wani, camel-cased.
   */
  @NonNull
  public final CarouselViewJamaJama corosuelWani;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView viewAllTextView;

  @NonNull
  public final TextView waniCategoryTextView;

  @NonNull
  public final RelativeLayout waniCategoryTitleLayout;

  private AdapterNewWaniBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselViewJamaJama corosuelWani, @NonNull RecyclerView itemsRecyclerView,
      @NonNull TextView viewAllTextView, @NonNull TextView waniCategoryTextView,
      @NonNull RelativeLayout waniCategoryTitleLayout) {
    this.rootView = rootView;
    this.corosuelWani = corosuelWani;
    this.itemsRecyclerView = itemsRecyclerView;
    this.viewAllTextView = viewAllTextView;
    this.waniCategoryTextView = waniCategoryTextView;
    this.waniCategoryTitleLayout = waniCategoryTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewWaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewWaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach is false.
    // Attaching happens below only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_new_wani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewWaniBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child that was not
    // found.
    missingId: {
      // The resource name is underscored, while the field is camel-cased: corosuel_wani becomes
      // corosuelWani, and items_recycler_view becomes itemsRecyclerView.
      id = R.id.corosuel_wani;
      CarouselViewJamaJama corosuelWani = rootView.findViewById(id);
      if (corosuelWani == null) {
        break missingId;
      }

      // The lookup type must match the view declared in the layout. A different view class under
      // this id throws ClassCastException on assignment rather than the missing-view error.
      id = R.id.items_recycler_view;
      RecyclerView itemsRecyclerView = rootView.findViewById(id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewAllTextView;
      TextView viewAllTextView = rootView.findViewById(id);
      if (viewAllTextView == null) {
        break missingId;
      }

      id = R.id.waniCategoryTextView;
      TextView waniCategoryTextView = rootView.findViewById(id);
      if (waniCategoryTextView == null) {
        break missingId;
      }

      id = R.id.waniCategoryTitleLayout;
      RelativeLayout waniCategoryTitleLayout = rootView.findViewById(id);
      if (waniCategoryTitleLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrong root type is detected after all
      // five lookups succeed.
      return new AdapterNewWaniBinding((RelativeLayout) rootView, corosuelWani, itemsRecyclerView,
          viewAllTextView, waniCategoryTextView, waniCategoryTitleLayout);
    }
    // Resolves the failing id to its package:type/entry name for the message. If several views are
    // missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
