/*
 * Binds adapter_ipl_each_over_score, whose RelativeLayout root is exposed twice. bind casts the
 * root once for the private root field and again for the public rootView field, then looks up
 * runTextView. Only runTextView can be reported missing.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterIplEachOverScoreBinding implements ViewBinding {
  /**
   * Named root because the public field below already uses the name rootView.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Same RelativeLayout instance as root, exposed under the layout's own ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView runTextView;

  private AdapterIplEachOverScoreBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull TextView runTextView) {
    this.root = root;
    this.rootView = rootView;
    this.runTextView = runTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterIplEachOverScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIplEachOverScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ipl_each_over_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIplEachOverScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-ID exception.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      id = R.id.runTextView;
      TextView runTextView = rootView.findViewById(id);
      if (runTextView == null) {
        break missingId;
      }

      return new AdapterIplEachOverScoreBinding((RelativeLayout) rootView, rootViewLayout,
          runTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
