package com.ralteria.letsupapp.fragment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cooltechworks.views.WhatsAppTextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.jama.carouselviewjama.CarouselViewJamaJama
import com.jama.carouselviewjama.enums.IndicatorAnimationType
import com.jama.carouselviewjama.enums.OffsetType
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.AllDailyStoriesActivity
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.adapter.DailyStoryAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.election.adapter.ElectionHomeBannerAdapter
import com.ralteria.letsupapp.election.model.Election
import com.ralteria.letsupapp.ipl.HomeUpcomingMatchViewModel
import com.ralteria.letsupapp.ipl.fragment.IplScoreFragment
import com.ralteria.letsupapp.ipl.model.UpcomingMatch
import com.ralteria.letsupapp.main.home.adapter.corosuelIndicatorAdapter
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.model.HomePageNotCacheResponse
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.ImageManager
import com.ralteria.letsupapp.viewmodel.WaniViewModel
import com.synnapps.carouselview.CarouselView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import es.dmoral.toasty.Toasty
import java.util.ArrayList
import java.util.Date

class NewHomeFragment : BaseFragment() {

    lateinit var localContext: Context

    var callback: IHomeFragmentCallback? = null


    private var trendingList = ArrayList<NewTrending>()
    private var objCorosuelIndicatorAdapter: corosuelIndicatorAdapter? = null
    private lateinit var corosuelWani: CarouselViewJamaJama
    private lateinit var dailyStoryCard: View
    private lateinit var electionBannerRecyclerView: RecyclerView
    private var homePageNotCacheResponse: HomePageNotCacheResponse? = null
    private lateinit var iplJabraFanCardView: CardView
    private lateinit var iplScoreContainer: FrameLayout
    private lateinit var linearAddCity: LinearLayout




    interface IHomeFragmentCallback {
        fun onElectionCardClick(election: Election)
    }





