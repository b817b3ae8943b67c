/*
 * Binds the ask_video_intrest_fragment layout: a FrameLayout root and eight descendant views,
 * namely a CardView, a RelativeLayout, two ProgressBars, a RecyclerView and three TextViews. Both
 * inflate overloads funnel into bind. bind looks the views up in a fixed order and calls the
 * private constructor only when all of them are found.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AskVideoIntrestFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardwatchVid;

  /**
   * This is typed as a RelativeLayout, not a button, because that is the type bind assigns the
   * close_button lookup to.
   */
  @NonNull
  public final RelativeLayout closeButton;

  /**
   * progress and progressBar are separate views with different IDs, R.id.progress and
   * R.id.progress_bar, and swapping the IDs would bind the wrong bar.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final RecyclerView topicsList;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtSave;

  private AskVideoIntrestFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardwatchVid, @NonNull RelativeLayout closeButton,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBar,
      @NonNull TextView textView71, @NonNull RecyclerView topicsList,
      @NonNull TextView txtNoDataFound, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.cardwatchVid = cardwatchVid;
    this.closeButton = closeButton;
    this.progress = progress;
    this.progressBar = progressBar;
    this.textView71 = textView71;
    this.topicsList = topicsList;
    this.txtNoDataFound = txtNoDataFound;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskVideoIntrestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskVideoIntrestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind gets this layout's FrameLayout root rather than the parent. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.ask_video_intrest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskVideoIntrestFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. For example, if progress is found but progress_bar is not,
    // the block exits with id equal to R.id.progress_bar, and textView71, topicsList,
    // txtNoDataFound and txtSave are never searched for.
    missingId: {
      id = R.id.cardwatch_vid;
      CardView cardwatchVid = rootView.findViewById(id);
      if (cardwatchVid == null) {
        break missingId;
      }

      id = R.id.close_button;
      RelativeLayout closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // AllVideosFragmentBinding also uses R.id.progress, but findViewById searches only under the
      // given root, so the two layouts do not clash.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.topics_list;
      RecyclerView topicsList = rootView.findViewById(id);
      if (topicsList == null) {
        break missingId;
      }

      id = R.id.txt_no_data_found;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = rootView.findViewById(id);
      if (txtSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, so changing the root type makes bind
      // fail here.
      return new AskVideoIntrestFragmentBinding((FrameLayout) rootView, cardwatchVid, closeButton,
          progress, progressBar, textView71, topicsList, txtNoDataFound, txtSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
