package com.ralteria.letsupapp.fragment

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.ralteria.letsupapp.R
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
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.schemes.Schemes
import com.ralteria.letsupapp.schemes.SchemesActivity
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager

/**
 * Home screen fragment that wires the search, language, city, profile, rates, schemes, videos,
 * channels and trending-clip entry points, and hides or shows the app bar as the content scrolls.
 */
class NewHomeFragment : BaseFragment() {

    private lateinit var localContext: Context
    private lateinit var recyclerStreams: RecyclerView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var constrainViewAllCities: ConstraintLayout
    private lateinit var linearAddCity: LinearLayout
    private lateinit var changeLanguage: ImageView
    private lateinit var changeLanguage2: ImageView
    private lateinit var profileView: View
    private var onClickListerner: View.OnClickListener? = null
    private lateinit var txtViewAllTopVidz: TextView
    private lateinit var txtViewAllGovernSchemes: TextView
    private lateinit var txtViewAllLetsUPSpecial: TextView
    private lateinit var downloadBookButton: Button
    private lateinit var imgDrawerControl: ImageView
    private lateinit var imgDrawerControl2: ImageView
    private lateinit var txtViewAllCurrentRates: TextView
    private lateinit var layoutManagerLinearHorizontal: LinearLayoutManager
    private var SECOND_ACTIVITY_REQUEST_CODE = 0
    private val CITY_CHANGE_PAGE = 0
    /**
     * One top-anchored Slide is shared by both the hide and the show animations of the app bar.
     */
    private var transitionTop: Transition =
        Slide(Gravity.TOP)
    private var rootView: View? = null

    /**
     * Stays null until set elsewhere; the top-videos "view all" action does nothing while it is
     * null or empty.
     */
    private var topVideosList: ArrayList<VidCommonData>? = null

    /**
     * Method to initialize listeners
     */
    private fun initListeners() {

        // Every view!! lookup here needs the fragment view to exist, so this method must only run
        // after the view is created.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
            // The spinner is stopped at once rather than after loading; the screen is rebuilt from
            // rootView, so a null rootView means a pull does nothing but dismiss the spinner.
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
            rootView?.let { init(it) }
        }
        binding.includeFixedAction.imgSearchIcon.setOnClickListener {
            val intent = Intent(localContext, NewSearchActivity::class.java)
            startActivity(intent)

        }

        binding.includeScrolledAction.imgSearchIcon.setOnClickListener {
            val intent = Intent(localContext, NewSearchActivity::class.java)
            startActivity(intent)
        }

        txtViewAllCurrentRates.setOnClickListener {
            FirebaseAnaltyicsUtil.currentRateClickEvent(requireContext(), "view_all")
            localContext.startActivity(
                Intent(
                    localContext,
                    RatesActivity::class.java
                )
            )
        }

        changeLanguage.setOnClickListener {
            // Only a NewHomeActivity host can open the language dialog; with no host or another
            // host the tap is ignored.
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
        txtViewAllTopVidz.setOnClickListener {
            val videos = topVideosList
            // An empty or missing list opens no dialog, so the user never sees an empty top-videos
            // sheet.
            if (videos != null && videos.size > 0) {
                val newFragment = showTopVideosDialogFragment.newInstance(topVideosList)
                newFragment.show(childFragmentManager, newFragment.tag)
            }
        }
        txtViewAllLetsUPSpecial.setOnClickListener {
            val viewAllChannels = ViewAllChannels()
            viewAllChannels.show(childFragmentManager, viewAllChannels.tag)
        }
        // If onClickListerner is still null here, both drawer icons get no click handling.
        imgDrawerControl.setOnClickListener(onClickListerner)
        imgDrawerControl2.setOnClickListener(onClickListerner)
        downloadBookButton.setOnClickListener {
            // Without a connection no analytics event is logged and only the snackbar is shown.
            if (InternetUtil.isNetworkConnected(context)) {
                if (context != null) {
                    FirebaseAnaltyicsUtil.lukeBookDownloaded(context)
                }
                openWebPage("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/whats_new%2FMagic%20Immunity%20Pill%20Lifestyle.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN")
            } else {
                showSnackBar(R.string.no_internt_connection)
            }
        }
        profileView.setOnClickListener {
            val intent = Intent(context,NewMyProfileActivity::class.java)
            val profileIcon =  view!!.findViewById<ImageView>(R.id.profileIcon)
            // The shared-element name "image" ties profileIcon to the view with the same
            // transition name in the opened screen, so the icon animates across.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                profileIcon,"image"
            )
            // The result returns to this fragment's onActivityResult under
            // SECOND_ACTIVITY_REQUEST_CODE.
            startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE, options.toBundle())
        }
        constrainViewAllCities.setOnClickListener {
            // The analytics event is logged before navigating, so it is recorded even if the new
            // screen fails to open.
            FirebaseAnaltyicsUtil.viewAllCityClick(requireContext())
            localContext.startActivity(
                Intent(localContext, NewCitySelectionActivity::class.java),
                )
        }

        linearAddCity.setOnClickListener {
            FirebaseAnaltyicsUtil.addCityClick(requireContext())
            // Started for a result so the fragment can react once a city is added and the picker
            // closes.
            startActivityForResult(Intent(localContext, CitySelectionActivity::class.java), CITY_CHANGE_PAGE)
        }

        view!!.findViewById<ImageView>(R.id.searchIcon).setOnClickListener {
            val intent = Intent(localContext, NewSearchActivity::class.java)
            startActivity(intent)

        }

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

        view!!.findViewById<ImageView>(R.id.viewAllTrendingClip).setOnClickListener {
            val intent = Intent(localContext, TrendingClipListActivity::class.java)
           startActivity(intent)
        }
        view!!.findViewById<ConstraintLayout>(R.id.tendingClipTitleView).setOnClickListener {
            // Unlike the viewAllTrendingClip icon, this title tap also logs an analytics event
            // before opening the same list.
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
                // Any downward movement hides the bar, however small the step.
                if (scrollY > oldScrollY) {
                    try {
                        // beginDelayedTransition must be called before the visibility change so
                        // the Slide animates it instead of the bar jumping.
                        TransitionManager.beginDelayedTransition(appBarLayout as ViewGroup?, transitionTop)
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
                        TransitionManager.beginDelayedTransition(appBarLayout as ViewGroup?, transitionTop)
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
        sessionManager = SessionManager(localContext)
        // chipSetLayout is attached here, so recyclerStreams has no layout manager until
        // initVariables runs.
        recyclerStreams.layoutManager = chipSetLayout
        // Horizontal and not reversed: items run left to right starting at the first one.
        layoutManagerLinearHorizontal =
            LinearLayoutManager(localContext, LinearLayoutManager.HORIZONTAL, false)


    }
}
