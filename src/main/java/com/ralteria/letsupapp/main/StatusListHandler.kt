/*
 * Opens the story viewer for a received status list. A non-empty list is wrapped as the only group
 * of a list of lists and handed to the viewer activity, which starts at position 0.
 */
package com.ralteria.letsupapp.main

import android.content.Intent
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.shorts.ViewStoryActivity

class StatusListHandler(private val activity: NewHomeActivity) : (List<StatusMessage>) -> Unit{
    override fun invoke(it: List<StatusMessage>) {
        val movieSet = HashSet<String>()
        val dialogIds = activity.sessionManager.getDialogIds()
        // getDialogIds must not return null here, because the !! throws before the list is
        // examined.
        movieSet.addAll(dialogIds!!)

        if (!it.isEmpty()) {
            val notificationData = it
            val listOfListsStatus: ArrayList<List<StatusMessage>> =
                ArrayList()
            listOfListsStatus.add(notificationData)
            val intent = Intent(activity.localContext, ViewStoryActivity::class.java)
            intent.putExtra("status_array", ListOfListStatus(listOfListsStatus))
            intent.putExtra("position", 0)
            activity.startActivity(intent)
        }
    }
}
