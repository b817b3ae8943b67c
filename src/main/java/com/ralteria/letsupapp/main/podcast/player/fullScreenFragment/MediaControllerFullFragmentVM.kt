/*
 * Holds the state of a full-screen media screen and turns it into values the view applies through
 * callbacks. getPaginatedList fetches one page of items for stringCategoryId and merges new ones
 * into allWani. It sorts that page's audio items into mMediaList and video items into videoList,
 * then reports through viewUpdate. pageNumber and loading are shared with the caller, which sets
 * the page before each fetch; failures roll pageNumber back by one. Other methods map play state
 * to a button icon, toggle the list's visibility and arrow rotation, and format seek positions as
 * minute:second text.
 */
package com.ralteria.letsupapp.main.podcast.player.fullScreenFragment

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.model.PaginatedWadiResponse
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import retrofit2.Call
import java.util.concurrent.TimeUnit

class MediaControllerFullFragmentVM : ViewModel() {
    //podcast
    var pageNumber = 0
    /**
     * Cleared whenever a fetch ends or fails; nothing here sets it to true, so the caller raises
     * it before fetching.
     */
    var loading = false
    var mIsPlaying:Boolean =false
    /**
     * Starts VISIBLE together with imgExpandRotation at 180; collapsingListManager keeps the two
     * in step, with GONE paired to 0.
     */
    var recyclerVisibility: Int = View.VISIBLE
    var selectedWani: Wani? = null
    var imgExpandRotation: Float = 180F
    /**
     * Every page merged so far; it is reset only when page 1 is requested.
     */
    var allWani: ArrayList<Wani> = arrayListOf()
    val videoList: ArrayList<VideoPlayerData> = arrayListOf()

    /**
     * Audio entries built from fetched pages, appended page after page; this class never clears it
     * or videoList.
     */
    val mMediaList: ArrayList<MediaMetadataCompat> = arrayListOf()
    var favWaniList: List<Wani> = listOf()

    //Category info
    var stringCategoryId: String = ""
    var stringCategoryName: String = ""
    //Channel info
    var channelArt: String = ""


    /**
     * Stores the new state in mIsPlaying and returns the icon for the action the button now
     * offers: play while paused, pause while playing.
     */
    fun playPauseViewVisibilityManager(playing: Boolean): Int {
        try {
            mIsPlaying = playing
            return if (!playing) R.drawable.ic_fl_play_button
            else R.drawable.ic_fl_pause
        } catch (e: Exception) {
        }
        return R.drawable.ic_fl_pause
    }

    /**
     * Clamps a time field to 0..99: negatives and any value of three or more digits, for example
     * 100, become 0.
     */
    private fun getPositiveVal(value: Long): Long {
        if (value < 0) {
            return 0
        } else if (value.toString().length > 2) {
            return 0
        }
        return value
    }

    /**
     * Flips visibility and rotation only when there are items to show; with an empty list the
     * callback still fires with the current values unchanged.
     */
    fun collapsingListManager(onCall: (Int, Float) -> Unit) {
        if (allWani.isNotEmpty()) {
            if (recyclerVisibility == View.VISIBLE) {
                recyclerVisibility = View.GONE
                imgExpandRotation = 0F
            } else {
                recyclerVisibility = View.VISIBLE
                imgExpandRotation = 180F
            }
        }
        onCall.invoke(recyclerVisibility, imgExpandRotation)
    }

