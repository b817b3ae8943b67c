/*
 * Wraps the recycler_itm_city_news_lite layout, a CardView root with an ImageManager, two text
 * views and an ImageView, as typed fields. inflate builds the root without letting the inflater
 * attach it and hands it to bind, which also accepts roots built elsewhere. bind checks each
 * required child in order and throws on the first missing one, so callers get either a full
 * binding or an exception.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class RecyclerItmCityNewsLiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageManager imageView28;

  /**
   * Refers to the root CardView itself, not a child.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final ImageView videoIcon;

  private RecyclerItmCityNewsLiteBinding(@NonNull CardView rootView,
      @NonNull ImageManager imageView28, @NonNull CardView main, @NonNull TextView textView63,
      @NonNull TextView textView70, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.imageView28 = imageView28;
    this.main = main;
    this.textView63 = textView63;
    this.textView70 = textView70;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmCityNewsLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmCityNewsLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_itm_city_news_lite, parent, false);
    // Attaching happens here rather than inside inflater.inflate, so the returned root stays this
    // layout's top view. A null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmCityNewsLiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView28;
      ImageManager imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      // The root cast comes after the imageView28 lookup. A missing imageView28 is therefore
      // reported before a wrong root type could surface as a ClassCastException.
      CardView main = (CardView) rootView;

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      return new RecyclerItmCityNewsLiteBinding((CardView) rootView, imageView28, main, textView63,
          textView70, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
