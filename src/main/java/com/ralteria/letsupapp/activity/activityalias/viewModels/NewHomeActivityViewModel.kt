package com.ralteria.letsupapp.activity.activityalias.viewModels

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import h.s.b0
import h.s.s_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewHomeActivityViewModel : b0() {
    val TAG = "NewHomeActivity"
    var videoFocused = false
    var isFragmentChanging: s_2<Boolean> = s_2<Boolean>(false)
    var setUpHomeImage: s_2<User> = s_2<User>()

    var currentPlayingSong: s_2<MediaMetadataCompat?> = s_2<MediaMetadataCompat?>()
    var mIsPlaying: s_2<Boolean> = s_2<Boolean>(false)
    /**
     * Starts as an empty list rather than null, so observers always get a list.
     */
    var currentPlaylist: s_2<List<Wani>> = s_2<List<Wani>>(ArrayList<Wani>())
    var currentPlayingAudio: s_2<Wani?> = s_2<Wani?>()
    /**
     * Empty until a playlist category is chosen.
     */
    var currentPlayListCatId: String? = ""
    var currentPlayListCatName: String? = ""

    /**
     * Runs on the IO dispatcher because it makes a blocking network call and writes to session
     * storage.
     */
    suspend fun getSusbscribedVideoCats(context: Context) = withContext(Dispatchers.IO) {
        try {
            val sessionManager = SessionManager(context.applicationContext)
            val uUserId = sessionManager.user.id
            Log.d(TAG, "getSusbscribedVideoCats: uid$uUserId")
            val api =
                ApiClient.getRetrofitClient(context)
                    ?.b(ApiInterface::class.java)
            // If no client could be built, null is stored as the subscribed categories.
            val res = api?.let { it.getUserIntrestCat(uUserId.toString()) }
            sessionManager.setSubVideCats(res)
        } catch (e: Exception) {
            Log.d(TAG, "getSusbscribedVideoCats: " + e.localizedMessage)
        }
    }

    /**
     * Posts the logged-in user to observers and also returns it for immediate use.
     */
    fun setupHomeProgress(localContext: Context): User {
        val user = LoginManager.getUser(localContext)
        setUpHomeImage.h(user)

        return user
    }
}
