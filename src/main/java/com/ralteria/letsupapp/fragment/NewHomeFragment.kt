/*
 * Builds and runs the home screen. onViewCreated calls init, which looks up the views, attaches
 * click and scroll listeners, then calls setData to start each section's load: home page data,
 * streams, polls, the wani carousel, the IPL block, profile progress and the modules switched by
 * remote config. Two home-page requests run side by side. The cached answer fills trending,
 * broadcasts, election banners and clips. The non-cached answer fills the three advertisement
 * carousels and redraws the broadcasts with its after-first-city ads, and both answers rebuild the
 * banner. Paged lists keep their items and last-page count in fields that are reset or appended
 * per page, and a network callback registered in internetListener is unregistered in
 * onDestroyView.
 */
package com.ralteria.letsupapp.fragment

import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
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
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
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
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.activity.NewSubscriptionDetailsActivity
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.fragment.homeFragment.adapters.StreamAdapter
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.State
import com.ralteria.letsupapp.model.Story
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.viewmodel.HomeViewModel
import es.dmoral.toasty.Toasty
import java.lang.reflect.Type
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.ralteria.letsupapp.activity.CitySelectionActivity
import com.ralteria.letsupapp.activity.NewCitySelectionActivity
import com.ralteria.letsupapp.activity.NewMyProfileActivity
import com.ralteria.letsupapp.activity.NewSearchActivity
import com.ralteria.letsupapp.activity.SettingActivity
import com.ralteria.letsupapp.activity.TrendingClipListActivity
import com.ralteria.letsupapp.activity.WebVIewActivity
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.channel.fragment.ViewAllChannels
import com.ralteria.letsupapp.main.home.fragment.showTopVideosDialogFragment
import com.ralteria.letsupapp.main.rates.RatesActivity
import com.ralteria.letsupapp.schemes.Schemes
import com.ralteria.letsupapp.schemes.SchemesActivity
import androidx.core.content.ContextCompat
import com.ralteria.letsupapp.util.kenburnsview.KenBurnsView
import com.ralteria.letsupapp.util.kenburnsview.LoopViewPager
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.animation.doOnEnd
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.fragment.dialog.NoInternetDialogFragment
import com.ralteria.letsupapp.main.home.adapter.ScaledBrodcastNewsAdapter
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.util.CarouselEffectTransformer
import com.ralteria.letsupapp.util.CircularAnimationUtils
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.ViewAnimationUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import android.os.Bundle
import com.ralteria.letsupapp.activity.homeActivity.adapter.HomeFollowMeOnAdapter
import com.ralteria.letsupapp.fragment.homeFragment.adapters.HomeCurrentRatesAdapter
import com.ralteria.letsupapp.fragment.homeFragment.adapters.HomeGovSchemeAdapter
import com.ralteria.letsupapp.main.home.adapter.CitiesLiteNewsViewPagerAdapter
import com.ralteria.letsupapp.main.home.fragment.CityNewsLiteFragment
import com.ralteria.letsupapp.main.rates.model.RateCardCategoryResponse
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.ConstantLists
import kotlinx.coroutines.CoroutineScope
import com.google.android.material.snackbar.Snackbar
import com.ralteria.letsupapp.activity.LoginActivity
import com.ralteria.letsupapp.activity.NewBroadcastActivity
import com.ralteria.letsupapp.adapter.NewBroadcastAdapter
import com.ralteria.letsupapp.adapter.NewHomeCityNameAdapter
import com.ralteria.letsupapp.util.RecyclerViewScrollListener
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cooltechworks.views.WhatsAppTextView
import com.jama.carouselviewjama.enums.IndicatorAnimationType
import com.jama.carouselviewjama.enums.OffsetType
import com.ralteria.letsupapp.activity.AllDailyStoriesActivity
import com.ralteria.letsupapp.adapter.DailyStoryAdapter
import com.ralteria.letsupapp.election.adapter.ElectionHomeBannerAdapter
import com.ralteria.letsupapp.ipl.HomeUpcomingMatchViewModel
import com.ralteria.letsupapp.ipl.fragment.IplScoreFragment
import com.ralteria.letsupapp.ipl.model.UpcomingMatch
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.ImageManager
import com.ralteria.letsupapp.viewmodel.WaniViewModel
import com.synnapps.carouselview.CarouselView
import java.util.Date
import android.Manifest
import androidx.core.content.FileProvider
import com.ralteria.letsupapp.main.home.adapter.RegularUpdatesAdapter
import com.ralteria.letsupapp.util.FileDownloadUtil
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener
import java.io.File
import java.io.IOException
import android.animation.ObjectAnimator
import android.app.Activity.RESULT_OK
import android.os.Parcelable
import android.view.LayoutInflater
import com.daasuu.cat.CountAnimationTextView
import com.ralteria.letsupapp.adapter.HomePollAdapter
import java.io.Serializable

/**
 * Home screen fragment that wires the search, language, city, profile, rates, schemes, videos,
 * channels and trending-clip entry points, and hides or shows the app bar as the content scrolls.
 *
 * Home screen fragment. It fills the regular-updates list, shares trending clips and runs steps of
 * a six-step guided tour whose tooltips hand off to each other on dismiss.
 */
class NewHomeFragment : BaseFragment(){

    /**
     * Bound in onCreateView. initViews reads the two included action bars and the stream views
     * through it, so it must be set before onViewCreated runs init.
     */
    lateinit var binding: FragmentNewHomeBinding
    /**
     * Assigned in initVariables. getStreamData, loadImportantWebPage and setOtherData read it, and
     * init calls initVariables before setData so it is ready for them.
     */
    lateinit var sessionManager: SessionManager
    /**
     * Set to true only in getHomePageData, and there only when a network connection exists at the
     * moment of the call; this class never sets it back to false.
     */
    var isDataLoadingStarted: Boolean = false
    /**
     * The cached home response, null until its first callback. It is kept so that the non-cached
     * callback can redraw the broadcasts with ads, and so that banner setup, city-lite pages and
     * the regular-updates "view all" can pass it on.
     */
    var homePageResponse: NewHomeResponse? = null
    /**
     * The non-cached response. The cached callback reads afterFirstCityAds from it; if this answer
     * has not arrived yet, an empty ad list is used and the non-cached callback redraws the
     * broadcasts once it brings ads.
     */
    private var homePageNotCacheResponse: HomePageNotCacheResponse? = null
    /**
     * Audio tracks built by prepareLastPlayedMedia in the same order as waniList, so an index into
     * waniList addresses the same track here; onMediaSelected relies on that pairing.
     */
    private val mMediaList: ArrayList<MediaMetadataCompat> = ArrayList()
    /**
     * The track most recently handed to the host by onMediaSelected.
     */
    private var mSelectedMedia: MediaMetadataCompat? = null

    /**
     * The view given to onViewCreated. A swipe refresh reruns init on this same view.
     */
    private var rootView: View? = null
    private lateinit var cityRecyclerView: RecyclerView
    /**
     * Indicator under the trending carousel. onPageSelected updates its progress 150 ms after each
     * page change, and only while it is non-null.
     */
    private var objCorosuelIndicatorAdapter: corosuelIndicatorAdapter? = null
    private lateinit var cityNewsRecyclerView: RecyclerView
    private lateinit var layoutManagerLinearHorizontal: LinearLayoutManager
    /**
     * getTrendingData notifies it after appending a page. The safe call means the notify is
     * skipped while it is null.
     */
    private var trendingAdapter: NewTrendingAdapter? = null
    private lateinit var recyclerRegularUpdates: RecyclerView
    /**
     * Recreated for each selected city, and again when page 1 of that city brings advertisements,
     * so that the new ad list reaches the adapter.
     */
    private var importantCityMessageAdapter: NewBroadcastItemAdapter? = null
    private lateinit var appBarLayout: AppBarLayout

    /**
     * Ads from the latest city-message page that carried any. Each new item adapter receives the
     * list held at construction time.
     */
    private var importantCityAdvertisementList: List<NewAdvertisement> = listOf()

    /**
     * Nullable because the layout lookup may fail. getPaginatedImportantCityMessage returns early
     * when it is null, so no city page is requested in that case.
     */
    private var cityShimmerLayout: ShimmerFrameLayout? = null

    private var trendingClipAdapter: NewTrendingClipAdapter? = null
    /**
     * Remembered when shareDownloadVideo has to ask for storage permission instead of downloading
     * at once.
     */
    private var selectedTrendingClip: TrendingClip? = null
    private lateinit var corosuelWani: CarouselViewJamaJama

    /**
     * Request code used for the profile screen. onActivityResult recomputes the profile progress
     * when that screen returns RESULT_OK.
     */
    private var SECOND_ACTIVITY_REQUEST_CODE = 0
    /**
     * Receives election card clicks from setUpElectionBannerView. While it is null, tapping a card
     * does nothing.
     */
    var callback: IHomeFragmentCallback? = null
    private lateinit var diwaliCsrCardView: CardView



    /**
     * Implemented by whoever sets callback, so that the election banner can hand a tapped Election
     * outward.
     */
    interface IHomeFragmentCallback {
        fun onElectionCardClick(election: Election)
    }

    lateinit var linear_poll: LinearLayout
    lateinit var linearStreamMain: LinearLayout
    private lateinit var recyclerStreams: RecyclerView
    private lateinit var recyclerPollList: RecyclerView

    private lateinit var recyclerFollowupDrawer: RecyclerView
    private lateinit var mIMainActivity: GetCategoryListOnClick
    /**
     * Set by the host before init. Both drawer icons get whatever value it holds when
     * initListeners runs, and a null value leaves them with no click action.
     */
    var onClickListerner: View.OnClickListener? = null


    private lateinit var txtViewAllCurrentRates: TextView
    private lateinit var txtCurrentRatesTitle: TextView
    private lateinit var recyclerRates: RecyclerView
    private lateinit var recyclerGovernSchemes: RecyclerView
    private lateinit var txtViewAllGovernSchemes: TextView


    private lateinit var cardAd1: CardView
    private lateinit var cardAd2: CardView
    private lateinit var cardAd3: CardView


    private val TAG = "NewHomeFragment"
    /**
     * The callback currently registered with ConnectivityManager. internetListener unregisters the
     * previous one before registering a new one, so a swipe refresh that reruns init does not
     * stack callbacks. onDestroyView unregisters it and clears it.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * One Slide-from-top transition shared by the hide and the show of the app bar in the scroll
     * listener.
     */
    private var transitionTop: Transition =
        Slide(android.view.Gravity.TOP)

    private lateinit var electionBannerRecyclerView: RecyclerView

    private lateinit var tabCitiesLite: TabLayout
    private lateinit var viewPagerCitiesNewsLite: ViewPager

    private lateinit var txtViewAllCities: TextView
    private lateinit var linearAddCity: LinearLayout

    lateinit var tabLetsUPSpecial: TabLayout
    lateinit var viewPagerLetsUPSpecial: ViewPager
    private lateinit var txtTitleLetsUPSpecial: TextView
    private lateinit var txtViewAllLetsUPSpecial: TextView

    private lateinit var viewPagerTopVidz: ViewPager
    private lateinit var txtTitleTopVidz: TextView
    private lateinit var txtViewAllTopVidz: TextView
    private lateinit var topVideosAdapter: ImagePagerAdapter

    private lateinit var changeLanguage: ImageView
    private lateinit var changeLanguage2: ImageView

    private lateinit var imgDrawerControl: ImageView
    private lateinit var imgDrawerControl2: ImageView

    /**
     * Weak reference to the first "view all" view reported by NewBroadcastAdapter, so this field
     * does not keep that view alive. It is lateinit, so reading it before the adapter reports a
     * view throws.
     */
    private lateinit var broadCastViewAllWeakRef: WeakReference<TextView>
    private lateinit var profileView: View


    private lateinit var dailyStoryCard: View
    /**
     * Set from requireContext in init and again in setUpProfileProgress. Many methods use it
     * without a null check, so they may only run after init.
     */
    lateinit var localContext: Context
    private lateinit var constrainViewAllCities: ConstraintLayout

    private lateinit var advertiseViewOne: AutoScrollViewPager
    private lateinit var advertiseViewTwo: AutoScrollViewPager
    private lateinit var advertiseViewThree: AutoScrollViewPager
    private lateinit var downloadBookButton: Button
    /**
     * Index of the banner whose indicator was last highlighted by setBottomIconColor.
     */
    private var currentBannerImage: Int = 0
    /**
     * The city whose messages are being paged. getPaginatedImportantCityMessage dereferences it
     * with !!, so setUpCityNewsRecyclerView must set it before any page is requested.
     */
    private var importantCitySelectedBroadcast: NewBroadcast? = null

    /**
     * Weak reference to the first trending-clip item view, reported by the clip adapter. The tour
     * targets this view for its clip step and skips that step while the field is null.
     */
    private var trendingClipFirstView: WeakReference<View>? = null
    private lateinit var iplScoreContainer: FrameLayout
    private lateinit var iplJabraFanCardView: CardView

