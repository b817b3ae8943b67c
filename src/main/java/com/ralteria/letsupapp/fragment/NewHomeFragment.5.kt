package com.ralteria.letsupapp.fragment

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.WebVIewActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.adapter.NewTrendingClipAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.fragment.dialog.NoInternetDialogFragment
import com.ralteria.letsupapp.main.home.adapter.ScaledBrodcastNewsAdapter
import com.ralteria.letsupapp.main.interfaces.GetCategoryListOnClick
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.repository.HomeRepository
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.util.AutoScrollViewPager
import com.ralteria.letsupapp.util.CarouselEffectTransformer
import com.ralteria.letsupapp.util.CircularAnimationUtils
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.ViewAnimationUtils
import es.dmoral.toasty.Toasty
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class NewHomeFragment : BaseFragment() {

    private val videoList = ArrayList<VideoPlayerData>()
    private var trendingClipList = ArrayList<TrendingClip>()
    private var trendingClipAdapter: NewTrendingClipAdapter? = null
    private var totalTrendingCLipPage = 0

    private lateinit var mIMainActivity: GetCategoryListOnClick
    private val TAG = NewHomeFragment::class.java.simpleName
    private val mMediaList = ArrayList<MediaMetadataCompat>()
    private var waniList = arrayListOf<Wani>()

    private lateinit var homeRepository: HomeRepository

    internal lateinit var localContext: Context
    private lateinit var dailyStoryCard: View

    @SuppressLint("SetTextI18n")
    private fun internetListener() {
        // The default network callback needs API 24 (N); on older devices the connection banner
        // never reacts.
        val connectivityManager =
            this.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {

                @SuppressLint("Range")
                override fun onAvailable(network: Network) {
                    // Network callbacks arrive off the main thread, so view work is posted to the
                    // UI thread.
                    activity?.runOnUiThread {
                        try {
                            // The fragment may be detached by the time the callback runs; the
                            // context check and try/catch stop requireView from crashing it.
                            if (context != null) {
                                requireView().findViewById<TextView>(R.id.noInternetTextView).text =
                                    getString(R.string.internet_is_connected_sort_text)

                                val colorFrom =
                                    ContextCompat.getColor(context!!, R.color.red)
                                val colorTo =
                                    ContextCompat.getColor(context!!, R.color.green)
                                // The banner fades from red to green over 500 ms, then
                                // ConnectionAnimatorListener hides it.
                                val colorAnimation =
                                    ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
                                colorAnimation.duration = 500

                                // The fragment can detach during the animation, so the context is
                                // checked again on every frame.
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

                                // The background is set straight back to red in case a connect
                                // animation left it green.
                                requireView().findViewById<LinearLayout>(R.id.noInternetView)
                                    .setBackgroundColor(ContextCompat.getColor(context!!, R.color.red))

                                ViewAnimationUtils.expand(requireView().findViewById<LinearLayout>(R.id.noInternetView))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }



    internal fun loadImportantWebPage() {

        val firebaseRemoteConfig = getFirebaseRemoteConfigObject()

        // Remote config decides whether the banner is shown; otherwise the WebView is hidden.
        if (firebaseRemoteConfig.getBoolean("is_show_dyanamic_banner_1")) {
            requireView().findViewById<WebView>(R.id.webView).visibility = View.VISIBLE

            // Only the night bits of uiMode are kept; the undefined state is treated like night
            // mode and gets "black".
            val currentNightMode =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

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

            var userState = getUserStateName()
            // Spaces in the state name become underscores so it can be used as a URL query value.
            userState = userState.replace(" ", "_", false)

            Log.d("state_name", userState.toString())

            val userDefaultLanguage = Constants.getUserLanguageNameById(
                sessionManager.user.userLanguageId
            ).lowercase(
                Locale.ROOT
            )

            requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            // Caching is turned off so the banner is reloaded every time and follows the current
            // config, theme, state and language.
            requireView().findViewById<WebView>(R.id.webView).settings.cacheMode =
                WebSettings.LOAD_NO_CACHE

            Log.d(
                "language_info",
                "https://cta.banner-host.example/covid/?color=$nightMode&state=${userState}&language=$userDefaultLanguage"
            )

            requireView().findViewById<WebView>(R.id.webView).loadUrl(
                "https://cta.banner-host.example/covid/?color=$nightMode&state=${userState}&language=$userDefaultLanguage"
            )
            // The client is set after loadUrl, so a redirect during the first load may not be
            // caught. Once set, every navigation inside the banner opens WebVIewActivity with the
            // configured title and link, and the WebView itself stays on the banner.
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

    internal fun loadMoreTrendingClipData(nextPage: Int) {
        // Pages past the last page reported by the server are not requested; totalTrendingCLipPage
        // is 0 until the first response, so a next page above 0 is ignored until then.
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
                        // A full refresh is used although only rows were appended.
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
            val context = context
            if (context != null) {
                val user = LoginManager.getUser(context)
                val userLanguageId = user.userLanguageId
                // null handling of userLanguageId
                if (userLanguageId != null) {
                    getDailyStoryViewModel().loadStoryDailyData(
                        userLanguageId
                    )
                }
            }
        } else {
            // The card is hidden only while attached, because dailyStoryCard is lateinit and needs
            // the view to exist.
            if (context != null) dailyStoryCard.visibility = View.GONE
        }
    }

    private fun onClickOfWani(
        wani: Wani,
        list: ArrayList<Wani>
    ) {
        // When there is no context or no connection, a dialog is shown and nothing is played or
        // opened.
        if (context == null || !InternetUtil.isNetworkConnected(localContext)) {
            NoInternetDialogFragment().show(
                childFragmentManager,
                "noInternetDialogFragment"
            )
            return
        }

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
            // Lookup relies on VideoPlayerData equality with the entries built in
            // prepareLastPlayedMedia from the same fields; if no entry matches, the index is -1.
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

    private fun openBroadcastMessageDetailsActivity(
        clickedPosition: Int,
        broadcast: NewBroadcast,
        broadCastMessageList: List<NewBroadcastMessage>,
        advertisementList: List<NewAdvertisement>,
        newsOpenFrom: String
    ) {
        // The parameter is read-only, so a local copy is needed to reset the position when the
        // list is sliced.
        var clickedPosition = clickedPosition

        // A copy is taken so the intent never shares the caller's list when no slicing happens.
        var subList: List<NewBroadcastMessage> = ArrayList(broadCastMessageList)

        // Lists of 50 or fewer are passed whole with the original position; longer lists are cut
        // to a window of at most 30 messages starting at the clicked one, which keeps the intent
        // extras small. Example: size 80, clicked 70 gives subList(70, 80) with position 0;
        // clicked 10 gives subList(10, 40).
        if (broadCastMessageList.size > 50) {

            // Pass only up to 30 messages starting at the clicked one

            subList = broadCastMessageList.subList(
                clickedPosition,
                if (broadCastMessageList.size <= clickedPosition + 30) broadCastMessageList.size else clickedPosition + 30
            )

            // The clicked message is always the first element of the window, so the position must
            // be reset to match the sliced list.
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

    private fun openVideoPlayerPage(clickedPosition: Int) {
        // YouTube clips go to a separate player, and only non-YouTube clips are collected into the
        // playlist sent to VideoPlayerActivity.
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


            // The position is looked up by id in the filtered list because YouTube clips are
            // skipped, so the adapter position and the player index differ. Example: with clips
            // [video, youtube, video] and position 2, the index here is 1.
            val index = videoList.indexOfFirst { videoPlayerData ->
                videoPlayerData.id == trendingClipList[clickedPosition].id
            }

            intent.putExtra("position", index) // PASS INDEX

            startActivity(intent)
        } else {
            // Increase Count Api
            saveYoutubeVideoViewCount(trendingClipList[clickedPosition].id)

            // The count is raised locally so the row updates at once, without waiting for a
            // reload.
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

    private fun prepareLastPlayedMedia(
        waniCategoryList: List<WaniCategory>
    ) {
        for (waniCategory in waniCategoryList) {
            // Categories with a null list are skipped. Audio items go to both waniList and
            // mMediaList at matching positions, and video items go to videoList; other file types
            // are ignored.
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

        // updateDataSet runs once after every category has been added.
        updateDataSet()
    }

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
        // Carousel mode turns off child clipping and adds side padding so neighbouring pages show,
        // auto-advances every 3000 ms in a loop, and stops when touched. Otherwise only the
        // padding is set.
        if (isTransformer) {
            viewPager.clipChildren = false
            viewPager.clipToPadding = false
            viewPager.setPadding(15, 0, 15, 0)
            viewPager.startAutoScroll()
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
        viewPager.adapter = ScaledBrodcastNewsAdapter(localContext, newsAdvertisemntList)
    }

    internal fun setCityLiteNews(cityLiteBroadcasts: ArrayList<NewBroadcast>) {
        try {
            // The list is applied on the UI thread; exceptions thrown here are only logged.
            activity?.runOnUiThread { setCityLiteNews_lambda_39(this, cityLiteBroadcasts) }

        } catch (e: Exception) {
            Log.d(
                TAG, "setCityLiteNews:localizedMessage " +
                    e.localizedMessage
            )
        }



    }


}


internal class ConnectionAnimatorListener(private val fragment: NewHomeFragment) :
    (Animator) -> Unit {
    override fun invoke(p1: Animator) {
        // The listener runs when the colour animation ends, and the fragment may already be
        // detached by then.
        if (fragment.context != null) {
            try {
                CircularAnimationUtils.hide(
                    fragment.requireView().findViewById(R.id.noInternetView),
                    Runnable {
                        try {
                            // After the circular hide, the banner is gone and reset to red so the
                            // next lost connection starts from the right colour.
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
