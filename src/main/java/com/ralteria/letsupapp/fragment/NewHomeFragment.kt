package com.ralteria.letsupapp.fragment

import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.viewpager.widget.ViewPager
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jama.carouselviewjama.CarouselViewJamaJama
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.NewBroadcastItemAdapter
import com.ralteria.letsupapp.adapter.NewTrendingAdapter
import com.ralteria.letsupapp.adapter.NewTrendingClipAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.databinding.FragmentNewHomeBinding
import com.ralteria.letsupapp.diwali.donation.DiwaliCsrActivity
import com.ralteria.letsupapp.election.model.Election
import com.ralteria.letsupapp.hashtag.adapter.ImagePagerAdapter
import com.ralteria.letsupapp.main.channel.ChannelActivityVM
import com.ralteria.letsupapp.main.home.adapter.corosuelIndicatorAdapter
import com.ralteria.letsupapp.main.interfaces.GetCategoryListOnClick
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.videos.videoLibrary.fragments.allVideo.AllVideosViewModel
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.HomePageNotCacheResponse
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewHomeResponse
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.model.PollResponse
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.model.ViewPagerModel
import com.ralteria.letsupapp.repository.HomeRepository
import com.ralteria.letsupapp.repository.NewBroadcastRepository
import com.ralteria.letsupapp.schemes.SchemesActivityVM
import com.ralteria.letsupapp.util.AutoScrollViewPager
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.DailyStoryViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewHomeFragment : BaseFragment(){

    lateinit var binding: FragmentNewHomeBinding
    lateinit var sessionManager: SessionManager
    var isDataLoadingStarted: Boolean = false
    var homePageResponse: NewHomeResponse? = null
    private var homePageNotCacheResponse: HomePageNotCacheResponse? = null
    private val mMediaList: ArrayList<MediaMetadataCompat> = ArrayList()
    private var mSelectedMedia: MediaMetadataCompat? = null

    private var rootView: View? = null
    private var cityRecyclerView: RecyclerView? = null
    private var objCorosuelIndicatorAdapter: corosuelIndicatorAdapter? = null
    private var cityNewsRecyclerView: RecyclerView? = null
    private var layoutManagerLinearHorizontal: LinearLayoutManager? = null
    private var trendingAdapter: NewTrendingAdapter? = null
    private var recyclerRegularUpdates: RecyclerView? = null
    private var importantCityMessageAdapter: NewBroadcastItemAdapter? = null
    private var appBarLayout: AppBarLayout? = null

    private var importantCityAdvertisementList: List<NewAdvertisement> = listOf()

    private var cityShimmerLayout: ShimmerFrameLayout? = null

    private var trendingClipAdapter: NewTrendingClipAdapter? = null
    private var selectedTrendingClip: TrendingClip? = null
    private var corosuelWani: CarouselViewJamaJama? = null

    private var SECOND_ACTIVITY_REQUEST_CODE = 0
    private lateinit var callback: IHomeFragmentCallback
    private lateinit var diwaliCsrCardView: CardView



    interface IHomeFragmentCallback {
        fun onElectionCardClick(electionItem: Election)
    }

    var linear_poll: LinearLayout? = null
    var linearStreamMain: LinearLayout? = null
    private var recyclerStreams: RecyclerView? = null
    private var recyclerPollList: RecyclerView? = null

    private var recyclerFollowupDrawer: RecyclerView? = null
    private var mIMainActivity: GetCategoryListOnClick? = null
    private var onClickListerner: View.OnClickListener? = null


    private var txtViewAllCurrentRates: TextView? = null
    private var txtCurrentRatesTitle: TextView? = null
    private var recyclerRates: RecyclerView? = null
    private var recyclerGovernSchemes: RecyclerView? = null
    private var txtViewAllGovernSchemes: TextView? = null


    private var cardAd1: CardView? = null
    private var cardAd2: CardView? = null
    private var cardAd3: CardView? = null


    private val TAG = "NewHomeFragment"
    private var transitionTop: Transition = Slide(48)

    private lateinit var electionBannerRecyclerView: RecyclerView

    private lateinit var tabCitiesLite: TabLayout
    private lateinit var viewPagerCitiesNewsLite: ViewPager

    private lateinit var txtViewAllCities: TextView
    private var linearAddCity: LinearLayout? = null

    lateinit var tabLetsUPSpecial: TabLayout
    lateinit var viewPagerLetsUPSpecial: ViewPager
    private var txtTitleLetsUPSpecial: TextView? = null
    private var txtViewAllLetsUPSpecial: TextView? = null

    private lateinit var viewPagerTopVidz: ViewPager
    private var txtTitleTopVidz: TextView? = null
    private var txtViewAllTopVidz: TextView? = null
    private var topVideosAdapter: ImagePagerAdapter? = null

    private lateinit var changeLanguage: ImageView
    private lateinit var changeLanguage2: ImageView

    private lateinit var imgDrawerControl: ImageView
    private lateinit var imgDrawerControl2: ImageView

    private lateinit var broadCastViewAllWeakRef: WeakReference<TextView>
    private lateinit var profileView: View


    private lateinit var dailyStoryCard: View
    lateinit var localContext: Context
    private lateinit var constrainViewAllCities: ConstraintLayout

    private var advertiseViewOne: AutoScrollViewPager? = null
    private var advertiseViewTwo: AutoScrollViewPager? = null
    private var advertiseViewThree: AutoScrollViewPager? = null
    private var downloadBookButton: Button? = null
    private var currentBannerImage: Int = 0
    private var importantCitySelectedBroadcast: NewBroadcast? = null

    private var trendingClipFirstView: WeakReference<View>? = null
    private var iplScoreContainer: FrameLayout? = null
    private var iplJabraFanCardView: CardView? = null

    private val REQUEST_PERMISSION_VIDEO_STORAGE_SHARE = 7
    /**
     * CITY_CHANGE_PAGE and PAGE_THRESHOLD are fixed page constants.
     */
    private val CITY_CHANGE_PAGE = 4
    private val PAGE_THRESHOLD = 3
    private var trendingClipList: ArrayList<TrendingClip> = ArrayList()
    private var trendingList: ArrayList<NewTrending> = ArrayList()
    private var importantCityMessageList: ArrayList<NewBroadcastMessage> = ArrayList()
    private val videoList: ArrayList<VideoPlayerData> = ArrayList()

    private var waniList: ArrayList<Wani> = ArrayList()

    /**
     * The page counters start at 2, which suggests page 1 comes with the home page response and
     * later loads continue from page 2.
     */
    private var totalTrendingCLipPage = 2
    private var totalTrendingPage = 2
    private lateinit var homeRepository: HomeRepository
    private val broadcastRepository = NewBroadcastRepository()
    var totalImportantCityMessagePage = 2

    private val dailyStoryViewModel: DailyStoryViewModel by viewModels()
    private val allVideosModel: AllVideosViewModel by viewModels()
    private val schemesVM: SchemesActivityVM by viewModels()
    private val channelVM: ChannelActivityVM by viewModels()

    private var topVideosList: ArrayList<VidCommonData> = ArrayList()
    private val listCities: ArrayList<ViewPagerModel> = ArrayList()
    private var pollList: ArrayList<PollResponse> = ArrayList()

    /**
     * Fetches and activates remote config. Only when that task completes does it set up the Diwali
     * card and load the daily stories, so both see the activated values.
     */
    private fun activeFetchRemoteConfig() {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            configureDiwaliCsrView()
            loadStoryDailyDataList()
        }
    }

    private fun configureDiwaliCsrView() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetch interval of 3600 s. Values are fetched from the server again at most once per
        // hour, and cached values are used in between.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // In-app defaults from firebase_defualt_config are used for any key that has not been
        // fetched yet.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        val isEnableMp = firebaseRemoteConfig.getBoolean("umeedon_laddi_show")
        // When the flag is false, the card's visibility is left as it is. Whatever state the
        // layout or an earlier call gave it stays in place.
        if (isEnableMp) {
            diwaliCsrCardView.visibility = View.VISIBLE
            val imageUrl = firebaseRemoteConfig.getString("umeedon_laddi_home_poster")
            // The poster is loaded only while a context exists. view!! here still throws if the
            // view was destroyed before the config task completed.
            this.context?.let { context ->
                Glide.with(context).load(imageUrl)
                    .into(view!!.findViewById<ImageView>(R.id.diwaliCsrImageView))
            }
            diwaliCsrCardView.setOnClickListener {
                val intent = Intent(this.context, DiwaliCsrActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Horizontal chips layout with scrolling on. The gravity for each chip index comes from
     * getChipSetLayoutLambda4. localContext must be initialised before this is called.
     */
    private fun getChipSetLayout(): ChipsLayoutManager {
        val manager = ChipsLayoutManager.newBuilder(localContext)
            .setChildGravity(Gravity.NO_GRAVITY)
            .setScrollingEnabled(true)
            .setGravityResolver { index -> getChipSetLayoutLambda4(index) }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()
        return manager
    }

    /**
     * Same settings and defaults as configureDiwaliCsrView, including the hourly fetch interval.
     * The result of the fetch-and-activate call is not awaited, so values read right after this
     * returns may still be defaults or earlier activated values.
     */
    private fun getFirebaseRemoteConfigObject(): FirebaseRemoteConfig {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings =
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        mFirebaseRemoteConfig.fetchAndActivate()
        return mFirebaseRemoteConfig
    }

    /**
     * Shows the shimmer and hides the content and no-internet views, then starts two requests: the
     * cacheable home page data and the non-cached data (ads). Their callbacks can arrive in either
     * order, so each one is written to work whether or not the other has already run.
     */
    fun getHomePageData() {
        if (InternetUtil.isNetworkConnected(this.context)) {
            // Set only when a network is present. The loading views below are switched and both
            // requests are started either way, so callers cannot use this flag to tell whether a
            // request was made.
            isDataLoadingStarted = true
        }
        // view!! throws if this is called before onCreateView or after the view is destroyed. The
        // activity null check comes only after these lines, so it does not guard them.
        view!!.findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.homePageView).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.noInternetView).visibility = View.GONE

        // Exits after the shimmer is already visible. In that case nothing hides it again, because
        // neither request is started.
        if (activity == null)
            return
        homeRepository.getHomePageData(activity!!.applicationContext) {

            // The callback can arrive after the fragment is detached. With no context, the whole
            // response is dropped and is not stored in homePageResponse either.
            if (this.context != null) {
                try {
                    // Stored first so a later non-cached callback can rebuild the broadcast
                    // section with its ads.
                    homePageResponse = it
                    view!!.findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility =
                        View.GONE
                    view!!.findViewById<LinearLayout>(R.id.homePageView).visibility =
                        View.VISIBLE
                    val nonCachedImportantDataList: ArrayList<NewBroadcast> = ArrayList()

                    GlobalScope.launch {
                        importantCityMessageAdapter?.onImportantCityItemClicked =
                            { importantCityItem: NewBroadcastMessage ->

                                openNewsLetter(importantCityItem)

                            }
                    }



                    setUpTrendingData(it.trendingNews)
                    // If the non-cached data came back first, its afterFirstCityAds are merged
                    // here. Otherwise an empty list is passed and the non-cached callback rebuilds
                    // this section once the ads arrive.
                    setUpBroadcastData(
                        it.broadcastList,
                        it.commonBroadcastList,
                        it.stateBroadcast,
                        it,
                        homePageNotCacheResponse?.afterFirstCityAds ?: ArrayList()
                    )
                    setUpElectionBannerView(it.electionBannerList)

                    setUpBannerImages()

                    // A new SessionManager over localContext, which shadows the field of the same
                    // name. The tour flag is read and written through this instance.
                    val sessionManager = SessionManager(localContext)
                    // The trending tooltips are shown once per install, and never while
                    // Constants.branchMessageId is set. The flag is saved right after they are
                    // shown.
                    if (!sessionManager.isTourGuideShown() && Constants.branchMessageId == null) {
                        showTrendingNewsTooltips()
                        sessionManager.setTourGuideShow(true)
                    }
                } catch (e: Exception) {

                    Log.e("home_page_error", e.message, e)
                }
            }
        }

        // Sent right after the cached request without waiting for it. activity!! is safe only
        // because of the null check above.
        homeRepository.getHomePageNotCacheData(activity!!.applicationContext) {
            if (context != null) {
                // Kept so that a cached callback arriving later can pass afterFirstCityAds into
                // setUpBroadcastData.
                homePageNotCacheResponse = it

                setUpAdvertisement(
                    it.belowTrendingAds, it.afterAllBroadcast, it.afterCovidAds
                )

                // Also called from the cached callback. Whichever response arrives second leaves
                // the banners built from both.
                setUpBannerImages()

                val afterFirstCityAds = it.afterFirstCityAds
                // Rebuilt only when there are ads to insert and the cached response is already
                // present. If the cached data arrives later, its own callback merges these ads in.
                if (!afterFirstCityAds.isNullOrEmpty()) {
                    homePageResponse?.let { homeResponse ->
                        setUpBroadcastData(
                            homeResponse.broadcastList,
                            homeResponse.commonBroadcastList,
                            homeResponse.stateBroadcast,
                            homeResponse,
                            afterFirstCityAds
                        )
                    }
                }

            }
        }
    }

}
