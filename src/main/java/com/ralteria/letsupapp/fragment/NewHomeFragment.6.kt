package com.ralteria.letsupapp.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.homeActivity.adapter.HomeFollowMeOnAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.fragment.homeFragment.adapters.HomeCurrentRatesAdapter
import com.ralteria.letsupapp.fragment.homeFragment.adapters.HomeGovSchemeAdapter
import com.ralteria.letsupapp.hashtag.adapter.ImagePagerAdapter
import com.ralteria.letsupapp.main.home.adapter.CitiesLiteNewsViewPagerAdapter
import com.ralteria.letsupapp.main.home.fragment.CityNewsLiteFragment
import com.ralteria.letsupapp.main.rates.model.RateCardCategoryResponse
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewHomeResponse
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.model.ViewPagerModel
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.CarouselEffectTransformer
import com.ralteria.letsupapp.util.ConstantLists
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewHomeFragment : BaseFragment() {
    lateinit var localContext:Context
   private val listCities = ArrayList<ViewPagerModel>()
    private var topVideosList:ArrayList<VidCommonData>?=null
    var homePageResponse: NewHomeResponse?=null

    private val TAG = NewHomeFragment::class.java.simpleName

    interface GetCallBack<T>{
        fun getCallBack(position: Int, item: T)
    }

    private lateinit var recyclerFollowupDrawer : RecyclerView
    private lateinit var recyclerRates : RecyclerView
    private lateinit var recyclerGovernSchemes : RecyclerView
    private lateinit var viewPagerCitiesNewsLite: ViewPager
    private lateinit var tabCitiesLite: TabLayout
    private lateinit var viewPagerTopVidz: ViewPager
    private lateinit var topVideosAdapter: ImagePagerAdapter

    /**
     * Rebuilds the city tabs from scratch on each call, so a second call replaces rather than
     * appends. Broadcasts with a null or blank name are skipped because the name becomes the tab
     * title.
     */
    fun setCityLiteNews(list: ArrayList<NewBroadcast>) {
        listCities.clear()
        list.forEach {
            if(!it.broadCastName.isNullOrBlank()) {
             // Each page gets a new CityNewsLiteFragment that carries its broadcast and the
             // current homePageResponse; if homePageResponse is still null, a null is stored under
             // that key.
             listCities.add(ViewPagerModel("1",it.broadCastName!!, CityNewsLiteFragment().apply {
                 arguments = Bundle().apply {
                     putParcelable("broadcast",it)
                     putParcelable(Constants.NEW_HOME_RESPONSE,homePageResponse)

                 }
             }))
            }
        }
        // Exceptions from setting the adapter or linking the tabs are caught here and not
        // rethrown, so a failure leaves the city section without pages.
        try {
            viewPagerCitiesNewsLite.adapter = CitiesLiteNewsViewPagerAdapter(childFragmentManager, listCities)
            tabCitiesLite.setupWithViewPager(viewPagerCitiesNewsLite)
        }catch (ex:Exception){
            ex.fillInStackTrace()
        }
    }

    private fun setCurrentRates() {

        if (InternetUtil.isNetworkConnected(context)) {

            val userId = SessionManager(requireContext()).user.districtId

            // The rate categories are requested for the user's district, and nothing is requested
            // while offline. Error and validation responses are ignored, so the card keeps
            // whatever visibility it had before.
            ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)?.getRateCardCategory(userId)
                    ?.enqueue(object : NetworkCallback<SuperResponse<RateCardCategoryResponse?>?>() {
                        override fun onSuccess(response: SuperResponse<RateCardCategoryResponse?>?) {
                            if (response != null) {
                                response.response?.let { response ->

                                    if (response.isCurrentRateAvailable == "false"){
                                        binding.cardCurrentRates.visibility = View.GONE
                                    }else{
                                        binding.cardCurrentRates.visibility = View.VISIBLE
                                        recyclerRates.adapter =  HomeCurrentRatesAdapter(response.categoryList, SetCurrentRatesCallback())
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
        // Everything on the home page is set up from here in a single pass; views are hidden first
        // so each section can show itself once its data is in.
        hideViews()
        setUpDailyStoryListListener()
        loadImportantWebPage()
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

    private fun setDataForLetsupSpecial() = CoroutineScope(Dispatchers.Main).launch {
        val user: User = SessionManager(localContext).user
        getChannelVM().getLetsupSpecialCategories(localContext, user.userLanguageId, SetDataForLetsupSpecialCallback())
    }

    fun setDataForTopVideos(videosList: ArrayList<VidCommonData>) {
        // An empty list hides the top videos section and leaves topVideosList and the pager as
        // they were.
        if (videosList.size > 0) {
            topVideosList = videosList
            // Turning off clipping together with the side padding lets the neighbouring pages show
            // at the edges, which the carousel transformer then scales or shifts.
            viewPagerTopVidz.clipChildren = false
            viewPagerTopVidz.clipToPadding = false
            Log.d(TAG, "setDataForTopVideos:width ${activity?.windowManager?.defaultDisplay?.width}")
            val width=activity?.windowManager?.defaultDisplay?.width
            // Screens at least 1080 pixels wide get 180 pixels of side padding and narrower ones
            // get 110; with an unknown width (no activity) the null becomes 0, so the narrow
            // padding applies.
            if((width?:0)>=1080) {
                viewPagerTopVidz.setPadding(180, 0, 180, 0)
            }
            if((width?:0)<1080) {
                viewPagerTopVidz.setPadding(110, 0, 110, 0)
            }

                viewPagerTopVidz.setPageTransformer(false, CarouselEffectTransformer(localContext))
            val callback=object : GetCallBack<VidCommonData> {
                override fun getCallBack(position: Int, item: VidCommonData) {
                    // Opens the player with the whole list plus the tapped position, so playback
                    // can move on through the rest of the top videos.
                    startActivity(Intent(localContext, PlayListofVideosActivity::class.java).putParcelableArrayListExtra(VideosFragment.VIDEOS_LIST, videosList)
                        .putExtra(VideosFragment.POSITION, position))
                }
            }

            topVideosAdapter = ImagePagerAdapter(localContext, videosList, 0, callback)
            // Starts the pager at four full passes into the list, so with 5 videos it lands on
            // item 20; this leaves room to swipe backwards from the first video, assuming
            // ImagePagerAdapter reports more pages than videosList holds.
            val scrollPosition = videosList.size * 4

            viewPagerTopVidz.adapter = topVideosAdapter
            // The jump to scrollPosition waits one second after the adapter is set and is
            // animated, so the pager is first shown at item 0 before it scrolls there.
            viewPagerTopVidz.postDelayed({
                viewPagerTopVidz.setCurrentItem(scrollPosition, true)
            }, 1000)
            view!!.findViewById<LinearLayout>(R.id.linear_top_videos).visibility = View.VISIBLE
        }else{
            view!!.findViewById<LinearLayout>(R.id.linear_top_videos).visibility = View.GONE

        }
    }

    private fun setFollowUP(){
        recyclerFollowupDrawer.adapter = HomeFollowMeOnAdapter(ConstantLists.followMeOnList){
            FirebaseAnaltyicsUtil.socialMediaClick(requireContext(),it.screenId)
            // A missing language id is passed as an empty string, and the link chosen then depends
            // on getLink.
            val link:String=it.getLink(SessionManager(localContext).user.userLanguageId?:"")
            // Only the five listed platforms open anything; an item with any other id is still
            // logged to analytics but does nothing else.
            when(it.id){
                ConstantLists.Followup.Instagram.id->{ConstantLists.openInsta(localContext,link)}
                ConstantLists.Followup.Facebook.id->{ConstantLists.openFB(localContext,link)}
                ConstantLists.Followup.YouTube.id->{ConstantLists.openYoutube(localContext,link)}
                ConstantLists.Followup.Twitter.id->{ConstantLists.openTwitter(localContext,link)}
                ConstantLists.Followup.Telegram.id->{ConstantLists.openTelegram(localContext,link)}
            }
        }
    }
    private fun setGovSchemeList() {
        getSchemesVM().getSchemeCategories(localContext){
            // A null or empty category list hides the schemes card; the adapter is set only for a
            // non-null list, and on the UI thread because the callback may arrive on another
            // thread.
            if(it.isNullOrEmpty()){
                binding.cardGovSchemes.visibility=View.GONE
            }else{
                binding.cardGovSchemes.visibility=View.VISIBLE
            }
            it?.apply {
                activity?.runOnUiThread {
                    recyclerGovernSchemes.adapter= HomeGovSchemeAdapter(localContext,it, SetGovSchemeListCallback())
                    }
                }
            }
    }
}
