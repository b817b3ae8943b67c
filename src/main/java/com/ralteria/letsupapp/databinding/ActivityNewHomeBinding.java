/*
 * Holds typed references to the views of the activity_new_home layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by ID in a fixed order, wraps the app_main child in its own
 * AppBarMainHomeBinding, and treats the root itself as the drawer layout. If any lookup returns
 * null, bind stops and throws a NullPointerException naming the missing ID, so a binding exists
 * only when every view was found. All fields are final and set once in the private constructor.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.CircularImagePoolar;

public final class ActivityNewHomeBinding implements ViewBinding {
  /**
   * Same object as drawerLayout. It is kept separately to back getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding over the included app_main view rather than a plain view. Lookups for that
   * view's own children happen inside its bind call.
   */
  @NonNull
  public final AppBarMainHomeBinding appMain;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Not looked up by ID. bind casts the root itself, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameProf;

  @NonNull
  public final ImageView imgCloseDrawer;

  /**
   * Typed as the app's own circular image class, so the layout must use that class or a subclass
   * for img_drawer_image, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final CircularImagePoolar imgDrawerImage;

  @NonNull
  public final ImageView imgUserImgBack;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerFollowup;

  @NonNull
  public final RecyclerView recyclerViewNavigations;

  @NonNull
  public final SwitchMaterial switchTheme;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtFollowUs;

  @NonNull
  public final TextView txtProfCompletion;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityNewHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainHomeBinding appMain,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameProf,
      @NonNull ImageView imgCloseDrawer, @NonNull CircularImagePoolar imgDrawerImage,
      @NonNull ImageView imgUserImgBack, @NonNull LinearLayout linearLayout8,
      @NonNull NavigationView navView, @NonNull RecyclerView recyclerFollowup,
      @NonNull RecyclerView recyclerViewNavigations, @NonNull SwitchMaterial switchTheme,
      @NonNull TextView txtEditProfile, @NonNull TextView txtFollowUs,
      @NonNull TextView txtProfCompletion, @NonNull TextView txtUserName,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.appMain = appMain;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.drawerLayout = drawerLayout;
    this.frameProf = frameProf;
    this.imgCloseDrawer = imgCloseDrawer;
    this.imgDrawerImage = imgDrawerImage;
    this.imgUserImgBack = imgUserImgBack;
    this.linearLayout8 = linearLayout8;
    this.navView = navView;
    this.recyclerFollowup = recyclerFollowup;
    this.recyclerViewNavigations = recyclerViewNavigations;
    this.switchTheme = switchTheme;
    this.txtEditProfile = txtEditProfile;
    this.txtFollowUs = txtFollowUs;
    this.txtProfCompletion = txtProfCompletion;
    this.txtUserName = txtUserName;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The caller must place getRoot into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never attaches here.
    // Inflating with attach true would return the parent instead of the new root, and bind needs
    // the new root.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was
    // missing, which the error message below reports.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it. Reaching the return
    // inside means every lookup succeeded.
    missingId: {
      id = R.id.app_main;
      View appMain = rootView.findViewById(id);
      if (appMain == null) {
        break missingId;
      }
      // Builds the nested binding from the found child. Any checks on that child's own views
      // happen inside this call, before the remaining lookups here.
      AppBarMainHomeBinding binding_appMain = AppBarMainHomeBinding.bind(appMain);

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The root doubles as the drawer layout. This cast throws ClassCastException if the layout's
      // root is another type, and no ID lookup or null check is done for it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_prof;
      FrameLayout frameProf = rootView.findViewById(id);
      if (frameProf == null) {
        break missingId;
      }

      id = R.id.img_close_drawer;
      ImageView imgCloseDrawer = rootView.findViewById(id);
      if (imgCloseDrawer == null) {
        break missingId;
      }

      id = R.id.img_drawer_image;
      CircularImagePoolar imgDrawerImage = rootView.findViewById(id);
      if (imgDrawerImage == null) {
        break missingId;
      }

      id = R.id.img_user_img_back;
      ImageView imgUserImgBack = rootView.findViewById(id);
      if (imgUserImgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recycler_followup;
      RecyclerView recyclerFollowup = rootView.findViewById(id);
      if (recyclerFollowup == null) {
        break missingId;
      }

      id = R.id.recycler_view_navigations;
      RecyclerView recyclerViewNavigations = rootView.findViewById(id);
      if (recyclerViewNavigations == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      SwitchMaterial switchTheme = rootView.findViewById(id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.txt_edit_profile;
      TextView txtEditProfile = rootView.findViewById(id);
      if (txtEditProfile == null) {
        break missingId;
      }

      id = R.id.txt_follow_us;
      TextView txtFollowUs = rootView.findViewById(id);
      if (txtFollowUs == null) {
        break missingId;
      }

      id = R.id.txt_prof_completion;
      TextView txtProfCompletion = rootView.findViewById(id);
      if (txtProfCompletion == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.version_text_view;
      TextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      // Casts the root a second time for the private field, so rootView and drawerLayout end up as
      // the same reference.
      return new ActivityNewHomeBinding((DrawerLayout) rootView, binding_appMain,
          constraintLayout5, constraintLayout6, drawerLayout, frameProf, imgCloseDrawer,
          imgDrawerImage, imgUserImgBack, linearLayout8, navView, recyclerFollowup,
          recyclerViewNavigations, switchTheme, txtEditProfile, txtFollowUs, txtProfCompletion,
          txtUserName, versionTextView);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a layout
    // without nav_view gives a message ending in id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a broken layout fails at bind time instead of later, when
    // the absent view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
