/*
 * Fetches home-screen content for the signed-in user from the backend and passes each result to a
 * caller-supplied callback. Each method creates an ApiInterface through ApiClient, reads the
 * stored user from SessionManager when the endpoint needs language, city, state or id, and
 * enqueues a Retrofit call. On success, each callback runs only when the SuperResponse and its
 * payload are both non-null. The error and validation hooks only log or stay empty, so a failed
 * request never reaches the caller. Two methods reshape data before delivery: home page data
 * filters and reorders state broadcasts and subscribes to their messaging topics, and non-cached
 * home data sorts advertisements into placement lists.
 */
package com.ralteria.letsupapp.repository

import android.content.Context
import android.util.Log

import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.main.home.adapter.HomeDialogList
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.HomePageNotCacheResponse
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewHomeResponse
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.PollResponse
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.model.ZodiacInfo
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.SessionManager

import com.google.firebase.messaging.FirebaseMessaging

import retrofit2.Call

/**
 * The constructor context is kept as a property, but every method shown uses its own context
 * parameter instead.
 */
class HomeRepository(val context: Context) {



    /**
     * Does nothing when context is null. When the stored user has no language id, userLanguageId!!
     * throws before any request is sent.
     */
    fun getHomeDialogData(context: Context?, callback: (List<HomeDialogList>) -> Unit) {
        if (context != null) {
            val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
            val sessionManager = SessionManager(context)
            val user = sessionManager.getUser()

            val call: Call<SuperResponse<List<HomeDialogList>>>? =
                retro?.getHomePopupList(user.userLanguageId!!)


            call?.enqueue(object : NetworkCallback<SuperResponse<List<HomeDialogList>>>() {
                override fun showErrorMessage(errorMessage: String) {
                    // This log also applies !! to userLanguageId, so it carries the same null rule
                    // as the request itself.
                    Log.e("popup"," user.showErrorMessage!! "+ user.userLanguageId!!)

                }

                override fun onSuccess(superResponse: SuperResponse<List<HomeDialogList>>?) {
                    if (superResponse?.response != null) {
                        superResponse?.response?.let {
                            // toList hands the caller a separate list instead of the response's
                            // own list object.
                            callback(it.toList())
                        }
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    Log.e("popup"," user.validationError!! "+ user.userLanguageId!!)

                }

            })
        }

    }

    /**
     * The Retrofit service is created before the null check, so ApiClient may receive a null
     * context. The stored language id must be numeric, because toInt throws on any other text and
     * stops the request from being enqueued.
     */
    fun getPollList(context: Context?, callback: (List<PollResponse>) -> Unit) {
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)


        if (context != null) {
            val sessionManager = SessionManager(context)
            val user = sessionManager.getUser()

            val callPoll: Call<SuperResponse<List<PollResponse>>>? =
                retro?.getPollList(user.userLanguageId!!.toInt())

            callPoll?.enqueue(object : NetworkCallback<SuperResponse<List<PollResponse>>>() {
                override fun showErrorMessage(errorMessage: String) {
                }
                override fun onSuccess(superResponse: SuperResponse<List<PollResponse>>?) {
                    if (superResponse?.response != null) {
                        superResponse?.response?.let {
                            callback(it)
                        }
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }
            })
        }
    }

    /**
     * Needs no session data: the id goes straight into the request, and null context skips the
     * call.
     */
    fun getShortsById(context: Context?,id:Int, callback: (List<StatusMessage>) -> Unit) {
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)


        if (context != null) {


            val callPoll: Call<SuperResponse<List<StatusMessage>>>? =
                retro?.getShortsById(id)

            callPoll?.enqueue(object : NetworkCallback<SuperResponse<List<StatusMessage>>>() {
                override fun showErrorMessage(errorMessage: String) {
                }
                override fun onSuccess(superResponse: SuperResponse<List<StatusMessage>>?) {
                    if (superResponse?.response != null) {
                        superResponse?.response?.let {
                            callback(it)
                        }
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }
            })
        }
    }


    /**
     * The language id, a compacted city list and the state id select the home feed. The success
     * handler reshapes broadcasts and subscribes to broadcast topics before the caller sees the
     * response.
     */
    fun getHomePageData(context: Context?, callback: (NewHomeResponse) -> Unit) {
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        if (context != null) {
            val sessionManager = SessionManager(context)
            val user = sessionManager.getUser()

            Log.d("HomeRepository", "getHomePageData: URL " + ApiClient.URL + "api/v2/get_home_page_api_with_redis")
            Log.d("HomeRepository", "getHomePageData:user.userLanguageId!! "+ user.userLanguageId!!)
            Log.d("HomeRepository", "getHomePageData:user.city"+ user.city?.distinct()?.joinToString()?.replace(" ",""))
            Log.d("HomeRepository", "getHomePageData:user.userStateId"+ user.userStateId)

            // The city parameter drops duplicates, joins the rest with ", " and then removes every
            // space. For example, ["Pune","Pune","New Delhi"] becomes "Pune,NewDelhi". A null city
            // list sends null.
            val call: Call<SuperResponse<NewHomeResponse>>? =
                retro?.getHomePageData(
                    user.userLanguageId!!,
                    user.city?.distinct()?.joinToString()?.replace(" ", ""),
                    user.userStateId
                )

            call?.enqueue(object : NetworkCallback<SuperResponse<NewHomeResponse>>() {
                override fun showErrorMessage(errorMessage: String) {
                Log.d("HomeRepository", "showErrorMessage $errorMessage")
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    Log.d("HomeRepository", "validation error map")
                }

                override fun onSuccess(superResponse: SuperResponse<NewHomeResponse>?) {
                    // Any exception thrown while filtering, subscribing, writing the session or
                    // running the callback is caught and only logged, so the caller receives
                    // nothing in that case.
                    try {
                        Log.d("HomeRepository", "onSuccess $superResponse")
                        if (superResponse != null && superResponse.response != null ) {
                            val response = superResponse.response!!

                            // A state broadcast is kept only when broadcastList does not contain
                            // it, judged by NewBroadcast's equality. Highlighted items
                            // (isHighlight "1") go first and the rest follow, each group keeping
                            // its original order. For example, state [A(0), B(1), C(0)] with C in
                            // broadcastList gives [B, A].
                            var onlyStateApiBroadcast = ArrayList<NewBroadcast>()
                            var backendApiBroadcast = ArrayList<NewBroadcast>()
                            var finalAppBroadcast= ArrayList<NewBroadcast>()



                            // the duplication of app side vs backend broadcast must be done
                            for (broadcast in response.stateBroadcast) {
                                // if broadcast does not match to any broadcast from backend 'broadcast list' key, then it is elligible
                                if (!response.broadcastList.contains(broadcast)) {
                                    if (broadcast.isHighlight == "1") {
                                        onlyStateApiBroadcast.add(broadcast)
                                    } else {
                                        backendApiBroadcast.add(broadcast)
                                    }
                                }
                            }

                            finalAppBroadcast.addAll(onlyStateApiBroadcast)
                            finalAppBroadcast.addAll(backendApiBroadcast)
                            // The filtered list replaces stateBroadcast on the response object
                            // itself, so the callback sees only the reordered list.
                            response.stateBroadcast = finalAppBroadcast

                            // collect the broadcast ids and store them in the session
                            val broadCastIds:MutableSet<String> = HashSet<String>()
                            for (broadcast in response.broadcastList) {
                                broadCastIds.add(broadcast.id)
                             // The topic name is Constants.BROADCAST, a hyphen, then the id.
                             // Subscription happens on every successful load, for each entry of
                             // both lists.
                             FirebaseMessaging.getInstance().subscribeToTopic(Constants.BROADCAST+ "-" + broadcast.id)
                            }
                            for (broadcast in response.commonBroadcastList) {
                                broadCastIds.add(broadcast.id)
                                FirebaseMessaging.getInstance().subscribeToTopic(Constants.BROADCAST + "-" + broadcast.id)
                            }

                            // Stores the ids collected above. Stale-state broadcasts filtered
                            // earlier are not part of this set.
                            SessionManager(context).setUserBroadcastIds(broadCastIds)

                            // Runs last, after the topic subscriptions and the session write have
                            // been issued.
                            callback(response)

                        }
                    } catch (e: java.lang.Exception) {
                        Log.d("HomeRepository", "onSuccess: catch" + e.localizedMessage)

                    }

                }

            })
        }
    }




    /**
     * Takes the same user parameters as getHomePageData. This handler has no try/catch, so an
     * exception while sorting the advertisements escapes into NetworkCallback.
     */
    fun getHomePageNotCacheData(context: Context?, callback: (HomePageNotCacheResponse) -> Unit) {
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)

        if (context != null) {
            val sessionManager = SessionManager(context)
            val user = sessionManager.getUser()

            val call: Call<SuperResponse<HomePageNotCacheResponse>>? =
                retro?.getHomePageNotCacheData(
                    user.userLanguageId!!,
                    user.city?.distinct()?.joinToString()?.replace(" ", ""),
                    user.userStateId
                )
            call?.enqueue(object : NetworkCallback<SuperResponse<HomePageNotCacheResponse>>() {
                override fun showErrorMessage(errorMessage: String) {
                       Log.d("HomeRepository", "showErrorMessage $errorMessage")
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    Log.d("HomeRepository", "validation error map")
                }

                override fun onSuccess(superResponse: SuperResponse<HomePageNotCacheResponse>?) {
                    Log.d("HomeRepository", "onSuccess ")

                    if (superResponse != null && superResponse.response != null) {
                        // The payload is non-null here because of the check above. The five lists
                        // below are always assigned, even when they stay empty.
                        val response = superResponse.response!!

                        val belowTrendingList = ArrayList<NewAdvertisement>()
                        val afterFirstCityList = ArrayList<NewAdvertisement>()
                        val afterAllBroadcastList = ArrayList<NewAdvertisement>()
                        val afterCovidList = ArrayList<NewAdvertisement>()
                        val trendingNewsList = ArrayList<NewAdvertisement>()

                        // Each advertisement goes to exactly one list by its type string. Types
                        // not listed here are dropped, and a null list leaves all five lists
                        // empty. For example, types [after_1st_city_ad, unknown,
                        // after_1st_city_ad] give two entries in afterFirstCityAds and nothing
                        // elsewhere.
                        response.newAdvertisementList?.forEach { advertisement ->

                            when (advertisement.type) {
                                "home_below_trending_ad" -> belowTrendingList.add(
                                    advertisement
                                )
                                "after_1st_city_ad" -> afterFirstCityList.add(
                                    advertisement
                                )
                                "after_all_broadcast_ad" -> afterAllBroadcastList.add(
                                    advertisement
                                )
                                "after_the_covid_ad" -> afterCovidList.add(
                                    advertisement
                                )
                                "top_news_details_page_ad" -> trendingNewsList.add(
                                    advertisement
                                )
                            }
                        }

                        // These assignments overwrite whatever the response held in these fields,
                        // so callers should read placements only from them.
                        response.belowTrendingAds = belowTrendingList
                        response.afterFirstCityAds = afterFirstCityList
                        response.afterAllBroadcast = afterAllBroadcastList
                        response.afterCovidAds = afterCovidList
                        response.trendingNewsAds = trendingNewsList

                        callback(response)
                    }
                }
            })
        }
    }


