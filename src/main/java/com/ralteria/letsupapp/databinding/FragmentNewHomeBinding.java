/*
 * Holds typed references to the views of the fragment_new_home layout, so callers need not look
 * views up themselves. A caller either inflates the layout through one of the two inflate
 * overloads or passes an existing root to bind, and both paths end in bind. bind looks up each
 * required id under the root, wraps the subtrees of included layouts in their own binding objects,
 * and hands everything to the private constructor. If any lookup returns null, bind stops at that
 * id and throws a NullPointerException naming it, so an instance is never built with a missing
 * view. The root must be a CoordinatorLayout, and getRoot returns it unchanged.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.daasuu.cat.CountAnimationTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.jama.carouselviewjama.CarouselViewJamaJama;
import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.AutoScrollViewPager;
import com.ralteria.letsupapp.util.kenburnsview.KenBurnsView;
import com.synnapps.carouselview.CarouselView;

/**
 * Instances only come from bind, because the constructor is private. Each public field has
 * therefore been checked for null by a lookup before construction, and the class keeps no state
 * beyond these final references.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout. It is private and is reached only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView advertiesThree;

  @NonNull
  public final CardView advertiesTwo;

  @NonNull
  public final CardView advertiseOne;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView authorInfoTextView;

  @NonNull
  public final FrameLayout bannerViewPagerFrame;

  @NonNull
  public final ImageView bookCoverImageView;

  @NonNull
  public final TextView bookTitleTextView;

  @NonNull
  public final RecyclerView broadcastRecyclerView;

  @NonNull
  public final CardView cardCurrentRates;

  @NonNull
  public final CardView cardGovSchemes;

  @NonNull
  public final RecyclerView cityNewsRecyclerView;

  @NonNull
  public final LinearLayout cityNewsTooltipsView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final ShimmerFrameLayout cityShimmerLayout;

  @NonNull
  public final ConstraintLayout constrainExploreCitiesViewAll;

  @NonNull
  public final CarouselViewJamaJama corosuelWani;

  /**
   * Unlike the plain view fields, this holds a binding object for a nested layout. bind builds it
   * from the view found under the id covidView, and callers reach the nested views through it.
   */
  @NonNull
  public final LayoutCovidCtaBinding covidView;

  @NonNull
  public final RecyclerView dailyStoriesRecyclerView;

  @NonNull
  public final LinearLayout dailyStoryCard;

  @NonNull
  public final CardView diwaliCsrCardView;

  @NonNull
  public final ImageView diwaliCsrImageView;

  @NonNull
  public final ImageView doubleTickImageView;

  @NonNull
  public final Button downloadBookButton;

  @NonNull
  public final CardView downloadLukeBookView;

  @NonNull
  public final RecyclerView electionBannerRecyclerView;

  @NonNull
  public final TextView exploreButton;

  @NonNull
  public final ConstraintLayout exploreCityTooltips;

  /**
   * Declared as plain View, so callers get only View methods without a cast, and any view class
   * under this id is accepted by bind.
   */
  @NonNull
  public final View favouriteCitySelectView;

  @NonNull
  public final FrameLayout frameTopNews;

  @NonNull
  public final LinearLayout homePageView;

  @NonNull
  public final ImageView imageView15;

  /**
   * Shares the HomeFragmentActionBinding type with includeScrolledAction. The two are built in
   * separate bind calls from two different views, found by the ids include_fixed_action and
   * include_scrolled_action.
   */
  @NonNull
  public final HomeFragmentActionBinding includeFixedAction;

  /**
   * Separate from includeFixedAction even though the types match, because bind gives each of the
   * two binding calls a different root view.
   */
  @NonNull
  public final HomeFragmentActionBinding includeScrolledAction;

  @NonNull
  public final CardView iplJabraFanCardView;

  @NonNull
  public final FrameLayout iplScoreContainer;

  @NonNull
  public final RelativeLayout kenBurnsRelativeLayout;

  @NonNull
  public final KenBurnsView kenBurnsView;

  @NonNull
  public final TextView latestTrack;

  @NonNull
  public final ImageView letsUpMarathi;

  @NonNull
  public final LinearLayout letsupSpecialView;

  @NonNull
  public final LinearLayout linearAddCity;

  @NonNull
  public final LinearLayout linearCitiesLite;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearPoll;

  @NonNull
  public final LinearLayout linearStream;

  @NonNull
  public final LinearLayout linearTopVideos;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noInternetTextView;

  @NonNull
  public final LinearLayout noInternetView;

  @NonNull
  public final RelativeLayout personProfileCompleteView;

  @NonNull
  public final ProgressBar profileComplitionBar;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final CountAnimationTextView profileProgressTextView;

  @NonNull
  public final RelativeLayout profileView;

  @NonNull
  public final RecyclerView recyclerFollowup;

  @NonNull
  public final RecyclerView recyclerGovernSchemes;

  @NonNull
  public final RecyclerView recyclerIndicator;

  @NonNull
  public final RecyclerView recyclerPollList;

  @NonNull
  public final RecyclerView recyclerRatesItm;

  @NonNull
  public final RecyclerView recyclerRegularUpdates;

  @NonNull
  public final RecyclerView recyclerStreams;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * A nested binding like covidView, built from the view with id statisticView. The raw view
   * itself is not kept in any field.
   */
  @NonNull
  public final LayoutWhatsNewAddedBinding statisticView;

  @NonNull
  public final CardView subscriptionNewsBanner;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabCitiesLite;

  @NonNull
  public final TabLayout tabSpecialTypes;

  @NonNull
  public final ConstraintLayout tendingClipTitleView;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final RecyclerView trendingClipRecyclerView;

  /**
   * Declared as plain View like favouriteCitySelectView, so no class check applies to the view
   * found under trendingClipToolTipsView.
   */
  @NonNull
  public final View trendingClipToolTipsView;

  @NonNull
  public final CarouselView trendingTopNews;

  @NonNull
  public final TextView txtExploreCities;

  @NonNull
  public final TextView txtFlashBack;

  @NonNull
  public final TextView txtFollowUs;

  @NonNull
  public final TextView txtRatesTitle;

  @NonNull
  public final TextView txtStreamViewAll;

  @NonNull
  public final TextView txtStreamsTitle;

  @NonNull
  public final TextView txtTitleLetsupSpecial;

  @NonNull
  public final TextView txtTitleTopVidz;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtViewAllSchemes;

  @NonNull
  public final TextView txtViewAllSpecials;

  @NonNull
  public final TextView txtViewAllTopVidz;

  @NonNull
  public final TextView txtViewExploreCities;

  /**
   * The third binding built from an included layout's root, here the view with id
   * upcomingMatchView.
   */
  @NonNull
  public final UpcomingMatchLayoutBinding upcomingMatchView;

  @NonNull
  public final TextView viewAllDailyStoryTextView;

  @NonNull
  public final ImageView viewAllTrendingClip;

  /**
   * AutoScrollViewPager comes from the app's util package. bind finds and stores it the same way
   * as the platform views, under the id view_pager_ad1.
   */
  @NonNull
  public final AutoScrollViewPager viewPagerAd1;

  @NonNull
  public final AutoScrollViewPager viewPagerAd2;

  @NonNull
  public final AutoScrollViewPager viewPagerAd3;

  @NonNull
  public final ViewPager viewPagerCitiesNewsLite;

  @NonNull
  public final ViewPager viewPagerSpecialTypes;

  @NonNull
  public final ViewPager viewPagerTopVidz;

  /**
   * bind only finds this view and stores it. It sets no WebView settings and loads nothing, so any
   * setup happens wherever the binding is used.
   */
  @NonNull
  public final WebView webView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow one order, and the call at
   * the end of bind passes its arguments by position. A new view must therefore go in at the same
   * position in all three places. Two adjacent parameters of the same type, such as the many
   * TextViews, could be swapped without any compile error.
   */
  private FragmentNewHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView advertiesThree, @NonNull CardView advertiesTwo,
      @NonNull CardView advertiseOne, @NonNull TextView appName,
      @NonNull TextView authorInfoTextView, @NonNull FrameLayout bannerViewPagerFrame,
      @NonNull ImageView bookCoverImageView, @NonNull TextView bookTitleTextView,
      @NonNull RecyclerView broadcastRecyclerView, @NonNull CardView cardCurrentRates,
      @NonNull CardView cardGovSchemes, @NonNull RecyclerView cityNewsRecyclerView,
      @NonNull LinearLayout cityNewsTooltipsView, @NonNull RecyclerView cityRecyclerView,
      @NonNull ShimmerFrameLayout cityShimmerLayout,
      @NonNull ConstraintLayout constrainExploreCitiesViewAll,
      @NonNull CarouselViewJamaJama corosuelWani, @NonNull LayoutCovidCtaBinding covidView,
      @NonNull RecyclerView dailyStoriesRecyclerView, @NonNull LinearLayout dailyStoryCard,
      @NonNull CardView diwaliCsrCardView, @NonNull ImageView diwaliCsrImageView,
      @NonNull ImageView doubleTickImageView, @NonNull Button downloadBookButton,
      @NonNull CardView downloadLukeBookView, @NonNull RecyclerView electionBannerRecyclerView,
      @NonNull TextView exploreButton, @NonNull ConstraintLayout exploreCityTooltips,
      @NonNull View favouriteCitySelectView, @NonNull FrameLayout frameTopNews,
      @NonNull LinearLayout homePageView, @NonNull ImageView imageView15,
      @NonNull HomeFragmentActionBinding includeFixedAction,
      @NonNull HomeFragmentActionBinding includeScrolledAction,
      @NonNull CardView iplJabraFanCardView, @NonNull FrameLayout iplScoreContainer,
      @NonNull RelativeLayout kenBurnsRelativeLayout, @NonNull KenBurnsView kenBurnsView,
      @NonNull TextView latestTrack, @NonNull ImageView letsUpMarathi,
      @NonNull LinearLayout letsupSpecialView, @NonNull LinearLayout linearAddCity,
      @NonNull LinearLayout linearCitiesLite, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearPoll, @NonNull LinearLayout linearStream,
      @NonNull LinearLayout linearTopVideos, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noInternetTextView,
      @NonNull LinearLayout noInternetView, @NonNull RelativeLayout personProfileCompleteView,
      @NonNull ProgressBar profileComplitionBar, @NonNull ImageView profileIcon,
      @NonNull CountAnimationTextView profileProgressTextView,
      @NonNull RelativeLayout profileView, @NonNull RecyclerView recyclerFollowup,
      @NonNull RecyclerView recyclerGovernSchemes, @NonNull RecyclerView recyclerIndicator,
      @NonNull RecyclerView recyclerPollList, @NonNull RecyclerView recyclerRatesItm,
      @NonNull RecyclerView recyclerRegularUpdates, @NonNull RecyclerView recyclerStreams,
      @NonNull ImageView searchIcon, @NonNull ImageView settingsIcon,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull LayoutWhatsNewAddedBinding statisticView,
      @NonNull CardView subscriptionNewsBanner, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TabLayout tabCitiesLite, @NonNull TabLayout tabSpecialTypes,
      @NonNull ConstraintLayout tendingClipTitleView, @NonNull TextView textView65,
      @NonNull RecyclerView trendingClipRecyclerView, @NonNull View trendingClipToolTipsView,
      @NonNull CarouselView trendingTopNews, @NonNull TextView txtExploreCities,
      @NonNull TextView txtFlashBack, @NonNull TextView txtFollowUs,
      @NonNull TextView txtRatesTitle, @NonNull TextView txtStreamViewAll,
      @NonNull TextView txtStreamsTitle, @NonNull TextView txtTitleLetsupSpecial,
      @NonNull TextView txtTitleTopVidz, @NonNull TextView txtViewAll,
      @NonNull TextView txtViewAllSchemes, @NonNull TextView txtViewAllSpecials,
      @NonNull TextView txtViewAllTopVidz, @NonNull TextView txtViewExploreCities,
      @NonNull UpcomingMatchLayoutBinding upcomingMatchView,
      @NonNull TextView viewAllDailyStoryTextView, @NonNull ImageView viewAllTrendingClip,
      @NonNull AutoScrollViewPager viewPagerAd1, @NonNull AutoScrollViewPager viewPagerAd2,
      @NonNull AutoScrollViewPager viewPagerAd3, @NonNull ViewPager viewPagerCitiesNewsLite,
      @NonNull ViewPager viewPagerSpecialTypes, @NonNull ViewPager viewPagerTopVidz,
      @NonNull WebView webView) {
    // Each line copies one parameter into the field of the same name. No null checks are repeated
    // here, because bind has already broken out on any null before calling this.
    this.rootView = rootView;
    this.advertiesThree = advertiesThree;
    this.advertiesTwo = advertiesTwo;
    this.advertiseOne = advertiseOne;
    this.appName = appName;
    this.authorInfoTextView = authorInfoTextView;
    this.bannerViewPagerFrame = bannerViewPagerFrame;
    this.bookCoverImageView = bookCoverImageView;
    this.bookTitleTextView = bookTitleTextView;
    this.broadcastRecyclerView = broadcastRecyclerView;
    this.cardCurrentRates = cardCurrentRates;
    this.cardGovSchemes = cardGovSchemes;
    this.cityNewsRecyclerView = cityNewsRecyclerView;
    this.cityNewsTooltipsView = cityNewsTooltipsView;
    this.cityRecyclerView = cityRecyclerView;
    this.cityShimmerLayout = cityShimmerLayout;
    this.constrainExploreCitiesViewAll = constrainExploreCitiesViewAll;
    this.corosuelWani = corosuelWani;
    this.covidView = covidView;
    this.dailyStoriesRecyclerView = dailyStoriesRecyclerView;
    this.dailyStoryCard = dailyStoryCard;
    this.diwaliCsrCardView = diwaliCsrCardView;
    this.diwaliCsrImageView = diwaliCsrImageView;
    this.doubleTickImageView = doubleTickImageView;
    this.downloadBookButton = downloadBookButton;
    this.downloadLukeBookView = downloadLukeBookView;
    this.electionBannerRecyclerView = electionBannerRecyclerView;
    this.exploreButton = exploreButton;
    this.exploreCityTooltips = exploreCityTooltips;
    this.favouriteCitySelectView = favouriteCitySelectView;
    this.frameTopNews = frameTopNews;
    this.homePageView = homePageView;
    this.imageView15 = imageView15;
    // These two fields take the binding objects that bind built, not the raw views it found under
    // the include ids.
    this.includeFixedAction = includeFixedAction;
    this.includeScrolledAction = includeScrolledAction;
    this.iplJabraFanCardView = iplJabraFanCardView;
    this.iplScoreContainer = iplScoreContainer;
    this.kenBurnsRelativeLayout = kenBurnsRelativeLayout;
    this.kenBurnsView = kenBurnsView;
    this.latestTrack = latestTrack;
    this.letsUpMarathi = letsUpMarathi;
    this.letsupSpecialView = letsupSpecialView;
    this.linearAddCity = linearAddCity;
    this.linearCitiesLite = linearCitiesLite;
    this.linearLayout = linearLayout;
    this.linearPoll = linearPoll;
    this.linearStream = linearStream;
    this.linearTopVideos = linearTopVideos;
    this.lottieAnimationView = lottieAnimationView;
    this.nestedScrollView = nestedScrollView;
    this.noInternetTextView = noInternetTextView;
    this.noInternetView = noInternetView;
    this.personProfileCompleteView = personProfileCompleteView;
    this.profileComplitionBar = profileComplitionBar;
    this.profileIcon = profileIcon;
    this.profileProgressTextView = profileProgressTextView;
    this.profileView = profileView;
    this.recyclerFollowup = recyclerFollowup;
    this.recyclerGovernSchemes = recyclerGovernSchemes;
    this.recyclerIndicator = recyclerIndicator;
    this.recyclerPollList = recyclerPollList;
    this.recyclerRatesItm = recyclerRatesItm;
    this.recyclerRegularUpdates = recyclerRegularUpdates;
    this.recyclerStreams = recyclerStreams;
    this.searchIcon = searchIcon;
    this.settingsIcon = settingsIcon;
    this.shimmerView = shimmerView;
    this.statisticView = statisticView;
    this.subscriptionNewsBanner = subscriptionNewsBanner;
    this.swipeToRefresh = swipeToRefresh;
    this.tabCitiesLite = tabCitiesLite;
    this.tabSpecialTypes = tabSpecialTypes;
    this.tendingClipTitleView = tendingClipTitleView;
    this.textView65 = textView65;
    this.trendingClipRecyclerView = trendingClipRecyclerView;
    this.trendingClipToolTipsView = trendingClipToolTipsView;
    this.trendingTopNews = trendingTopNews;
    this.txtExploreCities = txtExploreCities;
    this.txtFlashBack = txtFlashBack;
    this.txtFollowUs = txtFollowUs;
    this.txtRatesTitle = txtRatesTitle;
    this.txtStreamViewAll = txtStreamViewAll;
    this.txtStreamsTitle = txtStreamsTitle;
    this.txtTitleLetsupSpecial = txtTitleLetsupSpecial;
    this.txtTitleTopVidz = txtTitleTopVidz;
    this.txtViewAll = txtViewAll;
    this.txtViewAllSchemes = txtViewAllSchemes;
    this.txtViewAllSpecials = txtViewAllSpecials;
    this.txtViewAllTopVidz = txtViewAllTopVidz;
    this.txtViewExploreCities = txtViewExploreCities;
    this.upcomingMatchView = upcomingMatchView;
    this.viewAllDailyStoryTextView = viewAllDailyStoryTextView;
    this.viewAllTrendingClip = viewAllTrendingClip;
    this.viewPagerAd1 = viewPagerAd1;
    this.viewPagerAd2 = viewPagerAd2;
    this.viewPagerAd3 = viewPagerAd3;
    this.viewPagerCitiesNewsLite = viewPagerCitiesNewsLite;
    this.viewPagerSpecialTypes = viewPagerSpecialTypes;
    this.viewPagerTopVidz = viewPagerTopVidz;
    this.webView = webView;
  }

  /**
   * Returns the same CoordinatorLayout on every call. It is the view that was inflated or passed
   * to bind, not any parent it was later added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, LayoutInflater has no
   * container to build layout params from, so the layout params written on the layout's root in
   * XML are dropped until the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and serves only to shape the
   * inflated root's layout params.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, even when attaching. With true, LayoutInflater.inflate returns the
    // parent instead of the inflated view, but bind needs the layout's own root, which it later
    // casts to CoordinatorLayout. Passing parent still lets the inflater create layout params of
    // that parent's type.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // Adding the view by hand after inflation gives the same tree as inflating with attach true,
    // while root keeps pointing at the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view that is missing makes bind throw at this point. If attachToParent was
    // true, root has already been added to parent before that exception.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout and which contains each id looked up
   * below. A view may sit at any depth, because findViewById searches the root and all of its
   * descendants and returns the first match.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // This is a labeled block, not a loop. break missingId jumps past the block, skipping the
    // remaining lookups and the constructor call. The block's last statement is a return, so code
    // after the block runs only when some view was not found. id is assigned before each lookup,
    // so at any break it holds the id that just failed.
    missingId: {
      id = R.id.adverties_three;
      // findViewById is generic, so the result is cast to CardView at this assignment. If the view
      // under this id belongs to another class, a ClassCastException is thrown here rather than
      // the missing-view exception.
      CardView advertiesThree = rootView.findViewById(id);
      if (advertiesThree == null) {
        break missingId;
      }

      // Each lookup follows the same steps: set id, look up, break on null. When several views are
      // missing, only the first one in this order is reported. For example, if both adverties_two
      // and webView are absent, the message names adverties_two and webView is never looked up.
      id = R.id.adverties_two;
      CardView advertiesTwo = rootView.findViewById(id);
      if (advertiesTwo == null) {
        break missingId;
      }

      id = R.id.advertise_one;
      CardView advertiseOne = rootView.findViewById(id);
      if (advertiseOne == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.authorInfoTextView;
      TextView authorInfoTextView = rootView.findViewById(id);
      if (authorInfoTextView == null) {
        break missingId;
      }

      id = R.id.bannerViewPagerFrame;
      FrameLayout bannerViewPagerFrame = rootView.findViewById(id);
      if (bannerViewPagerFrame == null) {
        break missingId;
      }

      id = R.id.bookCoverImageView;
      ImageView bookCoverImageView = rootView.findViewById(id);
      if (bookCoverImageView == null) {
        break missingId;
      }

      id = R.id.bookTitleTextView;
      TextView bookTitleTextView = rootView.findViewById(id);
      if (bookTitleTextView == null) {
        break missingId;
      }

      id = R.id.broadcastRecyclerView;
      RecyclerView broadcastRecyclerView = rootView.findViewById(id);
      if (broadcastRecyclerView == null) {
        break missingId;
      }

      // Each field name is the id in camel case, as card_current_rates becomes cardCurrentRates.
      // The R.id name itself must match the id in the layout exactly.
      id = R.id.card_current_rates;
      CardView cardCurrentRates = rootView.findViewById(id);
      if (cardCurrentRates == null) {
        break missingId;
      }

      id = R.id.card_gov_schemes;
      CardView cardGovSchemes = rootView.findViewById(id);
      if (cardGovSchemes == null) {
        break missingId;
      }

      id = R.id.cityNewsRecyclerView;
      RecyclerView cityNewsRecyclerView = rootView.findViewById(id);
      if (cityNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cityNewsTooltipsView;
      LinearLayout cityNewsTooltipsView = rootView.findViewById(id);
      if (cityNewsTooltipsView == null) {
        break missingId;
      }

      // cityRecyclerView and cityNewsRecyclerView are separate ids with separate checks. Finding
      // one says nothing about the other, and both must be present for bind to succeed.
      id = R.id.cityRecyclerView;
      RecyclerView cityRecyclerView = rootView.findViewById(id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.cityShimmerLayout;
      ShimmerFrameLayout cityShimmerLayout = rootView.findViewById(id);
      if (cityShimmerLayout == null) {
        break missingId;
      }

      id = R.id.constrain_explore_cities_view_all;
      ConstraintLayout constrainExploreCitiesViewAll = rootView.findViewById(id);
      if (constrainExploreCitiesViewAll == null) {
        break missingId;
      }

      id = R.id.corosuel_wani;
      // CarouselViewJamaJama is a library class, but the lookup works as it does for platform
      // views: a null breaks out, and a view of another class fails at this assignment with
      // ClassCastException.
      CarouselViewJamaJama corosuelWani = rootView.findViewById(id);
      if (corosuelWani == null) {
        break missingId;
      }

      id = R.id.covidView;
      // For an included layout the lookup is typed as View, because only the subtree's root is
      // needed here. A null still breaks out like any other lookup.
      View covidViewRoot = rootView.findViewById(id);
      if (covidViewRoot == null) {
        break missingId;
      }
      // covidViewRoot is the only input to the nested binding, and only the binding is kept. The
      // nested binding is created before the later lookups run, so a view missing further down
      // still throws and the binding is discarded with the rest.
      LayoutCovidCtaBinding covidView = LayoutCovidCtaBinding.bind(covidViewRoot);

      id = R.id.daily_stories_recycler_view;
      RecyclerView dailyStoriesRecyclerView = rootView.findViewById(id);
      if (dailyStoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.dailyStoryCard;
      LinearLayout dailyStoryCard = rootView.findViewById(id);
      if (dailyStoryCard == null) {
        break missingId;
      }

      id = R.id.diwaliCsrCardView;
      CardView diwaliCsrCardView = rootView.findViewById(id);
      if (diwaliCsrCardView == null) {
        break missingId;
      }

      id = R.id.diwali_csr_image_view;
      ImageView diwaliCsrImageView = rootView.findViewById(id);
      if (diwaliCsrImageView == null) {
        break missingId;
      }

      id = R.id.doubleTickImageView;
      ImageView doubleTickImageView = rootView.findViewById(id);
      if (doubleTickImageView == null) {
        break missingId;
      }

      id = R.id.downloadBookButton;
      Button downloadBookButton = rootView.findViewById(id);
      if (downloadBookButton == null) {
        break missingId;
      }

      id = R.id.download_luke_book_view;
      CardView downloadLukeBookView = rootView.findViewById(id);
      if (downloadLukeBookView == null) {
        break missingId;
      }

      id = R.id.electionBannerRecyclerView;
      RecyclerView electionBannerRecyclerView = rootView.findViewById(id);
      if (electionBannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.exploreButton;
      TextView exploreButton = rootView.findViewById(id);
      if (exploreButton == null) {
        break missingId;
      }

      id = R.id.explore_city_tooltips;
      ConstraintLayout exploreCityTooltips = rootView.findViewById(id);
      if (exploreCityTooltips == null) {
        break missingId;
      }

      id = R.id.favouriteCitySelectView;
      // Assigning to View can never fail a cast, so for this id only a null result can stop bind.
      View favouriteCitySelectView = rootView.findViewById(id);
      if (favouriteCitySelectView == null) {
        break missingId;
      }

      id = R.id.frame_top_news;
      FrameLayout frameTopNews = rootView.findViewById(id);
      if (frameTopNews == null) {
        break missingId;
      }

      id = R.id.homePageView;
      LinearLayout homePageView = rootView.findViewById(id);
      if (homePageView == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.include_fixed_action;
      View includeFixedAction = rootView.findViewById(id);
      if (includeFixedAction == null) {
        break missingId;
      }
      // include_fixed_action and include_scrolled_action are looked up separately, and each is
      // given to its own HomeFragmentActionBinding.bind call. The result is two binding objects
      // made from two distinct views that share one layout type.
      HomeFragmentActionBinding binding_includeFixedAction = HomeFragmentActionBinding.bind(includeFixedAction);

      id = R.id.include_scrolled_action;
      View includeScrolledAction = rootView.findViewById(id);
      if (includeScrolledAction == null) {
        break missingId;
      }
      // The binding_ prefix is needed because includeFixedAction and includeScrolledAction are
      // already declared in this block as the raw View locals. Java does not allow a second local
      // with the same name in the same scope.
      HomeFragmentActionBinding binding_includeScrolledAction = HomeFragmentActionBinding.bind(includeScrolledAction);

      id = R.id.iplJabraFanCardView;
      CardView iplJabraFanCardView = rootView.findViewById(id);
      if (iplJabraFanCardView == null) {
        break missingId;
      }

      id = R.id.iplScoreContainer;
      FrameLayout iplScoreContainer = rootView.findViewById(id);
      if (iplScoreContainer == null) {
        break missingId;
      }

      id = R.id.kenBurnsRelativeLayout;
      RelativeLayout kenBurnsRelativeLayout = rootView.findViewById(id);
      if (kenBurnsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ken_burns_view;
      // KenBurnsView comes from the app's util.kenburnsview package. bind finds and stores it and
      // calls nothing on it.
      KenBurnsView kenBurnsView = rootView.findViewById(id);
      if (kenBurnsView == null) {
        break missingId;
      }

      id = R.id.latestTrack;
      TextView latestTrack = rootView.findViewById(id);
      if (latestTrack == null) {
        break missingId;
      }

      id = R.id.lets_up_marathi;
      ImageView letsUpMarathi = rootView.findViewById(id);
      if (letsUpMarathi == null) {
        break missingId;
      }

      id = R.id.letsupSpecialView;
      LinearLayout letsupSpecialView = rootView.findViewById(id);
      if (letsupSpecialView == null) {
        break missingId;
      }

      id = R.id.linear_add_city;
      LinearLayout linearAddCity = rootView.findViewById(id);
      if (linearAddCity == null) {
        break missingId;
      }

      id = R.id.linear_cities_lite;
      LinearLayout linearCitiesLite = rootView.findViewById(id);
      if (linearCitiesLite == null) {
        break missingId;
      }

      // The id linearLayout is checked like any other view. Its generic name has no special
      // meaning to bind.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_poll;
      LinearLayout linearPoll = rootView.findViewById(id);
      if (linearPoll == null) {
        break missingId;
      }

      id = R.id.linear_stream;
      LinearLayout linearStream = rootView.findViewById(id);
      if (linearStream == null) {
        break missingId;
      }

      id = R.id.linearTopVideos;
      LinearLayout linearTopVideos = rootView.findViewById(id);
      if (linearTopVideos == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noInternetTextView;
      TextView noInternetTextView = rootView.findViewById(id);
      if (noInternetTextView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      LinearLayout noInternetView = rootView.findViewById(id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.personProfileCompleteView;
      RelativeLayout personProfileCompleteView = rootView.findViewById(id);
      if (personProfileCompleteView == null) {
        break missingId;
      }

      id = R.id.profileComplitionBar;
      ProgressBar profileComplitionBar = rootView.findViewById(id);
      if (profileComplitionBar == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileProgressTextView;
      // CountAnimationTextView is a library view. It is treated like the rest: cast on assignment
      // and checked only for null.
      CountAnimationTextView profileProgressTextView = rootView.findViewById(id);
      if (profileProgressTextView == null) {
        break missingId;
      }

      id = R.id.profileView;
      RelativeLayout profileView = rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.recycler_followup;
      RecyclerView recyclerFollowup = rootView.findViewById(id);
      if (recyclerFollowup == null) {
        break missingId;
      }

      id = R.id.recycler_govern_schemes;
      RecyclerView recyclerGovernSchemes = rootView.findViewById(id);
      if (recyclerGovernSchemes == null) {
        break missingId;
      }

      id = R.id.recycler_indicator;
      RecyclerView recyclerIndicator = rootView.findViewById(id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      // Each list view here is a separate required id. The bind call does not depend on any
      // adapter or content being present, only on the view existing in the tree.
      id = R.id.recycler_poll_list;
      RecyclerView recyclerPollList = rootView.findViewById(id);
      if (recyclerPollList == null) {
        break missingId;
      }

      id = R.id.recycler_rates_itm;
      RecyclerView recyclerRatesItm = rootView.findViewById(id);
      if (recyclerRatesItm == null) {
        break missingId;
      }

      id = R.id.recycler_regular_updates;
      RecyclerView recyclerRegularUpdates = rootView.findViewById(id);
      if (recyclerRegularUpdates == null) {
        break missingId;
      }

      id = R.id.recycler_streams;
      RecyclerView recyclerStreams = rootView.findViewById(id);
      if (recyclerStreams == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = rootView.findViewById(id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.statisticView;
      // The raw view local takes a Root suffix so that the binding local can use the field's own
      // name, statisticView. covidViewRoot and upcomingMatchViewRoot follow the same naming.
      View statisticViewRoot = rootView.findViewById(id);
      if (statisticViewRoot == null) {
        break missingId;
      }
      // This binding is built from statisticViewRoot alone, just after its null check and before
      // the next lookup begins.
      LayoutWhatsNewAddedBinding statisticView = LayoutWhatsNewAddedBinding.bind(statisticViewRoot);

      id = R.id.subscriptionNewsBanner;
      CardView subscriptionNewsBanner = rootView.findViewById(id);
      if (subscriptionNewsBanner == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tab_cities_lite;
      TabLayout tabCitiesLite = rootView.findViewById(id);
      if (tabCitiesLite == null) {
        break missingId;
      }

      id = R.id.tab_special_types;
      TabLayout tabSpecialTypes = rootView.findViewById(id);
      if (tabSpecialTypes == null) {
        break missingId;
      }

      id = R.id.tendingClipTitleView;
      ConstraintLayout tendingClipTitleView = rootView.findViewById(id);
      if (tendingClipTitleView == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.trendingClipRecyclerView;
      RecyclerView trendingClipRecyclerView = rootView.findViewById(id);
      if (trendingClipRecyclerView == null) {
        break missingId;
      }

      id = R.id.trendingClipToolTipsView;
      // Looked up as plain View to match the field type, so any class of view under
      // trendingClipToolTipsView is accepted.
      View trendingClipToolTipsView = rootView.findViewById(id);
      if (trendingClipToolTipsView == null) {
        break missingId;
      }

      id = R.id.trendingTopNews;
      CarouselView trendingTopNews = rootView.findViewById(id);
      if (trendingTopNews == null) {
        break missingId;
      }

      id = R.id.txt_explore_cities;
      TextView txtExploreCities = rootView.findViewById(id);
      if (txtExploreCities == null) {
        break missingId;
      }

      id = R.id.txt_flash_back;
      TextView txtFlashBack = rootView.findViewById(id);
      if (txtFlashBack == null) {
        break missingId;
      }

      id = R.id.txt_follow_us;
      TextView txtFollowUs = rootView.findViewById(id);
      if (txtFollowUs == null) {
        break missingId;
      }

      id = R.id.txt_rates_title;
      TextView txtRatesTitle = rootView.findViewById(id);
      if (txtRatesTitle == null) {
        break missingId;
      }

      id = R.id.txt_stream_view_all;
      TextView txtStreamViewAll = rootView.findViewById(id);
      if (txtStreamViewAll == null) {
        break missingId;
      }

      id = R.id.txt_streams_title;
      TextView txtStreamsTitle = rootView.findViewById(id);
      if (txtStreamsTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_letsup_special;
      TextView txtTitleLetsupSpecial = rootView.findViewById(id);
      if (txtTitleLetsupSpecial == null) {
        break missingId;
      }

      id = R.id.txt_title_top_vidz;
      TextView txtTitleTopVidz = rootView.findViewById(id);
      if (txtTitleTopVidz == null) {
        break missingId;
      }

      // txt_view_all and the txt_view_all_* ids that follow are distinct ids. Each needs its own
      // view in the layout, and the shared prefix plays no part in the lookup.
      id = R.id.txt_view_all;
      TextView txtViewAll = rootView.findViewById(id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txt_view_all_schemes;
      TextView txtViewAllSchemes = rootView.findViewById(id);
      if (txtViewAllSchemes == null) {
        break missingId;
      }

      id = R.id.txt_view_all_specials;
      TextView txtViewAllSpecials = rootView.findViewById(id);
      if (txtViewAllSpecials == null) {
        break missingId;
      }

      id = R.id.txt_view_all_top_vidz;
      TextView txtViewAllTopVidz = rootView.findViewById(id);
      if (txtViewAllTopVidz == null) {
        break missingId;
      }

      id = R.id.txt_view_explore_cities;
      TextView txtViewExploreCities = rootView.findViewById(id);
      if (txtViewExploreCities == null) {
        break missingId;
      }

      id = R.id.upcomingMatchView;
      // The last included-layout lookup. It is checked for null first and then wrapped in
      // UpcomingMatchLayoutBinding, like covidView and statisticView.
      View upcomingMatchViewRoot = rootView.findViewById(id);
      if (upcomingMatchViewRoot == null) {
        break missingId;
      }
      UpcomingMatchLayoutBinding upcomingMatchView = UpcomingMatchLayoutBinding.bind(upcomingMatchViewRoot);

      id = R.id.viewAllDailyStoryTextView;
      TextView viewAllDailyStoryTextView = rootView.findViewById(id);
      if (viewAllDailyStoryTextView == null) {
        break missingId;
      }

      id = R.id.view_all_trending_clip;
      ImageView viewAllTrendingClip = rootView.findViewById(id);
      if (viewAllTrendingClip == null) {
        break missingId;
      }

      id = R.id.view_pager_ad1;
      // The three AutoScrollViewPager lookups run one after another, each with its own id and its
      // own null check. A layout missing only view_pager_ad3 still fails after the first two have
      // been found.
      AutoScrollViewPager viewPagerAd1 = rootView.findViewById(id);
      if (viewPagerAd1 == null) {
        break missingId;
      }

      id = R.id.view_pager_ad2;
      AutoScrollViewPager viewPagerAd2 = rootView.findViewById(id);
      if (viewPagerAd2 == null) {
        break missingId;
      }

      id = R.id.view_pager_ad3;
      AutoScrollViewPager viewPagerAd3 = rootView.findViewById(id);
      if (viewPagerAd3 == null) {
        break missingId;
      }

      id = R.id.view_pager_cities_news_lite;
      ViewPager viewPagerCitiesNewsLite = rootView.findViewById(id);
      if (viewPagerCitiesNewsLite == null) {
        break missingId;
      }

      id = R.id.view_pager_special_types;
      ViewPager viewPagerSpecialTypes = rootView.findViewById(id);
      if (viewPagerSpecialTypes == null) {
        break missingId;
      }

      id = R.id.view_pager_top_vidz;
      ViewPager viewPagerTopVidz = rootView.findViewById(id);
      if (viewPagerTopVidz == null) {
        break missingId;
      }

      id = R.id.webView;
      // The final lookup. Passing it means each required id was found, which is the only way to
      // reach the return below.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only here, after all lookups have succeeded. A root
      // of another class can pass every lookup and still fail at this point with
      // ClassCastException rather than the missing-view exception. For the five included layouts,
      // binding objects are passed in place of their raw views.
      return new FragmentNewHomeBinding((CoordinatorLayout) rootView, advertiesThree, advertiesTwo,
          advertiseOne, appName, authorInfoTextView, bannerViewPagerFrame, bookCoverImageView,
          bookTitleTextView, broadcastRecyclerView, cardCurrentRates, cardGovSchemes,
          cityNewsRecyclerView, cityNewsTooltipsView, cityRecyclerView, cityShimmerLayout,
          constrainExploreCitiesViewAll, corosuelWani, covidView, dailyStoriesRecyclerView,
          dailyStoryCard, diwaliCsrCardView, diwaliCsrImageView, doubleTickImageView,
          downloadBookButton, downloadLukeBookView, electionBannerRecyclerView, exploreButton,
          exploreCityTooltips, favouriteCitySelectView, frameTopNews, homePageView, imageView15,
          binding_includeFixedAction, binding_includeScrolledAction, iplJabraFanCardView,
          iplScoreContainer, kenBurnsRelativeLayout, kenBurnsView, latestTrack, letsUpMarathi,
          letsupSpecialView, linearAddCity, linearCitiesLite, linearLayout, linearPoll,
          linearStream, linearTopVideos, lottieAnimationView, nestedScrollView, noInternetTextView,
          noInternetView, personProfileCompleteView, profileComplitionBar, profileIcon,
          profileProgressTextView, profileView, recyclerFollowup, recyclerGovernSchemes,
          recyclerIndicator, recyclerPollList, recyclerRatesItm, recyclerRegularUpdates,
          recyclerStreams, searchIcon, settingsIcon, shimmerView, statisticView,
          subscriptionNewsBanner, swipeToRefresh, tabCitiesLite, tabSpecialTypes,
          tendingClipTitleView, textView65, trendingClipRecyclerView, trendingClipToolTipsView,
          trendingTopNews, txtExploreCities, txtFlashBack, txtFollowUs, txtRatesTitle,
          txtStreamViewAll, txtStreamsTitle, txtTitleLetsupSpecial, txtTitleTopVidz, txtViewAll,
          txtViewAllSchemes, txtViewAllSpecials, txtViewAllTopVidz, txtViewExploreCities,
          upcomingMatchView, viewAllDailyStoryTextView, viewAllTrendingClip, viewPagerAd1,
          viewPagerAd2, viewPagerAd3, viewPagerCitiesNewsLite, viewPagerSpecialTypes,
          viewPagerTopVidz, webView);
    }
    // Reached only through a break, with id holding the id of the failed lookup. getResourceName
    // returns the full name in package:type/entry form, for example <package>:id/webView when the
    // last lookup failed. The local name missingId does not clash with the block label, because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here, so a missing view surfaces at bind time instead of as a null
    // field later. String.concat appends the resource name to the fixed prefix, which gives
    // callers that catch it the missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
