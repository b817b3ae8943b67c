/*
 * Inflates the fragment_show_top_videos_dialog layout and holds its LinearLayout root plus four
 * child views as final fields, so a dialog can use getRoot and the fields directly. Both inflate
 * overloads end in bind. bind checks the ids one after another and throws NullPointerException
 * naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentShowTopVideosDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout despite its name. The assignment in bind therefore throws
   * ClassCastException if the view with this id is of another type.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerTopVideos;

  @NonNull
  public final TextView txtHeader;

  private FragmentShowTopVideosDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout3, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerTopVideos, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imgBack = imgBack;
    this.recyclerTopVideos = recyclerTopVideos;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowTopVideosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowTopVideosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root and not parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_show_top_videos_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowTopVideosDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout3;
      // findViewById also matches rootView itself, and where an id repeats it returns the first
      // match found in the tree.
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_top_videos;
      RecyclerView recyclerTopVideos = rootView.findViewById(id);
      if (recyclerTopVideos == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentShowTopVideosDialogBinding((LinearLayout) rootView, constraintLayout3,
          imgBack, recyclerTopVideos, txtHeader);
    }
    // If, say, only recycler_top_videos is absent, the two earlier lookups succeed and the message
    // carries that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