    /**
     * videoId is passed as given, even when it is null. Null context skips the request.
     */
    fun getVideoById(context: Context?,videoId:String?, callback: (List<VidCommonData>) -> Unit) {
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)


        if (context != null) {


            val callPoll: Call<SuperResponse<List<VidCommonData>>>? =
                retro?.getVideoById(videoId)

            callPoll?.enqueue(object : NetworkCallback<SuperResponse<List<VidCommonData>>>() {
                override fun showErrorMessage(errorMessage: String) {
                }
                override fun onSuccess(superResponse: SuperResponse<List<VidCommonData>>?) {
                    if (superResponse?.response != null) {
                        superResponse?.response?.let {
                            callback(it)
                        }
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }
            })
        }
    }

    /**
     * The id goes directly to the endpoint, and the session is not read.
     */
    fun getWaniById(context: Context?, id:Int,callback: (List<Wani>) -> Unit) {
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)


        if (context != null) {


            val callPoll: Call<SuperResponse<List<Wani>>>? =
                retro?.getWaniById(id)

            callPoll?.enqueue(object : NetworkCallback<SuperResponse<List<Wani>>>() {
                override fun showErrorMessage(errorMessage: String) {
                    // The tag differs from the "HomeRepository" tag used elsewhere, so filters for
                    // that tag will not show these lines.
                    Log.e("HomeRepositor","showErrorMessage")
                }
                override fun onSuccess(superResponse: SuperResponse<List<Wani>>?) {
                    Log.e("HomeRepositor","onSuccess")
                    if (superResponse?.response != null) {
                        superResponse?.response?.let {
                            callback(it)
                        }
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    Log.e("HomeRepositor","validationError")

                }
            })
        }
    }

