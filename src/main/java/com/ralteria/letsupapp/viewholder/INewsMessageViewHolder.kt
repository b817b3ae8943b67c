/*
 * Binds one news item into a RecyclerView row and handles the row's bookmark and like toggles.
 * setUI picks a text-only or image layout, loads the poster with Glide, and shows bookmark, like,
 * share and WhatsApp-share state. That state is read from CountManager under keys built as type
 * plus a suffix plus newsId, such as "_bookmark_", "_like_" or "_share_count_". The bookmark and
 * like handlers flip the stored flag, update the icons and counts at once, save the new values,
 * then send the change to the server. They do all of this only when InternetUtil reports a
 * connection; otherwise they show a Toasty warning and change nothing.
 */
package com.ralteria.letsupapp.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.displayFormatNumber
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.NewsFormatUtil

import es.dmoral.toasty.Toasty

import java.util.HashMap

import okhttp3.ResponseBody

/**
 * All view fields are nullable and every use goes through a null check, because findViewById
 * returns null when the inflated layout has no view with that id.
 */
abstract class INewsMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var imgPoster: ImageView? = null
    private var playButton: ImageView? = null
    private var titleTextView: TextView? = null
    private var descriptionTextView: TextView? = null
    var bookmarkView: LinearLayout? = null
    private var bookmarkImageView: ImageView? = null
    private var bookmarkTextView: TextView? = null
    var likeView: LinearLayout? = null
    private var likeImageView: ImageView? = null
    private var likeCountTextView: TextView? = null

    var shareView: LinearLayout? = null
    private var shareCountTextView: TextView? = null
    var whatsAppShareView: LinearLayout? = null
    private var whatsAppShareCountTextView: TextView? = null
    private var postDateTextView: TextView? = null
    var specialTag: TextView? = null
    var cardView: View? = null
    var constraintMain: ConstraintLayout? = null


    /**
     * Looks up each view once per holder, so later binds reuse these references instead of
     * searching the view tree again.
     */
    init {
        imgPoster = itemView.findViewById(R.id.img_poster) as ImageView?
        playButton = itemView.findViewById(R.id.play_button_imageview) as ImageView?
        titleTextView = itemView.findViewById(R.id.txt_title) as TextView?
        descriptionTextView = itemView.findViewById(R.id.txt_desc) as TextView?
        bookmarkView = itemView.findViewById(R.id.bookmarkView) as LinearLayout?
        bookmarkImageView = itemView.findViewById(R.id.bookmarkImageView) as ImageView?
        bookmarkTextView = itemView.findViewById(R.id.bookmarkTextView) as TextView?
        likeView = itemView.findViewById(R.id.likeView) as LinearLayout?
        likeImageView = itemView.findViewById(R.id.likeImageView) as ImageView?
        likeCountTextView = itemView.findViewById(R.id.likeCount) as TextView?
        shareView = itemView.findViewById(R.id.shareView) as LinearLayout?
        shareCountTextView = itemView.findViewById(R.id.shareCount) as TextView?

        whatsAppShareView = itemView.findViewById(R.id.whatsAppShareView) as LinearLayout?
        whatsAppShareCountTextView = itemView.findViewById(R.id.whatsAppShareCount) as TextView?

        postDateTextView = itemView.findViewById(R.id.txt_post_date) as TextView?
        specialTag = itemView.findViewById(R.id.txt_special_tag) as TextView?
        cardView = itemView.findViewById(R.id.adapter_card_view) as View?
        constraintMain = itemView.findViewById(R.id.stream_cell_constraint_main) as ConstraintLayout?
    }

    /**
     * Starts at 0 and is set in setUI to the _142sdp dimension, converted to pixels by
     * getDimension. It stays unchanged if imgPoster or its context is null.
     */
    var marginTopForGuidLine = 0.0f

    /**
     * Builds the short preview shown in summary rows: the cleaned description cut to 145
     * characters, plus the read-more string for texts longer than 10 characters.
     */
    private fun getTrimmedMessage(context: Context, news: INews): CharSequence {
        val descText =
            NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(news.newsText)
        val str = StringBuffer()
        // Drop '*' markers and flatten line breaks into spaces
        var noCharFilter: String = Regex("[*]").replace(descText, "")
        // The '*' in this class never matches, since asterisks were already removed, so this step
        // only turns each newline into a space. For example, "a*b\nc" becomes "ab c".
        noCharFilter = Regex("[*\\n]").replace(noCharFilter, " ")
        // The end index is the smaller of 145 and the length, so short texts are kept whole
        // instead of making substring throw. A 200-character text keeps its first 145 characters.
        val substring = noCharFilter.substring(0, if (noCharFilter.length > 145) 145 else noCharFilter.length)

        str.append(substring)

        // Tests the length of descText before asterisks and newlines are handled, so those
        // characters count too. An 8-character text gets no read-more suffix, while a 12-character
        // one does.
        if(descText.length > 10){
            str.append(context.getString(R.string.read_more_new))
        }
        return str
    }

    /**
     * Applies the same asterisk and newline cleanup as getTrimmedMessage, but keeps the full text
     * and adds no read-more suffix.
     */
    fun getFullMessage(message: INews):CharSequence {
        val descText =
            NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(message.newsText)
        var noCharFilter: String = Regex("[*]").replace(descText, "")
        noCharFilter = Regex("[*\\n]").replace(noCharFilter, " ")
        return noCharFilter
    }

    /**
     * Toggles the saved state of one item. Nothing changes offline. Online, the stored flag is
     * inverted, analytics are logged only when adding, and the icon and label are updated. The new
     * flag is then saved before the server call is made.
     */
    fun onBookmarkButtonClick(message: INews) {

        bookmarkView?.let { it ->
            if (InternetUtil.isNetworkConnected(it.context)) {
                val checkBookmark = CountManager.getBooleanValue(
                    it.context, message.type + "_bookmark_" + message.newsId
                )
                // With type "news" and id "42", the key is "news_bookmark_42". If it held false,
                // isBookmark becomes true and the filled icon with the "saved" text is shown.
                val isBookmark = !checkBookmark
                if(isBookmark){
                    activity@FirebaseAnaltyicsUtil.onNewsAddedToBookmark(it.context, message.newsTitle, message.type)
                }

                bookmarkImageView?.setImageResource(
                    if (isBookmark!!) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark
                )
                bookmarkTextView?.setText(
                    if (isBookmark!!) it.context.getString(R.string.saved) else it.context.getString(R.string.save)
                )


                // The local flag is written before the request and no callback changes it, so the
                // row shows the new state whatever the server answers.
                CountManager.setBooleanValue(
                    it.context, message.type + "_bookmark_" + message.newsId, isBookmark
                )
                saveBookmarkApiCall(isBookmark, message.newsId, message.type)
            }else{
                Toasty.warning(it.context, R.string.no_internt_connection).show()
            }
        }
    }

    /**
     * Sends the bookmark change for the logged-in user, encoding the flag as 1 for saved and 0 for
     * removed. The request goes through the client built from the view's context, and the response
     * and error callbacks take no action.
     */
    private fun saveBookmarkApiCall(isBookmark: Boolean, newsId: String, type: String) {
        bookmarkView?.let { it ->
            val userId = LoginManager.getUserId(it.context)

            val apiService = ApiClient.getRetrofitClient(it.context)?.create(
                ApiInterface::class.java
            )
            apiService?.saveBookmarkMessage(
                userId, newsId, type, if (isBookmark) 1 else 0
            )?.enqueue(object : NetworkCallback<SuperResponse<String>?>() {
                override fun onSuccess(response: SuperResponse<String>?) {

                }

                override fun showErrorMessage(errorMessage: String) {

                }

                override fun validationError(validationErrorResponse: Map<*, *>) {

                }
            })
        }
    }

    /**
     * Reports a like or share action to the server as four form-style fields. Nothing is sent
     * while offline. The request goes through ApiClient.lamdaClient, and its callbacks take no
     * action.
     */
    fun saveLikeShareCountInfo(action: String, actionFor: String, messageId: String, type: String) {
        if(InternetUtil.isNetworkConnected(likeView?.context)) {
            val likeCount = HashMap<String, String>()
            // Holds "1" or "0"; the like handler passes "1" when liking and "0" when unliking.
            likeCount["action"] = action
            likeCount["action_for"] = actionFor
            likeCount["message_id"] = messageId
            likeCount["Type"] = type

            val apiService = ApiClient.lamdaClient?.create(ApiInterface::class.java)
            apiService?.saveLikeShareViewCount(likeCount)?.enqueue(object : NetworkCallback<ResponseBody?>() {
                override fun onSuccess(response: ResponseBody?) {}
                override fun showErrorMessage(errorMessage: String) {
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {

                }
            })
        }
    }


    /**
     * Resets and fills the whole row on each bind. This matters because RecyclerView reuses
     * holders, so the placeholder image and hidden title and description clear anything left from
     * the previous item.
     */
    fun setUI(message: INews, isSummaryItem: Boolean) {

        imgPoster?.setImageDrawable(
            imgPoster?.context?.resources?.getDrawable(
                R.drawable.chat_image_placeholder
            )
        )
        titleTextView?.setVisibility(View.GONE)
        descriptionTextView?.setVisibility(View.GONE)
        // The dimension is read only to store it in marginTopForGuidLine; it does not change any
        // layout here.
        imgPoster?.context?.resources?.getDimension(R.dimen._142sdp)?.let {
            marginTopForGuidLine = it
        }
        postDateTextView?.setText(
            DateUtil.getTimeAgoNew(
                postDateTextView!!.context, message.newsCreatedTime
            )
        )
        playButton?.setVisibility(if (message.newsType.equals(Constants.TEXT_AND_VIDEO)) View.VISIBLE else View.GONE)
        // An item with no download URL that is not TEXT_AND_VIDEO uses the text-only layout. A
        // TEXT_AND_VIDEO item with no URL still takes the image branch and shows the placeholder
        // behind the play button.
        if (message.newsDownloadUrl == null && message.newsType.equals(Constants.TEXT_AND_VIDEO).not()) {
            imgPoster?.setVisibility(View.GONE)
            // In the text-only layout a title is always shown, falling back to the news text when
            // there is no title.
            if (message.newsTitle != null) {
                titleTextView?.setText(message.newsTitle)
                titleTextView?.setVisibility(View.VISIBLE)
            } else {
                titleTextView?.setText(message.newsText)
                titleTextView?.setVisibility(View.VISIBLE)
            }
            // The short preview is shown only for summary rows; otherwise the description stays
            // hidden from the reset above.
            if (descriptionTextView != null && isSummaryItem == true) {
                descriptionTextView?.setText(getTrimmedMessage(descriptionTextView?.context!!, message))
                descriptionTextView?.setVisibility(View.VISIBLE)
            }
        } else {
            imgPoster?.setVisibility(View.VISIBLE)
            if (message.newsTitle != null) {
                titleTextView?.setText(message.newsTitle)
                titleTextView?.setVisibility(View.VISIBLE)
            }
            if (descriptionTextView != null && isSummaryItem == true) {
                descriptionTextView?.setVisibility(View.VISIBLE)
                descriptionTextView?.setText(getTrimmedMessage(descriptionTextView?.context!!, message))
            }

            if (imgPoster != null) {
                // Loads the placeholder itself for a null or empty URL, so Glide replaces any
                // image a reused view was still showing.
                if (message.newsDownloadUrl.isNullOrEmpty()) {
                    Glide.with(imgPoster?.context!!).load(R.drawable.chat_image_placeholder)
                        .apply(
                            RequestOptions().placeholder(R.drawable.chat_image_placeholder)
                                .error(R.drawable.chat_image_placeholder)
                        )
                        .into(imgPoster!!)

                } else {
                    Glide.with(imgPoster?.context!!).load(message.newsDownloadUrl).apply(
                        (RequestOptions().placeholder(R.drawable.chat_image_placeholder)
                            .error(R.drawable.chat_image_placeholder))
                    ).into(imgPoster!!)
                }
            }
        }


        // Restores the saved look from the same key that onBookmarkButtonClick writes, so the
        // state survives scrolling and rebinding.
        if (bookmarkImageView != null && bookmarkTextView != null) {
            val isSaved = CountManager.getBooleanValue(
                bookmarkImageView?.context!!, message.type + "_bookmark_" + message.newsId
            )
            bookmarkImageView?.setImageResource(
                if (isSaved) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark
            )
            bookmarkTextView?.let {
                it.setText(
                    it.context.getString(
                        if (isSaved) R.string.saved else R.string.save
                    )
                )
            }
        }



        if (likeImageView != null && likeCountTextView != null) {
            val isLiked = CountManager.getBooleanValue(
                likeImageView?.context!!, message.type + "_like_" + message.newsId
            )
            var likeCount = CountManager.getIntValue(
                likeImageView?.context!!, message.type + "_like_count_" + message.newsId
            )
            likeImageView?.setImageResource(
                if (isLiked) R.drawable.ic_like_fill else R.drawable.ic_like
            )
            var likeCountStr = "Likes"
            likeCountTextView?.let {
                likeCountStr = it.context?.getString(R.string.txt_likes) ?: "Likes"
            }
            // The shown count is the larger of the locally stored count and the server's count.
            // With local 5 and server 7 it shows 7; with local 9 and server 7 it shows 9, keeping
            // a like made here visible until the server catches up.
            if(likeCount <= message.newsLikeCount)
            {
                likeCount = message.newsLikeCount
            }
            likeCountTextView?.setText("${displayFormatNumber(likeCount)} $likeCountStr")
        }

        // The local variable is named likeCount but holds the share count, using the same
        // larger-of-local-and-server rule under the "_share_count_" key.
        if (shareCountTextView != null) {
            var likeCount = CountManager.getIntValue(
                shareCountTextView?.context!!,
                message.type + "_share_count_" + message.newsId
            )
            if(likeCount <= message.newsShareCount)
            {
                likeCount = message.newsShareCount
            }
            val likeCountStr =
                shareCountTextView?.context?.getString(R.string.txt_shares) ?: "Shares"
            shareCountTextView?.setText("${displayFormatNumber(likeCount)} $likeCountStr")
        }

        // Uses the "_whats_app_count_" key and newsWhatsAppShareCount with the same larger-wins
        // rule, and reuses the shares label.
        if (whatsAppShareCountTextView != null) {
            var likeCount = CountManager.getIntValue(
                whatsAppShareCountTextView?.context!!,
                message.type + "_whats_app_count_" + message.newsId
            )
            if(likeCount <= message.newsWhatsAppShareCount)
            {
                likeCount = message.newsWhatsAppShareCount
            }
            var likeCountStr = "Shares"
            whatsAppShareCountTextView?.let {
                likeCountStr = it.context?.getString(R.string.txt_shares) ?: "Shares"
            }


            whatsAppShareCountTextView?.setText("${displayFormatNumber(likeCount)} $likeCountStr")
        }

        // Set again on every bind, replacing the listener left from the previous item, so clicks
        // always act on the message captured here.
        likeView?.setOnClickListener { it ->
            if(InternetUtil.isNetworkConnected(this.likeView?.context)) {
                val checkLiked = CountManager.getBooleanValue(
                    this.likeView?.context!!,
                    message.type + "_like_" + message.newsId
                )
                var likeCount = CountManager.getIntValue(
                    this.likeView?.context!!,
                    message.type + "_like_count_" + message.newsId
                )
                // Starts from the larger of the stored and server counts before changing it,
                // matching what setUI displayed, so the shown number moves by exactly one.
                if(likeCount <= message.newsLikeCount)
                {
                    likeCount = message.newsLikeCount
                }
                // An already liked item is unliked and loses one, otherwise it gains one. For
                // example, 7 not liked becomes 8, and clicking again gives 7.
                if (checkLiked) {
                    likeCount--
                } else {
                    likeCount++
                }
                // Writes the new count into the model too, so a later setUI on the same object
                // starts from it rather than the older server value.
                message.newsLikeCount = likeCount

                val isLiked = !checkLiked
                if(isLiked!!){
                    activity@FirebaseAnaltyicsUtil.onLikeIconClick(this.likeView?.context!!, message.newsTitle, message.type, "", message.newsId)
                }

                // Sends the server request before the label, icon and stored values are updated;
                // all of these steps run in the same click.
                saveLikeShareCountInfo(
                    if (isLiked) "1" else "0", "like", message.newsId, message.type
                )
                var likeCountStr = "Likes"
                likeCountTextView?.let {
                    likeCountStr = it.context?.getString(R.string.txt_likes) ?: "Likes"
                }
                likeCountTextView?.setText("${displayFormatNumber(likeCount)} $likeCountStr")


                likeImageView?.setImageResource(
                    if (isLiked) R.drawable.ic_like_fill else R.drawable.ic_like
                )
                // Saving both the flag and the count lets the next bind and the next click work
                // from this new state.
                CountManager.setBooleanValue(
                    this.likeView?.context!!,
                    message.type + "_like_" + message.newsId,
                    isLiked
                )
                CountManager.setIntValue(
                    this.likeView?.context!!,
                    message.type + "_like_count_" + message.newsId,
                    likeCount
                )
            }else
            {
                // Offline clicks only show this warning; the count, icon and stored values are
                // left as they were.
                Toasty.warning(
                    this.likeView?.context!!, this.likeView?.context!!.getString(R.string.no_internt_connection), Toast.LENGTH_SHORT, true
                ).show()
            }
        }

    }
}
