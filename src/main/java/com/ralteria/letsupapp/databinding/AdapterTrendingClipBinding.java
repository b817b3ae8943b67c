/*
 * Exposes the six child views of the adapter_trending_clip layout, whose root is a CardView, as
 * typed fields. inflate creates the view tree and passes it to bind, which finds each child by id
 * in a fixed order and then stores them through the private constructor. If a child is absent,
 * bind throws a NullPointerException with that id's resource name instead of returning a partial
 * binding.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterTrendingClipBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTimeTextView;

  /**
   * RelativeLayout found by the id fullCardView. It is a child of the root, not a CardView itself.
   */
  @NonNull
  public final RelativeLayout fullCardView;

  @NonNull
  public final ImageView imageView;

  /**
   * LinearLayout found by the id shareButton, not a Button subclass.
   */
  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView viewCount;

  private AdapterTrendingClipBinding(@NonNull CardView rootView,
      @NonNull TextView dateTimeTextView, @NonNull RelativeLayout fullCardView,
      @NonNull ImageView imageView, @NonNull LinearLayout shareButton,
      @NonNull TextView titleTextView, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.fullCardView = fullCardView;
    this.imageView = imageView;
    this.shareButton = shareButton;
    this.titleTextView = titleTextView;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTrendingClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTrendingClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. Attaching happens separately below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_trending_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTrendingClipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Order of checks: dateTimeTextView, fullCardView, imageView, shareButton, titleTextView,
    // viewCount. A missing shareButton exits with id = R.id.shareButton after three successful
    // lookups, so titleTextView and viewCount are skipped.
    missingId: {
      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = rootView.findViewById(id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.fullCardView;
      RelativeLayout fullCardView = rootView.findViewById(id);
      if (fullCardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TextView viewCount = rootView.findViewById(id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root must be a CardView, or this cast
      // throws ClassCastException.
      return new AdapterTrendingClipBinding((CardView) rootView, dateTimeTextView, fullCardView,
          imageView, shareButton, titleTextView, viewCount);
    }
    // id holds the value from the failing lookup, converted to its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
