/*
 * Wraps the recycler_itm_follow_me_on layout, a LinearLayout root with a single ImagePooler child,
 * in a binding with one typed field. Both inflate overloads feed bind, which finds that child once
 * and throws a NullPointerException naming its id when it is absent.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImagePooler;

public final class RecyclerItmFollowMeOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImagePooler imgSocialImg;

  private RecyclerItmFollowMeOnBinding(@NonNull LinearLayout rootView,
      @NonNull ImagePooler imgSocialImg) {
    this.rootView = rootView;
    this.imgSocialImg = imgSocialImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmFollowMeOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmFollowMeOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the layout root. The parent only
    // supplies layout params, and adding to it is done below when requested.
    View root = inflater.inflate(R.layout.recycler_itm_follow_me_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmFollowMeOnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_social_img;
      ImagePooler imgSocialImg = rootView.findViewById(id);
      if (imgSocialImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child was
      // found.
      return new RecyclerItmFollowMeOnBinding((LinearLayout) rootView, imgSocialImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
