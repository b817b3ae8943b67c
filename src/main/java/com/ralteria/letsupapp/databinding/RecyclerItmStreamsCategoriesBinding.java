/*
 * Binds a stream-category row: a follow label, a nested RecyclerView for the category's items and
 * a title label, under a RelativeLayout root. inflate produces the tree and hands it to bind. bind
 * looks the three children up in a fixed order and throws on the first one missing.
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

import com.ralteria.letsupapp.R;

public final class RecyclerItmStreamsCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final RecyclerView recyclerCategoryData;

  @NonNull
  public final TextView txtStreamNewsTitle;

  private RecyclerItmStreamsCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView followButton, @NonNull RecyclerView recyclerCategoryData,
      @NonNull TextView txtStreamNewsTitle) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.recyclerCategoryData = recyclerCategoryData;
    this.txtStreamNewsTitle = txtStreamNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmStreamsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmStreamsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView only when requested.
    View root = inflater.inflate(R.layout.recycler_itm_streams_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmStreamsCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run follow button, then list, then title. If both the list and the title are absent,
    // only the list's id is reported, because control leaves at the first failure.
    missingId: {
      id = R.id.followButton;
      TextView followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.recycler_category_data;
      RecyclerView recyclerCategoryData = rootView.findViewById(id);
      if (recyclerCategoryData == null) {
        break missingId;
      }

      id = R.id.txt_stream_news_title;
      TextView txtStreamNewsTitle = rootView.findViewById(id);
      if (txtStreamNewsTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; otherwise it throws
      // ClassCastException instead of the missing-id error.
      return new RecyclerItmStreamsCategoriesBinding((RelativeLayout) rootView, followButton,
          recyclerCategoryData, txtStreamNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
