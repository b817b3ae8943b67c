/*
 * Holds the two views of one recycler_itm_brodcast_news row, a CardView and an ImagePooler,
 * together with the FrameLayout root. Both inflate overloads end in bind, which finds each view by
 * id and fails loudly if one is absent.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImagePooler;

public final class RecyclerItmBrodcastNewsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImagePooler imgIcon;

  private RecyclerItmBrodcastNewsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardIcon, @NonNull ImagePooler imgIcon) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imgIcon = imgIcon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmBrodcastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmBrodcastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row's own root comes back, and parent only supplies
    // layout params; attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_itm_brodcast_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmBrodcastNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the error can name the view that was
      // not found.
      id = R.id.card_icon;
      CardView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImagePooler imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after both lookups succeed, so a root of another
      // type passes the id checks and then throws ClassCastException.
      return new RecyclerItmBrodcastNewsBinding((FrameLayout) rootView, cardIcon, imgIcon);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
