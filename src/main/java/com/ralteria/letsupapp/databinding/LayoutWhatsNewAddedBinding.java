/*
 * Binds the layout_whats_new_added layout, rooted in a LinearLayout, to four
 * CountAnimationTextView fields for the broadcast, shorts, streams and wani counts. Both inflate
 * overloads inflate the layout and hand the root to bind. bind requires all four children and
 * throws a NullPointerException naming the first missing id. The fields are final and set only
 * through the private constructor, so one binding stays tied to one view tree.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daasuu.cat.CountAnimationTextView;
import com.ralteria.letsupapp.R;

public final class LayoutWhatsNewAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountAnimationTextView broadcastCountTextView;

  @NonNull
  public final CountAnimationTextView shortsCountTextView;

  @NonNull
  public final CountAnimationTextView streamsCountTextView;

  @NonNull
  public final CountAnimationTextView waniCountTextView;

  private LayoutWhatsNewAddedBinding(@NonNull LinearLayout rootView,
      @NonNull CountAnimationTextView broadcastCountTextView,
      @NonNull CountAnimationTextView shortsCountTextView,
      @NonNull CountAnimationTextView streamsCountTextView,
      @NonNull CountAnimationTextView waniCountTextView) {
    this.rootView = rootView;
    this.broadcastCountTextView = broadcastCountTextView;
    this.shortsCountTextView = shortsCountTextView;
    this.streamsCountTextView = streamsCountTextView;
    this.waniCountTextView = waniCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsNewAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsNewAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the parent contributes only layout params. The addView
    // call below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_whats_new_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four ids are checked in the order broadcast, shorts, streams, wani. With both
   * shortsCountTextView and waniCountTextView missing, the message names shortsCountTextView.
   */
  @NonNull
  public static LayoutWhatsNewAddedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.broadcastCountTextView;
      // findViewById searches the root and its descendants. The result is cast to
      // CountAnimationTextView, so a view with this id of another class throws ClassCastException
      // here.
      CountAnimationTextView broadcastCountTextView = rootView.findViewById(id);
      if (broadcastCountTextView == null) {
        break missingId;
      }

      id = R.id.shortsCountTextView;
      CountAnimationTextView shortsCountTextView = rootView.findViewById(id);
      if (shortsCountTextView == null) {
        break missingId;
      }

      id = R.id.streamsCountTextView;
      CountAnimationTextView streamsCountTextView = rootView.findViewById(id);
      if (streamsCountTextView == null) {
        break missingId;
      }

      id = R.id.waniCountTextView;
      CountAnimationTextView waniCountTextView = rootView.findViewById(id);
      if (waniCountTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A root of another
      // type therefore surfaces as ClassCastException, not as a missing-id error.
      return new LayoutWhatsNewAddedBinding((LinearLayout) rootView, broadcastCountTextView,
          shortsCountTextView, streamsCountTextView, waniCountTextView);
    }
    // getResourceName turns the id of the first missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
