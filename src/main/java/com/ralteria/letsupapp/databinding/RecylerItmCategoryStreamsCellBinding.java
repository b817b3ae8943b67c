/*
 * Binds a category stream cell with a card, an image, title, description and date labels, plus
 * four action groups (bookmark, like, share, WhatsApp share). Each group has its own label, and
 * bookmark and like also have icons. bind resolves sixteen views by id in alphabetical field
 * order, reuses the ConstraintLayout root as streamCellConstraintMain and returns a full instance
 * only if every lookup succeeds. Any gap stops the sequence and throws with the first missing id.
 * inflate just inflates the layout and delegates to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class RecylerItmCategoryStreamsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkImageView;

  @NonNull
  public final TextView bookmarkTextView;

  @NonNull
  public final LinearLayout bookmarkView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final LinearLayout likeView;

  @NonNull
  public final CardView main;

  @NonNull
  public final TextView shareCountTextView;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final ConstraintLayout streamCellConstraintMain;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView whatsAppShareCount;

  @NonNull
  public final LinearLayout whatsAppShareView;

  /**
   * Takes seventeen views in the same order as the field declarations; bind passes them
   * positionally, so reordering parameters here must be matched at the call below.
   */
  private RecylerItmCategoryStreamsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkImageView, @NonNull TextView bookmarkTextView,
      @NonNull LinearLayout bookmarkView, @NonNull ImageView imageView,
      @NonNull TextView likeCountTextView, @NonNull ImageView likeImageView,
      @NonNull LinearLayout likeView, @NonNull CardView main,
      @NonNull TextView shareCountTextView, @NonNull LinearLayout shareView,
      @NonNull ConstraintLayout streamCellConstraintMain, @NonNull TextView txtDate,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle,
      @NonNull TextView whatsAppShareCount, @NonNull LinearLayout whatsAppShareView) {
    this.rootView = rootView;
    this.bookmarkImageView = bookmarkImageView;
    this.bookmarkTextView = bookmarkTextView;
    this.bookmarkView = bookmarkView;
    this.imageView = imageView;
    this.likeCountTextView = likeCountTextView;
    this.likeImageView = likeImageView;
    this.likeView = likeView;
    this.main = main;
    this.shareCountTextView = shareCountTextView;
    this.shareView = shareView;
    this.streamCellConstraintMain = streamCellConstraintMain;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.whatsAppShareCount = whatsAppShareCount;
    this.whatsAppShareView = whatsAppShareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerItmCategoryStreamsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerItmCategoryStreamsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyler_itm_category_streams_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerItmCategoryStreamsCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sixteen lookups follow, each setting id first so the error path can name the one that
      // failed. Their order decides which id is reported when several are missing.
      id = R.id.bookmarkImageView;
      ImageView bookmarkImageView = rootView.findViewById(id);
      if (bookmarkImageView == null) {
        break missingId;
      }

      id = R.id.bookmarkTextView;
      TextView bookmarkTextView = rootView.findViewById(id);
      if (bookmarkTextView == null) {
        break missingId;
      }

      id = R.id.bookmarkView;
      LinearLayout bookmarkView = rootView.findViewById(id);
      if (bookmarkView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.likeCountTextView;
      TextView likeCountTextView = rootView.findViewById(id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImageView = rootView.findViewById(id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.likeView;
      LinearLayout likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      // main is looked up as a CardView child; it is a separate view from the ConstraintLayout
      // root.
      id = R.id.main;
      CardView main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.shareCountTextView;
      TextView shareCountTextView = rootView.findViewById(id);
      if (shareCountTextView == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      // Placed between lookups in field order; it needs no id because it is the root, and a
      // non-ConstraintLayout root throws ClassCastException here, after ten views were already
      // found.
      ConstraintLayout streamCellConstraintMain = (ConstraintLayout) rootView;

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.whatsAppShareCount;
      TextView whatsAppShareCount = rootView.findViewById(id);
      if (whatsAppShareCount == null) {
        break missingId;
      }

      id = R.id.whatsAppShareView;
      LinearLayout whatsAppShareView = rootView.findViewById(id);
      if (whatsAppShareView == null) {
        break missingId;
      }

      // The root appears twice, once as rootView for getRoot and once as streamCellConstraintMain,
      // so both refer to the same layout.
      return new RecylerItmCategoryStreamsCellBinding((ConstraintLayout) rootView, bookmarkImageView,
          bookmarkTextView, bookmarkView, imageView, likeCountTextView, likeImageView, likeView,
          main, shareCountTextView, shareView, streamCellConstraintMain, txtDate, txtDesc, txtTitle,
          whatsAppShareCount, whatsAppShareView);
    }
    // For example, if only the WhatsApp share label is absent, all earlier lookups pass, id ends
    // as R.id.whatsAppShareCount, and the message ends in "id/whatsAppShareCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
