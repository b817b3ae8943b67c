/*
 * Binds the unread_message_layout, a FrameLayout holding one CountAnimationTextView. bind performs
 * the single lookup and either returns the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daasuu.cat.CountAnimationTextView;
import com.ralteria.letsupapp.R;

public final class UnreadMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountAnimationTextView tvUnreadChats;

  private UnreadMessageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CountAnimationTextView tvUnreadChats) {
    this.rootView = rootView;
    this.tvUnreadChats = tvUnreadChats;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.unread_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadMessageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tvUnreadChats;
      CountAnimationTextView tvUnreadChats = rootView.findViewById(id);
      if (tvUnreadChats == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root is another type throws
      // ClassCastException here, after the child was found.
      return new UnreadMessageLayoutBinding((FrameLayout) rootView, tvUnreadChats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
