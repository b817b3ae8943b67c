/*
 * Inflates the fragment_status_list layout under a CoordinatorLayout root and exposes 23 child
 * references as final fields: lists, section containers, texts, a floating action button, a
 * progress bar and the binding of an included action bar. Both inflate overloads end in bind. bind
 * looks up every id in a fixed order and returns the holder only if all of them resolve. Otherwise
 * it throws NullPointerException naming the first id it missed. The included action bar is found
 * as one View and bound through ActionBarOtherBinding.bind, so its children are checked before the
 * rest of this screen's views are searched.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralteria.letsupapp.R;

public final class FragmentStatusListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included action bar's binding rather than its root View; use its fields to reach the views
   * inside it.
   */
  @NonNull
  public final ActionBarOtherBinding appView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final RecyclerView dailyStoriesRecyclerView;

  @NonNull
  public final ConstraintLayout dailyStoryHeader;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView flashbackRecycleView;

  @NonNull
  public final ImageView noDataFoundImageView;

  @NonNull
  public final TextView noDataFoundTextView;

  /**
   * Typed RelativeLayout. The other two noDataFound views are looked up on their own, so nothing
   * here ties them to this container.
   */
  @NonNull
  public final RelativeLayout noDataFoundView;

  /**
   * Bound to R.id.offer_and_promo_recycler_list, not to an id spelled like this field, so a
   * missing view is reported under that id.
   */
  @NonNull
  public final RecyclerView offerAndPromoRecyclerView;

  @NonNull
  public final LinearLayout offerCardView;

  @NonNull
  public final TextView offerTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recentUpdatesCardView;

  @NonNull
  public final RecyclerView recentUpdatesRecyclerView;

  @NonNull
  public final TextView recentUpdatesTextView;

  /**
   * Typed RelativeLayout despite the TextView name; bind assigns it as RelativeLayout, and a view
   * of another type with this id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout subscriptionTextView;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView viewAll;

  /**
   * Typed ImageView although its name ends in TextView.
   */
  @NonNull
  public final ImageView viewAllDailyStoryTextView;

  @NonNull
  public final LinearLayout viewedUpdateCardView;

  @NonNull
  public final RecyclerView viewedUpdateRecyclerView;

  @NonNull
  public final TextView viewedUpdateTextView;

  /**
   * Arguments are positional, and several share a type, such as five RecyclerViews and seven
   * TextViews. Swapping two of them still compiles and silently binds the wrong view, so any
   * change must keep this order in step with the call in bind.
   */
  private FragmentStatusListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionBarOtherBinding appView, @NonNull CardView cardView10,
      @NonNull RecyclerView dailyStoriesRecyclerView,
      @NonNull ConstraintLayout dailyStoryHeader, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView flashbackRecycleView, @NonNull ImageView noDataFoundImageView,
      @NonNull TextView noDataFoundTextView, @NonNull RelativeLayout noDataFoundView,
      @NonNull RecyclerView offerAndPromoRecyclerView, @NonNull LinearLayout offerCardView,
      @NonNull TextView offerTextView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recentUpdatesCardView, @NonNull RecyclerView recentUpdatesRecyclerView,
      @NonNull TextView recentUpdatesTextView, @NonNull RelativeLayout subscriptionTextView,
      @NonNull TextView textView62, @NonNull TextView viewAll,
      @NonNull ImageView viewAllDailyStoryTextView, @NonNull LinearLayout viewedUpdateCardView,
      @NonNull RecyclerView viewedUpdateRecyclerView, @NonNull TextView viewedUpdateTextView) {
    this.rootView = rootView;
    this.appView = appView;
    this.cardView10 = cardView10;
    this.dailyStoriesRecyclerView = dailyStoriesRecyclerView;
    this.dailyStoryHeader = dailyStoryHeader;
    this.fab = fab;
    this.flashbackRecycleView = flashbackRecycleView;
    this.noDataFoundImageView = noDataFoundImageView;
    this.noDataFoundTextView = noDataFoundTextView;
    this.noDataFoundView = noDataFoundView;
    this.offerAndPromoRecyclerView = offerAndPromoRecyclerView;
    this.offerCardView = offerCardView;
    this.offerTextView = offerTextView;
    this.progressBar = progressBar;
    this.recentUpdatesCardView = recentUpdatesCardView;
    this.recentUpdatesRecyclerView = recentUpdatesRecyclerView;
    this.recentUpdatesTextView = recentUpdatesTextView;
    this.subscriptionTextView = subscriptionTextView;
    this.textView62 = textView62;
    this.viewAll = viewAll;
    this.viewAllDailyStoryTextView = viewAllDailyStoryTextView;
    this.viewedUpdateCardView = viewedUpdateCardView;
    this.viewedUpdateRecyclerView = viewedUpdateRecyclerView;
    this.viewedUpdateTextView = viewedUpdateTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, which is also the root that inflate adds
    // to parent.
    return rootView;
  }

  @NonNull
  public static FragmentStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent, so the root is added by hand below and bind
    // always sees the layout root.
    View root = inflater.inflate(R.layout.fragment_status_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appView;
      // Checked only for presence here; its inner views are verified by the nested bind on the
      // next step.
      View appView = rootView.findViewById(id);
      if (appView == null) {
        break missingId;
      }
      // A missing view inside the included layout throws from ActionBarOtherBinding.bind with that
      // layout's id. The lookups below then never run, so this message takes precedence over any
      // later missing id.
      ActionBarOtherBinding binding_appView = ActionBarOtherBinding.bind(appView);

      id = R.id.cardView10;
      // From here on each lookup overwrites id before searching, which keeps the reported name
      // tied to the view that failed.
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.dailyStoriesRecyclerView;
      RecyclerView dailyStoriesRecyclerView = rootView.findViewById(id);
      if (dailyStoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_story_header;
      ConstraintLayout dailyStoryHeader = rootView.findViewById(id);
      if (dailyStoryHeader == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.flashbackRecycleView;
      RecyclerView flashbackRecycleView = rootView.findViewById(id);
      if (flashbackRecycleView == null) {
        break missingId;
      }

      id = R.id.noDataFoundImageView;
      ImageView noDataFoundImageView = rootView.findViewById(id);
      if (noDataFoundImageView == null) {
        break missingId;
      }

      id = R.id.noDataFoundTextView;
      TextView noDataFoundTextView = rootView.findViewById(id);
      if (noDataFoundTextView == null) {
        break missingId;
      }

      id = R.id.noDataFoundView;
      RelativeLayout noDataFoundView = rootView.findViewById(id);
      if (noDataFoundView == null) {
        break missingId;
      }

      id = R.id.offer_and_promo_recycler_list;
      // The local name follows the field while the id ends in recycler_list; the message would
      // name the id.
      RecyclerView offerAndPromoRecyclerView = rootView.findViewById(id);
      if (offerAndPromoRecyclerView == null) {
        break missingId;
      }

      id = R.id.offer_card_view;
      LinearLayout offerCardView = rootView.findViewById(id);
      if (offerCardView == null) {
        break missingId;
      }

      id = R.id.offerTextView;
      TextView offerTextView = rootView.findViewById(id);
      if (offerTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recent_updates_card_view;
      LinearLayout recentUpdatesCardView = rootView.findViewById(id);
      if (recentUpdatesCardView == null) {
        break missingId;
      }

      id = R.id.recentUpdatesRecyclerView;
      RecyclerView recentUpdatesRecyclerView = rootView.findViewById(id);
      if (recentUpdatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentUpdatesTextView;
      TextView recentUpdatesTextView = rootView.findViewById(id);
      if (recentUpdatesTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionTextView;
      // Assigned as RelativeLayout, so a view of another type under this id fails here with
      // ClassCastException rather than at use.
      RelativeLayout subscriptionTextView = rootView.findViewById(id);
      if (subscriptionTextView == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewAllDailyStoryTextView;
      // Assigned as ImageView, matching the field's declared type.
      ImageView viewAllDailyStoryTextView = rootView.findViewById(id);
      if (viewAllDailyStoryTextView == null) {
        break missingId;
      }

      id = R.id.viewed_update_card_view;
      LinearLayout viewedUpdateCardView = rootView.findViewById(id);
      if (viewedUpdateCardView == null) {
        break missingId;
      }

      id = R.id.viewedUpdateRecyclerView;
      RecyclerView viewedUpdateRecyclerView = rootView.findViewById(id);
      if (viewedUpdateRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewedUpdateTextView;
      TextView viewedUpdateTextView = rootView.findViewById(id);
      if (viewedUpdateTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      // binding_appView is passed in place of the raw included View.
      return new FragmentStatusListBinding((CoordinatorLayout) rootView, binding_appView,
          cardView10, dailyStoriesRecyclerView, dailyStoryHeader, fab, flashbackRecycleView,
          noDataFoundImageView, noDataFoundTextView, noDataFoundView, offerAndPromoRecyclerView,
          offerCardView, offerTextView, progressBar, recentUpdatesCardView, recentUpdatesRecyclerView,
          recentUpdatesTextView, subscriptionTextView, textView62, viewAll, viewAllDailyStoryTextView,
          viewedUpdateCardView, viewedUpdateRecyclerView, viewedUpdateTextView);
    }
    // Lookups stop at the first miss, so with both fab and progressBar absent the message names
    // fab, which is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
