/*
 * Binds a fixed list of NewSubscriptionMessage items using the same two-section row layout as the
 * broadcast news rows. setUi shows either an image section loaded through Glide or a text-only
 * section, and hides the other. Unlike the broadcast version, the date line is only the formatted
 * created_at, with no tag suffix. A tap on the row's frame hands the bound position and the whole
 * list to broadcastItemClick.
 */
package com.ralteria.letsupapp.main.channel.adapter

import android.os.Build
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.util.DateUtil

class ChannelContentStreamAdapter (
    private val messageList: List<NewSubscriptionMessage>,
    private val broadcastItemClick: (Int, List<NewSubscriptionMessage>) -> Unit
): RecyclerView.Adapter<ChannelContentStreamAdapter.ViewHolder>() {

    /**
     * Finds all views once. Both sections live in every row, so reused holders rely on the load
     * methods resetting the text they show.
     */
    class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

        //NEWS
        private val linearNews: LinearLayout = itemView.findViewById(R.id.linear_news_view)
        private val imgNews: ImageView = itemView.findViewById(R.id.img_news)
        private val txtNewsTitle: WhatsAppTextView = itemView.findViewById(R.id.txt_news_title)
        private val txtNewsDate: TextView = itemView.findViewById(R.id.txt_news_date)

        //AD
        private val linearAd: LinearLayout = itemView.findViewById(R.id.linear_ad)
        private val imgAd: ImageView = itemView.findViewById(R.id.img_ad_back)
        private val txtAdTitle: WhatsAppTextView = itemView.findViewById(R.id.txt_ad_title)
        private val txtAdDesc: WhatsAppTextView = itemView.findViewById(R.id.txt_desc_ad)
        private val txtAdOnCardTitle: WhatsAppTextView =
            itemView.findViewById(R.id.txt_ad_oncard_title)
        private val txtAdDate: TextView = itemView.findViewById(R.id.txt_ad_date)
        val cardView: FrameLayout = itemView.findViewById(R.id.frame_main)

        /**
         * Shown only when messageType is TEXT_AND_VIDEO.
         */
        private val playButton: ImageView = itemView.findViewById(R.id.img_ad_play)

        /**
         * Loads previewUrl only for a TEXT_AND_VIDEO message that has one, and downloadUrl
         * otherwise. The placeholder drawable is shown while loading and on error.
         */
        private fun loadNewsWithImage(message: NewSubscriptionMessage) {
            Glide.with(imgNews.context)
                .load(
                    if (message.messageType.equals(Constants.TEXT_AND_VIDEO) && message.previewUrl != null) {
                        message.previewUrl
                    } else {
                        message.downloadUrl
                    }
                )
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.chat_image_placeholder)
                        .error(R.drawable.chat_image_placeholder)
                )
                .into(imgNews)

            // A failure in DateUtil is printed and ignored. txtNewsDate then keeps its prior text,
            // which may belong to another message.
            try {
                val broadCSTime =
                    DateUtil.getBroadcastTimeNews(txtAdDate.context, message.created_at)
                txtNewsDate.text = "" + broadCSTime
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // justificationMode needs API 26 (O), so the call is guarded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                txtNewsTitle.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }

            // Title is preferred over messageText; with both null the title is left empty.
            txtNewsTitle.text = ""
            if (message.title != null) {
                txtNewsTitle.text = message.title
            } else if (message.messageText != null) {
                txtNewsTitle.text = message.messageText
            }
        }

        /**
         * Fills the text-only section: sets txtAdDate, then resets all three text views before
         * filling them from title or messageText.
         */
        private fun loadNewsWithoutImage(message: NewSubscriptionMessage) {
            try {
                val broadCSTime =
                    DateUtil.getBroadcastTimeNews(txtAdDate.context, message.created_at)
                txtAdDate.text = "" + broadCSTime
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                txtAdTitle.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }

            // Clearing first keeps a reused row from showing leftover text when title and
            // messageText are both null.
            txtAdTitle.text = ""
            txtAdOnCardTitle.text = ""
            txtAdDesc.text = ""
            // A non-null title fills both title views and leaves the description empty. Only when
            // the title is null does messageText go to txtAdDesc.
            if (message.title != null) {
                txtAdTitle.text = message.title
                txtAdOnCardTitle.text = message.title
            } else if (message.messageText != null) {
                txtAdDesc.text = message.messageText
            }
        }

        /**
         * Chooses the section: text-only exactly when downloadUrl is null and the type is not
         * TEXT_AND_VIDEO. For instance, a TEXT_AND_VIDEO message without a downloadUrl still gets
         * the image section and the play button.
         */
        fun setUi(message: NewSubscriptionMessage) {
            playButton.isVisible = message.messageType.equals(Constants.TEXT_AND_VIDEO)

            if (message.downloadUrl == null && !message.messageType.equals(Constants.TEXT_AND_VIDEO)) {
                linearNews.isVisible = false
                linearAd.isVisible = true
                loadNewsWithoutImage(message)
            } else {
                linearNews.isVisible = true
                linearAd.isVisible = false
                loadNewsWithImage(message)
            }
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Each bind replaces the listener, which captures this position and messageList.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUi(messageList[position])
        holder.cardView.setOnClickListener {
            broadcastItemClick.invoke(position, messageList)
        }
    }

    /**
     * Reuses the broadcast news row layout, and viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_itm_channel_news, parent, false)
        return ViewHolder(view)
    }
}
