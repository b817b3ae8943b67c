package com.ralteria.letsupapp.fragment

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jama.carouselviewjama.CarouselViewJamaJama
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.repository.HomeRepository
import com.ralteria.letsupapp.util.AutoScrollViewPager
import com.ralteria.letsupapp.util.kenburnsview.KenBurnsView
import com.ralteria.letsupapp.util.kenburnsview.LoopViewPager
import es.dmoral.toasty.Toasty
import java.util.ArrayList

class NewHomeFragment : BaseFragment() {

    private lateinit var homeRepository: HomeRepository
    private var currentBannerImage = 0

    private lateinit var recyclerRates: RecyclerView
    private lateinit var txtViewAllCurrentRates: TextView
    private lateinit var viewPagerCitiesNewsLite: ViewPager
    private lateinit var tabCitiesLite: TabLayout
    private lateinit var txtCurrentRatesTitle: TextView
    private lateinit var recyclerGovernSchemes: RecyclerView
    private lateinit var txtViewAllGovernSchemes: TextView
    private lateinit var txtTitleTopVidz: TextView
    private lateinit var txtViewAllTopVidz: TextView
    private lateinit var viewPagerTopVidz: ViewPager
    private lateinit var txtTitleLetsUPSpecial: TextView
    private lateinit var txtViewAllLetsUPSpecial: TextView
    private lateinit var viewPagerLetsUPSpecial: ViewPager
    private lateinit var tabLetsUPSpecial: TabLayout
    private lateinit var cityRecyclerView: RecyclerView
    private lateinit var cityNewsRecyclerView: RecyclerView
    private lateinit var recyclerFollowupDrawer: RecyclerView
    private lateinit var cityShimmerLayout: ShimmerFrameLayout
    private lateinit var profileView: View
    private lateinit var txtViewAllCities: TextView
    private lateinit var downloadBookButton: Button
    private lateinit var dailyStoryCard: View
    private lateinit var corosuelWani: CarouselViewJamaJama
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var imgDrawerControl: ImageView
    private lateinit var imgDrawerControl2: ImageView
    private lateinit var constrainViewAllCities: ConstraintLayout
    private lateinit var linearAddCity: LinearLayout
    private lateinit var cardAd1: CardView
    private lateinit var cardAd2: CardView
    private lateinit var cardAd3: CardView
    private lateinit var advertiseViewOne: AutoScrollViewPager
    private lateinit var advertiseViewTwo: AutoScrollViewPager
    private lateinit var advertiseViewThree: AutoScrollViewPager
    private lateinit var diwaliCsrCardView: androidx.cardview.widget.CardView
    private lateinit var iplJabraFanCardView: androidx.cardview.widget.CardView
    private lateinit var iplScoreContainer: FrameLayout
    private lateinit var electionBannerRecyclerView: RecyclerView
    private lateinit var recyclerRegularUpdates: RecyclerView
    private lateinit var changeLanguage: ImageView
    private lateinit var changeLanguage2: ImageView
    private lateinit var recyclerStreams: RecyclerView
    private lateinit var recyclerPollList: RecyclerView
    private val TAG: String = ""

