/*
 * Holds typed references to the views of the activity_setting layout, so callers can reach them
 * without their own lookups. Callers either use inflate, which builds the layout and hands its
 * root to bind, or call bind on a view tree they already have. bind looks up each required id
 * under the root in a fixed order. It stops at the first id that is absent and throws a
 * NullPointerException naming that id; otherwise it passes every view to the private constructor,
 * which stores them in final fields. The app bar is not kept as a raw view but wrapped in its own
 * ActionBarOtherBinding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;

public final class ActivitySettingBinding {
  /**
   * The layout root is private and exposed only through getRoot; bind casts it to LinearLayout, so
   * the root of the layout must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLetsUp;

  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final RelativeLayout adverties;

  @NonNull
  public final LinearLayout advertiseWithUsView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Unlike the other fields this holds a nested binding object, built in bind from the view found
   * under the appBarView1 id, so that layout's own children are reached through it.
   */
  @NonNull
  public final ActionBarOtherBinding appBarView1;

  @NonNull
  public final ImageView applicationSettingImageView;

  @NonNull
  public final RelativeLayout applicationSettingView;

  @NonNull
  public final LinearLayout bookmarkView;

  @NonNull
  public final LinearLayout cardView2;

  @NonNull
  public final LinearLayout cardView3;

  @NonNull
  public final LinearLayout cardView4;

  @NonNull
  public final LinearLayout cardView5;

  @NonNull
  public final LinearLayout cardView6;

  @NonNull
  public final LinearLayout cardView7;

  @NonNull
  public final LinearLayout cardView8;

  @NonNull
  public final LinearLayout changeLanguageView;

  /**
   * contactUs and contatUs, just below, are separate ids with different view types, a LinearLayout
   * and a RelativeLayout, so the two names cannot be swapped.
   */
  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final RelativeLayout contatUs;

  @NonNull
  public final RelativeLayout darkMode;

  /**
   * Typed as android.widget.Switch, so the view with this id in the layout must be that class or a
   * subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Switch darkModeSwitch;

  @NonNull
  public final LinearLayout darkModeView;

  @NonNull
  public final RelativeLayout faq;

  @NonNull
  public final LinearLayout faqView;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final LinearLayout helpAndSupportView;

  @NonNull
  public final LinearLayout howToUseView;

  @NonNull
  public final RelativeLayout letsUpbookmark;

  @NonNull
  public final ImageView logo10;

  @NonNull
  public final ImageView logo12;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final ImageView logo4;

  @NonNull
  public final ImageView logo5;

  @NonNull
  public final ImageView logo6;

  @NonNull
  public final ImageView logo7;

  @NonNull
  public final ImageView logo8;

  @NonNull
  public final ImageView logo9;

  @NonNull
  public final ImageView logobookmark;

  @NonNull
  public final LinearLayout myProfileView;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final ImageView profilePicImageView;

  @NonNull
  public final RelativeLayout referFriend;

  @NonNull
  public final LinearLayout referFriendView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final LinearLayout termsAndPolicy;

  @NonNull
  public final RelativeLayout text;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checking of its own and only stores each reference.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutLetsUp, @NonNull RelativeLayout aboutUs,
      @NonNull RelativeLayout adverties, @NonNull LinearLayout advertiseWithUsView,
      @NonNull LottieAnimationView animationView, @NonNull ActionBarOtherBinding appBarView1,
      @NonNull ImageView applicationSettingImageView,
      @NonNull RelativeLayout applicationSettingView, @NonNull LinearLayout bookmarkView,
      @NonNull LinearLayout cardView2, @NonNull LinearLayout cardView3,
      @NonNull LinearLayout cardView4, @NonNull LinearLayout cardView5,
      @NonNull LinearLayout cardView6, @NonNull LinearLayout cardView7,
      @NonNull LinearLayout cardView8, @NonNull LinearLayout changeLanguageView,
      @NonNull LinearLayout contactUs, @NonNull RelativeLayout contatUs,
      @NonNull RelativeLayout darkMode, @NonNull Switch darkModeSwitch,
      @NonNull LinearLayout darkModeView, @NonNull RelativeLayout faq,
      @NonNull LinearLayout faqView, @NonNull RelativeLayout help,
      @NonNull LinearLayout helpAndSupportView, @NonNull LinearLayout howToUseView,
      @NonNull RelativeLayout letsUpbookmark, @NonNull ImageView logo10,
      @NonNull ImageView logo12, @NonNull ImageView logo3, @NonNull ImageView logo4,
      @NonNull ImageView logo5, @NonNull ImageView logo6, @NonNull ImageView logo7,
      @NonNull ImageView logo8, @NonNull ImageView logo9, @NonNull ImageView logobookmark,
      @NonNull LinearLayout myProfileView, @NonNull RelativeLayout notification,
      @NonNull RelativeLayout privacy, @NonNull ImageView profilePicImageView,
      @NonNull RelativeLayout referFriend, @NonNull LinearLayout referFriendView,
      @NonNull TextView statusTextView, @NonNull LinearLayout termsAndPolicy,
      @NonNull RelativeLayout text, @NonNull TextView userTextView,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.aboutLetsUp = aboutLetsUp;
    this.aboutUs = aboutUs;
    this.adverties = adverties;
    this.advertiseWithUsView = advertiseWithUsView;
    this.animationView = animationView;
    this.appBarView1 = appBarView1;
    this.applicationSettingImageView = applicationSettingImageView;
    this.applicationSettingView = applicationSettingView;
    this.bookmarkView = bookmarkView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.changeLanguageView = changeLanguageView;
    this.contactUs = contactUs;
    this.contatUs = contatUs;
    this.darkMode = darkMode;
    this.darkModeSwitch = darkModeSwitch;
    this.darkModeView = darkModeView;
    this.faq = faq;
    this.faqView = faqView;
    this.help = help;
    this.helpAndSupportView = helpAndSupportView;
    this.howToUseView = howToUseView;
    this.letsUpbookmark = letsUpbookmark;
    this.logo10 = logo10;
    this.logo12 = logo12;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logo5 = logo5;
    this.logo6 = logo6;
    this.logo7 = logo7;
    this.logo8 = logo8;
    this.logo9 = logo9;
    this.logobookmark = logobookmark;
    this.myProfileView = myProfileView;
    this.notification = notification;
    this.privacy = privacy;
    this.profilePicImageView = profilePicImageView;
    this.referFriend = referFriend;
    this.referFriendView = referFriendView;
    this.statusTextView = statusTextView;
    this.termsAndPolicy = termsAndPolicy;
    this.text = text;
    this.userTextView = userTextView;
    this.versionTextView = versionTextView;
  }

  /**
   * Returns the view that bind received, which is the whole tree and contains every view held in
   * the other fields.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the layout params on the layout's root are not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from activity_setting, adds it to parent if asked, then delegates all
   * lookups to bind, so a layout missing any required id fails here with bind's exception.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater returns the parent, not the new view,
    // when it attaches, and bind needs the new root; passing parent still builds the root's layout
    // params for that container.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the tree under rootView and is assigned to a typed local, so an id that
   * exists on a view of another class fails with ClassCastException rather than the missing-view
   * exception. The root is cast to LinearLayout only at the end, after all lookups have succeeded.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break; id
    // is set before each lookup so it then holds exactly the id whose lookup came back null.
    missingId: {
      id = R.id.aboutLetsUp;
      LinearLayout aboutLetsUp = rootView.findViewById(id);
      if (aboutLetsUp == null) {
        break missingId;
      }

      id = R.id.aboutUs;
      RelativeLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.adverties;
      RelativeLayout adverties = rootView.findViewById(id);
      if (adverties == null) {
        break missingId;
      }

      id = R.id.advertiseWithUsView;
      LinearLayout advertiseWithUsView = rootView.findViewById(id);
      if (advertiseWithUsView == null) {
        break missingId;
      }

      // The field is animationView but the id is animation_view; the lookup goes by the R.id name,
      // so renaming the field does not change which view is found.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // Looked up as a plain View and wrapped by ActionBarOtherBinding.bind right after its null
      // check, so that call runs before any of the remaining ids below are checked.
      id = R.id.appBarView1;
      View appBarView1 = rootView.findViewById(id);
      if (appBarView1 == null) {
        break missingId;
      }
      ActionBarOtherBinding binding_appBarView1 = ActionBarOtherBinding.bind(appBarView1);

      id = R.id.applicationSettingImageView;
      ImageView applicationSettingImageView = rootView.findViewById(id);
      if (applicationSettingImageView == null) {
        break missingId;
      }

      id = R.id.applicationSettingView;
      RelativeLayout applicationSettingView = rootView.findViewById(id);
      if (applicationSettingView == null) {
        break missingId;
      }

      id = R.id.bookmarkView;
      LinearLayout bookmarkView = rootView.findViewById(id);
      if (bookmarkView == null) {
        break missingId;
      }

      // The ids for cardView2 through cardView8 use the form card_view2 to card_view8, while the
      // fields use camel case, so a search for a field name in the layout will not find them.
      id = R.id.card_view2;
      LinearLayout cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      LinearLayout cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view4;
      LinearLayout cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.card_view5;
      LinearLayout cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.card_view6;
      LinearLayout cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.card_view7;
      LinearLayout cardView7 = rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.card_view8;
      LinearLayout cardView8 = rootView.findViewById(id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.changeLanguageView;
      LinearLayout changeLanguageView = rootView.findViewById(id);
      if (changeLanguageView == null) {
        break missingId;
      }

      id = R.id.contactUs;
      LinearLayout contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contatUs;
      RelativeLayout contatUs = rootView.findViewById(id);
      if (contatUs == null) {
        break missingId;
      }

      id = R.id.darkMode;
      RelativeLayout darkMode = rootView.findViewById(id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      Switch darkModeSwitch = rootView.findViewById(id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.darkModeView;
      LinearLayout darkModeView = rootView.findViewById(id);
      if (darkModeView == null) {
        break missingId;
      }

      id = R.id.faq;
      RelativeLayout faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faqView;
      LinearLayout faqView = rootView.findViewById(id);
      if (faqView == null) {
        break missingId;
      }

      id = R.id.help;
      RelativeLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.helpAndSupportView;
      LinearLayout helpAndSupportView = rootView.findViewById(id);
      if (helpAndSupportView == null) {
        break missingId;
      }

      id = R.id.howToUseView;
      LinearLayout howToUseView = rootView.findViewById(id);
      if (howToUseView == null) {
        break missingId;
      }

      id = R.id.letsUpbookmark;
      RelativeLayout letsUpbookmark = rootView.findViewById(id);
      if (letsUpbookmark == null) {
        break missingId;
      }

      // The fixed order decides which id is reported when several are absent. With both logo3 and
      // privacy missing, the break happens at logo3, and privacy is never looked up.
      id = R.id.logo10;
      ImageView logo10 = rootView.findViewById(id);
      if (logo10 == null) {
        break missingId;
      }

      id = R.id.logo12;
      ImageView logo12 = rootView.findViewById(id);
      if (logo12 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = rootView.findViewById(id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo4;
      ImageView logo4 = rootView.findViewById(id);
      if (logo4 == null) {
        break missingId;
      }

      id = R.id.logo5;
      ImageView logo5 = rootView.findViewById(id);
      if (logo5 == null) {
        break missingId;
      }

      id = R.id.logo6;
      ImageView logo6 = rootView.findViewById(id);
      if (logo6 == null) {
        break missingId;
      }

      id = R.id.logo7;
      ImageView logo7 = rootView.findViewById(id);
      if (logo7 == null) {
        break missingId;
      }

      id = R.id.logo8;
      ImageView logo8 = rootView.findViewById(id);
      if (logo8 == null) {
        break missingId;
      }

      id = R.id.logo9;
      ImageView logo9 = rootView.findViewById(id);
      if (logo9 == null) {
        break missingId;
      }

      id = R.id.logobookmark;
      ImageView logobookmark = rootView.findViewById(id);
      if (logobookmark == null) {
        break missingId;
      }

      id = R.id.myProfileView;
      LinearLayout myProfileView = rootView.findViewById(id);
      if (myProfileView == null) {
        break missingId;
      }

      id = R.id.notification;
      RelativeLayout notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.profilePicImageView;
      ImageView profilePicImageView = rootView.findViewById(id);
      if (profilePicImageView == null) {
        break missingId;
      }

      id = R.id.referFriend;
      RelativeLayout referFriend = rootView.findViewById(id);
      if (referFriend == null) {
        break missingId;
      }

      id = R.id.referFriendView;
      LinearLayout referFriendView = rootView.findViewById(id);
      if (referFriendView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.termsAndPolicy;
      LinearLayout termsAndPolicy = rootView.findViewById(id);
      if (termsAndPolicy == null) {
        break missingId;
      }

      id = R.id.text;
      RelativeLayout text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.userTextView;
      TextView userTextView = rootView.findViewById(id);
      if (userTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow the
      // constructor's parameter order exactly, which matters because many neighbours share a type,
      // such as logo3 and logo4: a swap would still compile but would store the wrong views.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutLetsUp, aboutUs, adverties,
          advertiseWithUsView, animationView, binding_appBarView1, applicationSettingImageView,
          applicationSettingView, bookmarkView, cardView2, cardView3, cardView4, cardView5,
          cardView6, cardView7, cardView8, changeLanguageView, contactUs, contatUs, darkMode,
          darkModeSwitch, darkModeView, faq, faqView, help, helpAndSupportView, howToUseView,
          letsUpbookmark, logo10, logo12, logo3, logo4, logo5, logo6, logo7, logo8, logo9,
          logobookmark, myProfileView, notification, privacy, profilePicImageView, referFriend,
          referFriendView, statusTextView, termsAndPolicy, text, userTextView, versionTextView);
    }
    // getResourceName gives the full package:type/entry form, so a missing logo3 yields a message
    // ending in id/logo3. The exception type is NullPointerException, so code that handles a
    // missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
