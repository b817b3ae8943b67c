/*
 * Binds a related-story card: a CardView root reused as cardIcon, an ImagePooler image, date, tag
 * and title labels, a video icon and a plain view. bind resolves the six children by id in a fixed
 * order and throws naming the first id that is absent. inflate builds the tree and passes it to
 * bind.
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

public final class RecylerItmRelatedStoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardIcon;

  /**
   * Typed as ImagePooler, so the layout element with id imageViewLocal must be that class or a
   * subclass for the lookup to assign.
   */
  @NonNull
  public final ImagePooler imageViewLocal;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSpecialTag;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Kept as a plain View because only the base type is requested, so no cast to a narrower widget
   * is needed.
   */
  @NonNull
  public final View view2;

  private RecylerItmRelatedStoriesBinding(@NonNull CardView rootView, @NonNull CardView cardIcon,
      @NonNull ImagePooler imageViewLocal, @NonNull TextView txtDate,
      @NonNull TextView txtSpecialTag, @NonNull TextView txtTitle, @NonNull ImageView videoIcon,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.imageViewLocal = imageViewLocal;
    this.txtDate = txtDate;
    this.txtSpecialTag = txtSpecialTag;
    this.txtTitle = txtTitle;
    this.videoIcon = videoIcon;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerItmRelatedStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerItmRelatedStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params; attaching is done separately when asked.
    View root = inflater.inflate(R.layout.recyler_itm_related_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerItmRelatedStoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card serves as cardIcon, so a root of another type throws ClassCastException
      // before any id lookup.
      CardView cardIcon = (CardView) rootView;

      id = R.id.imageViewLocal;
      ImagePooler imageViewLocal = rootView.findViewById(id);
      if (imageViewLocal == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_special_tag;
      TextView txtSpecialTag = rootView.findViewById(id);
      if (txtSpecialTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // Last of the six lookups; if only this view is missing, the error names view2 after the
      // other five succeeded.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new RecylerItmRelatedStoriesBinding((CardView) rootView, cardIcon, imageViewLocal,
          txtDate, txtSpecialTag, txtTitle, videoIcon, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
