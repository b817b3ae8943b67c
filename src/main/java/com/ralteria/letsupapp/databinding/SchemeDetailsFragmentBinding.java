/*
 * Gives typed access to the views of the scheme_details_fragment layout, whose root is a
 * NestedScrollView. It exposes the save, share and WhatsApp cards, the back and bookmark images,
 * the banner, the play button, two linear layouts, the details RecyclerView and the scheme-name
 * text. inflate builds the tree and hands it to bind. bind resolves all eleven views by id in a
 * fixed order and throws on the first missing one, so an instance exists only when every field is
 * non-null.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImageManager;

public final class SchemeDetailsFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardSave;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardWhatsapp;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as ImageManager rather than ImageView, so the img_banner element in the layout must be
   * an ImageManager or a subclass of it.
   */
  @NonNull
  public final ImageManager imgBanner;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RecyclerView recyclerSchemeDetails;

  @NonNull
  public final TextView txtSchemeName;

  private SchemeDetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardSave, @NonNull CardView cardShare, @NonNull CardView cardWhatsapp,
      @NonNull ImageView imgBack, @NonNull ImageManager imgBanner, @NonNull ImageView imgBookmark,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull ImageView playButton, @NonNull RecyclerView recyclerSchemeDetails,
      @NonNull TextView txtSchemeName) {
    this.rootView = rootView;
    this.cardSave = cardSave;
    this.cardShare = cardShare;
    this.cardWhatsapp = cardWhatsapp;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgBookmark = imgBookmark;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.playButton = playButton;
    this.recyclerSchemeDetails = recyclerSchemeDetails;
    this.txtSchemeName = txtSchemeName;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, typed only as View.
    return getRoot_2();
  }

  @NonNull
  public NestedScrollView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SchemeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params, and the explicit addView
    // attaches the view only when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.scheme_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup; breaking out of the labeled block leaves id at the view
    // that failed, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.card_save;
      CardView cardSave = rootView.findViewById(id);
      if (cardSave == null) {
        break missingId;
      }

      id = R.id.card_share;
      CardView cardShare = rootView.findViewById(id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.card_whatsapp;
      CardView cardWhatsapp = rootView.findViewById(id);
      if (cardWhatsapp == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner;
      // The result is assigned to an ImageManager variable, so a banner of another view type
      // throws ClassCastException here instead of taking the missing-id path.
      ImageManager imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      ImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.recycler_scheme_details;
      RecyclerView recyclerSchemeDetails = rootView.findViewById(id);
      if (recyclerSchemeDetails == null) {
        break missingId;
      }

      id = R.id.txt_scheme_name;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; a layout with a different root type throws
      // ClassCastException once every lookup has succeeded.
      return new SchemeDetailsFragmentBinding((NestedScrollView) rootView, cardSave, cardShare,
          cardWhatsapp, imgBack, imgBanner, imgBookmark, linearLayout5, linearLayout6, playButton,
          recyclerSchemeDetails, txtSchemeName);
    }
    // Only the first missing view is reported. For example, if card_save and txt_scheme_name are
    // both absent, card_save is checked first, so only its resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
