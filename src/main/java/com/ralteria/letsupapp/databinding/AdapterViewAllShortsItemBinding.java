/*
 * Wraps the inflated view tree of one grid or list item and keeps direct references to its card,
 * its DashStatusView, its date text and its image. Callers either inflate the item layout through
 * one of the inflate overloads or pass an existing view to bind. bind resolves all four children
 * by ID in a fixed order and builds the holder only when every one is present. Otherwise it throws
 * a NullPointerException that names the missing child.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.DashStatusView;

public final class AdapterViewAllShortsItemBinding {
  /**
   * The item's outermost view. Only getRoot and getRoot_2 expose it, and both return this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final DashStatusView dashStatusView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imageView;

  private AdapterViewAllShortsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull DashStatusView dashStatusView,
      @NonNull TextView dateTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dashStatusView = dashStatusView;
    this.dateTextView = dateTextView;
    this.imageView = imageView;
  }

  @NonNull
  public View getRoot() {
    // Delegates so that both accessors always return the same root, with this one widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AdapterViewAllShortsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewAllShortsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches by hand afterwards. parent can be null only when
    // attachToParent is false, because otherwise addView is called on null.
    View root = inflater.inflate(R.layout.adapter_view_all_shorts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewAllShortsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. The code after the block therefore reports whichever
    // child failed first: cardView, then dash_status_view, then date_text_view, then imageView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dash_status_view;
      // The cast requires the view found under this ID to be a DashStatusView; any other type
      // throws ClassCastException.
      DashStatusView dashStatusView = (DashStatusView) rootView.findViewById(id);
      if (dashStatusView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = (TextView) rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root itself must be a LinearLayout, or
      // the cast throws.
      return new AdapterViewAllShortsItemBinding((LinearLayout) rootView, cardView, dashStatusView,
          dateTextView, imageView);
    }
    // For example, if cardView and dash_status_view are found but date_text_view is not, id still
    // holds that ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
