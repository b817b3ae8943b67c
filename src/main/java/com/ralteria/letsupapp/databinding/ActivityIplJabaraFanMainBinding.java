/*
 * Binds the fan quiz screen layout, whose root is a NestedScrollView, to 47 typed view fields plus
 * the root. The inflate methods build the tree from R.layout.activity_ipl_jabara_fan_main and pass
 * its root to bind. bind finds each view by ID in a fixed order and stops at the first one it
 * cannot find. Only when all are found does it call the private constructor, which copies every
 * reference into a final field. Callers therefore get either a fully populated binding or an
 * exception, never a partly filled one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.daasuu.cat.CountAnimationTextView;
import com.google.android.material.tabs.TabLayout;
import com.ralteria.letsupapp.R;

public final class ActivityIplJabaraFanMainBinding {
  /**
   * Holds the same NestedScrollView object as the public rootView field, because bind passes the
   * root view for both constructor slots.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ImageView backImageView;

  /**
   * Both this field and nextQuizTimerView are CountdownView instances, so the views at those two
   * IDs must be of that class.
   */
  @NonNull
  public final CountdownView countDownTimerView;

  @NonNull
  public final ImageView firstTeamImageView;

  @NonNull
  public final ImageView hourGlass;

  /**
   * Declared as a LottieAnimationView despite its name, so the view stored under R.id.imageView21
   * must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageView21;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView letfHourGlassImageView;

  @NonNull
  public final TextView matchDateTextView;

  @NonNull
  public final TextView matchTimeTextView;

  @NonNull
  public final TextView nextQuizTextView;

  @NonNull
  public final TextView nextQuizTimeTextView;

  @NonNull
  public final CountdownView nextQuizTimerView;

  @NonNull
  public final LinearLayout nextQuizView;

  /**
   * Options A to D follow one pattern of three fields each, an ImageView, a TextView and a
   * LinearLayout. Adding a fifth option means a new triple in the fields, the constructor
   * parameters, the lookups and the constructor call, all kept in the same order.
   */
  @NonNull
  public final ImageView optionAImageView;

  @NonNull
  public final TextView optionATextView;

  @NonNull
  public final LinearLayout optionAview;

  @NonNull
  public final ImageView optionBImageView;

  @NonNull
  public final TextView optionBTextView;

  @NonNull
  public final LinearLayout optionBview;

  @NonNull
  public final ImageView optionCImageView;

  @NonNull
  public final TextView optionCTextView;

  @NonNull
  public final LinearLayout optionCview;

  @NonNull
  public final ImageView optionDImageView;

  @NonNull
  public final TextView optionDTextView;

  @NonNull
  public final LinearLayout optionDview;

  @NonNull
  public final TextView personNameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionEndInTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final LinearLayout quizCardView;

  @NonNull
  public final TextView quizDateTextView;

  @NonNull
  public final CardView quizEndTimeView;

  /**
   * Typed CountAnimationTextView rather than TextView, so the layout must use that class under
   * R.id.quizPointTextView.
   */
  @NonNull
  public final CountAnimationTextView quizPointTextView;

  @NonNull
  public final TextView quizQuestion;

  @NonNull
  public final LinearLayout redeemPointView;

  @NonNull
  public final ImageView rightHourGlassImageView;

  /**
   * Public handle on the same object held by root and returned by getRoot_2 and getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView secondTeamImageView;

  @NonNull
  public final ImageView submitChoiceButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * These five numbered TextViews are required like every other field, and bind fails if any one
   * of them is absent.
   */
  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final RelativeLayout timeView;

  @NonNull
  public final ConstraintLayout todayMatchView;

  /**
   * A ViewPager2 bound from R.id.view_pager. The intro binding uses the same ID name for an older
   * ViewPager, and this works because each bind searches only the tree it is given.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root first and then every view in field order, with the root object appearing a
   * second time in the rootView slot. The positional argument list in bind must match this order
   * exactly, since many adjacent parameters share a type and a swap would still compile.
   */
  private ActivityIplJabaraFanMainBinding(@NonNull NestedScrollView root,
      @NonNull ImageView backImageView, @NonNull CountdownView countDownTimerView,
      @NonNull ImageView firstTeamImageView, @NonNull ImageView hourGlass,
      @NonNull LottieAnimationView imageView21, @NonNull ImageView imageView29,
      @NonNull ImageView letfHourGlassImageView, @NonNull TextView matchDateTextView,
      @NonNull TextView matchTimeTextView, @NonNull TextView nextQuizTextView,
      @NonNull TextView nextQuizTimeTextView, @NonNull CountdownView nextQuizTimerView,
      @NonNull LinearLayout nextQuizView, @NonNull ImageView optionAImageView,
      @NonNull TextView optionATextView, @NonNull LinearLayout optionAview,
      @NonNull ImageView optionBImageView, @NonNull TextView optionBTextView,
      @NonNull LinearLayout optionBview, @NonNull ImageView optionCImageView,
      @NonNull TextView optionCTextView, @NonNull LinearLayout optionCview,
      @NonNull ImageView optionDImageView, @NonNull TextView optionDTextView,
      @NonNull LinearLayout optionDview, @NonNull TextView personNameTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView questionEndInTextView,
      @NonNull TextView questionTextView, @NonNull LinearLayout quizCardView,
      @NonNull TextView quizDateTextView, @NonNull CardView quizEndTimeView,
      @NonNull CountAnimationTextView quizPointTextView, @NonNull TextView quizQuestion,
      @NonNull LinearLayout redeemPointView, @NonNull ImageView rightHourGlassImageView,
      @NonNull NestedScrollView rootView, @NonNull ImageView secondTeamImageView,
      @NonNull ImageView submitChoiceButton, @NonNull TabLayout tabLayout,
      @NonNull TextView textView51, @NonNull TextView textView55, @NonNull TextView textView57,
      @NonNull TextView textView59, @NonNull TextView textView61, @NonNull RelativeLayout timeView,
      @NonNull ConstraintLayout todayMatchView, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.backImageView = backImageView;
    this.countDownTimerView = countDownTimerView;
    this.firstTeamImageView = firstTeamImageView;
    this.hourGlass = hourGlass;
    this.imageView21 = imageView21;
    this.imageView29 = imageView29;
    this.letfHourGlassImageView = letfHourGlassImageView;
    this.matchDateTextView = matchDateTextView;
    this.matchTimeTextView = matchTimeTextView;
    this.nextQuizTextView = nextQuizTextView;
    this.nextQuizTimeTextView = nextQuizTimeTextView;
    this.nextQuizTimerView = nextQuizTimerView;
    this.nextQuizView = nextQuizView;
    this.optionAImageView = optionAImageView;
    this.optionATextView = optionATextView;
    this.optionAview = optionAview;
    this.optionBImageView = optionBImageView;
    this.optionBTextView = optionBTextView;
    this.optionBview = optionBview;
    this.optionCImageView = optionCImageView;
    this.optionCTextView = optionCTextView;
    this.optionCview = optionCview;
    this.optionDImageView = optionDImageView;
    this.optionDTextView = optionDTextView;
    this.optionDview = optionDview;
    this.personNameTextView = personNameTextView;
    this.progressBar = progressBar;
    this.questionEndInTextView = questionEndInTextView;
    this.questionTextView = questionTextView;
    this.quizCardView = quizCardView;
    this.quizDateTextView = quizDateTextView;
    this.quizEndTimeView = quizEndTimeView;
    this.quizPointTextView = quizPointTextView;
    this.quizQuestion = quizQuestion;
    this.redeemPointView = redeemPointView;
    this.rightHourGlassImageView = rightHourGlassImageView;
    this.rootView = rootView;
    this.secondTeamImageView = secondTeamImageView;
    this.submitChoiceButton = submitChoiceButton;
    this.tabLayout = tabLayout;
    this.textView51 = textView51;
    this.textView55 = textView55;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.timeView = timeView;
    this.todayMatchView = todayMatchView;
    this.viewPager = viewPager;
  }

  @NonNull
  public View getRoot() {
    // Returns the NestedScrollView root widened to View.
    return getRoot_2();
  }

  @NonNull
  public NestedScrollView getRoot_2() {
    return root;
  }

  @NonNull
  public static ActivityIplJabaraFanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIplJabaraFanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree, while a non-null parent still provides
    // layout params. Attaching happens only through the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ipl_jabara_fan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIplJabaraFanMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A null result breaks out of the labelled block with
    // id still naming that view, so the exception reports the first missing view in this sequence.
    // Later views are not checked, and a layout missing several IDs reveals them one at a time.
    missingId: {
      id = R.id.back_imageView;
      // findViewById infers its return type from the assignment. A view that exists under this ID
      // but has another class fails with a ClassCastException here, not with the missing-ID
      // exception.
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.countDownTimerView;
      CountdownView countDownTimerView = rootView.findViewById(id);
      if (countDownTimerView == null) {
        break missingId;
      }

      id = R.id.first_team_imageView;
      ImageView firstTeamImageView = rootView.findViewById(id);
      if (firstTeamImageView == null) {
        break missingId;
      }

      id = R.id.hourGlass;
      ImageView hourGlass = rootView.findViewById(id);
      if (hourGlass == null) {
        break missingId;
      }

      id = R.id.imageView21;
      LottieAnimationView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.letfHourGlassImageView;
      ImageView letfHourGlassImageView = rootView.findViewById(id);
      if (letfHourGlassImageView == null) {
        break missingId;
      }

      id = R.id.matchDateTextView;
      TextView matchDateTextView = rootView.findViewById(id);
      if (matchDateTextView == null) {
        break missingId;
      }

      id = R.id.matchTimeTextView;
      TextView matchTimeTextView = rootView.findViewById(id);
      if (matchTimeTextView == null) {
        break missingId;
      }

      id = R.id.nextQuizTextView;
      TextView nextQuizTextView = rootView.findViewById(id);
      if (nextQuizTextView == null) {
        break missingId;
      }

      id = R.id.nextQuizTimeTextView;
      TextView nextQuizTimeTextView = rootView.findViewById(id);
      if (nextQuizTimeTextView == null) {
        break missingId;
      }

      id = R.id.nextQuizTimerView;
      CountdownView nextQuizTimerView = rootView.findViewById(id);
      if (nextQuizTimerView == null) {
        break missingId;
      }

      id = R.id.nextQuizView;
      LinearLayout nextQuizView = rootView.findViewById(id);
      if (nextQuizView == null) {
        break missingId;
      }

      // The option lookups run A then B, C and D, each as image, text and container. If
      // option_B_textView is the first one absent, id ends as R.id.option_B_textView.
      id = R.id.option_A_imageView;
      ImageView optionAImageView = rootView.findViewById(id);
      if (optionAImageView == null) {
        break missingId;
      }

      id = R.id.option_A_textView;
      TextView optionATextView = rootView.findViewById(id);
      if (optionATextView == null) {
        break missingId;
      }

      id = R.id.option_A_view;
      LinearLayout optionAview = rootView.findViewById(id);
      if (optionAview == null) {
        break missingId;
      }

      id = R.id.option_B_imageView;
      ImageView optionBImageView = rootView.findViewById(id);
      if (optionBImageView == null) {
        break missingId;
      }

      id = R.id.option_B_textView;
      TextView optionBTextView = rootView.findViewById(id);
      if (optionBTextView == null) {
        break missingId;
      }

      id = R.id.option_B_view;
      LinearLayout optionBview = rootView.findViewById(id);
      if (optionBview == null) {
        break missingId;
      }

      id = R.id.option_C_imageView;
      ImageView optionCImageView = rootView.findViewById(id);
      if (optionCImageView == null) {
        break missingId;
      }

      id = R.id.option_C_textView;
      TextView optionCTextView = rootView.findViewById(id);
      if (optionCTextView == null) {
        break missingId;
      }

      id = R.id.option_C_view;
      LinearLayout optionCview = rootView.findViewById(id);
      if (optionCview == null) {
        break missingId;
      }

      id = R.id.option_D_imageView;
      ImageView optionDImageView = rootView.findViewById(id);
      if (optionDImageView == null) {
        break missingId;
      }

      id = R.id.option_D_textView;
      TextView optionDTextView = rootView.findViewById(id);
      if (optionDTextView == null) {
        break missingId;
      }

      id = R.id.option_D_view;
      LinearLayout optionDview = rootView.findViewById(id);
      if (optionDview == null) {
        break missingId;
      }

      id = R.id.personNameTextView;
      TextView personNameTextView = rootView.findViewById(id);
      if (personNameTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionEndInTextView;
      TextView questionEndInTextView = rootView.findViewById(id);
      if (questionEndInTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = rootView.findViewById(id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.quizCardView;
      LinearLayout quizCardView = rootView.findViewById(id);
      if (quizCardView == null) {
        break missingId;
      }

      id = R.id.quizDateTextView;
      TextView quizDateTextView = rootView.findViewById(id);
      if (quizDateTextView == null) {
        break missingId;
      }

      id = R.id.quizEndTimeView;
      CardView quizEndTimeView = rootView.findViewById(id);
      if (quizEndTimeView == null) {
        break missingId;
      }

      id = R.id.quizPointTextView;
      CountAnimationTextView quizPointTextView = rootView.findViewById(id);
      if (quizPointTextView == null) {
        break missingId;
      }

      id = R.id.quizQuestion;
      TextView quizQuestion = rootView.findViewById(id);
      if (quizQuestion == null) {
        break missingId;
      }

      id = R.id.redeemPointView;
      LinearLayout redeemPointView = rootView.findViewById(id);
      if (redeemPointView == null) {
        break missingId;
      }

      id = R.id.rightHourGlassImageView;
      ImageView rightHourGlassImageView = rootView.findViewById(id);
      if (rightHourGlassImageView == null) {
        break missingId;
      }

      // The root is cast at this point, after 36 lookups have succeeded. A root that is not a
      // NestedScrollView therefore throws a ClassCastException only once those views all exist,
      // and never reaches the missing-ID message.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      // The remaining 11 lookups still search from the uncast rootView parameter, which is the
      // same object as rootView2.
      id = R.id.second_team_imageView;
      ImageView secondTeamImageView = rootView.findViewById(id);
      if (secondTeamImageView == null) {
        break missingId;
      }

      id = R.id.submitChoiceButton;
      ImageView submitChoiceButton = rootView.findViewById(id);
      if (submitChoiceButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.timeView;
      RelativeLayout timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.todayMatchView;
      ConstraintLayout todayMatchView = rootView.findViewById(id);
      if (todayMatchView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the root twice, once cast inline for the private root field and once as rootView2
      // for the public rootView field. Both refer to the same view.
      return new ActivityIplJabaraFanMainBinding((NestedScrollView) rootView, backImageView,
          countDownTimerView, firstTeamImageView, hourGlass, imageView21, imageView29,
          letfHourGlassImageView, matchDateTextView, matchTimeTextView, nextQuizTextView,
          nextQuizTimeTextView, nextQuizTimerView, nextQuizView, optionAImageView, optionATextView,
          optionAview, optionBImageView, optionBTextView, optionBview, optionCImageView,
          optionCTextView, optionCview, optionDImageView, optionDTextView, optionDview,
          personNameTextView, progressBar, questionEndInTextView, questionTextView, quizCardView,
          quizDateTextView, quizEndTimeView, quizPointTextView, quizQuestion, redeemPointView,
          rightHourGlassImageView, rootView2, secondTeamImageView, submitChoiceButton, tabLayout,
          textView51, textView55, textView57, textView59, textView61, timeView, todayMatchView,
          viewPager);
    }
    // Reached only through a break, so id holds the first missing view's ID. For a missing
    // tabLayout the message ends with its package:id/tabLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