    private fun onDailyStoryLoadState(fragment: NewHomeFragment, dataLoadError: Boolean) {
        // On failure only the shimmer is hidden and a retry message is shown. The card keeps its
        // current visibility.
        if (dataLoadError) {
            fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility = View.GONE
            Toasty.warning(
                fragment.localContext,
                R.string.try_again
            ).show()
        }
    }
    private fun onDailyStoriesLoaded(fragment: NewHomeFragment, response: List<*>?) {
        // Nothing is done once the fragment is detached, because the block below needs
        // requireContext and requireView.
        if (fragment.context != null) {
            // A null response throws here. An empty response hides the whole daily story card.
            if (response!!.isNotEmpty()) {
                fragment.requireView().findViewById<RecyclerView>(R.id.dailyStoriesRecyclerView)
                    .setLayoutManager(
                        LinearLayoutManager(
                            fragment.requireContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    )
                fragment.requireView().findViewById<RecyclerView>(R.id.dailyStoriesRecyclerView)
                    .setAdapter(
                        DailyStoryAdapter(
                            response,
                            {
                                val intent = Intent(
                                    fragment.context,
                                    AllDailyStoriesActivity::class.java
                                )
                                // The list is copied into an ArrayList so it can be put into the
                                // intent as a serializable extra.
                                val storyList = ArrayList<Any?>()
                                storyList.addAll(response)
                                intent.putExtra("status_array", storyList)
                                fragment.startActivity(intent)
                            },
                            { }
                        )
                    )
                // The view-all click sends the same stories as a row tap, and also logs a click
                // event with source "home".
                fragment.linearAddCity.setOnClickListener { view ->
                    FirebaseAnaltyicsUtil.onFlashbackViewAllClick(
                        fragment.context,
                        "home"
                    )
                    val intent = Intent(
                        fragment.context,
                        AllDailyStoriesActivity::class.java
                    )
                    val allUserStoryList = ArrayList<Any?>()
                    allUserStoryList.addAll(response)
                    intent.putExtra("status_array", allUserStoryList)
                    fragment.startActivity(intent)
                }
                fragment.dailyStoryCard.visibility = View.VISIBLE
            } else {
                fragment.dailyStoryCard.visibility = View.GONE
            }
        }
    }
    private fun setUpElectionBannerView(electionList: List<Election>?) {
        // A null list leaves the banner list without an adapter. An empty list still gets an
        // adapter with no rows.
        if (electionList != null) {
            electionBannerRecyclerView.layoutManager = LinearLayoutManager(context)
            electionBannerRecyclerView.adapter =
                ElectionHomeBannerAdapter(electionList) { election -> callback?.onElectionCardClick(election) }
        }
    }
    private fun setUpcomingMatch(upcomingMatch: UpcomingMatch?) {
        Log.d("UpcomingMatch", "Upcoming match ${upcomingMatch?.title}")
        // This returns early once the fragment is detached. This is checked before any requireView
        // call.
        val ctx = context ?: return

        if (upcomingMatch != null) {

            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val firebaseRemoteConfigSettings =
                remoteConfigSettings { }
            firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
            // The defaults are loaded from the XML resource, so the lookups below have a value to
            // fall back on.
            firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)

            val backgroundImgUrl = firebaseRemoteConfig.getString("upcoming_match_background")
            // Glide is skipped when the activity is gone or destroyed, because loading into a
            // destroyed activity's context would fail.
            if (activity != null && !requireActivity().isDestroyed)
                Glide.with(localContext)
                    .load(backgroundImgUrl)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(25)
                    ).into(requireView().findViewById<ImageView>(R.id.iplBackgroundImageView12))

            requireView().findViewById<View>(R.id.upcomingMatchView).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.progressBar33).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.matchTitleTextView).text = upcomingMatch.title
            requireView().findViewById<TextView>(R.id.subTitle).text = upcomingMatch.subtitle

            Glide.with(ctx)
                .load(upcomingMatch.teamALogo)
                .into(requireView().findViewById<ImageView>(R.id.battingTeamImageView1))
            Glide.with(ctx)
                .load(upcomingMatch.teamBLogo)
                .into(requireView().findViewById<ImageView>(R.id.bowlingTeamImageView2))
            requireView().findViewById<TextView>(R.id.dateTimeTextView).text =
                DateUtil.getReadableDateTime(Date(upcomingMatch.timeStump))


            val isJabaliFanTextShow = getRemoteConfigBoolean("show_ipl_jabara_fan")

            iplJabraFanCardView.visibility = if (isJabaliFanTextShow) View.VISIBLE else View.GONE
        } else {
            requireView().findViewById<View>(R.id.upcomingMatchView).visibility = View.GONE
            iplJabraFanCardView.visibility = View.GONE
        }
    }
    private fun setUpIplView() {

        val homeUpcomingMatchViewModel = ViewModelProvider(this).get(HomeUpcomingMatchViewModel::class.java)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and the requireView calls inside them always have a view.
        homeUpcomingMatchViewModel.isIplShowMutableLiveData.observe(
            viewLifecycleOwner
        ) { isIplShow ->
            if (isIplShow == null || !isIplShow) {
                iplScoreContainer.visibility = View.GONE
                return@observe
            }
            // The transaction can throw, for example when the fragment state no longer allows it.
            // The exception is printed and the container stays visible without a score fragment.
            try {
                iplScoreContainer.visibility = View.VISIBLE
                val childFragmentManager = childFragmentManager
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.iplScoreContainer, IplScoreFragment())
                fragmentTransaction.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        homeUpcomingMatchViewModel.upcomingMatchLiveData.observe(
            viewLifecycleOwner
        ) { upcomingMatch ->
            setUpcomingMatch(upcomingMatch)
        }
    }
    private fun setUpTrendingData(mgTopNews: List<NewTrending>) {
        try {
            // The list is cleared and refilled in place rather than replaced, because the
            // indicator adapter and the carousel callbacks read this same list instance.
            trendingList.clear()
            trendingList.addAll(mgTopNews)
            // trending dot indicator
            objCorosuelIndicatorAdapter = corosuelIndicatorAdapter(
                trendingList
            )
            requireView().findViewById<RecyclerView>(R.id.recycler_indicator)
                .setAdapter(objCorosuelIndicatorAdapter)

            requireView().findViewById<CarouselView>(R.id.trendingTopNews)
                .setIndicatorVisibility(View.GONE)
            requireView().findViewById<CarouselView>(R.id.trendingTopNews)
                .setViewListener { position: Int ->
                    val btop_news_view =
                        layoutInflater.inflate(R.layout.trending_corosuel_view, null, false)
                    val img_main_trend = btop_news_view.findViewById<ImageManager>(R.id.image)
                    val const_parent = btop_news_view.findViewById<ConstraintLayout>(R.id.constraint_main)
                    val txv_custom_caption = btop_news_view.findViewById<WhatsAppTextView>(R.id.txv_custom_caption)
                    val img_play = btop_news_view.findViewById<ImageView>(R.id.img_play)
                    // The position comes from the carousel, whose page count is set to
                    // trendingList.size below, so this lookup stays inside the list the carousel
                    // was sized for.
                    val message = trendingList[position]

                    if (message.messageType == Constants.TEXT_AND_VIDEO) {
                        img_play.visibility = View.VISIBLE
                    } else {
                        img_play.visibility = View.GONE
                    }
                    val logo =
                        if (message.messageType == Constants.TEXT_AND_VIDEO) message.newsPreviewUrl else message.downloadUrl
                    img_main_trend.setImage(logo)
                    txv_custom_caption.text = message.title

                    btop_news_view
                }


            requireView().findViewById<CarouselView>(R.id.trendingTopNews)
                .setImageClickListener { position: Int ->
                    val intent = Intent(context, NewTredingDetailsActivity::class.java)

                    // The whole trending list and the tapped position are sent, so the details
                    // screen can page through the same items in the same order.
                    intent.putExtra("message_list", trendingList as java.io.Serializable?)
                    intent.putExtra("position", position)
                    intent.putExtra("news_open_from", "home_top_carousel")
                    val homePageNotCacheResponse = homePageNotCacheResponse
                    // Ads are attached only when the non-cached home response and its trending ad
                    // list both exist. They are copied into an ArrayList so the extra can be
                    // serialized.
                    if (homePageNotCacheResponse != null && homePageNotCacheResponse.trendingNewsAds != null) {
                        intent.putExtra(
                            "advertisement_list",
                            ArrayList(homePageNotCacheResponse.trendingNewsAds!!)
                        )
                    }
                    startActivity(intent)
                }

            requireView().findViewById<CarouselView>(R.id.trendingTopNews)
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        try {
                            // The carousel can report a page index at or past the end of the list
                            // while it scrolls; jumping back to item 0 keeps
                            // trendingList[position] in range and makes the strip wrap around to
                            // the start.
                            if (position >= trendingList.size) {
                                requireView().findViewById<CarouselView>(
                                    R.id.trendingTopNews
                                ).setCurrentItem(0, true)
                            }
                        } catch (e: Exception) {
                            e.fillInStackTrace()
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        try {

                            val layoutManager = requireView().findViewById<RecyclerView>(
                                R.id.recycler_indicator
                            ).layoutManager
                            layoutManager?.scrollToPosition(position)

                            val handler = Handler(Looper.getMainLooper())
                            // The indicator is scrolled first and its progress is set 150 ms later
                            // on the main looper, so the highlight lands after the indicator list
                            // has moved to that position. The null check runs when the delay
                            // fires, because the adapter field may have changed by then.
                            handler.postDelayed(
                                {
                                    if (objCorosuelIndicatorAdapter != null) {
                                        objCorosuelIndicatorAdapter!!.setProgressToBe(position)
                                    }
                                },
                                150
                            )
                        } catch (e: Exception) {
                            e.fillInStackTrace()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

            // The page count is set last, after the view listener, the click listener and the page
            // listener are all attached, so the first pages built already have those listeners.
            requireView().findViewById<CarouselView>(R.id.trendingTopNews)
                .setPageCount(trendingList.size)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }
    private fun setWaniData() {


        val musicViewModel = activity?.let {
            ViewModelProvider(
                it
            ).get(
                WaniViewModel::class.java
            )
        }

        musicViewModel?.mutableWaniCategoryLiveList?.observe(
            viewLifecycleOwner,
        ) { waniCategories ->

            val listArray = ArrayList<Wani>()
            // The last played media is prepared from the full category list, before it is reduced
            // to one track per category.
            prepareLastPlayedMedia(waniCategories)


            // Only the first track of each category goes into the carousel, and categories with a
            // null or empty list are skipped. So the carousel size equals the number of non-empty
            // categories, for example 2 when there are 3 categories and one is empty.
            for (category: WaniCategory in waniCategories) {
                // first item of each category
                val (_, _, _, _, _, _, _musicList) = category
                if (!_musicList.isNullOrEmpty()) {
                    listArray.add(_musicList[0])
                }
            }

            // Clearing the fling listener stops the inner RecyclerView from snapping page by page.
            corosuelWani.findViewById<RecyclerView>(R.id.carouselRecyclerView).onFlingListener = null

            corosuelWani.size = listArray.size
            corosuelWani.resource = R.layout.recycler_itm_home_wani
            corosuelWani.isAutoPlay = false
            corosuelWani.setIndicatorAnimationType(IndicatorAnimationType.SCALE)
            corosuelWani.carouselOffset = OffsetType.START
            corosuelWani.setCarouselViewListener { view: View, position: Int ->

                bindWaniCarouselItem(listArray, this@NewHomeFragment,  view, position)
            }
            // This is called after size, layout, autoplay, indicator, offset and listener are all
            // set, so it builds the carousel with the final configuration.
            corosuelWani.show()
        }
    }
}
