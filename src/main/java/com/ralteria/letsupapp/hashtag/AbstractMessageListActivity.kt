/*
 * Base activity for message lists that shares the chosen news item, either as text or, on
 * WhatsApp, as a downloaded image or video file. A subclass sets selectedNews and
 * isShareOnWhatsApp, then calls takePermissionAndStartShareProcess. That path may ask for storage
 * permission and re-enter through onRequestPermissionsResult, or start a download whose result
 * returns through onDownloadSuccess or onFailure. Each completed share bumps a locally stored
 * counter, reports the share to the server and calls informAdapterDataChange.
 */
package com.ralteria.letsupapp.hashtag

import android.content.pm.PackageManager
import android.widget.Toast

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.NewsFormatUtil

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.IOException

import okhttp3.ResponseBody
import retrofit2.Call

abstract class AbstractMessageListActivity : BaseActivity(), FileDownloadUtil.IDownloadCallback {

    /**
     * Chooses the share target and also which counter and server action are recorded. It is read
     * again when a download finishes, so a change in between alters the target.
     */
    var isShareOnWhatsApp = false

    /**
     * Must be set before sharing starts, because the message builder and the counter code
     * dereference it with !!.
     */
    var selectedNews: INews? = null

    override fun onDownloadSuccess(file: File?) {
        // The dialog and share calls are posted to the UI thread. The share count is saved even
        // when file is null, but in that case nothing is sent.
        runOnUiThread {
            showProgressDialog(false)
            saveShareInfoAndReloadItem()
            if (file != null) {
                val shareMsg = getShareMessage()
                if (isShareOnWhatsApp)
                    sendFileOnWhatsApp(file, shareMsg)
                else
                    shareFile(file, shareMsg)
            }
        }
    }

    override fun onFailure(e: IOException?) {
        runOnUiThread {
            showProgressDialog(false)
            Toasty.warning(this, getString(R.string.try_again), Toast.LENGTH_SHORT, true).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 3 is the only one handled here, and a grant restarts the share process. A
        // denial, an empty result or any other request code shows the permission-denied toast.
        if (requestCode == 3 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePermissionAndStartShareProcess()
            } else {
                Toasty.error(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT, true).show()
            }
        } else {
            Toasty.error(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT, true).show()
        }
    }

    // Shares the selected news as text, or downloads its media first when sending on WhatsApp
    fun takePermissionAndStartShareProcess() {
        val shareMessage = getShareMessage()
        // Text news is shared at once with no download and is counted right away.
        if (selectedNews?.newsType == "text") {
            if (isShareOnWhatsApp) {
                sendWhatsAppTextMessage(shareMessage)
            } else
                shareMessage(shareMessage)

            saveShareInfoAndReloadItem()

        } else {
            if (selectedNews?.newsDownloadUrl != null) {
                // Only WhatsApp shares of media that has a download URL send a file. Without
                // storage permission, a permission request is made instead, and nothing is counted
                // until a later attempt completes.
                if (isShareOnWhatsApp && checkStoragePermission()) {
                    downloadFileWithExtention(selectedNews!!)
                } else if (isShareOnWhatsApp) {
                    takeStoragePermission()
                } else {
                    shareMessage(shareMessage)
                    saveShareInfoAndReloadItem()
                }

            } else {
                shareMessage(shareMessage)
                saveShareInfoAndReloadItem()

            }
        }
    }

    abstract fun informAdapterDataChange()

    private fun downloadFileWithExtention(selectedNews: INews) {
        // The file extension follows the news type: image and text-and-image save as
        // LetsUps<millis>.jpg and text-and-video as .mp4, in the app's external files directory.
        // Any other type starts no download, so no share or count follows.
        if (selectedNews.newsType == "image" || selectedNews.newsType == Constants.TEXT_AND_IMAGE) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(
                selectedNews.newsDownloadUrl, getExternalFilesDir(null)?.path,
                "LetsUps" + System.currentTimeMillis() + ".jpg", this
            )
        } else if (selectedNews.newsType == Constants.TEXT_AND_VIDEO) {

            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(
                selectedNews.newsDownloadUrl, getExternalFilesDir(null)?.path,
                "LetsUps" + System.currentTimeMillis() + ".mp4", this
            )
        }
    }


    private fun getShareMessage(): String {
        val message = StringBuilder()
        // Example: title T with a deep link on WhatsApp gives "*T*", a blank line, the description
        // with in-between links removed, a blank line, the bold "to know more" string and the deep
        // link. Other targets skip the description, and news without a deep link gets its plain
        // text instead.
        if (selectedNews?.newsTitle != null) {
            message.append("*").append(selectedNews!!.newsTitle).append("*\n\n")
        }
        if (selectedNews!!.newsDeepLink != null) {
            if (isShareOnWhatsApp) {
                message.append(NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(selectedNews!!.newsText))
                message.append("\n\n")
            }
            message.append("*").append(getString(R.string.to_know_more_click_here))
                .append("*").append("\n")
            message.append(selectedNews!!.newsDeepLink)
        } else {
            message.append(selectedNews!!.newsText)
        }

        return message.toString()
    }


    private fun saveShareInfoAndReloadItem() {
        // Example: a WhatsApp share of news type t with id 42 and newsWhatsAppShareCount 4 stores
        // 5 under "t_whats_app_count_42". Other shares start from newsShareCount and use the
        // "_share_count_" key.
        var shareCount = if (isShareOnWhatsApp) selectedNews!!.newsWhatsAppShareCount else
            selectedNews!!.newsShareCount
        shareCount += 1

        if (isShareOnWhatsApp) {
            CountManager.setIntValue(
                applicationContext, "${selectedNews!!.type}_whats_app_count_"
                    + selectedNews!!.newsId, shareCount
            )
            saveLikeShareCountInfo("1", "whatsapp_share", selectedNews!!.newsId, selectedNews!!.type)

        } else {
            CountManager.setIntValue(
                applicationContext, "${selectedNews!!.type}_share_count_"
                    + selectedNews!!.newsId, shareCount
            )
            saveLikeShareCountInfo("1", "share", selectedNews!!.newsId, selectedNews!!.type)

        }
        informAdapterDataChange()
    }

    private fun saveLikeShareCountInfo(action: String, actionFor: String, messageId: String, type: String) {
        // The server report is sent once and not awaited. It is skipped when offline or when
        // lamdaClient is null, and its callbacks ignore both success and errors, so a failed
        // report is not retried.
        if (InternetUtil.isNetworkConnected(this)) {

            var map: MutableMap<String, String> = HashMap<String, String>()
            map.put("action", action)
            map.put("action_for", actionFor)
            map.put("message_id", messageId)
            map.put("Type", type)
            var apiInterface = ApiClient.lamdaClient?.create(ApiInterface::class.java)
            var call: Call<ResponseBody>? = null
            apiInterface?.let {

                call = it.saveLikeShareViewCount(map)
            }
            call?.enqueue(object : NetworkCallback<ResponseBody>() {
                override fun onSuccess(response: ResponseBody?) {

                }

                override fun showErrorMessage(errorMessage: String) {

                }

                override fun validationError(validationErrorResponse: Map<*, *>) {

                }
            })
        }

    }
}
