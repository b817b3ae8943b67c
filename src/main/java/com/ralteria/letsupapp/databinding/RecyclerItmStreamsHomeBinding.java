/*
 * Binds a home stream row made of a FrameLayout root holding a colour block, an inner layout and a
 * stream label. bind fetches each of the three by id in turn and builds the instance only when all
 * are present. inflate is just inflation followed by bind.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class RecyclerItmStreamsHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout imgColor;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView txtStream;

  private RecyclerItmStreamsHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout imgColor, @NonNull LinearLayout linearMain,
      @NonNull TextView txtStream) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.linearMain = linearMain;
    this.txtStream = txtStream;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmStreamsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmStreamsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is added to it separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_itm_streams_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmStreamsHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_color;
      LinearLayout imgColor = rootView.findViewById(id);
      if (imgColor == null) {
        break missingId;
      }

      // Unlike the scheme-icon row, linearMain is a child found by id, not the root, since the
      // root here is a FrameLayout.
      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.txt_stream;
      TextView txtStream = rootView.findViewById(id);
      if (txtStream == null) {
        break missingId;
      }

      return new RecyclerItmStreamsHomeBinding((FrameLayout) rootView, imgColor, linearMain,
          txtStream);
    }
    // Reached only through a break, so id names the first of the three lookups that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