    /**
     * Request code passed with the storage-permission request made when sharing a downloaded clip.
     */
    private val REQUEST_PERMISSION_VIDEO_STORAGE_SHARE = 7
    /**
     * Request code shared by both city-selection screens. A RESULT_OK return for it reloads the
     * whole home page data.
     */
    private val CITY_CHANGE_PAGE = 4
    /**
     * Threshold handed to the endless scroll listeners of the trending-clip and city-news lists.
     */
    private val PAGE_THRESHOLD = 3
    /**
     * Backing list shared with the clip adapter. It is cleared, refilled or appended in place and
     * then notified, so the adapter sees changes without being recreated.
     */
    private var trendingClipList: ArrayList<TrendingClip> = ArrayList()
    /**
     * Backing list for the trending carousel and its indicator. Carousel pages read
     * trendingList[position] directly.
     */
    private var trendingList: ArrayList<NewTrending> = ArrayList()
    /**
     * Backing list shared with the city message adapter. Page 1 clears it and later pages append
     * to it.
     */
    private var importantCityMessageList: ArrayList<NewBroadcastMessage> = ArrayList()
    /**
     * Wani video items in category order. onClickOfWani finds the tapped item with indexOf, which
     * depends on VideoPlayerData equality.
     */
    private val videoList: ArrayList<VideoPlayerData> = ArrayList()

    /**
     * Audio wani items only, in the same order as mMediaList.
     */
    private var waniList: ArrayList<Wani> = ArrayList()

    /**
     * Starts at 2 so that page 2 can be requested before any response has reported a last page.
     * After each response it holds the server's lastPage.
     */
    private var totalTrendingCLipPage = 2
    /**
     * Same role as totalTrendingCLipPage, for trending news pages. getTrendingData also caps
     * requests at page 4.
     */
    private var totalTrendingPage = 2
    private lateinit var homeRepository: HomeRepository
    private val broadcastRepository = NewBroadcastRepository()
    /**
     * Last page of the selected city's messages. It is reset to 2 for each newly selected city and
     * overwritten by each page response.
     */
    var totalImportantCityMessagePage = 2

    /**
     * Created on first access with the fragment's default ViewModel factory. The store that holds
     * it comes from NewHomeFragmentViewModelsStore2.
     */
    private val dailyStoryViewModel: DailyStoryViewModel by ViewModelLazy(DailyStoryViewModel::class, NewHomeFragmentViewModelsStore2(NewHomeFragmentViewModelsFragment1(this)), { defaultViewModelProviderFactory })
    /**
     * Created lazily like dailyStoryViewModel. getTopVideos reads trending videos through it.
     */
    private val allVideosModel: AllVideosViewModel by ViewModelLazy(AllVideosViewModel::class, NewHomeFragmentViewModelsStore4(NewHomeFragmentViewModelsFragment3(this)), { defaultViewModelProviderFactory })
    /**
     * Created lazily. setGovSchemeList loads scheme categories through it.
     */
    private val schemesVM: SchemesActivityVM by ViewModelLazy(SchemesActivityVM::class, NewHomeFragmentViewModelsStore6(NewHomeFragmentViewModelsFragment5(this)), { defaultViewModelProviderFactory })
    /**
     * Created lazily. setDataForLetsupSpecial loads special categories through it.
     */
    private val channelVM: ChannelActivityVM by ViewModelLazy(ChannelActivityVM::class, NewHomeFragmentViewModelsStore8(NewHomeFragmentViewModelsFragment7(this)), { defaultViewModelProviderFactory })

    /**
     * Null until setDataForTopVideos receives a non-empty list. The "view all" handler opens the
     * dialog only when this list is non-null and non-empty.
     */
    private var topVideosList: ArrayList<VidCommonData>? = null
    /**
     * Pages of the cities-lite pager. setCityLiteNews clears and rebuilds it on each call.
     */
    private val listCities: ArrayList<ViewPagerModel> = ArrayList()
    /**
     * Latest poll list. getPollList replaces the whole reference on each answer.
     */
    private var pollList: ArrayList<PollResponse> = ArrayList()

    /**
     * Size of the latest story list emitted by the daily story view model.
     */
    var storyProfileViewCount = 0

