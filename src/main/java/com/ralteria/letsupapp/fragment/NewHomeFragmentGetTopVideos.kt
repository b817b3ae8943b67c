/*
 * Hands a top-videos response to the fragment on the UI thread, wrapped in a new ArrayList.
 */
package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.rest.SuperResponse

internal class NewHomeFragmentGetTopVideos(
    private val fragment: NewHomeFragment,
    private val response: SuperResponse<List<VidCommonData>>
) {
    fun run() {
        // Skips the update entirely when the fragment has no activity.
        val activity = fragment.activity ?: return
        activity.runOnUiThread { fragment.setDataForTopVideos(ArrayList(response.response!!)) }
    }
}
