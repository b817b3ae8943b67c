/*
 * Binds the contact-us screen from `R.layout.activity_contact_us` under a `RelativeLayout` root.
 * It resolves fifteen children: several text views, a set of icon images, a `FrameLayout` map
 * container and the included action bar. `bind` checks each id in a fixed order and throws a
 * `NullPointerException` naming the first one absent, so a built instance has every field set. The
 * action bar include is wrapped in an `ActionBarOtherBinding` and reached through `appBar`.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * A binding object for the included action bar, built from the view at `R.id.app_bar`.
   */
  @NonNull
  public final ActionBarOtherBinding appBar;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView ashokWebsiteTextView;

  @NonNull
  public final TextView contactUsTextview;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailName;

  @NonNull
  public final ImageView facbookIcon;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView instaIcon;

  @NonNull
  public final ImageView mapIcon;

  /**
   * A `FrameLayout` container. This class only finds it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ImageView telephoneIcon;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final TextView whatsappNumberOne;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ActionBarOtherBinding appBar, @NonNull ImageView appIcon,
      @NonNull TextView ashokWebsiteTextView, @NonNull TextView contactUsTextview,
      @NonNull ImageView emailIcon, @NonNull TextView emailName, @NonNull ImageView facbookIcon,
      @NonNull ImageView imageView9, @NonNull ImageView instaIcon, @NonNull ImageView mapIcon,
      @NonNull FrameLayout mapView, @NonNull ImageView telephoneIcon,
      @NonNull ImageView twitterIcon, @NonNull TextView whatsappNumberOne) {
    this.rootView = rootView;
    this.address = address;
    this.appBar = appBar;
    this.appIcon = appIcon;
    this.ashokWebsiteTextView = ashokWebsiteTextView;
    this.contactUsTextview = contactUsTextview;
    this.emailIcon = emailIcon;
    this.emailName = emailName;
    this.facbookIcon = facbookIcon;
    this.imageView9 = imageView9;
    this.instaIcon = instaIcon;
    this.mapIcon = mapIcon;
    this.mapView = mapView;
    this.telephoneIcon = telephoneIcon;
    this.twitterIcon = twitterIcon;
    this.whatsappNumberOne = whatsappNumberOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. A true `attachToParent` with a null parent throws a
    // `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Built only after `app_bar` is found. An exception from this nested `bind` propagates
      // directly instead of producing the missing-id message.
      ActionBarOtherBinding appBarBinding = ActionBarOtherBinding.bind(appBar);

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.ashok_website_text_view;
      TextView ashokWebsiteTextView = rootView.findViewById(id);
      if (ashokWebsiteTextView == null) {
        break missingId;
      }

      id = R.id.contact_us_textview;
      TextView contactUsTextview = rootView.findViewById(id);
      if (contactUsTextview == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = rootView.findViewById(id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_name;
      TextView emailName = rootView.findViewById(id);
      if (emailName == null) {
        break missingId;
      }

      // The id is spelled `facbook_icon`. The constant must match the layout's spelling exactly,
      // or this line does not compile.
      id = R.id.facbook_icon;
      ImageView facbookIcon = rootView.findViewById(id);
      if (facbookIcon == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.insta_icon;
      ImageView instaIcon = rootView.findViewById(id);
      if (instaIcon == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = rootView.findViewById(id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.map_view;
      FrameLayout mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.telephone_icon;
      ImageView telephoneIcon = rootView.findViewById(id);
      if (telephoneIcon == null) {
        break missingId;
      }

      id = R.id.twitter_icon;
      ImageView twitterIcon = rootView.findViewById(id);
      if (twitterIcon == null) {
        break missingId;
      }

      id = R.id.whatsapp_number_one;
      TextView whatsappNumberOne = rootView.findViewById(id);
      if (whatsappNumberOne == null) {
        break missingId;
      }

      // The cast requires the root to be a `RelativeLayout`. Any other root type throws
      // `ClassCastException`, even after all fifteen lookups pass.
      return new ActivityContactUsBinding((RelativeLayout) rootView, address, appBarBinding,
          appIcon, ashokWebsiteTextView, contactUsTextview, emailIcon, emailName, facbookIcon,
          imageView9, instaIcon, mapIcon, mapView, telephoneIcon, twitterIcon, whatsappNumberOne);
    }
    // `id` holds the first absent view. If `map_icon` is missing, `insta_icon` was found,
    // `map_view` onward is skipped, and the message names `R.id.map_icon`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