    fun getPaginatedList(
        localContext: Context,
        viewUpdate: (Int, Boolean, List<Wani>) -> Unit
    ) {

        Log.d("TAG", "getPaginatedList:pageNumber $pageNumber")
        Log.d("TAG", "getPaginatedList:url " + ApiClient.URL + "api/v2/get_wani_category_data")
        // Page 1 starts a fresh listing, so earlier results are dropped before the request.
        if (pageNumber == 1) {
            allWani.clear()
        }
        // Without a connection it returns with no callback, leaving loading and pageNumber as they
        // were.
        if (!InternetUtil.isNetworkConnected(localContext))
            return

        val apiInterface: ApiInterface? =
            ApiClient.getRetrofitClient(localContext)?.create(ApiInterface::class.java)
        val call: Call<SuperResponse<PaginatedWadiResponse>>? =
            apiInterface?.getPaginatedWadiList(pageNumber, stringCategoryId)

        call?.enqueue(
            object :
                NetworkCallback<SuperResponse<PaginatedWadiResponse>>() {
                // Both error paths undo the page step, so the next fetch asks for the same page
                // again.
                override fun validationError(validationErrorResponse: Map<*, *>) {
                    pageNumber -= 1
                    loading = false
                    viewUpdate.invoke(View.GONE, false, allWani)
                }

                override fun showErrorMessage(errorMessage: String) {
                    pageNumber -= 1
                    loading = false
                    viewUpdate.invoke(View.GONE, false, allWani)
                }

                override fun onSuccess(response: SuperResponse<PaginatedWadiResponse>?) {
                    if (response != null) {
                        if (response.response != null) {
                            if (response.response?.wanliList!!.isNotEmpty()) {
                                for (wani in response.response?.wanliList!!) {
                                    // Adds only items that contains does not already find, so a
                                    // repeated item keeps its first position.
                                    if (!allWani.contains(wani))
                                        allWani.add(wani)
                                }
                                viewUpdate.invoke(View.GONE, true, allWani)
                                // Gets only the page just fetched, not allWani, so earlier pages
                                // are not added to the media lists a second time.
                                prepareLastPlayedMedia(response.response?.wanliList!!)
                            } else {
                                loading = false
                                viewUpdate.invoke(View.GONE, false, allWani)
                            }

                        } else {
                            pageNumber -= 1
                            viewUpdate.invoke(View.GONE, false, allWani)
                        }
                    }
                    // Runs after every branch, including a null response, so a success always ends
                    // with viewUpdate reporting false.
                    loading = false
                    viewUpdate.invoke(View.GONE, false, allWani)
                }
            })
    }




    //prepare Media list for playing directly
    private fun prepareLastPlayedMedia(data: List<Wani>) {
        for (wani in data) {
            if (wani.fileType == Constants.AUDIO)
                // Audio items are converted by Constants.addToMediaList with the category name;
                // items of any other file type are skipped.
                mMediaList.add(Constants.addToMediaList(wani, stringCategoryName))
            else if (wani.fileType == Constants.VIDEO)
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

    /**
     * Splits each millisecond value into units and keeps the remainder of each: 3,725,000 ms gives
     * 62 total minutes minus 60 = 2 and 3,725 seconds minus 3,720 = 5.
     */
    fun seekBarTime(position: Long, duration: Long, seekUpdate: (String, String) -> Unit) {
        try {
            val hour = getPositiveVal(TimeUnit.MILLISECONDS.toHours(position))
            val minute = getPositiveVal(
                TimeUnit.MILLISECONDS.toMinutes(position) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        position
                    )
                )
            )
            val second = getPositiveVal(
                TimeUnit.MILLISECONDS.toSeconds(position) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        position
                    )
                )
            )
            val dHour = getPositiveVal(TimeUnit.MILLISECONDS.toHours(duration))
            val dMin = getPositiveVal(
                TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        duration
                    )
                )
            )
            val dSec = getPositiveVal(
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        duration
                    )
                )
            )

            // Only minutes and seconds go into the strings, unpadded, so the example above reads
            // "2:5"; the second string is the whole duration, not duration minus position.
            val timeLeft = "$dMin:$dSec"
            val timeElapsed = "$minute:$second"
            seekUpdate.invoke(timeElapsed, timeLeft)
        } catch (e: Exception) {
            // Any exception while formatting reports "0" for both texts.
            seekUpdate.invoke("0", "0")
        }
    }
}
