/*
 * Handles a received Wani list by passing only its first entry to the home activity's media
 * player. Later entries are ignored, and an empty list does nothing.
 */
package com.ralteria.letsupapp.main

import com.ralteria.letsupapp.main.podcast.adapter.Wani

class WaniListHandler(private val activity: NewHomeActivity) : (List<Wani>) -> Unit{
    override fun invoke(it: List<Wani>) {
        val movieSet = HashSet<String>()
        val dialogIds = activity.sessionManager.getDialogIds()
        // Skipped if the session has no dialog ids.
        if (dialogIds != null) movieSet.addAll(dialogIds)

        if (!it.isEmpty()) {
            val notificationData = it.first()
            notificationData.waniCategoryName =
                notificationData.waniCategoryName
            activity. onWaniMediaPlay(notificationData)
        }
    }
}