    internal lateinit var localContext: Context
    /**
     * Every view lookup must find its id in the inflated layout. A missing id leaves a lateinit
     * field set to null, which fails on first use rather than here.
     */
    private fun initViews(view: View) {
        val uiMode = resources.configuration.uiMode
        // The repository is built from the current context, so this must run while the fragment is
        // attached.
        homeRepository = HomeRepository(context)
        recyclerRates = view.findViewById(R.id.recycler_rates_itm)
        txtViewAllCurrentRates = view.findViewById(R.id.txt_view_all)
        txtCurrentRatesTitle = view.findViewById(R.id.txt_rates_title)
        recyclerGovernSchemes = view.findViewById(R.id.recycler_govern_schemes)
        txtViewAllGovernSchemes = view.findViewById(R.id.txt_view_all_schemes)
        txtTitleTopVidz = view.findViewById(R.id.txt_title_top_vidz)
        txtViewAllTopVidz = view.findViewById(R.id.txt_view_all_top_vidz)
        viewPagerTopVidz = view.findViewById(R.id.view_pager_top_vidz)
        txtTitleLetsUPSpecial = view.findViewById(R.id.txt_title_letsup_special)
        txtViewAllLetsUPSpecial = view.findViewById(R.id.txt_view_all_specials)
        viewPagerLetsUPSpecial = view.findViewById(R.id.view_pager_special_types)
        tabLetsUPSpecial = view.findViewById(R.id.tab_special_types)
        cityShimmerLayout = view.findViewById(R.id.cityShimmerLayout)
        constrainViewAllCities = view.findViewById(R.id.constrain_explore_cities_view_all)
        linearAddCity = view.findViewById(R.id.linear_add_city)
        cityRecyclerView = view.findViewById(R.id.cityRecyclerView)
        cityNewsRecyclerView = view.findViewById(R.id.cityNewsRecyclerView)
        txtViewAllCities = view.findViewById(R.id.txt_view_explore_cities)
        downloadBookButton = view.findViewById(R.id.downloadBookButton)
        dailyStoryCard = view.findViewById(R.id.dailyStoryCard)
        profileView = view.findViewById(R.id.profileView)
        recyclerFollowupDrawer = view.findViewById(R.id.recycler_followup)
        corosuelWani = view.findViewById(R.id.corosuel_wani)
        // The app bar, drawer controls and language icons come from the binding's two included
        // action bars, fixed and scrolled. Each control therefore exists twice and needs handling
        // in both places.
        appBarLayout = binding.includeFixedAction.appBarLayout
        imgDrawerControl = binding.includeFixedAction.imgDrawerControl
        imgDrawerControl2 = binding.includeScrolledAction.imgDrawerControl
        cardAd1 = view.findViewById(R.id.advertise_one)
        cardAd2 = view.findViewById(R.id.adverties_two)
        cardAd3 = view.findViewById(R.id.adverties_three)
        linear_poll = view.findViewById(R.id.linear_poll)
        advertiseViewOne = view.findViewById(R.id.view_pager_ad1)
        advertiseViewTwo = view.findViewById(R.id.view_pager_ad2)
        advertiseViewThree = view.findViewById(R.id.view_pager_ad3)
        diwaliCsrCardView = view.findViewById(R.id.diwaliCsrCardView)
        iplJabraFanCardView = view.findViewById(R.id.iplJabraFanCardView)
        iplScoreContainer = view.findViewById(R.id.iplScoreContainer)
        electionBannerRecyclerView = view.findViewById(R.id.electionBannerRecyclerView)
        viewPagerCitiesNewsLite = view.findViewById(R.id.view_pager_cities_news_lite)
        tabCitiesLite = view.findViewById(R.id.tab_cities_lite)
        recyclerRegularUpdates = view.findViewById(R.id.recycler_regular_updates)
        changeLanguage = binding.includeScrolledAction.imgChangeLangIcon
        changeLanguage2 = binding.includeFixedAction.imgChangeLangIcon
        recyclerStreams = binding.recyclerStreams
        linearStreamMain = binding.linearStream
        recyclerPollList = view.findViewById(R.id.recycler_poll_list)
    }

