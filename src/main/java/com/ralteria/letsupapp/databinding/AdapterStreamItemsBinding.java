/*
 * Holds references to the seventeen views of the adapter_stream_items layout, counting its
 * ConstraintLayout root, for reuse without further lookups. The inflate overloads create the tree
 * and delegate to bind. bind resolves fifteen children by id in a fixed order and takes
 * streamCellConstraintMain from the root itself. Nothing is stored until every lookup succeeds:
 * the private constructor receives all values at once, and the first missing id aborts bind with a
 * NullPointerException naming it.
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

public final class AdapterStreamItemsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. streamCellConstraintMain refers to the same object.
   */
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

  /**
   * CardView child found by the id main. It is separate from the root, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final TextView shareCountTextView;

  @NonNull
  public final LinearLayout shareView;

  /**
   * The root itself, cast in bind rather than looked up, so no missing-id case applies to it.
   */
  @NonNull
  public final ConstraintLayout streamCellConstraintMain;

  /**
   * Filled from the snake_case id txt_date. txtDesc and txtTitle follow the same pattern with
   * txt_desc and txt_title.
   */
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
   * Takes seventeen positional arguments. The call in bind must pass them in this same order,
   * because several neighbours share a type and a swap would still compile.
   */
  private AdapterStreamItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkImageView, @NonNull TextView bookmarkTextView,
      @NonNull LinearLayout bookmarkView, @NonNull ImageView imageView,
      @NonNull TextView likeCountTextView, @NonNull ImageView likeImageView,
      @NonNull LinearLayout likeView, @NonNull CardView main,
      @NonNull TextView shareCountTextView, @NonNull LinearLayout shareView,
      @NonNull ConstraintLayout streamCellConstraintMain, @NonNull TextView txtDate,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle, @NonNull TextView whatsAppShareCount,
      @NonNull LinearLayout whatsAppShareView) {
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
  public static AdapterStreamItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so layout params come only from the root's own
    // definition.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStreamItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_stream_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStreamItemsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Fifteen lookups run in sequence. For example, if likeView is absent, the first six succeed
    // and the block exits with id = R.id.likeView, so main and every later child go unchecked.
    missingId: {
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

      // Placed between shareView and txt_date. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the five remaining lookups can report a missing id.
      ConstraintLayout streamCellConstraintMain = (ConstraintLayout) rootView;

      // The id is snake_case while the field is txtDate. The layout must declare txt_date for this
      // lookup to succeed.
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

      // The argument order matches the constructor exactly. rootView and streamCellConstraintMain
      // are the same view.
      return new AdapterStreamItemsBinding((ConstraintLayout) rootView, bookmarkImageView,
          bookmarkTextView, bookmarkView, imageView, likeCountTextView, likeImageView, likeView,
          main, shareCountTextView, shareView, streamCellConstraintMain, txtDate, txtDesc, txtTitle,
          whatsAppShareCount, whatsAppShareView);
    }
    // Only the first failing id is reported, even if several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
