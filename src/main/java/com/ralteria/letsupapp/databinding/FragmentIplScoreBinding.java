/*
 * Binds the fragment_ipl_score layout and returns typed references to twenty-five views under a
 * ConstraintLayout root. These are text views, image views, three CardViews, a RecyclerView, a
 * ProgressBar and one plain View. Both inflate overloads inflate without attaching, add the result
 * to the parent if asked, and call bind. bind resolves every id against the root, stops at the
 * first view not found and throws a NullPointerException carrying that id's resource name. Only
 * when all are present does it call the private constructor, so every field is non-null
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentIplScoreBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field has the same name as the R.id constant bind looks it up by, spelling included, so a
   * search for the id leads straight to its field.
   */
  @NonNull
  public final TextView bastmenOneScoreTextView;

  @NonNull
  public final TextView bastmenOneTextView;

  @NonNull
  public final TextView bastmenTwoScoreTextView;

  @NonNull
  public final TextView bastmenTwoTextView;

  @NonNull
  public final ImageView battingTeamImageView;

  @NonNull
  public final TextView bowlerNameTeView;

  @NonNull
  public final TextView bowlerStatisticTeView;

  @NonNull
  public final ImageView bowlingTeamImageView;

  /**
   * These three CardViews differ only by id; bind looks each one up separately, and any one
   * missing fails the whole bind.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView currentDateTextView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView iplBackgroundImageView;

  @NonNull
  public final RecyclerView iplOverScoreRecyclerView;

  @NonNull
  public final TextView matchTitleTextView;

  @NonNull
  public final TextView overTextView;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView statusNoteTextView;

  /**
   * A TextView despite the Str suffix; bind looks it up as a TextView, so it holds a view, not a
   * string.
   */
  @NonNull
  public final TextView statusStr;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView venueTextView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view10;

  private FragmentIplScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bastmenOneScoreTextView, @NonNull TextView bastmenOneTextView,
      @NonNull TextView bastmenTwoScoreTextView, @NonNull TextView bastmenTwoTextView,
      @NonNull ImageView battingTeamImageView, @NonNull TextView bowlerNameTeView,
      @NonNull TextView bowlerStatisticTeView, @NonNull ImageView bowlingTeamImageView,
      @NonNull CardView cardView3, @NonNull CardView cardView8, @NonNull CardView cardView9,
      @NonNull TextView currentDateTextView, @NonNull ImageView imageView31,
      @NonNull ImageView iplBackgroundImageView, @NonNull RecyclerView iplOverScoreRecyclerView,
      @NonNull TextView matchTitleTextView, @NonNull TextView overTextView,
      @NonNull ProgressBar progressBar3, @NonNull TextView scoreTextView,
      @NonNull TextView statusNoteTextView, @NonNull TextView statusStr, @NonNull TextView textView64,
      @NonNull TextView textView76, @NonNull TextView venueTextView, @NonNull View view10) {
    this.rootView = rootView;
    this.bastmenOneScoreTextView = bastmenOneScoreTextView;
    this.bastmenOneTextView = bastmenOneTextView;
    this.bastmenTwoScoreTextView = bastmenTwoScoreTextView;
    this.bastmenTwoTextView = bastmenTwoTextView;
    this.battingTeamImageView = battingTeamImageView;
    this.bowlerNameTeView = bowlerNameTeView;
    this.bowlerStatisticTeView = bowlerStatisticTeView;
    this.bowlingTeamImageView = bowlingTeamImageView;
    this.cardView3 = cardView3;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.currentDateTextView = currentDateTextView;
    this.imageView31 = imageView31;
    this.iplBackgroundImageView = iplBackgroundImageView;
    this.iplOverScoreRecyclerView = iplOverScoreRecyclerView;
    this.matchTitleTextView = matchTitleTextView;
    this.overTextView = overTextView;
    this.progressBar3 = progressBar3;
    this.scoreTextView = scoreTextView;
    this.statusNoteTextView = statusNoteTextView;
    this.statusStr = statusStr;
    this.textView64 = textView64;
    this.textView76 = textView76;
    this.venueTextView = venueTextView;
    this.view10 = view10;
  }

  /**
   * Returns the view bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are ignored until some container adds the view
   * with its own LayoutParams.
   */
  @NonNull
  public static FragmentIplScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIplScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for that parent type
    // while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_ipl_score, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so each id only has to exist somewhere
   * beneath rootView, and a root inflated by other means works too.
   */
  @NonNull
  public static FragmentIplScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups follow the alphabetical order of the id names, and id is reassigned before each
    // one, so with several views absent the error names the first. For example, if cardView8 and
    // venueTextView are both missing, the break leaves id at R.id.cardView8 and the later lookups
    // never run.
    missingId: {
      id = R.id.bastmenOneScoreTextView;
      TextView bastmenOneScoreTextView = rootView.findViewById(id);
      if (bastmenOneScoreTextView == null) {
        break missingId;
      }

      id = R.id.bastmenOneTextView;
      TextView bastmenOneTextView = rootView.findViewById(id);
      if (bastmenOneTextView == null) {
        break missingId;
      }

      id = R.id.bastmenTwoScoreTextView;
      TextView bastmenTwoScoreTextView = rootView.findViewById(id);
      if (bastmenTwoScoreTextView == null) {
        break missingId;
      }

      id = R.id.bastmenTwoTextView;
      TextView bastmenTwoTextView = rootView.findViewById(id);
      if (bastmenTwoTextView == null) {
        break missingId;
      }

      id = R.id.battingTeamImageView;
      ImageView battingTeamImageView = rootView.findViewById(id);
      if (battingTeamImageView == null) {
        break missingId;
      }

      id = R.id.bowlerNameTeView;
      TextView bowlerNameTeView = rootView.findViewById(id);
      if (bowlerNameTeView == null) {
        break missingId;
      }

      id = R.id.bowlerStatisticTeView;
      TextView bowlerStatisticTeView = rootView.findViewById(id);
      if (bowlerStatisticTeView == null) {
        break missingId;
      }

      id = R.id.bowlingTeamImageView;
      ImageView bowlingTeamImageView = rootView.findViewById(id);
      if (bowlingTeamImageView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = rootView.findViewById(id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.currentDateTextView;
      TextView currentDateTextView = rootView.findViewById(id);
      if (currentDateTextView == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.iplBackgroundImageView;
      ImageView iplBackgroundImageView = rootView.findViewById(id);
      if (iplBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.iplOverScoreRecyclerView;
      RecyclerView iplOverScoreRecyclerView = rootView.findViewById(id);
      if (iplOverScoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.matchTitleTextView;
      TextView matchTitleTextView = rootView.findViewById(id);
      if (matchTitleTextView == null) {
        break missingId;
      }

      id = R.id.overTextView;
      TextView overTextView = rootView.findViewById(id);
      if (overTextView == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = rootView.findViewById(id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.statusNoteTextView;
      TextView statusNoteTextView = rootView.findViewById(id);
      if (statusNoteTextView == null) {
        break missingId;
      }

      id = R.id.statusStr;
      TextView statusStr = rootView.findViewById(id);
      if (statusStr == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.venueTextView;
      TextView venueTextView = rootView.findViewById(id);
      if (venueTextView == null) {
        break missingId;
      }

      id = R.id.view10;
      // View is the widest type, so whatever widget carries R.id.view10 is accepted; this lookup
      // fails only when the id is missing.
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragmentIplScoreBinding((ConstraintLayout) rootView, bastmenOneScoreTextView,
          bastmenOneTextView, bastmenTwoScoreTextView, bastmenTwoTextView, battingTeamImageView,
          bowlerNameTeView, bowlerStatisticTeView, bowlingTeamImageView, cardView3, cardView8,
          cardView9, currentDateTextView, imageView31, iplBackgroundImageView,
          iplOverScoreRecyclerView, matchTitleTextView, overTextView, progressBar3, scoreTextView,
          statusNoteTextView, statusStr, textView64, textView76, venueTextView, view10);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the rule that any returned binding has no null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