    /**
     * bannerList sets the bar count, the image order and the pager page count. An empty list
     * leaves no bars and a zero-page pager.
     */
    private fun initializeKenBurnsView(bannerList: MutableList<out INews>) {
        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .scaleType = ImageView.ScaleType.CENTER_CROP
        // Specifies the time interval for switching and the duration of the fade animation between two images.
        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .setSwapMs(4750)
        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .setFadeInOutMs(550)

        // One indicator bar per banner; the first one starts highlighted.
        val indicatorArray = ArrayList<FrameLayout>(bannerList.size);
        val view = requireView().findViewById<LinearLayout>(R.id.linearLayout)
        // Old bars are cleared first, so calling this again with a new banner list does not stack
        // extra indicators next to the old ones.
        view.removeAllViews()
        for (i in bannerList.indices) {
            var params: LinearLayout.LayoutParams? = null
            // Each bar is 20sdp wide and 2sdp tall, with 2sdp side margins and 10sdp above and
            // below. Five banners therefore take about 5 × (20 + 2 + 2) = 120sdp of row width.
            val width = resources.getDimension(R.dimen._20sdp).toInt()
            val height = resources.getDimension(R.dimen._2sdp).toInt()
            params = LinearLayout.LayoutParams(width, height);
            val margin = resources.getDimension(R.dimen._10sdp).toInt()
            val margin2 = resources.getDimension(R.dimen._2sdp).toInt()
            params.setMargins(margin2, margin, margin2, margin);
            // Bars are built with localContext, which must be set before this runs. Reading it
            // while uninitialised throws.
            val indicatorBottom = FrameLayout(localContext)
            indicatorBottom.setLayoutParams(params);
            Log.d(TAG, "initializeKenBurnsView:indicatorBottom $indicatorBottom");
            // Ids start at 1, not 0, which keeps every generated bar id non-zero: banner 0 gets id
            // 1, banner 4 gets id 5.
            indicatorBottom.setId(i + 1);
            // Only the first bar starts in the accent colour, matching the first image shown
            // before any page callback fires.
            if (i == 0) indicatorBottom.setBackgroundColor(ContextCompat.getColor(
                localContext,
                R.color.colorAccent
            )) else indicatorBottom.setBackgroundColor(ContextCompat.getColor(localContext,
                R.color.actual_white));

            indicatorArray.add(indicatorBottom);
            requireView().findViewById<LinearLayout>(R.id.linearLayout).addView(indicatorBottom);
        }

        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .setOnClickListener { v: View? ->
                Log.d(
                    "home_banner",
                    "Home banner click View"
                )
            }
        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .setImageClickListener { position: Int ->
                Log.d(
                    "home_banner",
                    "Home banner click $position"
                )

                // The toast is shown only while the fragment has a context. A click after detach
                // only logs.
                context?.let { Toasty.warning(it, "On Banner image click $position").show() }
            }
        // Images are loaded in bannerList order, so image index i belongs to banner i and to
        // indicator bar i.
        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .loadStrings(bannerList.map { news -> news.bannerImage() });

        val pager: LoopViewPager.LoopViewPagerListener =
            object : LoopViewPager.LoopViewPagerListener {
                // Each pager page is an empty TextView. The pager only supplies swiping and
                // positions, while the KenBurnsView draws the images.
                override fun OnInstantiateItem(i: Int): View {
                    return TextView(context)
                }

                override fun onPageScroll(i: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Scroll changes, manual selection and auto-swipe all recolour the bars. Only
                // onPageSelected also forces the KenBurnsView to the chosen image.
                override fun onPageScrollChanged(i: Int) {
                    setBottomIconColor(i)
                }

                override fun onPageSelected(i: Int) {
                    requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
                        .forceSelected(i)
                    setBottomIconColor(i)
                }

                override fun onAutoSwipeNewPage(i: Int) {
                    setBottomIconColor(i)
                }

                private fun setBottomIconColor(i: Int) {
                    try {
                        // currentBannerImage is updated even if recolouring the bars fails
                        // afterwards.
                        currentBannerImage = i
                        // The loop runs over bannerList.indices, not over indicatorArray, so it
                        // relies on one bar having been created per banner. The two lists must
                        // stay the same length.
                        for (j in bannerList.indices) {
                            indicatorArray.get(j)
                                .setBackgroundColor(ContextCompat.getColor(
                                    localContext,
                                    R.color.actual_white
                                ))
                        }
                        // Every bar is reset to white before the current one is lit, so exactly
                        // one bar shows the accent colour. An index past the bar count throws, and
                        // the catch below logs it and leaves the bars as they are.
                        indicatorArray.get(i)
                            .setBackgroundColor(ContextCompat.getColor(
                                localContext,
                                R.color.colorAccent
                            ))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        val imageClickListener =
            LoopViewPager.IImageClickCallbackOnPager { position ->
                handleBannerRedirect(bannerList[position])
            }
        // The pager gets the banner count, the page listener and the click callback together. A
        // count that differs from bannerList.size would break the indexing in both callbacks.
        val pager1: LoopViewPager =
            LoopViewPager(localContext, bannerList.size, pager, imageClickListener)
        //This code is written for set in viewpager on KenBurnsView class.
        requireView().findViewById<FrameLayout>(R.id.bannerViewPagerFrame).addView(pager1)
        // The same pager instance that was added to bannerViewPagerFrame is handed to the
        // KenBurnsView. Page changes then drive the image shown, and forceSelected syncs it on
        // manual selection.
        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .setPager(pager1)
    }
}
