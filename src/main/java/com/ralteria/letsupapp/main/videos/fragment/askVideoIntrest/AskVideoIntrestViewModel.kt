/*
 * Loads the video interest categories for the user's language, caches the categories the user
 * already follows in the session, and sends the user's selected and deselected categories to the
 * server. Each suspend method builds its own Retrofit service from ApiClient and shares no state
 * with the others beyond the logged-in user. Failures are logged and turned into null or false
 * rather than thrown.
 */
package com.ralteria.letsupapp.main.videos.fragment.askVideoIntrest

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.main.videos.videoModels.VideoCatIntrestDataItem
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AskVideoIntrestViewModel : ViewModel() {
    private val TAG="AskVideoIntrestViewModel"

    /**
     * Runs on the IO dispatcher and requests topics using the user's language id as text. It
     * yields null when the client or service can't be made or any call throws, so callers must
     * treat null as failure.
     */
    suspend fun getIntrestCategoriesList(context : Context): SuperResponse<List<VideoCatIntrestDataItem>>? {
        return withContext(Dispatchers.IO) {
            try {
                val languageId = LoginManager.getUser(context).userLanguageId
                val id = LoginManager.getUser(context).id
                val retrofitClient =
                    ApiClient.getRetrofitClient(context)?: return@withContext null
                val apiInterface =
                    retrofitClient.create(ApiInterface::class.java)?: return@withContext null
                val body = apiInterface.getVideosCategoryTopics(languageId.toString())
                return@withContext body
            } catch (e: Exception) {
                Log.d(TAG, "getIntrestCategoriesList: ")
            }

           return@withContext null
        }
    }

    // get user's subscribed video category
    suspend fun getSusbscribedVideoCats(context: Context) :Boolean{
        // Returns true whenever no exception is thrown, even if the client was missing and null
        // was stored; false only follows a caught exception.
        return withContext(Dispatchers.Main) {
            try {
                val sessionManager = SessionManager(context.applicationContext)
                val uid = sessionManager.getUser().id
                Log.d(TAG, "getSusbscribedVideoCats: uid"+uid)
                // set user interest video cats and tags; a missing client stores null
                val retrofitClient = ApiClient.getRetrofitClient(context)
                val api = retrofitClient?.create(ApiInterface::class.java)
                val subscribedVideoCats = api?.getUserIntrestCat(uid.toString())
                sessionManager.setSubVideCats(subscribedVideoCats)
                return@withContext true

            }catch (e:Exception){
                Log.d(TAG, "getSusbscribedVideoCats: "+e.localizedMessage)
            }
            false
        }
    }

    suspend fun saveIntrest(context : Context, updatedIntrestList: ArrayList<VideoCatIntrestDataItem>?): Boolean {
      return withContext(Dispatchers.IO){
          try {
              val uid = LoginManager.getUser(context).id

              // Selected ids go to insertedDatas and deselected ids to deletedDatas, and items
              // whose id is null are skipped in both branches by continue.
              val insertedDatas: MutableList<Int> = ArrayList()
              val deletedDatas: MutableList<Int> = ArrayList()
              if (updatedIntrestList != null) {

                  for (datas in updatedIntrestList) {
                      if (datas != null) {
                          if (datas.isSelected) {
                              val selectedId = datas.getId()?.toInt() ?: continue
                              insertedDatas.add(selectedId)
                              // subscribe firebase topic
                              FirebaseMessaging.getInstance().subscribeToTopic(
                                  Constants.VIDEO_NOTIFICATION_TOPIC
                                          + "-" + selectedId
                              )
                              // Alongside its own topic subscription, each selected category is
                              // recorded as an analytics preference with its name and id.
                              FirebaseAnaltyicsUtil.saveVideoPreference(context,datas.getName(),datas.getId().toString())
                          } else {
                              val deselectedId = datas.getId()?.toInt() ?: continue
                              deletedDatas.add(deselectedId)
                          }
                      }
                  }
              }

              val retrofitClient = ApiClient.getRetrofitClient(context)
              // joinToString uses its default comma-and-space separator, so ids 3 and 7 are sent
              // as "3, 7" for both the inserted and deleted lists.
              val apiInterface = retrofitClient?.create(ApiInterface::class.java)
              // submit fav topics; a missing client logs a null response
              return@withContext apiInterface?.saveUserIntrest(uid.toString(), insertedDatas.joinToString(), deletedDatas.joinToString()
              ).let {
                  // let is called without a safe call, so it also runs on a null response and the
                  // method returns true whatever the server sent back; only a thrown exception
                  // leads to false.
                  Log.d(TAG, "saveIntrest: response $it")
                  true
              }
          } catch (e: Exception) {
              Log.d(TAG, "saveIntrest:Exception ${e.localizedMessage}")
          }

          return@withContext false
      }
    }
}
