/*
 * Binds the recycler_itm_post_counter layout: a LinearLayout root with an ImagePooler named icon
 * and two TextViews for a category and a count. Either inflate overload produces the root view and
 * passes it to bind. bind resolves the three children in a fixed order and builds the immutable
 * holder. If a child is absent, bind throws NullPointerException naming that child's id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImagePooler;

public final class RecyclerItmPostCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImagePooler icon;

  @NonNull
  public final TextView txtPostCategory;

  @NonNull
  public final TextView txtPostCount;

  private RecyclerItmPostCounterBinding(@NonNull LinearLayout rootView, @NonNull ImagePooler icon,
      @NonNull TextView txtPostCategory, @NonNull TextView txtPostCount) {
    this.rootView = rootView;
    this.icon = icon;
    this.txtPostCategory = txtPostCategory;
    this.txtPostCount = txtPostCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmPostCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmPostCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root; the manual addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.recycler_itm_post_counter, parent, false);
    if (attachToParent) {
      // Throws if parent is null here, because attachToParent was true without a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmPostCounterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a check fails the throw reports that exact view:
    // icon first, then txt_post_category, then txt_post_count.
    missingId: {
      id = R.id.icon;
      // The cast requires the view with this id to be an ImagePooler; a different type throws
      // ClassCastException rather than being reported as missing.
      ImagePooler icon = (ImagePooler) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_post_category;
      TextView txtPostCategory = (TextView) rootView.findViewById(id);
      if (txtPostCategory == null) {
        break missingId;
      }

      id = R.id.txt_post_count;
      TextView txtPostCount = (TextView) rootView.findViewById(id);
      if (txtPostCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new RecyclerItmPostCounterBinding((LinearLayout) rootView, icon, txtPostCategory,
          txtPostCount);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
