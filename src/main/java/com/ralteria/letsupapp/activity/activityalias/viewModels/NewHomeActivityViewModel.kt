/*
 * Holds state shared by the home screen: a fragment-change flag, the user for the home image, and
 * audio playback state such as the track metadata, playing flag, playlist, current item and
 * playlist category. It fetches the user's interest categories from the API on the IO dispatcher
 * and stores them in the session. It also loads the logged-in user and posts it to observers.
 */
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewHomeActivityViewModel : ViewModel() {
    val TAG = "NewHomeActivity"
    var videoFocused = false
    var isFragmentChanging: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var setUpHomeImage: MutableLiveData<User> = MutableLiveData<User>()

    var currentPlayingSong: MutableLiveData<MediaMetadataCompat?> = MutableLiveData<MediaMetadataCompat?>()
    var mIsPlaying: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Starts as an empty list, so observers never receive null before the first playlist is set.
     */
    var currentPlaylist: MutableLiveData<List<Wani>> = MutableLiveData<List<Wani>>(ArrayList<Wani>())
    var currentPlayingAudio: MutableLiveData<Wani?> = MutableLiveData<Wani?>()
    var currentPlayListCatId: String? = ""
    var currentPlayListCatName: String? = ""

    suspend fun getSusbscribedVideoCats(context: Context) = withContext(Dispatchers.IO) {
        try {
            val sessionManager = SessionManager(context.applicationContext)
            val uUserId = sessionManager.getUser().id
            Log.d(TAG, "getSusbscribedVideoCats: uid$uUserId")
            val api =
                ApiClient.getRetrofitClient(context)
                    ?.create(ApiInterface::class.java)
            // If no Retrofit client is returned, res is null and that null is still stored in the
            // session.
            val res = api?.let { it.getUserIntrestCat(uUserId.toString()) }
            sessionManager.setSubVideCats(res)
        } catch (e: Exception) {
            Log.d(TAG, "getSusbscribedVideoCats: " + e.localizedMessage)
        }
    }

    fun setupHomeProgress(localContext: Context): User {
        val user = LoginManager.getUser(localContext)
        // postValue allows calls from any thread; observers get the user later on the main thread,
        // while the caller gets it at once from the return.
        setUpHomeImage.postValue(user)

        return user
    }
}
