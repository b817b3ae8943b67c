/*
 * Base fragment for video player screens that turns taps on the like, share, WhatsApp share,
 * bookmark and download icons into an icon resource and count text. Each on* action reads a
 * boolean flag and an int count from CountManager under keys built from the video's title, id and
 * videoId. It then takes the larger of the stored count and the count carried in VidCommonData,
 * updates the status and count, reports the new status through playerViewMode, writes both values
 * back and returns a videoIconsClickModel. The setup* methods read the same keys to draw the
 * starting state. The share methods also fire send intents, and downloadVideo saves the file
 * through FileDownloadUtil while switching progress views and the isDownloading flag from
 * callbacks posted to the UI thread.
 */
package com.ralteria.letsupapp.main.videos.fragment.videoPlayers

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.FileUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.NewsFormatUtil
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.util.displayFormatNumber
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Open so player fragments can extend it; the layout id is passed straight to the Fragment
 * constructor, which inflates it. The action methods dereference activity with !!, so they must
 * only run while the fragment is attached.
 */
open class BaseVideoClasses(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {
    /**
     * Tag for the Log.d traces in onDownload and the setup methods.
     */
    private val TAG : String = "BaseVideoClasses"

    /**
     * Becomes true when downloadVideo starts and false in either download callback; downloadVideo
     * never reads it, so callers must check isDownloading() themselves to avoid starting a second
     * download.
     */
    private var isDownloading = false

    /**
     * countKey true builds the key for the stored count, false the key for the stored selected
     * flag. Example: title "News", id 7, videoId "v1", countKey false gives "News_like_7
     * v1wShare". The on* and setup* methods share these builders, so any change to a template
     * orphans values already saved under the old key.
     */
    private fun preapareKeyForWShare(
        data: VidCommonData,
        countKey: Boolean
    ) = if (countKey) {
        "${data.title}_like_count_${data.id} ${data.videoId} wShare"
    } else {
        "${data.title}_like_${data.id} ${data.videoId}wShare"
    }

    /**
     * Same scheme for likes; every builder keeps the "_like" and "_like_count" parts whatever the
     * action, and the spacing before the suffix differs between builders, so each key has to be
     * copied exactly.
     */
    private fun preapareKeyForLike(
        data: VidCommonData,
        countKey: Boolean
    ) = if (countKey) {
        "${data.title}_like_count_${data.id} ${data.videoId} like"
    } else {
        "${data.title}_like_${data.id} ${data.videoId} like"
    }

    private fun preapareKeyForShare(
        data: VidCommonData,
        countKey: Boolean
    ) = if (countKey) {
        "${data.title}_like_count_${data.id} ${data.videoId}share"
    } else {
        "${data.title}_like_${data.id} ${data.videoId} share"
    }

    /**
     * The bookmark count key is still written by onBookmark but never read; only the flag key
     * decides the icon.
     */
    private fun preapareKeyForBookmark(
        data: VidCommonData,
        countKey: Boolean
    ) = if (countKey) {
        "${data.title}_like_count_${data.id}${data.videoId} bookmark"
    } else {
        "${data.title}_like_${data.id} ${data.videoId}bookmark"
    }

    private fun preapareKeyForDownload(
        data: VidCommonData,
        countKey: Boolean
    ) = if (countKey) {
        "${data.title}_like_count_${data.id} ${data.videoId} download"
    } else {
        "${data.title}_like_${data.id} ${data.videoId} download"
    }

    /**
     * A null video yields an empty string. The title is wrapped in asterisks and followed by a
     * blank line. With a deeplink, the title's description text from NewsFormatUtil, a blank line,
     * a lone "*", a newline and the link come next; without one the plain title is repeated.
     * Example: title "A", no deeplink gives "*A*\n\nA".
     */
    private fun getShareMessage(data: VidCommonData?): String {
        val msg = StringBuilder()

        if (data == null)
            return msg.toString()

        data.title?.let {
            msg.append("*${it}*\n\n")
        }

        data.deeplink?.let {
            msg.append(NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(data.title))
            msg.append("\n\n")
            msg.append("*")
            msg.append("\n")
            msg.append(it)
        } ?: run {
            msg.append(data.title)
        }

        return msg.toString()
    }

    /**
     * Returns null when offline or data is null. Every call raises the count by one and flips the
     * stored flag. Example: server downloadCount 5, stored count 8, flag false: the count becomes
     * 9, the flag true, and the next call gives 10 with the flag false. It does not start the
     * download itself; downloadVideo does that.
     */
    fun onDownload(data: VidCommonData?, playerModel: playerViewMode): videoIconsClickModel? {
        if (InternetUtil.isNetworkConnected(context) && data != null) {
            FirebaseAnaltyicsUtil.videoEngagement(requireContext(), data, "download")

            // activity!! throws if the fragment is detached; unlike the setup methods there is no
            // catch here.
            val oldIsLikeSelected = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForDownload(data, false))
            val oldLikeCount = CountManager.getIntValue(activity?.applicationContext!!, preapareKeyForDownload(data, true))
            var likeCount = data.downloadCount ?: 0
            Log.d(TAG, "onDownload: likeCount $likeCount")
            Log.d(TAG, "onDownload: id ${data.id}")
            Log.d(TAG, "onDownload: oldLikeCount $oldLikeCount")
            // The local count may be ahead of the server value after earlier taps, so the larger
            // one wins.
            if (oldLikeCount > likeCount) {
                likeCount = oldLikeCount
            }
            likeCount++
            data.downloadCount = likeCount
            val newIsLikeSelected = !oldIsLikeSelected
            context?.let {
                // Sends the new flag as "1" or "0" with the action name and the id as text;
                // skipped without a context.
                playerModel.saveLikeShareCountInfo(
                    it,
                    if (newIsLikeSelected) "1" else "0",
                    "download",
                    data.id.toString()
                )
            }

            val count = displayFormatNumber(likeCount)
            // getDownloadIcon ignores its argument, so the flag flip never changes the icon.
            val icon = getDownloadIcon(newIsLikeSelected)
            CountManager.setBooleanValue(activity?.applicationContext!!, preapareKeyForDownload(data, false),
                newIsLikeSelected)
            CountManager.setIntValue(activity?.applicationContext!!, preapareKeyForDownload(data, true),
                likeCount)
            return videoIconsClickModel(icon, count)
        }
        return null
    }

    /**
     * The share sheet opens first, then the count is updated. Only the first share of a video
     * counts: the flag goes from false to true and the count rises by one; later shares keep both
     * as they are. The analytics event is logged only when the flag was already true.
     */
    fun onWhatsAppShare(data: VidCommonData?, playerModel: playerViewMode): videoIconsClickModel? {
        if (InternetUtil.isNetworkConnected(context) && data != null) {
            sendWhatsAppTextMessage(data)
            val oldIsLikeSelected = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForWShare(data, false))
            val oldLikeCount = CountManager.getIntValue(activity?.applicationContext!!, preapareKeyForWShare(data, true))
            if (oldIsLikeSelected)
                FirebaseAnaltyicsUtil.videoEngagement(requireContext(), data, "whatsapp_share")

            var likeCount = data.whatsappShareCount ?: 0
            if (oldLikeCount > likeCount) {
                likeCount = oldLikeCount
            }
            // once shared, the status stays selected
            var newIsLikeSelected = oldIsLikeSelected
            if (!newIsLikeSelected) {
                newIsLikeSelected = true
                likeCount++
            }
            context?.let {
                playerModel.saveLikeShareCountInfo(
                    it,
                    if (newIsLikeSelected) "1" else "0",
                    "whatsapp_share",
                    data.id.toString()
                )
            }

            val count = displayFormatNumber(likeCount)
            val icon = getWShareIcon(newIsLikeSelected)
            CountManager.setBooleanValue(activity?.applicationContext!!, preapareKeyForWShare(data, false),
                newIsLikeSelected)
            CountManager.setIntValue(activity?.applicationContext!!, preapareKeyForWShare(data, true),
                likeCount)
            return videoIconsClickModel(icon, count)
        }
        return null
    }

    /**
     * Same rules as onWhatsAppShare but through the system chooser. Example: server shareCount 3,
     * stored 0, flag false: count 4, flag true; a second share still shows 4.
     */
    fun onShare(data: VidCommonData?, playerModel: playerViewMode): videoIconsClickModel? {
        if (InternetUtil.isNetworkConnected(context) && data != null) {
            shareMessage(data)

            var oldIsLikeSelected = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForShare(data, false))
            if (oldIsLikeSelected)
                // Logged only when the stored flag was already true, so a video's first share
                // sends no event here.
                FirebaseAnaltyicsUtil.videoEngagement(requireContext(), data, "share")

            val oldLikeCount = CountManager.getIntValue(activity?.applicationContext!!, preapareKeyForShare(data, true))
            var likeCount = data.shareCount ?: 0
            if (oldLikeCount > likeCount) {
                likeCount = oldLikeCount
            }
            // once shared, the status stays selected
            var newIsLikeSelected = oldIsLikeSelected
            if (!newIsLikeSelected) {
                likeCount++
                newIsLikeSelected = true
            }

            context?.let {
                playerModel.saveLikeShareCountInfo(
                    it,
                    if (newIsLikeSelected) "1" else "0",
                    "share",
                    data.id.toString()
                )
            }

            val count = displayFormatNumber(likeCount)
            val icon = getShareIcon(newIsLikeSelected)
            CountManager.setBooleanValue(activity?.applicationContext!!, preapareKeyForShare(data, false),
                newIsLikeSelected)
            CountManager.setIntValue(activity?.applicationContext!!, preapareKeyForShare(data, true),
                likeCount)
            return videoIconsClickModel(icon, count)
        }
        return null
    }

    /**
     * Toggles the like. Example: server likeCount 10, stored count 11, flag true: the count starts
     * at 11, drops to 10 and the flag becomes false; tapping again gives 11 with the flag true.
     * The analytics event fires only when the stored flag was true before the tap.
     */
    fun onLike(data: VidCommonData?, playerModel: playerViewMode): videoIconsClickModel? {
        if (InternetUtil.isNetworkConnected(context) && data != null) {
            val oldIsLikeSelected = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForLike(data, false))
            val oldLikeCount = CountManager.getIntValue(activity?.applicationContext!!, preapareKeyForLike(data, true))

            if (oldIsLikeSelected)
                FirebaseAnaltyicsUtil.videoEngagement(requireContext(), data, "like")

            var likeCount = data.likeCount ?: 0
            if (oldLikeCount > likeCount) {
                likeCount = oldLikeCount
            }

            if (oldIsLikeSelected) {
                likeCount--
            } else {
                likeCount++
            }
            val newIsLikeSelected = !oldIsLikeSelected
            context?.let {
                playerModel.saveLikeShareCountInfo(
                    it,
                    if (newIsLikeSelected) "1" else "0",
                    "like",
                    data.id.toString()
                )
            }

            val count = displayFormatNumber(likeCount)
            val icon = getLikeIcon(newIsLikeSelected)
            CountManager.setBooleanValue(activity?.applicationContext!!, preapareKeyForLike(data, false),
                newIsLikeSelected)
            CountManager.setIntValue(activity?.applicationContext!!, preapareKeyForLike(data, true),
                likeCount)
            return videoIconsClickModel(icon, count)
        }
        return null
    }

    /**
     * Toggles the bookmark flag and always returns the count text "0". The server save runs in a
     * GlobalScope coroutine that is not tied to the fragment's lifecycle, so the returned icon
     * reflects the new status before that save finishes and whatever its outcome.
     */
    fun onBookmark(data: VidCommonData?, playerModel: playerViewMode): videoIconsClickModel? {
        if (InternetUtil.isNetworkConnected(context) && data != null) {
            val oldIsLikeSelected = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForBookmark(data, false))
            val newStatus = !oldIsLikeSelected

            context?.let{
                // The user id comes from the saved session and is sent as text together with 1 or
                // 0 for the new status.
                val userID = SessionManager(it).getUser().id
                GlobalScope.launch {
                    playerModel.saveBookmark(
                        it,
                        "${userID}",
                        data.id.toString(),
                        if (newStatus) 1 else 0
                    )
                }
            }

            val icon = getBookmarkIcon(newStatus)
            CountManager.setBooleanValue(activity?.applicationContext!!, preapareKeyForBookmark(data, false),
                newStatus)
            CountManager.setIntValue(activity?.applicationContext!!, preapareKeyForBookmark(data, true),
                0)
            return videoIconsClickModel(icon, "0")
        }
        return null
    }

    /**
     * Read-only counterpart of onShare used to draw the first state: shows the larger of the
     * stored and server counts with the stored flag. Any exception, such as a detached activity,
     * gives null.
     */
    fun setupShare(data: VidCommonData?): videoIconsClickModel? {
        if (data == null)
            return null

        try {
            val isLikeStatus = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForShare(data, false))
            val oldLikeCount = CountManager.getIntValue(activity?.applicationContext!!, preapareKeyForShare(data, true))
            var likeCount = data.shareCount ?: 0
            Log.d(TAG, "setupShare: likeCount $likeCount")
            Log.d(TAG, "setupShare: id ${data.id}")
            Log.d(TAG, "setupShare: oldLikeCount $oldLikeCount")
            if (oldLikeCount > likeCount) {
                likeCount = oldLikeCount
            }
            val count = displayFormatNumber(likeCount)
            val icon = getShareIcon(isLikeStatus)
            return videoIconsClickModel(icon, count)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Read-only counterpart of onWhatsAppShare, with the same max-of-counts rule and null on any
     * exception.
     */
    fun setupWShare(data: VidCommonData?): videoIconsClickModel? {
        if (data == null)
            return null

        try {
            val isLikeStatus = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForWShare(data, false))
            val oldLikeCount = CountManager.getIntValue(activity?.applicationContext!!, preapareKeyForWShare(data, true))
            var likeCount = data.whatsappShareCount ?: 0
            Log.d(TAG, "setupWShare: likeCount $likeCount")
            Log.d(TAG, "setupWShare: id ${data.id}")
            Log.d(TAG, "setupWShare: oldLikeCount $oldLikeCount")
            if (oldLikeCount > likeCount) {
                likeCount = oldLikeCount
            }
            val count = displayFormatNumber(likeCount)
            val icon = getWShareIcon(isLikeStatus)
            return videoIconsClickModel(icon, count)
        }catch (e : Exception){
            return null
        }

    }

    /**
     * Read-only counterpart of onLike; the stored flag picks the filled or outline like icon.
     */
    fun setupLike(data: VidCommonData?): videoIconsClickModel? {
        if (data == null)
            return null

        try {
            val isLikeStatus = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForLike(data, false))
            val oldLikeCount = CountManager.getIntValue(activity?.applicationContext!!, preapareKeyForLike(data, true))
            var likeCount = data.likeCount ?: 0
            Log.d(TAG, "setupLike: likeCount $likeCount")
            Log.d(TAG, "setupLike: id ${data.id}")
            Log.d(TAG, "setupLike: oldLikeCount $oldLikeCount")
            if (oldLikeCount > likeCount) {
                likeCount = oldLikeCount
            }
            val count = displayFormatNumber(likeCount)
            val icon = getLikeIcon(isLikeStatus)
            return videoIconsClickModel(icon, count)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Has no separate null check; a null data makes data!! throw inside the try, so null is still
     * returned. Unlike the other setup methods it writes the larger count back into
     * data.downloadCount, and onDownload then counts up from that value.
     */
    fun setupDownload(data: VidCommonData?): videoIconsClickModel? {
        try {
            val isLikeStatus = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForDownload(data!!, false))
            var oldDownLoadCount = CountManager.getIntValue(activity?.applicationContext!!, preapareKeyForDownload(data, true))
            var likeCount = data.downloadCount ?: 0
            Log.d(TAG, "setupDownload: likeCount $likeCount")
            Log.d(TAG, "setupDownload: oldLikeCount $oldDownLoadCount")
            if (oldDownLoadCount > likeCount) {
                likeCount = oldDownLoadCount
            }

            data.downloadCount = likeCount
            val count = displayFormatNumber(likeCount)
            val icon = getDownloadIcon(isLikeStatus)
            return videoIconsClickModel(icon, count)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The count text is always "0". Each call made while the video is bookmarked logs a bookmark
     * analytics event, so redrawing the same item logs it again.
     */
    fun setupBookmark(data: VidCommonData?): videoIconsClickModel? {
        if (data == null)
            return null

        try {
            val isLikeStatus = CountManager.getBooleanValue(activity?.applicationContext!!, preapareKeyForBookmark(data, false))
            if (isLikeStatus)
                FirebaseAnaltyicsUtil.videoEngagement(requireContext(), data, "bookmark")

            val icon = getBookmarkIcon(isLikeStatus)
            return videoIconsClickModel(icon, "0")
        } catch (e: Exception) {
            return null
        }
    }


    /**
     * The message is built the same way as in shareMessage. Setting the package limits the intent
     * to WhatsApp; if no app handles it, ActivityNotFoundException is caught and a toast is shown
     * instead.
     */
    fun sendWhatsAppTextMessage(data : VidCommonData?) {
        val share = getShareMessage(data)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // Turns escaped "\/" sequences back into plain slashes before sending.
        val textRemoveEscape = share.replace("\\/", "/")

        sendIntent.putExtra(Intent.EXTRA_TEXT, textRemoveEscape)
        sendIntent.type = "text/plain"
        sendIntent.setPackage("com.whatsapp")

        try {
            startActivity(sendIntent)
        }catch (e :  ActivityNotFoundException) {
            context?.let {
                Toast.makeText(it, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens the system chooser with no title. There is no catch around startActivity here, unlike
     * the WhatsApp path.
     */
    fun shareMessage(data : VidCommonData?) {
        val share = getShareMessage(data)
        val emptyIntent = Intent()
        emptyIntent.action = Intent.ACTION_SEND
        val textRemoveEscape = share.replace("\\/", "/")

        emptyIntent.putExtra(Intent.EXTRA_TEXT, textRemoveEscape)

        emptyIntent.type = "text/plain"
        val shareIntent = Intent.createChooser(emptyIntent, null)
        startActivity(shareIntent)
    }


    /**
     * These helpers return drawable resource ids, not Drawable objects; the status picks the
     * filled or outline variant.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getShareIcon(status: Boolean): Int {
        return if (status)
            R.drawable.share_24
        else
            R.drawable.ic_fi_share
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getWShareIcon(status: Boolean): Int {
        return if (status)
            R.drawable.whatsapp_fill
        else
            R.drawable.ic_whats_app
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getBookmarkIcon(status: Boolean): Int {
        return if (status)
            R.drawable.ic_bookmark_fill
        else
            R.drawable.ic_bookmark
    }

    /**
     * Returns the same drawable for both states.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getDownloadIcon(status: Boolean): Int {
        return R.drawable.download_fill
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun getLikeIcon(status: Boolean): Int {
        return if (status)
            R.drawable.ic_new_like_fill
        else
            R.drawable.ic_new_like
    }

    fun isDownloading(): Boolean {
        return isDownloading
    }


    /**
     * Lets subclasses or callers set the flag from outside, for example to reset it.
     */
    fun setDownloading(downloading: Boolean) {
        isDownloading = downloading
    }

    // download method to call any time
    // like in a onClick method of download button or through any other means
    fun downloadVideo(
        data: VidCommonData?,
        progressDownloading: ProgressBar,
        linearDownloads: LinearLayout
    ) {
        // A null video returns before any view or flag changes.
        if (data == null)
            return

        // handle UI on urge
        progressDownloading.visibility = View.VISIBLE
        // The download entry is hidden and the progress bar shown until a callback restores them.
        linearDownloads.visibility = View.GONE
        isDownloading = true
        // The timestamp in the name keeps repeated downloads from overwriting one another in the
        // app's external files folder.
        val fileName = "LetsUpp${System.currentTimeMillis()}.mp4"
        // now start downloading
        FileDownloadUtil.downloadFileAsync(
            data.url,
            activity?.getExternalFilesDir(null)?.path,
            fileName,
            object : FileDownloadUtil.IDownloadCallback {
                // The callback may arrive off the main thread, so the view and flag changes are
                // posted with runOnUiThread; if the activity is already gone, nothing runs. The
                // file is copied to the gallery and then deleted from app storage. Without a
                // context it is deleted without being copied, and a null file only restores the
                // views.
                override fun onDownloadSuccess(file: File?) {
                    activity?.runOnUiThread {
                        isDownloading = false
                        progressDownloading.visibility = View.GONE
                        linearDownloads.visibility = View.VISIBLE
                        file?.let {
                            context?.let {
                                FileUtil.saveVideoToUserGallery(file.path, file.name, it)
                                Toasty.normal(it, getString(R.string.video_downloaded_to_gallery))
                                    .show()
                            }
                            file.delete() // delete after copied to gallery
                        }
                    }
                }

                // Restores the views and the flag the same way as on success, then shows an error
                // toast if a context is still available.
                override fun onFailure(e: IOException) {
                    activity?.runOnUiThread {
                        isDownloading = false
                        progressDownloading.visibility = View.GONE
                        linearDownloads.visibility = View.VISIBLE
                        context?.let {
                            Toasty.error(it, getString(R.string.error_downloading_video)).show()
                        }
                    }
                }

            },
        )
    }

}
