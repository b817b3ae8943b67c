/*
 * Binds the tags_ui layout, whose root is itself the only bound view, a TextView.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class TagsUiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTags;

  private TagsUiBinding(@NonNull TextView rootView, @NonNull TextView txtTags) {
    this.rootView = rootView;
    this.txtTags = txtTags;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tags_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsUiBinding bind(@NonNull View rootView) {
    // The null check is explicit because no findViewById call comes first that would fail on a
    // null root; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. The root is cast and stored as both rootView and txtTags, so both
    // fields refer to the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView txtTags = (TextView) rootView;

    return new TagsUiBinding((TextView) rootView, txtTags);
  }
}