    /**
     * Fetches and activates remote config, then applies the CSR card and the daily-story flag. It
     * is used by setOtherData when the session does not report an earlier fetch.
     */
    private fun activeFetchRemoteConfig() {
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The completion listener fires on success and on failure alike, so the two calls read
        // whichever values are active at that moment: fetched ones, or the defaults.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            configureDiwaliCsrView()
            loadStoryDailyDataList()
        }
    }

    /**
     * Shows the CSR card only when the "umeedon_laddi_show" flag is true. It then loads the poster
     * from "umeedon_laddi_home_poster" and makes the card open DiwaliCsrActivity. When the flag is
     * false the card keeps the GONE state set by hideViews.
     */
    private fun configureDiwaliCsrView() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 3600 seconds limits real fetches to at most one per hour.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        val isEnableMp = firebaseRemoteConfig.getBoolean("umeedon_laddi_show")
        if (isEnableMp) {
            diwaliCsrCardView.visibility = View.VISIBLE
            val imageUrl = firebaseRemoteConfig.getString("umeedon_laddi_home_poster")
            // The image is loaded only while a context exists, but view!! still throws if the view
            // has already been destroyed.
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
     * Horizontal chips layout with scrolling on. Every chip index gets NO_GRAVITY. localContext
     * must be initialised before this is called.
     */
    private fun getChipSetLayout(): ChipsLayoutManager {
        // The layout for the stream chips. Chips are laid out horizontally with the default row
        // strategy, and the gravity resolver gives every chip NO_GRAVITY.
        val manager = ChipsLayoutManager.newBuilder(localContext)
            .setChildGravity(android.view.Gravity.NO_GRAVITY)
            .setScrollingEnabled(true)
            .setGravityResolver { android.view.Gravity.NO_GRAVITY }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()
        return manager
    }

    /**
     * Applies the one-hour fetch interval and the defaults, then starts fetchAndActivate without
     * waiting for it. Values read from the returned object are the ones active right now; fetched
     * values appear only on later reads.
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
     * Shows the shimmer, hides the page and the offline strip, then fires the cached and the
     * non-cached home requests. Each answer fills its own sections. The two answers may arrive in
     * either order, and each one reads the other's stored response so that the broadcast list ends
     * up with the after-first-city ads.
     */
    fun getHomePageData() {
        if (InternetUtil.isNetworkConnected(this.context)) {
            isDataLoadingStarted = true
        }
        // The shimmer is shown even without a connection. It is hidden only when the cached
        // callback arrives, or by onDailyStoryLoadState.
        view!!.findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.homePageView).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.noInternetView).visibility = View.GONE

        // Returning here leaves the shimmer visible with no request made.
        if (activity == null)
            return
        // The callback checks for a context first, because the answer can arrive after the
        // fragment has been detached.
        homeRepository.getHomePageData(activity!!.applicationContext) {

            if (this.context != null) {
                // Any exception from these setup steps is logged. Sections after the failing step
                // are then not filled, although the shimmer may already be hidden.
                try {
                    homePageResponse = it
                    view!!.findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility =
                        View.GONE
                    view!!.findViewById<LinearLayout>(R.id.homePageView).visibility =
                        View.VISIBLE
                    val nonCachedImportantDataList: ArrayList<NewBroadcast> = ArrayList()

                    // Runs NewHomeFragmentGetHomePageData with a fresh empty list on a GlobalScope
                    // coroutine. That coroutine is not bound to the fragment's lifecycle.
                    GlobalScope.launch {
                        NewHomeFragmentGetHomePageData(this@NewHomeFragment, nonCachedImportantDataList).run()
                    }



                    setUpTrendingData(it.trendingNews)
                    // Uses the non-cached after-first-city ads if that answer already arrived;
                    // otherwise it passes an empty list, and the non-cached callback redraws the
                    // list later when it has ads.
                    setUpBroadcastData(
                        it.broadcastList,
                        it.commonBroadcastList,
                        it.stateBroadcast,
                        it,
                        homePageNotCacheResponse?.afterFirstCityAds ?: ArrayList()
                    )
                    setUpElectionBannerView(it.electionBannerList)
                    setTrendingClipAdapter(it.trendingClipList)

                    // Rebuilt with whatever highlights exist so far. The non-cached callback
                    // rebuilds it again with its own highlights.
                    setUpBannerImages()

                    val sessionManager = SessionManager(localContext)
                    // The tour starts only once, when it has never been shown and
                    // Constants.branchMessageId is null. The flag is saved right after step 1
                    // opens, so a tour left halfway is not offered again.
                    if (!sessionManager.isTourGuideShown() && Constants.branchMessageId == null) {
                        showTrendingNewsTooltips()
                        sessionManager.setTourGuideShow(true)
                    }
                } catch (e: Exception) {

                    Log.e("home_page_error", e.message, e)
                }
            }
        }

        // The second request uses activity!!, which the check above already covered within this
        // same call.
        homeRepository.getHomePageNotCacheData(activity!!.applicationContext) {
            if (context != null) {
                homePageNotCacheResponse = it

                // The three ad slots come only from this answer; each slot is shown or hidden on
                // its own.
                setUpAdvertisement(
                    it.belowTrendingAds, it.afterAllBroadcast, it.afterCovidAds
                )

                // Called again so that the broadcast highlights from this answer join the stream
                // highlights of the cached answer.
                setUpBannerImages()

                val afterFirstCityAds = it.afterFirstCityAds
                // The broadcasts are redrawn only when this answer has ads and the cached answer
                // is already here. If the cached answer comes later, it reads afterFirstCityAds
                // from homePageNotCacheResponse itself.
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

    /**
     * Loads one page of the selected city's messages. Page 1 shows the city shimmer and replaces
     * the list; later pages are appended, and the adapter is notified each time. Example: page 1
     * returns 10 messages and lastPage 3, so the list holds 10 and totalImportantCityMessagePage
     * becomes 3; page 2 with 10 more makes it 20.
     */
    fun getPaginatedImportantCityMessage(page: Int) {
        if (context == null) return
        // Without a shimmer layout no page is requested at all.
        val shimmerLayout = cityShimmerLayout ?: return
        if (page == 1) {
            shimmerLayout.visibility = View.VISIBLE
        }
        activity?.let { acti ->
            broadcastRepository.getPaginatedBroadcastData(
                acti.applicationContext,
                page,
                importantCitySelectedBroadcast!!.id,
                { data ->
                    cityShimmerLayout?.visibility = View.GONE
                    // The !! means a response without paginated data throws inside this callback.
                    totalImportantCityMessagePage = data.paginatedData!!.lastPage
                    // Page 1 starts the list afresh (home's cached and non-cached answers each ask
                    // for it); later pages are appended.
                    if (page == 1) importantCityMessageList.clear()
                    importantCityMessageList.addAll(data.paginatedData!!.data)
                    importantCityMessageAdapter?.notifyDataSetChanged()
                    // When a page brings ads, the field is replaced. Adapters built earlier still
                    // hold the old list, because they receive the list at construction time, so
                    // page 1 rebuilds the adapter to carry the new ads. Ads arriving on a later
                    // page only update the field.
                    if (data.advertisementList.isNotEmpty()) {
                        importantCityAdvertisementList = data.advertisementList
                        val selected = importantCitySelectedBroadcast
                        if (page == 1 && selected != null) {
                            importantCityMessageAdapter = newImportantCityMessageAdapter(selected)
                            cityNewsRecyclerView.adapter = importantCityMessageAdapter
                        }
                    }
                },
                {
                    // On failure only the shimmer is hidden; the list and the last-page count stay
                    // as they were.
                    cityShimmerLayout?.visibility = View.GONE
                }
            )
        }
    }

    /**
     * Applies the one-hour interval and the defaults, then returns the currently active value of
     * key. It does not fetch, so the value is the default, or whatever an earlier fetchAndActivate
     * activated.
     */
    private fun getRemoteConfigBoolean(key: String): Boolean {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        return firebaseRemoteConfig.getBoolean(key)
    }

    /**
     * Observes the streams and shows the active ones as chips. On first use, when no subscription
     * ids are stored, it also subscribes to a messaging topic for each subscribed stream and
     * stores their ids.
     */
    private fun getStreamData() {
        val dataList = ArrayList<NewSubscription>()
        // ViewModelProvider(this) scopes this view model to the fragment, so a new init on the
        // same fragment reuses the same instance.
        val streamsViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        streamsViewModel.getStreamsLiveData_2()
        // dataList is created once, outside the observer, so each later emission adds to the
        // earlier entries. The contains checks keep an item that is equal to one already present
        // from being added twice.
        streamsViewModel.streamsLiveData.observe(viewLifecycleOwner) { allStreams ->
            allStreams?.let { data ->
                if (context != null) {
                    // A null or empty stored set is replaced by a fresh empty set. That keeps the
                    // emptiness checks below true for a first-time user.
                    var subscribeSubscriptionIdsString = sessionManager.getSubscribeSubscriptionIds()

                    if (subscribeSubscriptionIdsString.isNullOrEmpty())
                        subscribeSubscriptionIdsString = HashSet()

                    if (data.userSubscription.isNotEmpty()) {
                        for (subscription in data.userSubscription) {
                            subscription.selectedSubscription = true
                            if (!dataList.contains(subscription)) {
                                dataList.add(subscription)
                            }
                            // Topics are only subscribed when no ids were stored yet
                            if (subscribeSubscriptionIdsString.isEmpty())
                                // The topic name is Constants.SUBSCRIPTION, a dash, and the
                                // subscription id; for id 12 it is that constant followed by
                                // "-12".
                                FirebaseMessaging.getInstance().subscribeToTopic(
                                    Constants.SUBSCRIPTION + "-" + subscription.id
                                )
                        }
                    }
                    // Stores the ids of the user's subscriptions only when none were stored. The
                    // next emission then skips both the topic subscriptions and this save.
                    if (subscribeSubscriptionIdsString.isEmpty())
                        sessionManager.setSubscriptionIds(data.userSubscription.map { it.id }
                            .toHashSet())
                    // Streams the user has not subscribed to are flagged false and follow the
                    // subscribed ones in dataList.
                    if (data.userNotSubscribeSubscription.isNotEmpty()) {
                        for (subscription in data.userNotSubscribeSubscription) {
                            subscription.selectedSubscription = false
                            if (!dataList.contains(subscription)) {
                                dataList.add(subscription)
                            }
                        }
                    }

                }
            }

            // Only items whose isActive is exactly "Active" become chips. A new StreamAdapter is
            // set on every emission that has data.
            if (dataList.size > 0) {
                val onlyActiveSubscriptions = ArrayList<NewSubscription>()

                for (newSubscription in dataList) {
                    if (newSubscription.isActive == "Active") {
                        onlyActiveSubscriptions.add(newSubscription)
                    }
                }
                recyclerStreams.adapter = StreamAdapter(onlyActiveSubscriptions, NewHomeFragmentGetStreamDataCallback(this@NewHomeFragment))
            }
        }
    }

    /**
     * Fetches trending videos through allVideosModel. Only a response with status true and a
     * non-null payload is handed to NewHomeFragmentGetTopVideos on the main thread; a null
     * response or a failed status changes nothing.
     */
    fun getTopVideos() {
        // The coroutine is not tied to the fragment; the result is posted to the main thread and
        // NewHomeFragmentGetTopVideos can run after the view is gone.
        GlobalScope.launch {
            val response = allVideosModel.getTrendingVideos(localContext)
            response?.let {
                if (it.isStatus && it.response != null) {
                    withContext(Dispatchers.Main) {
                        NewHomeFragmentGetTopVideos(this@NewHomeFragment, it).run()
                    }
                }
            }
        }
    }

    private fun getTrendingData(startingPage: Int) {
        // Trending is loaded for at most 4 pages
        if (startingPage > totalTrendingPage || startingPage > 4) {
            return
        }
        // Without a connection, an error toast is shown and no page is requested.
        if (InternetUtil.isNetworkConnected(context)) {
            activity?.let {
                homeRepository.getTrendingData(
                    it.applicationContext,
                    startingPage,
                    {
                        // Each answer updates the last page and appends its items. Nothing clears
                        // the list here; setUpTrendingData replaces it when the home data arrives.
                        totalTrendingPage = it.lastPage
                        trendingList.addAll(it.data)
                        trendingAdapter?.notifyDataSetChanged()
                    }
                )
            }
        } else {
            context?.let {
                Toasty.error(
                    it,
                    it.getString(R.string.no_internt_connection),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    /**
     * For a logged-in user, finds the user's state name in the bundled state list JSON by
     * userStateId, stores it in the session and returns it. Returns an empty string when not
     * logged in. A null userStateId, or an id with no matching entry, throws from the !! or from
     * first.
     */
    private fun getUserStateName(): String {
        val sessionManager = SessionManager(localContext)
        if (sessionManager.isLogin) {
            val user: User = sessionManager.getUser()
            Log.d("user_state_info", "User State id: ${user.userStateId}")
            val listType: Type = object : TypeToken<List<State>>() {}.type
            val stateList: List<State> = Gson().fromJson(loadJSONFromAsset("state_list.json"), listType)
            val stateName: String = stateList.first { it.id == user.userStateId!! }.name
            Log.d("user_state_info", "User State name: $stateName")
            sessionManager.setUserStateName(stateName)
            return stateName
        } else {
            return ""
        }
    }

    /**
     * Opens the details screen that matches the banner's type: trending, broadcast or
     * subscription. It passes an empty message list with the news id, so the screen opens on that
     * one item. Any other type does nothing.
     */
    private fun handleBannerRedirect(news: INews) {
        when (news.type) {
            Constants.TRENDING -> {
                val llNews = Intent(context, NewTredingDetailsActivity::class.java)
                llNews.putExtra("message_list", ArrayList<Any>())
                llNews.putExtra("open_message_id", news.newsId)
                llNews.putExtra("news_open_from", "banner_click")
                startActivity(llNews)
            }
            Constants.BROADCAST -> {
                val llNews = Intent(context, NewBroadcastMessageDetailsActivity::class.java)
                llNews.putExtra("message_list", ArrayList<Any>())
                llNews.putExtra("open_message_id", news.newsId)
                llNews.putExtra("broadcast_id", news.groupId())
                llNews.putExtra("broadcast_name", news.groupName())
                llNews.putExtra("news_open_from", "banner_click")
                startActivity(llNews)
            }
            Constants.SUBSCRIPTION -> {
                val llNews = Intent(context, NewSubscriptionDetailsActivity::class.java)
                llNews.putExtra("message_list", ArrayList<Any>())
                llNews.putExtra("open_message_id", news.newsId)
                llNews.putExtra("subscription_id", news.groupId())
                llNews.putExtra("subscription_name", news.groupName())
                llNews.putExtra("news_open_from", "banner_click")
                startActivity(llNews)
            }
        }
    }

    /**
     * Starts the conditional cards hidden. Later steps show them only when their data or remote
     * flag allows: the CSR card, the ads, and the IPL score and fan cards.
     */
    private fun hideViews() {
        cardAd1.visibility = View.GONE
        diwaliCsrCardView.visibility = View.GONE
        iplJabraFanCardView.visibility = View.GONE
        iplScoreContainer.visibility = View.GONE
    }

    /**
     * The order matters. localContext is needed by everything after it; initViews must fill the
     * view fields before initVariables uses recyclerStreams; sessionManager must exist before
     * setData; and showHideModule reads the remote flags last. A swipe refresh reruns this whole
     * chain on the same view.
     */
    private fun init(view: View) {
        localContext = requireContext()
        initViews(view)
        initVariables()
        initListeners()
        setData()
        showHideModule()
    }

    /**
     * Method to initialize listeners
     */
    private fun initListeners() {

        // The refresh spinner is stopped at once; loading feedback then comes from the shimmer
        // that getHomePageData shows.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
            rootView?.let { init(it) }
        }
        // The fixed bar and the scrolled bar each have their own search icon, and both open the
        // same search screen.
        binding.includeFixedAction.imgSearchIcon.setOnClickListener {
            val intent = Intent(localContext, NewSearchActivity::class.java)
            startActivity(intent)

        }

        binding.includeScrolledAction.imgSearchIcon.setOnClickListener {
            val intent = Intent(localContext, NewSearchActivity::class.java)
            startActivity(intent)
        }

        // Logs the "view_all" rates event before opening RatesActivity.
        txtViewAllCurrentRates.setOnClickListener {
            FirebaseAnaltyicsUtil.currentRateClickEvent(requireContext(), "view_all")
            localContext.startActivity(
                Intent(
                    localContext,
                    RatesActivity::class.java
                )
            )
        }

        // The language dialog opens only when the host is NewHomeActivity; with any other host the
        // tap does nothing.
        changeLanguage.setOnClickListener {
            if (activity != null && activity is NewHomeActivity) {
                (activity as NewHomeActivity).openLanguageDialog()
            }

        }

        changeLanguage2.setOnClickListener {
            if (activity != null && activity is NewHomeActivity) {
                (activity as NewHomeActivity).openLanguageDialog()
            }
        }

        txtViewAllGovernSchemes.setOnClickListener {
            val intent= Intent(localContext,SchemesActivity::class.java)
            intent.putExtra(SchemesActivity.SCHEME, Schemes.Gallery)
            localContext.startActivity(intent)
        }
        // The dialog opens only after setDataForTopVideos has stored a non-empty list.
        txtViewAllTopVidz.setOnClickListener {
            val videos = topVideosList
            if (videos != null && videos.size > 0) {
                val newFragment = showTopVideosDialogFragment.newInstance(videos)
                newFragment.show(childFragmentManager, newFragment.tag)
            }
        }
        txtViewAllLetsUPSpecial.setOnClickListener {
            val viewAllChannels = ViewAllChannels()
            viewAllChannels.show(childFragmentManager, viewAllChannels.tag)
        }
        // Both drawer icons share the listener the host supplied.
        imgDrawerControl.setOnClickListener(onClickListerner)
        imgDrawerControl2.setOnClickListener(onClickListerner)
        // With a connection, the tap logs a download event and opens the book link; without one it
        // shows a snackbar.
        downloadBookButton.setOnClickListener {
            if (InternetUtil.isNetworkConnected(context)) {
                if (context != null) {
                    FirebaseAnaltyicsUtil.lukeBookDownloaded(context)
                }
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/whats_new%2FMagic%20Immunity%20Pill%20Lifestyle.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN")
            } else {
                showSnackBar(R.string.no_internt_connection)
            }
        }
        // Opens the profile with a shared-element transition on the profile icon under the name
        // "image". Returning RESULT_OK with SECOND_ACTIVITY_REQUEST_CODE recomputes the progress
        // ring.
        profileView.setOnClickListener {
            val intent = Intent(context,NewMyProfileActivity::class.java)
            val profileIcon =  view!!.findViewById<ImageView>(R.id.profileIcon)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                profileIcon,"image"
            )
            startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE, options.toBundle())
        }
        // Both city entry points use CITY_CHANGE_PAGE, so a successful return from either reloads
        // the home data.
        constrainViewAllCities.setOnClickListener {
            FirebaseAnaltyicsUtil.viewAllCityClick(requireContext())
            startActivityForResult(
                Intent(localContext, NewCitySelectionActivity::class.java), CITY_CHANGE_PAGE
                )
        }

        linearAddCity.setOnClickListener {
            FirebaseAnaltyicsUtil.addCityClick(requireContext())
            startActivityForResult(Intent(localContext, CitySelectionActivity::class.java), CITY_CHANGE_PAGE)
        }

        view!!.findViewById<ImageView>(R.id.searchIcon).setOnClickListener {
            val intent = Intent(localContext, NewSearchActivity::class.java)
            startActivity(intent)

        }

        // The cast needs the host to be NewHomeActivity; any other host throws ClassCastException
        // here.
        view!!.findViewById<TextView>(R.id.exploreButton).setOnClickListener {
            (activity as NewHomeActivity).gotoWaniPage()

        }

        view!!.findViewById<ImageView>(R.id.letsUpMarathi).setOnClickListener{
            openWebPage("https://www.news-portal.example")
        }

        view!!.findViewById<View>(R.id.covidView).setOnClickListener{
            val intent = Intent(localContext, WebVIewActivity::class.java)
            intent.putExtra("title","Covid-19")
            intent.putExtra("url","https://www.covid19india.org")
            startActivity(intent)
        }

        view!!.findViewById<ImageView>(R.id.settingsIcon).setOnClickListener {
            val intent = Intent(localContext, SettingActivity::class.java)
            startActivity(intent)

        }

        // Two entry points open the clip list; only the title row logs the analytics event.
        view!!.findViewById<ImageView>(R.id.viewAllTrendingClip).setOnClickListener {
            val intent = Intent(localContext, TrendingClipListActivity::class.java)
           startActivity(intent)
        }
        view!!.findViewById<ConstraintLayout>(R.id.tendingClipTitleView).setOnClickListener {
            FirebaseAnaltyicsUtil.onTrendingClipViewAllClick(localContext)
            val intent = Intent(localContext, TrendingClipListActivity::class.java)

            startActivity(intent)
        }

        // Hide the app bar while scrolling down, show it again when scrolling up past 700px
        view!!.findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                scrollView: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Any downward movement hides the bar. An upward movement shows it only while
                // scrollY is still above 700, so near the top it keeps its last state. Example:
                // scrolling up from 900 to 850 shows it, but from 600 to 550 nothing changes.
                if (scrollY > oldScrollY) {
                    try {
                        // The delayed transition is started before the visibility change, so the
                        // change animates with the shared Slide.
                        TransitionManager.beginDelayedTransition(appBarLayout as ViewGroup, transitionTop)
                        activity?.runOnUiThread {
                            appBarLayout.visibility = View.GONE
                        }
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else if (scrollY < oldScrollY && scrollY > 700) {
                    try {
                        TransitionManager.beginDelayedTransition(appBarLayout as ViewGroup, transitionTop)
                        activity?.runOnUiThread {
                            appBarLayout.visibility = View.VISIBLE
                        }
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })


    }

    /**
     * Method to initialize all the variables
     */
    private fun initVariables() {
        // A fresh SessionManager on each init; the field is then reused by later steps.
        sessionManager = SessionManager(localContext)
        // Stream chips need the horizontal chips layout, so recyclerStreams gets it here, before
        // getStreamData sets an adapter.
        recyclerStreams.layoutManager = getChipSetLayout()
        layoutManagerLinearHorizontal =
            LinearLayoutManager(localContext, LinearLayoutManager.HORIZONTAL, false)


    }

    /**
     * Looks up the fragment's views and creates the HomeRepository. Views from the two included
     * action bars are read through binding, the rest through findViewById on view.
     */
    private fun initViews(view: View) {
        val uiMode = resources.configuration.uiMode
        homeRepository = HomeRepository(requireContext())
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
        // The app bar of the fixed action layout is the one the scroll listener hides and shows.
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
        // changeLanguage comes from the scrolled bar and changeLanguage2 from the fixed bar, the
        // opposite pairing to the drawer icons above; both open the same dialog.
        changeLanguage = binding.includeScrolledAction.imgChangeLangIcon
        changeLanguage2 = binding.includeFixedAction.imgChangeLangIcon
        recyclerStreams = binding.recyclerStreams
        linearStreamMain = binding.linearStream
        recyclerPollList = view.findViewById(R.id.recycler_poll_list)
    }

    /**
     * Sets up the banner: one indicator bar per item, the KenBurnsView images, and a LoopViewPager
     * that drives selection, indicator colours and click redirects. It runs on each
     * setUpBannerImages call, and the indicator row is emptied first so bars from an earlier call
     * are removed.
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
        view.removeAllViews()
        // Each bar is 20sdp by 2sdp, with 2sdp side margins and 10sdp top and bottom. Its id is i
        // + 1, so ids start at 1.
        for (i in bannerList.indices) {
            var params: LinearLayout.LayoutParams? = null
            val width = resources.getDimension(R.dimen._20sdp).toInt()
            val height = resources.getDimension(R.dimen._2sdp).toInt()
            params = LinearLayout.LayoutParams(width, height);
            val margin = resources.getDimension(R.dimen._10sdp).toInt()
            val margin2 = resources.getDimension(R.dimen._2sdp).toInt()
            params.setMargins(margin2, margin, margin2, margin);
            val indicatorBottom = FrameLayout(localContext)
            indicatorBottom.setLayoutParams(params);
            Log.d(TAG, "initializeKenBurnsView:indicatorBottom $indicatorBottom");
            indicatorBottom.setId(i + 1);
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
        // This click only logs and shows a warning toast. The redirect to a details screen goes
        // through the pager's image callback set up below.
        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .setImageClickListener { position: Int ->
                Log.d(
                    "home_banner",
                    "Home banner click $position"
                )

                context?.let { Toasty.warning(it, "On Banner image click $position").show() }
            }
        // One image URL per banner, in the same order as the indicator bars and as bannerList.
        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .loadStrings(bannerList.map { news -> news.bannerImage() });

        val pager: LoopViewPager.LoopViewPagerListener =
            object : LoopViewPager.LoopViewPagerListener {
                // Each pager page is an empty TextView; the pictures are drawn by KenBurnsView,
                // which receives the pager through setPager.
                override fun OnInstantiateItem(i: Int): View {
                    return TextView(context)
                }

                override fun onPageScroll(i: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollChanged(i: Int) {
                    setBottomIconColor(i)
                }

                // Manual selection forces the same image in KenBurnsView, so the pager and the
                // picture stay in step.
                override fun onPageSelected(i: Int) {
                    requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
                        .forceSelected(i)
                    setBottomIconColor(i)
                }

                override fun onAutoSwipeNewPage(i: Int) {
                    setBottomIconColor(i)
                }

                // Paints every bar white, then paints bar i in the accent colour, and records i.
                // Example: three banners and i = 1 give white, accent, white. An index outside the
                // bars throws; that exception is caught and printed, leaving all bars white.
                private fun setBottomIconColor(i: Int) {
                    try {
                        currentBannerImage = i
                        for (j in bannerList.indices) {
                            indicatorArray.get(j)
                                .setBackgroundColor(ContextCompat.getColor(
                                    localContext,
                                    R.color.actual_white
                                ))
                        }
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
        // The position indexes bannerList directly. The list holds broadcast highlights first and
        // stream highlights after them.
        val imageClickListener =
            LoopViewPager.IImageClickCallbackOnPager { position ->
                handleBannerRedirect(bannerList[position])
            }
        val pager1: LoopViewPager =
            LoopViewPager(localContext, bannerList.size, pager, imageClickListener)
        //This code is written for set in viewpager on KenBurnsView class.
        requireView().findViewById<FrameLayout>(R.id.bannerViewPagerFrame).addView(pager1)
        requireView().findViewById<KenBurnsView>(R.id.kenBurnsView)
            .setPager(pager1)
    }

    /**
     * Registers a default-network callback, only on API 24 and up, that turns the offline strip
     * red on loss and animates it to green on reconnect. The previous callback is unregistered
     * first, so repeated calls keep one registration.
     */
    @SuppressLint("SetTextI18n")
    private fun internetListener() {
        val connectivityManager =
            this.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            val callback = object :
                ConnectivityManager.NetworkCallback() {

                @SuppressLint("Range")
                override fun onAvailable(network: Network) {
                    // Network callbacks arrive on a ConnectivityManager thread, so every view
                    // change is posted to the UI thread.
                    activity?.runOnUiThread {
                        try {
                            if (context != null) {
                                requireView().findViewById<TextView>(R.id.noInternetTextView).text =
                                    getString(R.string.internet_is_connected_sort_text)

                                // The strip's background moves from red to green over 500 ms. When
                                // the animation ends, ConnectionAnimatorListener hides the strip
                                // and turns it red again.
                                val colorFrom =
                                    ContextCompat.getColor(context!!, R.color.red)
                                val colorTo =
                                    ContextCompat.getColor(context!!, R.color.green)
                                val colorAnimation =
                                    ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
                                colorAnimation.duration = 500

                                colorAnimation.addUpdateListener { animator ->
                                    if (context != null) {
                                        try {
                                            requireView().findViewById<LinearLayout>(R.id.noInternetView)
                                                .setBackgroundColor(
                                                    animator.animatedValue as Int
                                                )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                colorAnimation.doOnEnd(ConnectionAnimatorListener(this@NewHomeFragment))

                                colorAnimation.start()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                @SuppressLint("Range")
                override fun onLost(network: Network) {
                    activity?.runOnUiThread {
                        try {
                            if (context != null) {
                                requireView().findViewById<TextView>(R.id.noInternetTextView).text =
                                    getString(R.string.no_internet_connection_sort_text)

                                requireView().findViewById<LinearLayout>(R.id.noInternetView)
                                    .setBackgroundColor(ContextCompat.getColor(context!!, R.color.red))

                                ViewAnimationUtils.expand(requireView().findViewById<LinearLayout>(R.id.noInternetView))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            networkCallback = callback
            connectivityManager.registerDefaultNetworkCallback(callback)
        }
    }

    /**
     * When remote flag is_show_dyanamic_banner_1 is set, loads a web banner whose query carries
     * the theme colour, the user's state and language. Taps and in-page navigation both open
     * WebVIewActivity with the title and link from remote config. When the flag is off, the
     * WebView is hidden.
     */
    internal fun loadImportantWebPage() {

        val firebaseRemoteConfig = getFirebaseRemoteConfigObject()

        if (firebaseRemoteConfig.getBoolean("is_show_dyanamic_banner_1")) {
            requireView().findViewById<WebView>(R.id.webView).visibility = View.VISIBLE

            val currentNightMode =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            // Any mode other than "night off", including an undefined one, gives "black".
            val nightMode = when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    // Night mode is off
                    "white"
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    // Night mode is active
                    "black"
                }
                else -> {
                    "black"
                }
            }

            // A logged-out user gets an empty state. Spaces become underscores, so "New Town" is
            // sent as "New_Town".
            var userState = getUserStateName()
            userState = userState.replace(" ", "_", false)

            Log.d("state_name", userState.toString())

            // The language name is lowercased with Locale.ROOT, so the query does not depend on
            // the device locale.
            val userDefaultLanguage = Constants.getUserLanguageNameById(
                sessionManager.getUser().userLanguageId
            ).lowercase(
                Locale.ROOT
            )

            requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            // LOAD_NO_CACHE makes every load fetch from the network, without the WebView cache.
            requireView().findViewById<WebView>(R.id.webView).settings.cacheMode =
                WebSettings.LOAD_NO_CACHE

            Log.d(
                "language_info",
                "https://cta.banner-host.example/covid/?color=$nightMode&state=${userState}&language=$userDefaultLanguage"
            )

            requireView().findViewById<WebView>(R.id.webView).loadUrl(
                "https://cta.banner-host.example/covid/?color=$nightMode&state=${userState}&language=$userDefaultLanguage"
            )
            // Every navigation inside the WebView is intercepted. The URL that was clicked is not
            // used; the remote-config title and link are opened instead, and returning true keeps
            // the WebView from loading it.
            requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val intent = Intent(context!!, WebVIewActivity::class.java)

                    intent.putExtra(
                        "title",
                        firebaseRemoteConfig.getString(Constants.DYNAMIC_BANNER_1_TITLE)
                    )

                    intent.putExtra(
                        "url",
                        firebaseRemoteConfig.getString(Constants.DYNAMIC_BANNER_1_LINK)
                    )

                    startActivity(intent)

                    return true
                }
            }

            requireView().findViewById<WebView>(R.id.webView).setOnClickListener {
                val intent = Intent(localContext, WebVIewActivity::class.java)

                intent.putExtra(
                    "title",
                    firebaseRemoteConfig.getString(Constants.DYNAMIC_BANNER_1_TITLE)
                )

                intent.putExtra(
                    "url",
                    firebaseRemoteConfig.getString(Constants.DYNAMIC_BANNER_1_LINK)
                )

                startActivity(intent)
            }
        } else {
            requireView().findViewById<WebView>(R.id.webView).visibility = View.GONE
        }
    }

    /**
     * Loads clip page nextPage while it is not past the last known page and appends it to the
     * adapter. Example: with lastPage 3, a call with 4 does nothing. Offline calls show a toast
     * instead.
     */
    internal fun loadMoreTrendingClipData(nextPage: Int) {
        if (nextPage <= totalTrendingCLipPage) {
            if (InternetUtil.isNetworkConnected(context)) {
                activity?.let { it ->
                    homeRepository.getTrendingClipData(
                        it.applicationContext,
                        nextPage
                    ) { trendingClipPaginatedData ->
                        // Set Last Page
                        totalTrendingCLipPage = trendingClipPaginatedData.lastPage

                        trendingClipList.addAll(trendingClipPaginatedData.data.map { trendingClip ->
                            trendingClip
                        })
                        trendingClipAdapter?.notifyDataSetChanged();
                    }

                }

            } else {
                context?.let { context ->
                    Toasty.normal(
                        context,
                        context.getString(R.string.no_internt_connection),
                        Toast.LENGTH_SHORT,
                        true
                    )
                        .show()
                }
            }
        }
    }

    // Function to load story
    internal fun loadStoryDailyDataList() {
        // condition for showing feature in home screen comes from firebase
        if (getRemoteConfigBoolean(Constants.IS_SHOW_DAILY_STORY_ON_HOME)) {
            // The story request needs a context and a language id. Its result arrives through the
            // storyMutableList observer set up in setUpDailyStoryListListener, not through a
            // return value.
            val context = context
            if (context != null) {
                val user = LoginManager.getUser(context)
                val userLanguageId = user.userLanguageId
                // null handling of userLanguageId
                if (userLanguageId != null) {
                    dailyStoryViewModel.loadStoryDailyData(
                        userLanguageId
                    )
                }
            }
        } else {
            // With the flag off, the story card is hidden, as long as a context exists.
            if (context != null) dailyStoryCard.visibility = View.GONE
        }
    }

    /**
     * Routes a tapped wani item by file type. Audio plays through onMediaSelected, video pauses
     * the music and opens the player at the item's place in videoList, and YouTube items open
     * YouTubeActivity. Without a context or a connection it shows the no-internet dialog instead;
     * other types do nothing.
     */
    private fun onClickOfWani(
        wani: Wani,
        list: ArrayList<Wani>
    ) {
        if (context == null || !InternetUtil.isNetworkConnected(localContext)) {
            NoInternetDialogFragment().show(
                childFragmentManager,
                "noInternetDialogFragment"
            )
            return
        }

        // The index comes from waniList, which is built in step with mMediaList. The item must be
        // in waniList, because indexOf returns -1 otherwise and mMediaList[-1] throws.
        if (wani.fileType == Constants.AUDIO) {
            onMediaSelected(
                waniList.indexOf(wani),
                list
            )

        } else if (wani.fileType == Constants.VIDEO) {
            // PAUSE MUSIC IF IT IS PLAYING AND OPEN THE VIDEO PLAYER ACTIVITY
            mIMainActivity.pauseMusic()
            val videoPlayerData =
                VideoPlayerData(
                    wani.id,
                    "wani",
                    wani.fileDownloadUrl,
                    "",
                    wani.createdAt,
                    wani.fileName
                )
            // The lookup relies on VideoPlayerData equality with the entry built in
            // prepareLastPlayedMedia; -1 is passed when no entry is equal.
            val index = videoList.indexOf(videoPlayerData)

            val intent = Intent(context, VideoPlayerActivity::class.java)

            intent.putExtra("video_list", videoList)
            intent.putExtra("position", index)

            startActivity(intent)
        } else if (wani.fileType == Constants.YOUTUBE) {
            // OPEN THE YOUTUBE VIDEO PLAYER
            val intent = Intent(context, YouTubeActivity::class.java)
            intent.putExtra("url", wani.fileDownloadUrl)
            startActivity(intent)
        }
    }

    /**
     * Starts the broadcast details screen with the messages, ads, broadcast id, name, caption, the
     * start position and the source label.
     */
    private fun openBroadcastMessageDetailsActivity(
        clickedPosition: Int,
        broadcast: NewBroadcast,
        broadCastMessageList: List<NewBroadcastMessage>,
        advertisementList: List<NewAdvertisement>,
        newsOpenFrom: String
    ) {
        var clickedPosition = clickedPosition

        var subList: List<NewBroadcastMessage> = ArrayList(broadCastMessageList)

        // Lists longer than 50 are cut to a window. Example: 80 messages, click 60 gives messages
        // 60 to 79 (20 items); click 10 gives 10 to 39. A list of 40 is passed whole with the
        // position unchanged.
        if (broadCastMessageList.size > 50) {

            // Pass only up to 30 messages starting at the clicked one

            subList = broadCastMessageList.subList(
                clickedPosition,
                if (broadCastMessageList.size <= clickedPosition + 30) broadCastMessageList.size else clickedPosition + 30
            )

            // The clicked message is the first item of the window, so the position becomes 0.
            clickedPosition = 0
        }

        val intent =
            Intent(localContext, NewBroadcastMessageDetailsActivity::class.java)
        intent.putExtra(
            "message_list",
            ArrayList(subList)
        )

        intent.putExtra("advertisement_list", ArrayList(advertisementList))
        intent.putExtra("broadcast_id", broadcast.id)
        intent.putExtra("broadcast_name", broadcast.broadCastName)
        intent.putExtra("position", clickedPosition)
        intent.putExtra("caption", broadcast.caption)
        intent.putExtra("news_open_from", newsOpenFrom)
        startActivity(intent)
    }

    /**
     * Opens a tapped trending clip. A non-YouTube clip opens the video player with only the
     * non-YouTube clips, positioned by id. Example: clips [file A, YouTube B, file C] and a tap on
     * 2 give the list [A, C] and index 1. A YouTube clip reports a view, adds one to its shown
     * count and opens YouTubeActivity.
     */
    private fun openVideoPlayerPage(clickedPosition: Int) {
        if (trendingClipList[clickedPosition].type != Constants.YOUTUBE) {

            val videoList = ArrayList<VideoPlayerData>()

            for (trendingClip in trendingClipList) {
                if (trendingClip.type != Constants.YOUTUBE) {
                    videoList.add(
                        VideoPlayerData(
                            trendingClip.id,
                            Constants.TRENDING_CLIP,
                            trendingClip.videoUrl,
                            trendingClip.title,
                            trendingClip.createdAt,
                            trendingClip.title
                        )
                    )
                }
            }

            val intent = Intent(context, VideoPlayerActivity::class.java)
            // PASS THE NON YOUTUBE VIDEO TO THE DATA
            intent.putExtra("video_list", videoList)


            val index = videoList.indexOfFirst { videoPlayerData ->
                videoPlayerData.id == trendingClipList[clickedPosition].id
            }

            intent.putExtra("position", index) // PASS INDEX

            startActivity(intent)
        } else {
            // Increase Count Api
            saveYoutubeVideoViewCount(trendingClipList[clickedPosition].id)

            trendingClipList[clickedPosition].apply {
                viewCount += 1
                trendingClipAdapter?.notifyItemChanged(clickedPosition)
            }

            // Open Video Player
            val intent = Intent(context, YouTubeActivity::class.java)
            intent.putExtra("url", trendingClipList[clickedPosition].videoUrl)
            startActivity(intent)
        }
    }

    /**
     * Splits the wani categories into audio (waniList and mMediaList) and video (videoList),
     * clearing all three first. YouTube items and categories with a null list are skipped, then
     * the host's progress bar is hidden.
     */
    private fun prepareLastPlayedMedia(
        waniCategoryList: List<WaniCategory>
    ) {
        waniList.clear()
        mMediaList.clear()
        videoList.clear()
        for (waniCategory in waniCategoryList) {
            val tempList = waniCategory.waniList ?: continue
            for (wani in tempList) {
                if (wani.fileType == Constants.AUDIO) {
                    waniList.add(wani)
                    mMediaList.add(Constants.addToMediaList(wani, waniCategory.categoryName))
                } else if (wani.fileType == Constants.VIDEO) {
                    videoList.add(
                        VideoPlayerData(
                            wani.id,
                            "wani",
                            wani.fileDownloadUrl,
                            "",
                            wani.createdAt,
                            wani.fileName
                        )
                    )
                }
            }
        }

        updateDataSet()
    }

    /**
     * Sends the clip id to the view-count endpoint and ignores both the response and failures. If
     * lamdaClient is null, no request is made.
     */
    private fun saveYoutubeVideoViewCount(videoId: String) {
        val apiInterface: ApiInterface? =
            ApiClient.lamdaClient?.create<ApiInterface>(ApiInterface::class.java)
        val call: Call<ResponseBody>? =
            apiInterface?.saveTrendingClipViewCount(videoId)

        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    // With isTransformer the pager auto-scrolls in a cycle and uses the carousel effect.
    private fun setCarouselViewView(
        viewPager: AutoScrollViewPager,
        newsAdvertisemntList: List<NewAdvertisement>,
        isTransformer: Boolean
    ) {
        if (isTransformer) {
            viewPager.clipChildren = false
            viewPager.clipToPadding = false
            // 15 px of raw padding on each side, together with clipping turned off, lets the
            // neighbouring ads show at the edges.
            viewPager.setPadding(15, 0, 15, 0)
            viewPager.startAutoScroll()
            // In carousel mode the pager moves every 3000 ms, wraps around, and stops when
            // touched.
            viewPager.setInterval(3000)
            viewPager.setCycle(true)
            viewPager.setStopScrollWhenTouch(true)
            viewPager.setPageTransformer(
                false,
                CarouselEffectTransformer(localContext)
            ) // Set transformer
        } else {
            viewPager.setPadding(15, 0, 15, 0)
        }
        // The adapter is set in both modes, so the ads appear even without auto-scroll.
        viewPager.adapter = ScaledBrodcastNewsAdapter(localContext, newsAdvertisemntList)
    }

    /**
     * Rebuilds the cities-lite pager on the UI thread. It makes one CityNewsLiteFragment per
     * broadcast with a non-blank name, each given the broadcast and the cached home response.
     * Blank-named broadcasts get no tab. Errors from the rebuild are swallowed.
     */
    internal fun setCityLiteNews(cityLiteBroadcasts: ArrayList<NewBroadcast>) {
        try {
            activity?.runOnUiThread {
        listCities.clear()
        cityLiteBroadcasts.forEach {
            if(!it.broadCastName.isNullOrBlank()) {
             listCities.add(ViewPagerModel("1",it.broadCastName!!, CityNewsLiteFragment().apply {
                 arguments = Bundle().apply {
                     putParcelable("broadcast",it)
                     putParcelable(Constants.NEW_HOME_RESPONSE,homePageResponse)

                 }
             }))
            }
        }
        try {
            viewPagerCitiesNewsLite.adapter = CitiesLiteNewsViewPagerAdapter(childFragmentManager, listCities)
            tabCitiesLite.setupWithViewPager(viewPagerCitiesNewsLite)
        }catch (ex:Exception){
            ex.fillInStackTrace()
        }
            }

        } catch (e: Exception) {
            Log.d(
                TAG, "setCityLiteNews:localizedMessage " +
                    e.localizedMessage
            )
        }



    }

    /**
     * Loads the rate categories for the user's district, only with a connection. A response whose
     * isCurrentRateAvailable is the string "false" hides the rates card; any other value shows it
     * with the categories. Error and validation callbacks do nothing.
     */
    private fun setCurrentRates() {

        if (InternetUtil.isNetworkConnected(context)) {

            val userId = SessionManager(requireContext()).getUser().districtId

            ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)?.getRateCardCategory(userId)
                    ?.enqueue(object : NetworkCallback<SuperResponse<RateCardCategoryResponse>>() {
                        override fun onSuccess(response: SuperResponse<RateCardCategoryResponse>?) {
                            if (response != null) {
                                response.response?.let { response ->

                                    if (response.isCurrentRateAvailable == "false"){
                                        binding.cardCurrentRates.visibility = View.GONE
                                    }else{
                                        binding.cardCurrentRates.visibility = View.VISIBLE
                                        recyclerRates.adapter =  HomeCurrentRatesAdapter(response.categoryList, NewHomeFragmentSetCurrentRatesCallback(this@NewHomeFragment))
                                    }

                                }
                            }

                        }

                        override fun showErrorMessage(errorMessage: String) {}
                        override fun validationError(validationErrorResponse: Map<*, *>) {}
                    })
        }
    }

    //home page data
    private fun setData() {
        // The conditional cards are hidden first, so the steps below turn on only the cards whose
        // data or flag allows it.
        hideViews()
        setUpDailyStoryListListener()
        loadImportantWebPage()
        // Listeners and observers are set before this request, so its answers find them in place.
        getHomePageData()
        getStreamData()
        internetListener()
        setWaniData()
        setUpProfileProgress()
        setUpIplView()
        setOtherData()
        getPollList()
        setFollowUP()
    }

    /**
     * Runs on a Main-dispatcher scope that is not tied to the fragment's lifecycle. The categories
     * come back through NewHomeFragmentSetDataForLetsupSpecialCallback.
     */
    private fun setDataForLetsupSpecial() = CoroutineScope(Dispatchers.Main).launch {
        val user: User = SessionManager(localContext).getUser()
        channelVM.getLetsupSpecialCategories(localContext, user.userLanguageId, NewHomeFragmentSetDataForLetsupSpecialCallback(this@NewHomeFragment))
    }

    /**
     * Shows the top-video carousel, or hides its section for an empty list. Side padding depends
     * on the display width: 1080 px or more gives 180, less gives 110, and a missing width counts
     * as 0, so 110. One second after the adapter is attached, it jumps to item size × 4; with 5
     * videos that is item 20.
     */
    fun setDataForTopVideos(videosList: ArrayList<VidCommonData>) {
        if (videosList.size > 0) {
            topVideosList = videosList
            viewPagerTopVidz.clipChildren = false
            viewPagerTopVidz.clipToPadding = false
            Log.d(TAG, "setDataForTopVideos:width ${activity?.windowManager?.defaultDisplay?.width}")
            val width=activity?.windowManager?.defaultDisplay?.width
            if((width?:0)>=1080) {
                viewPagerTopVidz.setPadding(180, 0, 180, 0)
            }
            if((width?:0)<1080) {
                viewPagerTopVidz.setPadding(110, 0, 110, 0)
            }

                viewPagerTopVidz.setPageTransformer(false, CarouselEffectTransformer(localContext))
            // A tap opens the playlist screen with the whole list and the tapped position.
            val callback=object : GetCallBack<VidCommonData> {
                override fun getCallBack(position: Int, item: VidCommonData) {
                    startActivity(Intent(localContext, PlayListofVideosActivity::class.java).putParcelableArrayListExtra(VideosFragment.VIDEOS_LIST, videosList)
                        .putExtra(VideosFragment.POSITION, position))
                }
            }

            topVideosAdapter = ImagePagerAdapter(localContext, videosList, 0, callback)
            val scrollPosition = videosList.size * 4

            viewPagerTopVidz.adapter = topVideosAdapter
            viewPagerTopVidz.postDelayed({
                viewPagerTopVidz.setCurrentItem(scrollPosition, true)
            }, 1000)
            view!!.findViewById<LinearLayout>(R.id.linear_top_videos).visibility = View.VISIBLE
        }else{
            view!!.findViewById<LinearLayout>(R.id.linear_top_videos).visibility = View.GONE

        }
    }

    /**
     * Fills the follow-me list. A tap logs the item's screen id and picks the link for the user's
     * language, or for "" when there is none. It then opens it with the helper whose Followup
     * ordinal equals the item id; an id that matches none does nothing.
     */
    private fun setFollowUP(){
        recyclerFollowupDrawer.adapter = HomeFollowMeOnAdapter(ConstantLists.getFollowMeOnList()){
            FirebaseAnaltyicsUtil.socialMediaClick(requireContext(),it.screenId)
            val link:String=it.getLink(SessionManager(localContext).getUser().userLanguageId?:"")
            when(it.id){
                ConstantLists.Followup.Instagram.ordinal->{ConstantLists.openInsta(localContext,link)}
                ConstantLists.Followup.Facebook.ordinal->{ConstantLists.openFB(localContext,link)}
                ConstantLists.Followup.YouTube.ordinal->{ConstantLists.openYoutube(localContext,link)}
                ConstantLists.Followup.Twitter.ordinal->{ConstantLists.openTwitter(localContext,link)}
                ConstantLists.Followup.Telegram.ordinal->{ConstantLists.openTelegram(localContext,link)}
            }
        }
    }

    /**
     * Loads scheme categories. A null or empty answer hides the scheme card; a non-empty one shows
     * it and sets the adapter on the UI thread.
     */
    private fun setGovSchemeList() {
        schemesVM.getSchemeCategories(localContext){
            if(it.isNullOrEmpty()){
                binding.cardGovSchemes.visibility=View.GONE
            }else{
                binding.cardGovSchemes.visibility=View.VISIBLE
            }
            it?.apply {
                activity?.runOnUiThread {
                    recyclerGovernSchemes.adapter= HomeGovSchemeAdapter(localContext,it, NewHomeFragmentSetGovSchemeListCallback(this@NewHomeFragment))
                    }
                }
            }
    }

    /**
     * When the session says remote config was already fetched, the CSR card and stories are
     * applied at once from the active values; otherwise activeFetchRemoteConfig fetches first.
     * Offline, the no-internet strip is expanded.
     */
    private fun setOtherData() {
        if (sessionManager.isRemoteConfigFetchAndActive()) {
            configureDiwaliCsrView()
            loadStoryDailyDataList()
            sessionManager.setRemoteConfigFetchAndActive(true)
        } else {
            activeFetchRemoteConfig()
        }

        if (!InternetUtil.isNetworkConnected(localContext)) {
            ViewAnimationUtils.expand(requireView().findViewById<LinearLayout>(R.id.noInternetView))
        }
    }

    /**
     * Replaces the clip list with the home response's clips and attaches a new horizontal layout
     * manager, the adapter and two scroll listeners. One listener loads further pages, and the
     * other plays the first visible clip. The title row is hidden when there are no clips.
     */
    private fun setTrendingClipAdapter(newHomeList: List<TrendingClip>) {
        trendingClipList.clear()
        trendingClipList.addAll(newHomeList)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val onLoadMoreListener: EndlessRecyclerViewScrollListener =
            NewHomeFragmentSetTrendingClipEndlessListener(layoutManager, this, PAGE_THRESHOLD)
        val trendingClipRecyclerView = requireView().findViewById<RecyclerView>(R.id.trendingClipRecyclerView)
        trendingClipRecyclerView.layoutManager = layoutManager

        val onFirstViewCallback: (View) -> Unit = {
            trendingClipFirstView = WeakReference(it)
        }

        val onPlayOrPauseClickCallback: (Int) -> Unit = {
            openVideoPlayerPage(it)
        }

        // YouTube clips are shared as text; other clips are downloaded first and shared as a file.
        val onShareButtonClick: (TrendingClip) -> Unit = {
            if(it.type == Constants.YOUTUBE) {
                shareYoutubeViedo(it)
            } else {
                shareDownloadVideo(it)
            }
        }

        trendingClipAdapter = NewTrendingClipAdapter(
            trendingClipList,
            R.layout.adapter_home_tranding_clip,
            onFirstViewCallback,
            onShareButtonClick,
            onPlayOrPauseClickCallback)

        requireView().findViewById<ConstraintLayout>(R.id.tendingClipTitleView).visibility =
            if(trendingClipList.isEmpty()) View.GONE else View.VISIBLE
        trendingClipRecyclerView.adapter = trendingClipAdapter


        trendingClipRecyclerView.addOnScrollListener(onLoadMoreListener)

        val onScrollListener: RecyclerViewScrollListener = object : RecyclerViewScrollListener() {
            override fun onItemIsFirstVisibleItem(index: Int) {
                //play the video first visible item and pause others
                Log.d("visible item index", "$index")
                // The listener reports -1 when no first visible item is found, and then nothing is
                // played.
                if(index != -1) {
                    trendingClipAdapter!!.playIndexThenPausePreviousPlayer(index)
                }
            }
        }
        trendingClipRecyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * Each of the three ad slots is shown in carousel mode when its list is non-null and
     * non-empty, and hidden otherwise, independently of the others.
     */
    private fun setUpAdvertisement(
        ad1List: List<NewAdvertisement>?,
        ad2List: List<NewAdvertisement>?,
        ad3List: List<NewAdvertisement>?
    ) {
        Log.d(TAG, "setUpAdvertisement:ad1List ${ad1List?.size}")
        Log.d(TAG, "setUpAdvertisement:ad2List ${ad2List?.size}")
        Log.d(TAG, "setUpAdvertisement:ad3List ${ad3List?.size}")

        if (ad1List?.isNotEmpty() == true) {
            cardAd1.visibility = View.VISIBLE
            setCarouselViewView(advertiseViewOne, ad1List, true)
        } else {
            cardAd1.visibility = View.GONE
        }
        if (ad2List?.isNotEmpty() == true) {
            cardAd2.visibility = View.VISIBLE
            setCarouselViewView(advertiseViewTwo, ad2List, true)
        } else {
            cardAd2.visibility = View.GONE
        }
        if (ad3List?.isNotEmpty() == true) {
            cardAd3.visibility = View.VISIBLE
            setCarouselViewView(advertiseViewThree, ad3List, true)
        } else {
            cardAd3.visibility = View.GONE
        }
    }

    /**
     * Merges broadcast highlights from the non-cached answer and stream highlights from the cached
     * one, in that order, into the banner. It hides the banner card while both are missing or
     * empty. Both home callbacks call it, so the banner is rebuilt as each answer arrives.
     */
    private fun setUpBannerImages() {
        val bannerList: MutableList<INews> = ArrayList()
        homePageNotCacheResponse?.broadcastHighlight?.let { bannerList.addAll(it) }
        homePageResponse?.streamHighlight?.let { bannerList.addAll(it) }

        Log.d(TAG, "setUpBannerImages: bannerList.isNotEmpty() ${bannerList.size}")
        if (bannerList.isNotEmpty()) {
            requireView().findViewById<CardView>(R.id.subscriptionNewsBanner).visibility = View.VISIBLE
            initializeKenBurnsView(bannerList)
        } else {
            requireView().findViewById<CardView>(R.id.subscriptionNewsBanner).visibility = View.GONE
        }
    }

    /**
     * Merges subscribed and common broadcasts into one list sorted by priority for the main
     * broadcast list. It then fills the city chips and opens the last city's messages. Example:
     * priorities 5, null and 2 sort to 2, 5, 1000.
     */
    private fun setUpBroadcastData(
        newsSubscribeList: List<NewBroadcast>,
        allBroadcastList: List<NewBroadcast>,
        cityList: List<NewBroadcast>,
        newHomeResponse: NewHomeResponse,
        advertisementList: List<NewAdvertisement>
    ) {
        val allBroadcastListCopy = ArrayList<NewBroadcast>()

        // The common broadcasts are marked in place, so the objects inside the cached response
        // carry the flag too.
        for (i in allBroadcastList) {
            i.commonBroadcast = true
        }

        allBroadcastListCopy.addAll(newsSubscribeList)
        allBroadcastListCopy.addAll(allBroadcastList)

        for (broadcast in allBroadcastListCopy) {
            // A missing priority becomes 1000, which puts those broadcasts after any with a lower
            // value.
            if (broadcast.priority == null) {
                broadcast.priority = 1000
            }
        }

        // sortWith is stable, so broadcasts with equal priority keep the merge order: subscribed
        // ones before common ones.
        allBroadcastListCopy.sortWith { broadcast1, broadcast2 -> broadcast1.priority!! - broadcast2.priority!! }

        requireView().findViewById<RecyclerView>(R.id.broadcastRecyclerView).layoutManager = LinearLayoutManager(context)

        activity?.let { activity ->
            requireView().findViewById<RecyclerView>(R.id.broadcastRecyclerView).adapter = NewBroadcastAdapter(
                activity.applicationContext,
                allBroadcastListCopy,
                onFirstViewAllFound = {
                    broadCastViewAllWeakRef = WeakReference(it)
                },
                broadcastItemClick = { position, broadcast, broadcastMessage, advertisementList ->
                    broadcast?.let {
                        openBroadcastMessageDetailsActivity(
                            position,
                            it,
                            broadcastMessage,
                            advertisementList,
                            "home_city_broadcast"
                        )
                    }
                },
                viewAllClick = { _, broadcast, isFromNews, itemId ->
                    FirebaseAnaltyicsUtil.onNewsViewAllClick(context, broadcast.broadCastName)
                    val intent = Intent(context, NewBroadcastActivity::class.java)
                    intent.putExtra(Constants.NEW_HOME_RESPONSE, newHomeResponse)
                    intent.putExtra(Constants.BOOLIAN, isFromNews)
                    intent.putExtra(Constants.CLICK_ITEM_ID, itemId)
                    startActivity(intent)
                },
                adList = advertisementList,
                onAdvertisementClick = NewHomeFragmentSetUpBroadcastDataCallback(activity, this)
            )
        }

        // The add-city link and the preselected city both depend on cityList not being empty.
        linearAddCity.visibility = if (cityList.isEmpty()) View.GONE else View.VISIBLE
        cityRecyclerView.adapter = NewHomeCityNameAdapter(
            list = cityList,
            citySelectCallback = {
                setUpCityNewsRecyclerView(it)
            }
        )

        if(cityList.isNotEmpty()) {
            // The last city in the list is opened first; tapping a chip opens another one through
            // the same method.
            setUpCityNewsRecyclerView(cityList.last())
        }
    }

    /**
     * Makes broadcast the selected city, clears its messages, and resets the last page to 2. It
     * then attaches a new layout manager, adapter and load-more listener and requests page 1.
     */
    private fun setUpCityNewsRecyclerView(broadcast: NewBroadcast) {
        importantCitySelectedBroadcast = broadcast
        importantCityMessageList.clear()
        totalImportantCityMessagePage = 2

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val onLoadMoreListener = NewHomeFragmentSetUpCityNewsEndlessListener(layoutManager, this, PAGE_THRESHOLD)
        cityNewsRecyclerView.layoutManager = layoutManager

        importantCityMessageAdapter = newImportantCityMessageAdapter(broadcast)
        cityNewsRecyclerView.adapter = importantCityMessageAdapter
        cityNewsRecyclerView.addOnScrollListener(onLoadMoreListener)
        getPaginatedImportantCityMessage(1)
    }

    /**
     * Builds the item adapter over the shared importantCityMessageList and the ad list held right
     * now. Message taps open the details screen labelled "explore_city".
     */
    private fun newImportantCityMessageAdapter(broadcast: NewBroadcast?): NewBroadcastItemAdapter {
        return NewBroadcastItemAdapter(
            broadcast = broadcast,
            messageList = importantCityMessageList,
            advertisementList = importantCityAdvertisementList,
            broadcastItemClick = { position, broadcast1, broadcastMessage, advertisementList ->
                broadcast1?.let {
                    openBroadcastMessageDetailsActivity(
                        position,
                        it,
                        broadcastMessage,
                        advertisementList,
                        "explore_city"
                    )
                }
            }
        )
    }

    /**
     * Observes two story LiveData streams. A true load-error value shows a snackbar with a login
     * action, and each story list is passed to onDailyStoriesLoaded. A null error value or a null
     * list throws at the !!.
     */
    private fun setUpDailyStoryListListener() {
        dailyStoryViewModel.storyDataLoadError.observe(
            viewLifecycleOwner
        ) { b: Boolean? ->
            if(b!!) {
                Snackbar.make(requireView(), "please login to see story", Snackbar.LENGTH_LONG)
                    .setAction("Log in", View.OnClickListener {
                        startActivity(Intent(context, LoginActivity::class.java))
                    })
                    .show()
            }
        }
        dailyStoryViewModel.storyMutableList
            .observe(viewLifecycleOwner) { stories: List<Story>? ->
                storyProfileViewCount = stories!!.size
                onDailyStoriesLoaded(this, stories)
            }
    }

    /**
     * On a load error, hides the main shimmer and shows a "try again" warning.
     */
    private fun onDailyStoryLoadState(fragment: NewHomeFragment, dataLoadError: Boolean) {
        if (dataLoadError) {
            fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility = View.GONE
            Toasty.warning(
                fragment.localContext,
                R.string.try_again
            ).show()
        }
    }

    /**
     * Fills the horizontal story list when the response is not empty, and hides the story card
     * when it is. Tapping a story and tapping "view all" both open AllDailyStoriesActivity with
     * the whole list. Nothing happens once the fragment has lost its context.
     */
    private fun onDailyStoriesLoaded(fragment: NewHomeFragment, response: List<Story>?) {
        if (fragment.context != null) {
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
                                // The stories are copied into an ArrayList so they can be put into
                                // the intent as a Serializable extra.
                                val storyList = ArrayList<Any?>()
                                storyList.addAll(response)
                                intent.putExtra("status_array", storyList)
                                fragment.startActivity(intent)
                            },
                            { }
                        )
                    )
                fragment.requireView().findViewById<TextView>(R.id.viewAllDailyStoryTextView).setOnClickListener { view ->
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

    /**
     * A null list leaves the election banner as it was. Otherwise each tapped card is passed to
     * callback.
     */
    private fun setUpElectionBannerView(electionList: List<Election>?) {
        if (electionList != null) {
            electionBannerRecyclerView.layoutManager = LinearLayoutManager(context)
            electionBannerRecyclerView.adapter =
                ElectionHomeBannerAdapter(electionList) { election -> callback?.onElectionCardClick(election) }
        }
    }

    /**
     * Fills the upcoming-match card, or hides it and the fan card when the match is null. It
     * returns at once when the fragment has no context. timeStump is passed to Date, so it is read
     * as milliseconds since the epoch, and the fan card follows the show_ipl_jabara_fan flag.
     */
    private fun setUpcomingMatch(upcomingMatch: UpcomingMatch?) {
        Log.d("UpcomingMatch", "Upcoming match ${upcomingMatch?.title}")
        val ctx = context ?: return

        if (upcomingMatch != null) {

            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val firebaseRemoteConfigSettings =
                remoteConfigSettings { }
            firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
            firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)

            val backgroundImgUrl = firebaseRemoteConfig.getString("upcoming_match_background")
            // The background image is loaded only while the activity exists and is not destroyed.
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

    /**
     * Observes the fragment-scoped IPL view model. A null or false flag hides the score container.
     * A true flag shows it and replaces its content with a new IplScoreFragment on each emission.
     * The upcoming-match stream is forwarded to setUpcomingMatch.
     */
    private fun setUpIplView() {

        val homeUpcomingMatchViewModel = ViewModelProvider(this).get(HomeUpcomingMatchViewModel::class.java)

        homeUpcomingMatchViewModel.isIplShowMutableLiveData.observe(
            viewLifecycleOwner
        ) { isIplShow ->
            if (isIplShow == null || !isIplShow) {
                iplScoreContainer.visibility = View.GONE
                return@observe
            }
            try {
                iplScoreContainer.visibility = View.VISIBLE
                val childFragmentManager = childFragmentManager
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.iplScoreContainer, IplScoreFragment())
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

    /**
     * Replaces the trending list and rebuilds the carousel: page views, click handling, the
     * wrap-around and the indicator sync. The page count is set last, after the listeners are in
     * place. Any exception is swallowed, which leaves the carousel partly set up.
     */
    private fun setUpTrendingData(mgTopNews: List<NewTrending>) {
        try {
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
                    val message = trendingList[position]

                    // Video items show the play icon and use their preview image; other items use
                    // the download URL.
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

                    // ArrayList is Serializable, so the whole trending list travels in the intent
                    // with the tapped position.
                    intent.putExtra("message_list", trendingList as java.io.Serializable?)
                    intent.putExtra("position", position)
                    intent.putExtra("news_open_from", "home_top_carousel")
                    val homePageNotCacheResponse = homePageNotCacheResponse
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
                            // A position at or past the end of the list sends the carousel back to
                            // item 0.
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

                            // The indicator is scrolled at once, and its progress is set 150 ms
                            // later on the main thread.
                            val handler = Handler(Looper.getMainLooper())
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

            requireView().findViewById<CarouselView>(R.id.trendingTopNews)
                .setPageCount(trendingList.size)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Observes wani categories from an activity-scoped view model, so the data is shared with
     * other users of that activity. Each emission rebuilds the media lists and shows the first
     * item of each non-empty category in the carousel.
     */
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
            prepareLastPlayedMedia(waniCategories)


            for (category: WaniCategory in waniCategories) {
                // first item of each category
                val (_, _, _, _, _, _, _musicList) = category
                if (!_musicList.isNullOrEmpty()) {
                    listArray.add(_musicList[0])
                }
            }

            corosuelWani.findViewById<RecyclerView>(R.id.carouselRecyclerView).onFlingListener = null

            // The carousel size matches listArray, and bindWaniCarouselItem binds each position
            // from it.
            corosuelWani.size = listArray.size
            corosuelWani.resource = R.layout.recycler_itm_home_wani
            corosuelWani.isAutoPlay = false
            corosuelWani.setIndicatorAnimationType(IndicatorAnimationType.SCALE)
            corosuelWani.carouselOffset = OffsetType.START
            corosuelWani.setCarouselViewListener { view: View, position: Int ->

                bindWaniCarouselItem(listArray, this@NewHomeFragment,  view, position)
            }
            corosuelWani.show()
        }
    }

    /**
     * Binds one carousel page: the track title, its icon (a YouTube item shows the video's
     * thumbnail) and a tap that plays or opens the track through onClickOfWani.
     */
    private fun bindWaniCarouselItem(listArray: ArrayList<Wani>, fragment: NewHomeFragment, view: View, position: Int) {
        val wani = listArray[position]
        view.findViewById<TextView>(R.id.waniTitleTextView).text = wani.fileName
        // The thumbnail path is built from the link's v query parameter; a link with v=abc gives a
        // path ending in abc/0.jpg. A link without v puts "null" into the path.
        val imageUrl: String? = if (wani.fileType == Constants.YOUTUBE) {
            "http://img.youtube.com/vi/" + Uri.parse(wani.fileDownloadUrl).getQueryParameter("v") + "/0.jpg"
        } else {
            wani.iconDownloadUrl
        }
        Glide.with(view).load(imageUrl).into(view.findViewById<ImageView>(R.id.waniImageView))
        view.setOnClickListener {
            fragment.onClickOfWani(wani, listArray)
        }
    }

    /**
     * Sorts the common broadcasts by id and attaches a RegularUpdatesAdapter; a null list does
     * nothing. A tap either opens the message details or opens NewBroadcastActivity focused on
     * that broadcast. The adapter is posted to the main looper, so callers on other threads can
     * use this method.
     */
    fun setupCommonBrodcast(list: List<NewBroadcast>?) {
        list?.let { broadcastList ->
            val sortedList = broadcastList.sortedBy { it.id }
            activity?.let { fragmentActivity ->
                val adapter = RegularUpdatesAdapter(fragmentActivity, localContext, sortedList, dailyStoryViewModel) { isOpenDetails, brodcast, position, messageList, adList ->
                    if (isOpenDetails) {
                        openBroadcastMessageDetailsActivity(position, brodcast, messageList, adList, "common_broadcast")
                    } else {
                        val intent = Intent(context, NewBroadcastActivity::class.java)
                        intent.putExtra(Constants.NEW_HOME_RESPONSE, homePageResponse)
                        intent.putExtra(Constants.BOOLIAN, true)
                        intent.putExtra(Constants.CLICK_ITEM_ID, brodcast.id)
                        startActivity(intent)
                    }
                }
                // Attach the adapter on the main thread
                Handler(Looper.getMainLooper()).post {
                    recyclerRegularUpdates.adapter = adapter
                }
            }
        }
    }

    /**
     * Shares file through a chooser. The URI comes from the FileProvider whose authority is the
     * package name plus ".provider", and the caption is added only when non-null. If starting the
     * chooser throws, the same share is built and started once more.
     */
    private fun shareFile(file: File, notification: String?, type: String?) {
        val apkURI = FileProvider.getUriForFile(
                localContext,
                activity?.packageName + ".provider", file)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, apkURI)
        if (notification != null) {
            intent.putExtra(Intent.EXTRA_TEXT, notification)
        }
        intent.type = type
        try {
            startActivity(Intent.createChooser(intent, resources.getText(R.string.send_to)))
        } catch (ex: Exception) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, apkURI)
            if (notification != null) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, notification)
            }
            shareIntent.type = type
            startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.send_to)))
            ex.printStackTrace()
        }
    }

    /**
     * With storage permission, downloads the clip into the app's external files folder as "clip",
     * the current millisecond time and ".mp4", then shares it. The progress dialog is hidden on
     * success and on failure. Without permission, it stores the clip and requests
     * WRITE_EXTERNAL_STORAGE.
     */
    private fun shareDownloadVideo(trendingClip: TrendingClip) {
        if (checkStoragePermission()) {
            showDownloadingProgressDialog(true)
            val fileName = "clip" + System.currentTimeMillis() + ".mp4"
            FileDownloadUtil.downloadFileAsync(trendingClip.videoUrl, context?.getExternalFilesDir(null)?.path, fileName, object : FileDownloadUtil.IDownloadCallback {
                override fun onDownloadSuccess(file: File?) {
                    activity?.runOnUiThread {
                        showDownloadingProgressDialog(false)
                        file?.let { shareFile(file, trendingClip.title, "video/*") }
                    }
                }

                override fun onFailure(e: IOException?) {
                    activity?.runOnUiThread {
                        showDownloadingProgressDialog(false)
                        Toasty.warning(context!!, getString(R.string.error_downloading_video)).show()
                    }
                }
            })
        } else {
            selectedTrendingClip = trendingClip
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSION_VIDEO_STORAGE_SHARE)
        }
    }

    /**
     * Shares the title, the video URL and the app-name line, separated by newlines, as plain text,
     * without a chooser.
     */
    private fun shareYoutubeViedo(trendingClip: TrendingClip) {
        val caption = trendingClip.title
        val shareUrl = trendingClip.videoUrl
        val appName = getString(R.string.share_by_letsup_app)
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, caption + "\n" + shareUrl + "\n" + appName)
        share.type = "text/*"
        try {
            startActivity(share)
        } catch (exception: Exception) {
            try {
                share.setPackage("com.whatsapp.w4b")
            } catch (ex: Exception) {
                ex.printStackTrace()
                context?.let { Toasty.warning(it, getString(R.string.whatsapp_not_installed)).show() }
            }
        }
    }

    /**
     * Shows the city-news tooltip, item 3 of 6. On dismiss it scrolls so that the "view all
     * cities" row sits 140 px below the top, over 250 ms, and opens the next tooltip after 800 ms.
     */
    private fun showAllNewsOfTheCity() {
        val mContext = context
        val mTitle = getString(R.string.city_local_news_tooltips)
        val mContent = getString(R.string.city_local_news_tooltis_description)
        val mGravity = Gravity.auto
        val mFocal = view!!.findViewById<LinearLayout>(R.id.cityNewsTooltipsView)
        val mBackgroundColour = ContextCompat.getColor(localContext, R.color.colorAccent)
        val listener: GuideListener = object : GuideListener {

            override fun onSkipListener() {
            }

            override fun onDismiss(prompt: View?) {
                // The on-screen y of the row is used as the scroll target.
                val customVideoFileLocation = IntArray(2)
                constrainViewAllCities.getLocationOnScreen(customVideoFileLocation)

                val nestedScrollView = view!!.findViewById<NestedScrollView>(R.id.nestedScrollView)
                nestedScrollView.smoothScrollTo(0, customVideoFileLocation[1] - 140, 250)

                val handler = Handler()
                handler.postDelayed({ showViewAllCityTooltips() }, 800)
            }

            fun onPrevious(prompt: View?) {
                showChangeLanguageTooltips()
            }
        }
        GuideView.Builder(mContext).apply {
            setGravity(mGravity)
            setDismissType(DismissType.targetView)
            setTargetView(mFocal)
            setTitle(mTitle)
            setContentText(mContent)
            setGuideListener(listener)
            // The background colour is applied only when the resolved colour is non-zero.
            if (mBackgroundColour != 0) {
                setBackgroundColor(mBackgroundColour)
            }
            setCurrentItem(3)
            setTotalItem(6)
        }.build().show()
    }

    /**
     * Shows the change-language tooltip, item 2 of 6, and hands off to the city-news tooltip on
     * dismiss. The target is found by id in the fragment view, which returns the first matching
     * icon of the two included bars.
     */
    private fun showChangeLanguageTooltips() {
        val mContext = context
        val mtitle = getString(R.string.change_language)
        val mContent = getString(R.string.changeLanguage_tooltips_description)
        val mGravity = Gravity.auto
        val mFocal = view!!.findViewById<ImageView>(R.id.img_change_lang_icon)
        val mBackgroundColour = ContextCompat.getColor(localContext, R.color.colorAccent)
        val listener: GuideListener = object : GuideListener {

            override fun onSkipListener() {
            }

            override fun onDismiss(prompt: View?) {
                showAllNewsOfTheCity()
            }

            fun onPrevious(prompt: View?) {
                showTrendingNewsTooltips()
            }
        }
        GuideView.Builder(mContext).apply {
            setGravity(mGravity)
            setDismissType(DismissType.targetView)
            setTargetView(mFocal)
            setTitle(mtitle)
            setContentText(mContent)
            setGuideListener(listener)
            if (mBackgroundColour != 0) {
                setBackgroundColor(mBackgroundColour)
            }
            setCurrentItem(2)
            setTotalItem(6)
        }.build().show()
    }

    /**
     * Reads three remote flags and sets the visibility of the rates, scheme and special sections.
     * Each section's data is loaded only when its flag is on, a connection exists and an activity
     * is attached.
     */
    private fun showHideModule() {
        val isShowCurrentRate = getRemoteConfigBoolean("current_rate_module_show")
        val isShowGovScheme = getRemoteConfigBoolean("govt_scheme_show")
        val isShowLetsupSpecial = getRemoteConfigBoolean("letsupp_special_show")

        view!!.findViewById<CardView>(R.id.card_current_rates).visibility = if (isShowCurrentRate) View.VISIBLE else View.GONE
        view!!.findViewById<CardView>(R.id.card_gov_schemes).visibility = if (isShowGovScheme) View.VISIBLE else View.GONE
        view!!.findViewById<LinearLayout>(R.id.letsupSpecialView).visibility = if (isShowLetsupSpecial) View.VISIBLE else View.GONE

        if (isShowCurrentRate && InternetUtil.isNetworkConnected(context) && activity != null)
            setCurrentRates()

        if (isShowGovScheme && InternetUtil.isNetworkConnected(context) && activity != null)
            setGovSchemeList()

        if (isShowLetsupSpecial && InternetUtil.isNetworkConnected(context) && activity != null)
            setDataForLetsupSpecial()
    }

    /**
     * Shows the book card and loads its cover, while a context exists.
     */
    private fun showLukeBookDownloadView() {
        view!!.findViewById<CardView>(R.id.downloadLukeBookView).visibility = View.VISIBLE

        context?.let {
            Glide.with(it)
                    .load("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/whats_new%2Fbook_cover.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .into(view!!.findViewById(R.id.bookCoverImageView))
        }
    }

    /**
     * Shows the trending-clip tooltip, labelled item 4 of 6, on the first clip view. On dismiss it
     * asks the host to continue the tour, which needs the host to be NewHomeActivity.
     */
    private fun showTrendingClipTooltips() {
        val mContext = context
        val mtitle = getString(R.string.trending_clip)
        val mContent = getString(R.string.trending_clip_tooltips_description)
        val mGravity = Gravity.auto
        // The weak reference may already be cleared, in which case the target is null.
        val mFocal = trendingClipFirstView?.get()
        val mBackgroundColour = ContextCompat.getColor(localContext, R.color.colorAccent)
        val listener: GuideListener = object : GuideListener {

            override fun onSkipListener() {
            }

            override fun onDismiss(prompt: View?) {
                (activity as NewHomeActivity).showCustomizeStreamTooltips()
            }

            fun onPrevious(prompt: View?) {
            }
        }
        GuideView.Builder(mContext).apply {
            setGravity(mGravity)
            setDismissType(DismissType.targetView)
            setTargetView(mFocal)
            setTitle(mtitle)
            setContentText(mContent)
            setGuideListener(listener)
            if (mBackgroundColour != 0) {
                setBackgroundColor(mBackgroundColour)
            }
            setCurrentItem(4)
            setTotalItem(6)
        }.build().show()
    }

    /**
     * Step 1 of the tour, on the trending area. Its dismissal starts the language tooltip.
     */
    @SuppressLint("SetTextI18n")
    private fun showTrendingNewsTooltips() {
        GuideView.Builder(context)
            .setTitle(getString(R.string.trending_news_tooltips))
            .setContentText(getString(R.string.trending_news_tooltips_description))
            .setGravity(Gravity.auto)
            .setTargetView(requireView().findViewById<View>(R.id.trendingClipToolTipsView))
            .setBackgroundColor(
                ContextCompat.getColor(
                    localContext,
                    R.color.colorAccent
                )
            )
            .setDismissType(DismissType.targetView)
            .setGuideListener(object : GuideListener {
                override fun onDismiss(view: View?) {
                    showChangeLanguageTooltips()
                }

                fun onPrevious(view: View?) {}

                override fun onSkipListener() {}
            })
            // Step counter shown in the tooltip, "1/6"
            .setTooltipsCount(1, 6)
            .build()
            .show()
    }

    /**
     * Shows the explore-city tooltip. On dismiss it opens the clip tooltip after 800 ms when a
     * clip view is known; otherwise it hands the tour to NewHomeActivity.
     */
    @SuppressLint("SetTextI18n")
    private fun showViewAllCityTooltips() {

        GuideView.Builder(context)
            .setTitle(getString(R.string.explore_city_tooltips))
            .setContentText(getString(R.string.explore_city_tooltips_description))
            .setGravity(Gravity.auto)
            .setTargetView(requireView().findViewById<ConstraintLayout>(R.id.exploreCityTooltips))
            .setBackgroundColor(
                ContextCompat.getColor(
                    localContext,
                    R.color.colorAccent
                )
            )
            .setDismissType(DismissType.targetView)
            .setGuideListener(object : GuideListener {
                override fun onDismiss(view: View?) {
                    if (trendingClipFirstView != null) {
                        val handler = Handler()
                        handler.postDelayed({
                            showTrendingClipTooltips()
                        }, 800)

                    } else {
                        (activity as NewHomeActivity).showCustomizeStreamTooltips()
                    }
                }

                fun onPrevious(view: View?) {}

                override fun onSkipListener() {}
            })
            // Step counter shown in the tooltip, "4/6"
            .setTooltipsCount(4, 6)
            .build()
            .show()
    }

    /**
     * Only hides the host's progress bar after the media lists are rebuilt.
     */
    private fun updateDataSet() {
        mIMainActivity.hideProgressBar()
    }

    interface HeightManager : Serializable, Parcelable {
        fun getHeight(pos: Int, height: String?)

    }

    /**
     * Single-method callback used by the top-video pager to report a tapped position and item.
     */
    fun interface GetCallBack<T> {
        fun getCallBack(position: Int, value: T)
    }

    /**
     * A successful city change reloads the home page data, and a successful profile return
     * recomputes the progress ring. Other request codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        if (requestCode == CITY_CHANGE_PAGE) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                getHomePageData()

            }

        } else if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setUpProfileProgress()
            }
        }


    }

    /**
     * The host must implement GetCategoryListOnClick; any other host throws ClassCastException
     * here, before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIMainActivity = activity as GetCategoryListOnClick
    }

    /**
     * Inflates the layout without attaching it and binds it; the returned root is that same view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView: View = inflater.inflate(R.layout.fragment_new_home, container, false)
        binding = FragmentNewHomeBinding.bind(rootView)



        return binding.root
    }

    /**
     * position indexes mMediaList. The whole list is handed to the application instance, and the
     * chosen track to the host. listArray goes to the host's category list, and the full player
     * opens, which needs the host to be NewHomeActivity.
     */
    fun onMediaSelected(position: Int, listArray: ArrayList<Wani>) {
        Log.d(TAG, "onMediaSelected:position:: $position")
        mIMainActivity.myApplicationInstance.setMediaItems(mMediaList)
        mSelectedMedia = mMediaList[position]
        mIMainActivity.onMediaSelected(
            null,
            mMediaList[position],
            position
        )
        mIMainActivity.getCategoryList(listArray, "", "")
        (activity as NewHomeActivity).openFullPlayer()
    }

    /**
     * Stops clip playback while the fragment is paused; onResume allows it again.
     */
    override fun onPause() {
        super.onPause()

        if (trendingClipAdapter != null) {
            trendingClipAdapter?.setPlayVideoAllowed(false)
        }

    }

    override fun onResume() {
        super.onResume()
        if (trendingClipAdapter != null) {
            trendingClipAdapter?.setPlayVideoAllowed(true)
        }

    }

    /**
     * Stores the view for swipe-refresh reruns and starts init on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view

        rootView?.let { init(it) }

    }

    /**
     * Counts eight profile fields and shows the completion percentage. Email, picture and gender
     * must be non-empty; the others only non-null. Example: 6 of 8 filled gives 75, and the bar
     * and the number count from 0 to 75 over 4000 ms. At 100 the bar is set full and the number is
     * hidden.
     */
    @SuppressLint("SetTextI18n")
    fun setUpProfileProgress() {
        localContext = requireContext()
        var user: User = LoginManager.getUser(localContext)
        var profileUpdatedProgress: Double = 0.0
        if (!requireActivity().isDestroyed) {
            Glide.with(localContext)
                .load(user.userProfilePic)
                .fitCenter()
                .circleCrop()
                .error(R.drawable.user_defualt_pic)
                .placeholder(R.drawable.progress_amimation)
                .into(
                    requireView().findViewById<ImageView>(R.id.profileIcon)
                )
        }

        Log.d(
            "user prop: ",
            user.userMobileNo.toString() + " " + user.userEmailId + " " + user.firstName

        )
        if (user.userMobileNo != null)
            profileUpdatedProgress++


        if (user.userEmailId != null && user.userEmailId != "")
            profileUpdatedProgress++


        if (user.userName != null)
            profileUpdatedProgress++


        if (user.lastName != null)
            profileUpdatedProgress++

        if (user.userProfilePic != null && user.userProfilePic != "")
            profileUpdatedProgress++

        if (user.talukaId != null)
            profileUpdatedProgress++

        if (user.districtId != null)
            profileUpdatedProgress++


        if (user.gender != null && user.gender != "")
            profileUpdatedProgress++


        profileUpdatedProgress = (profileUpdatedProgress / 8) * 100


        if (profileUpdatedProgress < 100) {
            val progressBar = requireView().findViewById<ProgressBar>(R.id.profileComplitionBar)
            val objectAnimator = ObjectAnimator.ofInt(
                progressBar,
                "progress",
                0,
                profileUpdatedProgress.toInt()
            )
            objectAnimator.duration = 4000
            objectAnimator.start()
            val numberAnim = requireView().findViewById<CountAnimationTextView>(R.id.profileProgressTextView)
            numberAnim.let {
                it.setAnimationDuration(4000)
                it.countAnimation(0, profileUpdatedProgress.toInt())
            }

        } else {
            requireView().findViewById<ProgressBar>(R.id.profileComplitionBar)
                .setProgress(profileUpdatedProgress.toInt());
            requireView().findViewById<CountAnimationTextView>(R.id.profileProgressTextView)
                .setVisibility(View.GONE);
        }


    }

    /**
     * Fetches polls and shows them, or hides the poll section when the list is empty. The answer
     * is cast to ArrayList; a list of another type throws, and that exception is logged while the
     * section keeps its state.
     */
    private fun getPollList() {
        activity?.let { activity ->
            homeRepository.getPollList(activity.applicationContext) { newPollList ->
                if (context != null) {
                    try {
                        pollList = newPollList as ArrayList<PollResponse>
                        Log.e("HomeFragment", "Polllist size " + pollList.size)
                        if (pollList.size <= 0) {
                            linear_poll.visibility = View.GONE
                        } else {
                            linear_poll.visibility = View.VISIBLE

                            recyclerPollList.adapter= HomePollAdapter(
                                activity,
                                pollList.toList()
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("home_page_error", e.message, e)
                    }
                }
            }
        }
    }

    /**
     * Unregisters the network callback together with the view, so later network events do not
     * touch a destroyed layout; the field is cleared so a new view registers afresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        networkCallback?.let { cb ->
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
                ?.unregisterNetworkCallback(cb)
        }
        networkCallback = null
    }

    fun scrollToTop() {

    }
}

/**
 * End-of-animation action for the reconnect animation. It hides the offline strip with a circular
 * animation, then sets it GONE and red again, so the next onLost starts from red. It does nothing
 * once the fragment has no context, and it swallows view lookup errors.
 */
internal class ConnectionAnimatorListener(private val fragment: NewHomeFragment) :
    (Animator) -> Unit {
    override fun invoke(p1: Animator) {
        if (fragment.context != null) {
            try {
                CircularAnimationUtils.hide(
                    fragment.requireView().findViewById(R.id.noInternetView),
                    Runnable {
                        try {
                            fragment.requireView().findViewById<LinearLayout>(R.id.noInternetView).visibility =
                                View.GONE
                            fragment.requireView().findViewById<LinearLayout>(R.id.noInternetView)
                                .setBackgroundColor(
                                    ContextCompat.getColor(
                                        fragment.context!!,
                                        R.color.red
                                    )
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
