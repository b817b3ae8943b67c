/*
 * Binds the upcoming_match_layout into ten typed child fields plus its ConstraintLayout root:
 * three images, two cards, four text views and a progress bar. The inflate overloads build the
 * tree and pass its root to bind. bind looks the children up one by one in declaration order and
 * returns a binding only when every lookup succeeds. A missing child stops the search at that
 * point and is reported by resource name, so callers never receive a binding with a null field.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class UpcomingMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView battingTeamImageView1;

  @NonNull
  public final ImageView bowlingTeamImageView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final ImageView iplBackgroundImageView12;

  @NonNull
  public final TextView matchTitleTextView;

  @NonNull
  public final ProgressBar progressBar33;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textView69;

  /**
   * Private, so instances come only from bind, which passes only non-null views it has found.
   */
  private UpcomingMatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView battingTeamImageView1, @NonNull ImageView bowlingTeamImageView2,
      @NonNull CardView cardView3, @NonNull CardView cardView9, @NonNull TextView dateTimeTextView,
      @NonNull ImageView iplBackgroundImageView12, @NonNull TextView matchTitleTextView,
      @NonNull ProgressBar progressBar33, @NonNull TextView subTitle, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.battingTeamImageView1 = battingTeamImageView1;
    this.bowlingTeamImageView2 = bowlingTeamImageView2;
    this.cardView3 = cardView3;
    this.cardView9 = cardView9;
    this.dateTimeTextView = dateTimeTextView;
    this.iplBackgroundImageView12 = iplBackgroundImageView12;
    this.matchTitleTextView = matchTitleTextView;
    this.progressBar33 = progressBar33;
    this.subTitle = subTitle;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add the returned root to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachment is requested. When attachToParent is true,
    // the view is attached by addView, and a null parent then throws.
    View root = inflater.inflate(R.layout.upcoming_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingMatchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, if cardView3 and subTitle are both absent, the message names cardView3.
    missingId: {
      id = R.id.battingTeamImageView1;
      ImageView battingTeamImageView1 = rootView.findViewById(id);
      if (battingTeamImageView1 == null) {
        break missingId;
      }

      id = R.id.bowlingTeamImageView2;
      ImageView bowlingTeamImageView2 = rootView.findViewById(id);
      if (bowlingTeamImageView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = rootView.findViewById(id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.iplBackgroundImageView12;
      ImageView iplBackgroundImageView12 = rootView.findViewById(id);
      if (iplBackgroundImageView12 == null) {
        break missingId;
      }

      id = R.id.matchTitleTextView;
      TextView matchTitleTextView = rootView.findViewById(id);
      if (matchTitleTextView == null) {
        break missingId;
      }

      id = R.id.progressBar33;
      ProgressBar progressBar33 = rootView.findViewById(id);
      if (progressBar33 == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all ten lookups pass. A root of another type
      // therefore throws ClassCastException rather than the missing-view exception.
      return new UpcomingMatchLayoutBinding((ConstraintLayout) rootView, battingTeamImageView1,
          bowlingTeamImageView2, cardView3, cardView9, dateTimeTextView, iplBackgroundImageView12,
          matchTitleTextView, progressBar33, subTitle, textView69);
    }
    // Runs only after a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
