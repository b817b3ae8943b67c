/*
 * Holds typed references to the views of the adapter_new_wani_item_full layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the layout and hand its root
 * to bind. bind finds each child by id, checks that it is present, and passes them all to the
 * private constructor; it can also be called directly on a view inflated elsewhere. Every field is
 * final and set once, so a binding stays tied to the one view tree it was made from.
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
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterNewWaniItemFullBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind stores the same object in parentView as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView txtSpecialTag;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView waniDateTextView;

  @NonNull
  public final ImageView waniImageView;

  @NonNull
  public final TextView waniTitleTextView;

  /**
   * Private, so instances come only from bind, which has already confirmed that no argument is
   * null.
   */
  private AdapterNewWaniItemFullBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView6, @NonNull LinearLayout parentView,
      @NonNull TextView txtSpecialTag, @NonNull View view2, @NonNull TextView waniDateTextView,
      @NonNull ImageView waniImageView, @NonNull TextView waniTitleTextView) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.parentView = parentView;
    this.txtSpecialTag = txtSpecialTag;
    this.view2 = view2;
    this.waniDateTextView = waniDateTextView;
    this.waniImageView = waniImageView;
    this.waniTitleTextView = waniTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewWaniItemFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's
    // layout width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewWaniItemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still gives the root layout parameters suited to
    // that parent, while the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_new_wani_item_full, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewWaniItemFullBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      // The root itself serves as parentView, so it is cast rather than looked up; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.txtSpecialTag;
      TextView txtSpecialTag = rootView.findViewById(id);
      if (txtSpecialTag == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.waniDateTextView;
      TextView waniDateTextView = rootView.findViewById(id);
      if (waniDateTextView == null) {
        break missingId;
      }

      id = R.id.waniImageView;
      ImageView waniImageView = rootView.findViewById(id);
      if (waniImageView == null) {
        break missingId;
      }

      id = R.id.waniTitleTextView;
      TextView waniTitleTextView = rootView.findViewById(id);
      if (waniTitleTextView == null) {
        break missingId;
      }

      return new AdapterNewWaniItemFullBinding((LinearLayout) rootView, cardView6, parentView,
          txtSpecialTag, view2, waniDateTextView, waniImageView, waniTitleTextView);
    }
    // id still holds the value set just before the failed lookup, so a missing txtSpecialTag is
    // reported under that name and not under an earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
