/*
 * Binds the redeem product layout to typed fields. The inflate methods build the tree from
 * R.layout.activity_ipl_redeem_product, and bind finds an included app bar, a progress bar and a
 * list by ID. bind then stores them with the RelativeLayout root. A missing ID ends in a
 * NullPointerException that names it.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class ActivityIplRedeemProductBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarOtherBinding appBar1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same RelativeLayout as the private rootView, since bind passes the root for
   * both.
   */
  @NonNull
  public final RelativeLayout rootView12;

  private ActivityIplRedeemProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarOtherBinding appBar1, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView12) {
    this.rootView = rootView;
    this.appBar1 = appBar1;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootView12 = rootView12;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityIplRedeemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIplRedeemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ipl_redeem_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIplRedeemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar1;
      // The app bar is found as a plain View and then wrapped by ActionBarOtherBinding.bind.
      // Whatever that call throws is not caught here and escapes bind before the later lookups
      // run.
      View appBar1 = rootView.findViewById(id);
      if (appBar1 == null) {
        break missingId;
      }
      ActionBarOtherBinding binding_appBar1 = ActionBarOtherBinding.bind(appBar1);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, here and in the constructor call, both yielding
      // the same object.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ActivityIplRedeemProductBinding((RelativeLayout) rootView, binding_appBar1,
          progressBar, recyclerView, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
