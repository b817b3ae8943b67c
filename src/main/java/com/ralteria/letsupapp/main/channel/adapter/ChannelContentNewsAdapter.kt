/*
 * Binds a fixed list of NewBroadcastMessage items into rows that all come from one layout holding
 * two alternative sections: an image section and a text-only section. ViewHolder.setUi chooses the
 * section for each message and hides the other, so both sections exist in every row and only their
 * visibility changes. The image section loads a picture with Glide and shows a title, while the
 * text-only section fills a title view, an on-card title view and a description view. In both
 * sections the date line is the formatted created_at, with a non-empty specialTag appended. A tap
 * on the row's frame passes the bound position and the whole list to broadcastItemClick.
 */
package com.ralteria.letsupapp.main.channel.adapter

import android.os.Build
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.util.Log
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
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.util.DateUtil

class ChannelContentNewsAdapter(
    private val messageList: List<NewBroadcastMessage>,
    private val broadcastItemClick: (Int, List<NewBroadcastMessage>) -> Unit
) : RecyclerView.Adapter<ChannelContentNewsAdapter.ViewHolder>() {

    /**
     * Looks up every view once, when the holder is created. Holders are reused across positions,
     * so each load method overwrites or clears the text it shows rather than relying on layout
     * defaults.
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
        /**
         * Public so onBindViewHolder can set the row's click listener on it.
         */
        val cardView: FrameLayout = itemView.findViewById(R.id.frame_main)

        /**
         * Visible only for TEXT_AND_VIDEO messages, in either section.
         */
        private val playButton: ImageView = itemView.findViewById(R.id.img_ad_play)

        /**
         * Chooses the image source: a TEXT_AND_VIDEO message with a non-null previewUrl loads
         * previewUrl, and every other message loads downloadUrl. For example, a TEXT_AND_VIDEO
         * message whose previewUrl is null falls back to downloadUrl. The placeholder drawable
         * also serves as the error image.
         */
        private fun loadNewsWithImage(message: NewBroadcastMessage) {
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

            // Any exception from formatting is printed and swallowed. The date view then keeps
            // whatever text it had, which may come from a previously bound message.
            try {
                Log.d("message.specialTag", "loadNewsWithImage: message.specialTag " + message.specialTag)
                val specialTag = message.specialTag
                val broadCSTime =
                    if ((specialTag?.length ?: 0) > 0) {
                        DateUtil.getBroadcastTimeNews(txtAdDate.context, message.created_at) + "|" + message.specialTag
                    } else {
                        DateUtil.getBroadcastTimeNews(txtAdDate.context, message.created_at)
                    }
                txtNewsDate.text = "" + broadCSTime
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Inter-word justification exists only from API 26 (Android O), so older devices keep
            // the default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                txtNewsTitle.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }

            // Title wins over messageText; when both are null the title is left empty.
            txtNewsTitle.text = ""
            if (message.title != null) {
                txtNewsTitle.text = message.title
            } else if (message.messageText != null) {
                txtNewsTitle.text = message.messageText
            }
        }

        /**
         * Fills the text-only section without loading any image. The date goes to txtAdDate,
         * following the same specialTag rule as the image section.
         */
        private fun loadNewsWithoutImage(message: NewBroadcastMessage) {
            try {
                Log.d("message.specialTag", "loadNewsWithImage: message.specialTag " + message.specialTag)
                val specialTag = message.specialTag
                val broadCSTime =
                    if ((specialTag?.length ?: 0) > 0) {
                        DateUtil.getBroadcastTimeNews(txtAdDate.context, message.created_at) + " | " + message.specialTag
                    } else {
                        DateUtil.getBroadcastTimeNews(txtAdDate.context, message.created_at)
                    }
                // As in the image section, a formatting failure leaves txtAdDate with its earlier
                // text.
                txtAdDate.text = "" + broadCSTime
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                txtAdTitle.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }

            // A title fills both title views and clears txtAdDesc; without a title messageText
            // goes to txtAdDesc and the title views are cleared.
            if (message.title != null) {
                txtAdTitle.text = message.title
                txtAdOnCardTitle.text = message.title
                txtAdDesc.text = ""
            } else {
                txtAdTitle.text = ""
                txtAdOnCardTitle.text = ""
                // A null messageText becomes an empty string, so a reused row never shows an
                // earlier message's description.
                txtAdDesc.text = message.messageText ?: ""
            }
        }

        /**
         * Single bind entry point. Only a message that has no downloadUrl and is not
         * TEXT_AND_VIDEO gets the text-only section. A TEXT_AND_VIDEO message always goes to the
         * image section, even when downloadUrl is null, and shows the play button.
         */
        fun setUi(message: NewBroadcastMessage) {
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
     * The listener is replaced on each bind and captures this position and messageList. The
     * callback therefore receives the index into messageList of the row that was tapped.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUi(messageList[position])
        holder.cardView.setOnClickListener {
            broadcastItemClick.invoke(position, messageList)
        }
    }

    /**
     * Every row uses the same layout regardless of viewType, because one layout carries both
     * sections.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_itm_channel_news, parent, false)
        return ViewHolder(view)
    }
}
