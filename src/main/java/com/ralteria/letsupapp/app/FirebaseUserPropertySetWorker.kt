/*
 * Runs as a background work job that loads the saved user from SessionManager, finds that user's
 * state and district in two JSON asset lists, saves the state name back to the session, and sets
 * language and district name as analytics user properties. doWork hands the session user to
 * setFirebaseUserProperty, and its return value is the job result. The result is success when
 * every lookup and the analytics call finish, and failure on any exception.
 */
package com.ralteria.letsupapp.app

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralteria.letsupapp.model.State
import com.ralteria.letsupapp.model.TalukaDistric
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.util.SessionManager

class FirebaseUserPropertySetWorker(private val appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    private val sessionManager = SessionManager(appContext)

    /**
     * Reads the whole asset file as one string. use closes the reader even if reading throws.
     */
    private fun loadJSONFromAsset(fileName: String): String {
        return applicationContext.assets.open(fileName).bufferedReader().use { it.readText() }
    }


    private fun setFirebaseUserProperty(user: User): ListenableWorker.Result {
        try {
            val stateListType = object : TypeToken<List<State?>?>() {}.type
            val stateList = Gson().fromJson<Any>(loadJSONFromAsset("state_list.json"), stateListType) as List<State>
            // first throws when no state id matches, and !! throws when the id is null. Both land
            // in the catch, so the job fails.
            val state = stateList.first { it.id == user.userStateId!! }
            // This is saved before the district lookup, so the state name stays stored even if a
            // later step fails.
            sessionManager.setUserStateName(state.name)
            val allDistrictUnderStateType = object : TypeToken<List<TalukaDistric?>?>() {}.type
            val allDistrictUnderState = Gson().fromJson<Any>(loadJSONFromAsset("taluka_list.json"), allDistrictUnderStateType) as List<TalukaDistric>
            // The district is found by comparing talukaId with user.districtId, so the taluka list
            // must contain the user's district id as a talukaId.
            val talukaDistric: TalukaDistric = allDistrictUnderState.first { it.talukaId == user.districtId }

            FirebaseAnaltyicsUtil.setUserFullProperty(appContext, Constants.getUserLanguageNameById(user.userLanguageId!!), "", talukaDistric.districtName)

        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("language_log","error occur ",ex)
            return ListenableWorker.Result.failure()
        }

        return ListenableWorker.Result.success()

    }


    override fun doWork(): ListenableWorker.Result {
        val user = sessionManager.getUser()
        return setFirebaseUserProperty(user)
    }


}
