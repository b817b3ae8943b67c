/*
 * Binds adapter_all_wani, whose CardView root holds a card, two image views, an ImagePooler view
 * and two text views. bind resolves six child ids in order and reuses the root itself for
 * parentView, so getRoot and parentView return the same CardView. A missing child stops the
 * lookups at that point and throws with its resource name.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.ImagePooler;

public final class AdapterAllWaniBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from its own lookup of R.id.card, unlike parentView, which is the root itself.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imgPlayStatus;

  /**
   * Same instance as rootView. It is assigned by a cast in bind, so it needs no lookup and cannot
   * be the missing id.
   */
  @NonNull
  public final CardView parentView;

  @NonNull
  public final TextView waniArtistName;

  @NonNull
  public final ImagePooler waniImageView;

  @NonNull
  public final TextView waniTitleTextView;

  private AdapterAllWaniBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageView16, @NonNull ImageView imgPlayStatus,
      @NonNull CardView parentView, @NonNull TextView waniArtistName,
      @NonNull ImagePooler waniImageView, @NonNull TextView waniTitleTextView) {
    this.rootView = rootView;
    this.card = card;
    this.imageView16 = imageView16;
    this.imgPlayStatus = imgPlayStatus;
    this.parentView = parentView;
    this.waniArtistName = waniArtistName;
    this.waniImageView = waniImageView;
    this.waniTitleTextView = waniTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllWaniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllWaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters on the returned root;
    // addView is then called only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_all_wani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllWaniBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. For example, if card and imageView16 are found but
    // img_play_status is not, id holds R.id.img_play_status at the break and the later three views
    // are never searched.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.img_play_status;
      ImageView imgPlayStatus = rootView.findViewById(id);
      if (imgPlayStatus == null) {
        break missingId;
      }

      // The layout's root view is itself the "parent_view" view.
      CardView parentView = (CardView) rootView;

      id = R.id.wani_artist_name;
      TextView waniArtistName = rootView.findViewById(id);
      if (waniArtistName == null) {
        break missingId;
      }

      id = R.id.wani_image_view;
      // The view under wani_image_view must be an ImagePooler or a subclass, or the unchecked
      // result fails with ClassCastException at this assignment.
      ImagePooler waniImageView = rootView.findViewById(id);
      if (waniImageView == null) {
        break missingId;
      }

      id = R.id.wani_title_text_view;
      TextView waniTitleTextView = rootView.findViewById(id);
      if (waniTitleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the root argument and parentView are the
      // same CardView.
      return new AdapterAllWaniBinding((CardView) rootView, card, imageView16, imgPlayStatus,
          parentView, waniArtistName, waniImageView, waniTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
