/*
 * Binds adapter_article_text_type, a RelativeLayout item wrapping a single WhatsAppTextView
 * exposed as tvArticleTextType. Both inflate overloads end in bind, which finds that view by id.
 * bind then either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class AdapterArticleTextTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WhatsAppTextView tvArticleTextType;

  private AdapterArticleTextTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull WhatsAppTextView tvArticleTextType) {
    this.rootView = rootView;
    this.tvArticleTextType = tvArticleTextType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only lends layout parameters; attaching
    // happens afterwards through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_article_text_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleTextTypeBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means the message below can only name tv_article_text_type. If that
    // element is not a WhatsAppTextView, the assignment throws ClassCastException instead.
    missingId: {
      id = R.id.tv_article_text_type;
      WhatsAppTextView tvArticleTextType = rootView.findViewById(id);
      if (tvArticleTextType == null) {
        break missingId;
      }

      // Reached only when the text view exists; the root must be a RelativeLayout for the cast to
      // succeed.
      return new AdapterArticleTextTypeBinding((RelativeLayout) rootView, tvArticleTextType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