    /**
     * The page number is passed unchanged together with the user's language id, and one page is
     * delivered per call.
     */
    fun getTrendingClipData(context: Context?,page:Int, callback: (PaginatedResponse<TrendingClip>) -> Unit) {
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        if (context != null) {
            val sessionManager = SessionManager(context)
            val user = sessionManager.getUser()

            val call: Call<SuperResponse<PaginatedResponse<TrendingClip>>>? =
                retro?.getPaginatedTrendingClip(page,  user.userLanguageId!!)

            call?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<TrendingClip>>>() {
                override fun showErrorMessage(errorMessage: String) {

                }

                override fun validationError(validationErrorResponse: Map<*, *>) {

                }

                override fun onSuccess(superResponse: SuperResponse<PaginatedResponse<TrendingClip>>?) {
                    if (superResponse!=null) {
                        if (superResponse.response != null) {
                            superResponse.response?.let { callback(it) }
                        }
                    }
                }

            })
        }
    }

    fun getTrendingData(context: Context?,page:Int, callback: (PaginatedResponse<NewTrending>) -> Unit) {
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        if (context != null) {
            val sessionManager = SessionManager(context)
            val user = sessionManager.getUser()

            // Unlike the home page methods, the city list here is joined with ", " without
            // removing duplicates or spaces. For example, ["Pune","Pune"] becomes "Pune, Pune".
            val call: Call<SuperResponse<PaginatedResponse<NewTrending>>>? =
                retro?.getPaginatedTrending(page, user.userLanguageId!!, user.city?.joinToString())

            call?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<NewTrending>>>() {
                override fun showErrorMessage(errorMessage: String) {

                }

                override fun validationError(validationErrorResponse: Map<*, *>) {

                }

                override fun onSuccess(superResponse: SuperResponse<PaginatedResponse<NewTrending>>?) {
                    if (superResponse!=null) {
                        if (superResponse.response != null) {
                            superResponse.response?.let { callback(it) }
                        }
                    }
                }

            })
        }
    }

    //zodiac sign API
    fun getZodiacInfo(context: Context?, zodiac_sign:String, gender: String, callback: (List<ZodiacInfo>) -> Unit){
        // Unlike the other methods, this one has no null guard: context!! throws on null before
        // any request. userLanguageId is passed without !!, so a missing language id reaches the
        // endpoint as null.
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        val user = SessionManager(context!!).getUser()

        val call: Call<SuperResponse<List<ZodiacInfo>>>? = retro?.getZodiacInfo(user.userLanguageId, zodiac_sign, gender)

        call?.enqueue(object : NetworkCallback<SuperResponse<List<ZodiacInfo>>>() {
            override fun validationError(validationErrorResponse: Map<*, *>) {

            }

            override fun showErrorMessage(errorMessage: String) {

            }

            override fun onSuccess(superResponse: SuperResponse<List<ZodiacInfo>>?) {
                if (superResponse!=null) {
                    if (superResponse.response != null) {
                        superResponse.response?.let { callback(it) }
                    }
                }
            }

        })
    }

    /**
     * Sends the user id as a string with the sign, birth year and gender. On success it passes the
     * whole SuperResponse to the caller, not just its payload, but only when that payload is
     * non-null.
     */
    fun saveHoroscopeInfo(context: Context?, zodiac_sign: String, birth_year: String, gender: String, callback: (SuperResponse<String>) -> Unit){
        val retro = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)

        if (context != null) {
            val user = SessionManager(context).getUser()

            val call: Call<SuperResponse<String>>? = retro?.saveHoroscopeInfo(user.id.toString(), zodiac_sign, birth_year, gender)

            call?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun validationError(validationErrorResponse: Map<*, *>) {

                }

                override fun showErrorMessage(errorMessage: String) {

                }

                override fun onSuccess(superResponse: SuperResponse<String>?) {
                    // A response with a null payload is dropped silently, just like a network
                    // error.
                    if (superResponse?.response != null) {
                        callback(superResponse)
                    }
                }
            })
        }
    }

}
