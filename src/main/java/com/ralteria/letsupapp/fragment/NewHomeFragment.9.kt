package com.ralteria.letsupapp.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.home.adapter.RegularUpdatesAdapter
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewHomeResponse
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.InternetUtil
import es.dmoral.toasty.Toasty
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Home screen fragment. It fills the regular-updates list, shares trending clips and runs steps of
 * a six-step guided tour whose tooltips hand off to each other on dismiss.
 */
class NewHomeFragment : BaseFragment() {
    private lateinit var constrainViewAllCities: ConstraintLayout
    var homePageResponse: NewHomeResponse? = null
    lateinit var localContext: Context
    private lateinit var recyclerRegularUpdates: RecyclerView
    private var selectedTrendingClip: TrendingClip? = null
    private var trendingClipFirstView: WeakReference<View>? = null
    private val REQUEST_PERMISSION_VIDEO_STORAGE_SHARE = 101

    fun setupCommonBrodcast(list: List<NewBroadcast>?) {
        list?.let { broadcastList ->
            val sortedList = broadcastList.sortedBy { it.id }
            activity?.let { fragmentActivity ->
                val adapter = RegularUpdatesAdapter(fragmentActivity, localContext, sortedList, dailyStoryViewModel) { isOpenDetails, brodcast, position, messageList, adList ->
                    if (isOpenDetails) {
                        // The string "common_broadcast" tags where the details screen was opened
                        // from.
                        openBroadcastMessageDetailsActivity(position, brodcast, messageList, adList, "common_broadcast")
                    } else {
                        val intent = Intent(context, NewBroadcastActivity::class.java)
                        // The full home response is passed along with the clicked id so the
                        // broadcast screen can show the same data.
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
     * Shares one local file through a content URI, with optional text, via the system chooser.
     */
    private fun shareFile(file: File, notification: String?, type: String?) {
        // The authority is the package name plus ".provider" and has to match the FileProvider
        // declared for the app, or getUriForFile throws.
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
     * Downloads a trending clip into app-specific external storage and then opens the share
     * chooser with the file. Without storage permission it requests it instead and does no
     * download.
     */
    private fun shareDownloadVideo(trendingClip: TrendingClip) {
        if (checkStoragePermission()) {
            showDownloadingProgressDialog(true)
            // The millisecond timestamp gives each download its own file name, so earlier clips in
            // the app's external files directory are not overwritten.
            val fileName = "clip" + System.currentTimeMillis() + ".mp4"
            FileDownloadUtil.downloadFileAsync(trendingClip.videoUrl, context?.getExternalFilesDir(null)?.path, fileName, object : FileDownloadUtil.IDownloadCallback {
                override fun onDownloadSuccess(file: File?) {
                    // Download callbacks are switched to the UI thread before the dialog or share
                    // sheet is touched.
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
            // Remembers the clip so the download can resume once the permission request returns
            // with REQUEST_PERMISSION_VIDEO_STORAGE_SHARE.
            selectedTrendingClip = trendingClip
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSION_VIDEO_STORAGE_SHARE)
        }
    }

    /**
     * Shares the clip as plain text only: title, URL and app credit on separate lines. No file is
     * downloaded.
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
                // Filled as [x, y] in screen coordinates; only y is used for the scroll.
                val customVideoFileLocation = IntArray(2)
                constrainViewAllCities.getLocationOnScreen(customVideoFileLocation)

                val nestedScrollView = view!!.findViewById<NestedScrollView>(R.id.nestedScrollView)
                // Scrolls so the cities view lands 140 px below the top of the screen. For
                // example, a view at screen y = 900 gives a scroll target of 760, animated over
                // 250 ms.
                nestedScrollView.smoothScrollTo(0, customVideoFileLocation[1] - 140, 250)

                val handler = Handler()
                // The 800 ms delay is longer than the 250 ms scroll above, so the next tooltip is
                // placed against the view's settled position.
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
            // Applies the accent colour only when a non-zero colour was resolved; otherwise the
            // guide keeps its own background.
            if (mBackgroundColour != 0) {
                setBackgroundColor(mBackgroundColour)
            }
            // This is tour step 3 of 6, reached by dismissing the change-language step (2).
            // Dismissing it leads on to the view-all-cities tooltip.
            setCurrentItem(3)
            setTotalItem(6)
        }.build().show()
    }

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
            // This is tour step 2 of 6. Dismissing it opens the city-news step (3).
            setCurrentItem(2)
            setTotalItem(6)
        }.build().show()
    }

    /**
     * Shows or hides three home modules from remote-config flags. A module's data is loaded only
     * when its flag is on, the network is connected and the fragment is still attached to an
     * activity.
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

    private fun showLukeBookDownloadView() {
        view!!.findViewById<CardView>(R.id.downloadLukeBookView).visibility = View.VISIBLE

        context?.let {
            Glide.with(it)
                    .load("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/whats_new%2Fbook_cover.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .into(view!!.findViewById(R.id.bookCoverImageView))
        }
    }

    private fun showTrendingClipTooltips() {
        val mContext = context
        val mtitle = getString(R.string.trending_clip)
        val mContent = getString(R.string.trending_clip_tooltips_description)
        val mGravity = Gravity.auto
        // Held weakly so the tour does not keep a list row alive. It is null if the row was never
        // captured or has since been collected.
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
            // This is tour step 4 of 6. Dismissing it hands the tour to the activity, so the
            // fragment must be hosted by NewHomeActivity.
            setCurrentItem(4)
            setTotalItem(6)
        }.build().show()
    }
}
