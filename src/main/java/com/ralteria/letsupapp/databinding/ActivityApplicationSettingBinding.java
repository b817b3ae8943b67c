/*
 * Binds the application settings screen laid out in `R.layout.activity_application_setting`.
 * `inflate` builds the tree under a `RelativeLayout` root, and `bind` resolves seventeen children
 * by id: the included action bar, three switches, text views, icons, dividers and several row
 * containers. Lookups run in a fixed order and stop at the first absent id, which is then reported
 * by resource name in a `NullPointerException`. The included action bar is wrapped in its own
 * binding, so callers reach it through `appBarOption` rather than through a raw view. A built
 * instance therefore holds a non-null reference in every field.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class ActivityApplicationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object for the included action bar, built by `ActionBarOtherBinding.bind`, not
   * the included view itself.
   */
  @NonNull
  public final ActionBarOtherBinding appBarOption;

  @NonNull
  public final Switch chatSwitch;

  @NonNull
  public final TextView chatsTextView;

  @NonNull
  public final LinearLayout clearDataAfter;

  /**
   * Despite its name this is typed `LinearLayout`. The view at `R.id.clearDataTextView` must be a
   * `LinearLayout`, or the assignment in `bind` throws `ClassCastException`.
   */
  @NonNull
  public final LinearLayout clearDataTextView;

  @NonNull
  public final Switch darkModeSwitch;

  @NonNull
  public final TextView deleteDataAfter;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * The three dividers are typed as plain `View`, so any view class at their ids passes the
   * lookup.
   */
  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final LinearLayout logoutView;

  @NonNull
  public final ImageView nightImageView;

  @NonNull
  public final RelativeLayout nightModeView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final Switch statusSwitch;

  @NonNull
  public final TextView statusTextView;

  private ActivityApplicationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarOtherBinding appBarOption, @NonNull Switch chatSwitch,
      @NonNull TextView chatsTextView, @NonNull LinearLayout clearDataAfter,
      @NonNull LinearLayout clearDataTextView, @NonNull Switch darkModeSwitch,
      @NonNull TextView deleteDataAfter, @NonNull ImageView deleteIcon,
      @NonNull View dividerFour, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull LinearLayout logoutView, @NonNull ImageView nightImageView,
      @NonNull RelativeLayout nightModeView, @NonNull ImageView notificationIcon,
      @NonNull Switch statusSwitch, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.appBarOption = appBarOption;
    this.chatSwitch = chatSwitch;
    this.chatsTextView = chatsTextView;
    this.clearDataAfter = clearDataAfter;
    this.clearDataTextView = clearDataTextView;
    this.darkModeSwitch = darkModeSwitch;
    this.deleteDataAfter = deleteDataAfter;
    this.deleteIcon = deleteIcon;
    this.dividerFour = dividerFour;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.logoutView = logoutView;
    this.nightImageView = nightImageView;
    this.nightModeView = nightModeView;
    this.notificationIcon = notificationIcon;
    this.statusSwitch = statusSwitch;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching waits for the check
    // below, where a true flag with a null parent fails at `addView` with a
    // `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_application_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBarOption;
      View appBarOption = rootView.findViewById(id);
      if (appBarOption == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested `bind` always receives a found view. An
      // exception thrown inside it leaves this method directly rather than through the missing-id
      // message.
      ActionBarOtherBinding appBarOptionBinding = ActionBarOtherBinding.bind(appBarOption);

      id = R.id.chatSwitch;
      Switch chatSwitch = rootView.findViewById(id);
      if (chatSwitch == null) {
        break missingId;
      }

      id = R.id.chatsTextView;
      TextView chatsTextView = rootView.findViewById(id);
      if (chatsTextView == null) {
        break missingId;
      }

      id = R.id.clearDataAfter;
      LinearLayout clearDataAfter = rootView.findViewById(id);
      if (clearDataAfter == null) {
        break missingId;
      }

      id = R.id.clearDataTextView;
      LinearLayout clearDataTextView = rootView.findViewById(id);
      if (clearDataTextView == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      Switch darkModeSwitch = rootView.findViewById(id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.deleteDataAfter;
      TextView deleteDataAfter = rootView.findViewById(id);
      if (deleteDataAfter == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.dividerFour;
      View dividerFour = rootView.findViewById(id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = rootView.findViewById(id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.logoutView;
      LinearLayout logoutView = rootView.findViewById(id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.nightImageView;
      ImageView nightImageView = rootView.findViewById(id);
      if (nightImageView == null) {
        break missingId;
      }

      id = R.id.nightModeView;
      // `nightModeView` is a nested `RelativeLayout`, distinct from the root `RelativeLayout`
      // returned by `getRoot`.
      RelativeLayout nightModeView = rootView.findViewById(id);
      if (nightModeView == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.statusSwitch;
      Switch statusSwitch = rootView.findViewById(id);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast requires the inflated root to be a
      // `RelativeLayout`; otherwise `ClassCastException` is thrown here.
      return new ActivityApplicationSettingBinding((RelativeLayout) rootView, appBarOptionBinding,
          chatSwitch, chatsTextView, clearDataAfter, clearDataTextView, darkModeSwitch,
          deleteDataAfter, deleteIcon, dividerFour, dividerOne, dividerTwo, logoutView,
          nightImageView, nightModeView, notificationIcon, statusSwitch, statusTextView);
    }
    // This is reached only through a break, with `id` set to the first absent view. For example, a
    // missing `darkModeSwitch` stops the chain before `deleteDataAfter` is looked up, and the
    // message names `R.id.darkModeSwitch`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
