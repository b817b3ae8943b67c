/*
 * Gives typed access to a list item layout under a LinearLayout root: a card, many image views,
 * three image buttons, text views including one from the com.cooltechworks.views library, and a
 * plain View. inflate builds the view tree from the layout resource and passes the root to bind.
 * bind resolves all nineteen children by ID in a fixed order and only then constructs the binding
 * with every field set. Callers keep the binding and update images, text and button handlers
 * through its public fields, with getRoot giving the view to place in a parent.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class AdapterFlashbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView curiousActionImageView;

  @NonNull
  public final ImageButton downloadImageButton;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView insightfulActionImageView;

  @NonNull
  public final ImageView likeActionImageView;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final ImageView likeFourImageView;

  /**
   * Typed as ImageView; the lookup in bind declares the same type, so the field, the constructor
   * parameter and the lookup must change together if the layout element type changes.
   */
  @NonNull
  public final ImageView likeImageButton;

  @NonNull
  public final ImageView likeOneImageView;

  @NonNull
  public final ImageView likeThreeImageView;

  @NonNull
  public final ImageView likeTwoImageView;

  @NonNull
  public final ImageView loveActionImageView;

  @NonNull
  public final ImageButton shareImageButton;

  @NonNull
  public final TextView textView16;

  /**
   * Plain View, so the lookup accepts any view class carrying this ID.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final TextView viewMoreTextView;

  @NonNull
  public final ImageButton whatsAppImageButton;

  /**
   * Library view type: the lookup assigns the found view to this type, so the layout element for
   * this ID must be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final WhatsAppTextView whatsAppTextView;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so no field of a
   * created binding is null.
   */
  private AdapterFlashbackListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView curiousActionImageView, @NonNull ImageButton downloadImageButton,
      @NonNull ImageView imageView3, @NonNull ImageView insightfulActionImageView,
      @NonNull ImageView likeActionImageView, @NonNull TextView likeCountTextView,
      @NonNull ImageView likeFourImageView, @NonNull ImageView likeImageButton,
      @NonNull ImageView likeOneImageView, @NonNull ImageView likeThreeImageView,
      @NonNull ImageView likeTwoImageView, @NonNull ImageView loveActionImageView,
      @NonNull ImageButton shareImageButton, @NonNull TextView textView16, @NonNull View view3,
      @NonNull TextView viewMoreTextView, @NonNull ImageButton whatsAppImageButton,
      @NonNull WhatsAppTextView whatsAppTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.curiousActionImageView = curiousActionImageView;
    this.downloadImageButton = downloadImageButton;
    this.imageView3 = imageView3;
    this.insightfulActionImageView = insightfulActionImageView;
    this.likeActionImageView = likeActionImageView;
    this.likeCountTextView = likeCountTextView;
    this.likeFourImageView = likeFourImageView;
    this.likeImageButton = likeImageButton;
    this.likeOneImageView = likeOneImageView;
    this.likeThreeImageView = likeThreeImageView;
    this.likeTwoImageView = likeTwoImageView;
    this.loveActionImageView = loveActionImageView;
    this.shareImageButton = shareImageButton;
    this.textView16 = textView16;
    this.view3 = view3;
    this.viewMoreTextView = viewMoreTextView;
    this.whatsAppImageButton = whatsAppImageButton;
    this.whatsAppTextView = whatsAppTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlashbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlashbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout parameters but told not to attach, so the view is
    // attached at most once, by addView below, and only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_flashback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlashbackListBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nineteen lookups sets id first, so a break leaves id naming the view that
    // failed, and the lookups after it are skipped.
    missingId: {
      id = R.id.cardView;
      // Searches the root and its descendants, so a matching view anywhere in the tree satisfies
      // it, not only a direct child.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.curiousActionImageView;
      ImageView curiousActionImageView = rootView.findViewById(id);
      if (curiousActionImageView == null) {
        break missingId;
      }

      id = R.id.downloadImageButton;
      ImageButton downloadImageButton = rootView.findViewById(id);
      if (downloadImageButton == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.insightfulActionImageView;
      ImageView insightfulActionImageView = rootView.findViewById(id);
      if (insightfulActionImageView == null) {
        break missingId;
      }

      id = R.id.likeActionImageView;
      ImageView likeActionImageView = rootView.findViewById(id);
      if (likeActionImageView == null) {
        break missingId;
      }

      id = R.id.likeCountTextView;
      TextView likeCountTextView = rootView.findViewById(id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.likeFourImageView;
      ImageView likeFourImageView = rootView.findViewById(id);
      if (likeFourImageView == null) {
        break missingId;
      }

      // The result is assigned to ImageView, so an ImageButton in the layout would also pass, as
      // ImageButton extends ImageView.
      id = R.id.likeImageButton;
      ImageView likeImageButton = rootView.findViewById(id);
      if (likeImageButton == null) {
        break missingId;
      }

      id = R.id.likeOneImageView;
      ImageView likeOneImageView = rootView.findViewById(id);
      if (likeOneImageView == null) {
        break missingId;
      }

      id = R.id.likeThreeImageView;
      ImageView likeThreeImageView = rootView.findViewById(id);
      if (likeThreeImageView == null) {
        break missingId;
      }

      id = R.id.likeTwoImageView;
      ImageView likeTwoImageView = rootView.findViewById(id);
      if (likeTwoImageView == null) {
        break missingId;
      }

      id = R.id.loveActionImageView;
      ImageView loveActionImageView = rootView.findViewById(id);
      if (loveActionImageView == null) {
        break missingId;
      }

      id = R.id.shareImageButton;
      ImageButton shareImageButton = rootView.findViewById(id);
      if (shareImageButton == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewMoreTextView;
      TextView viewMoreTextView = rootView.findViewById(id);
      if (viewMoreTextView == null) {
        break missingId;
      }

      id = R.id.whatsAppImageButton;
      ImageButton whatsAppImageButton = rootView.findViewById(id);
      if (whatsAppImageButton == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all nineteen views resolved.
      id = R.id.whatsAppTextView;
      WhatsAppTextView whatsAppTextView = rootView.findViewById(id);
      if (whatsAppTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; the lookups above do not
      // check the root's type.
      return new AdapterFlashbackListBinding((LinearLayout) rootView, cardView, curiousActionImageView,
          downloadImageButton, imageView3, insightfulActionImageView, likeActionImageView,
          likeCountTextView, likeFourImageView, likeImageButton, likeOneImageView,
          likeThreeImageView, likeTwoImageView, loveActionImageView, shareImageButton, textView16,
          view3, viewMoreTextView, whatsAppImageButton, whatsAppTextView);
    }
    // Converts the ID still held in id into its full resource name; for instance, if view3 were
    // absent, the message would end with that entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
