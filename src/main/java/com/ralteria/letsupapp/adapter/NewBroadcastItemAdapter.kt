/*
 * Binds each broadcast message to one item view that holds two alternative layouts: an image card
 * and a text-only card, only one of which is visible at a time. setUi picks the layout from the
 * message's downloadUrl and type, then fills it through loadNewsWithImage or loadNewsWithoutImage.
 * Both build a date line from DateUtil plus an optional specialTag, and take their title from
 * title or messageText. The adapter counts and inflates rows and sends a card tap to
 * broadcastItemClick with the position, the broadcast and both lists, so the receiver gets every
 * message and not just the tapped one. advertisementList is never read here, only handed on.
 */
package com.ralteria.letsupapp.adapter

import android.os.Build
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants.TEXT_AND_VIDEO
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.util.DateUtil

class NewBroadcastItemAdapter(
    private val broadcast: NewBroadcast?,
    private val messageList: List<NewBroadcastMessage>,
    private val advertisementList: List<NewAdvertisement>,
    private val broadcastItemClick: (position: Int, broadcast: NewBroadcast?, messageList: List<NewBroadcastMessage>, advertisementList: List<NewAdvertisement>) -> Unit
) : RecyclerView.Adapter<NewBroadcastItemAdapter.ViewHolder>() {

    /**
     * There is one row per message; advertisementList adds no rows.
     */
    override fun getItemCount(): Int {
        return messageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUi(messageList[position])

        //handling click listener for news
        holder.cardView.setOnClickListener {
            // position is the value captured when this row was bound; it is not looked up again at
            // tap time.
            broadcastItemClick(position, broadcast, messageList, advertisementList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_itm_brod_new_itm, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holds the views of both layouts so that a recycled holder can switch between them; every
     * bind sets the visibility of both containers again.
     */
    class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val linearNews: LinearLayout = itemView.findViewById(R.id.linear_news_view)
        private val imgNews: ImageView = itemView.findViewById(R.id.img_news)
        val cardView: FrameLayout = itemView.findViewById(R.id.frame_main)
        private val txtNewsTitle: WhatsAppTextView = itemView.findViewById(R.id.txt_news_title)
        private val txtNewsDate: TextView = itemView.findViewById(R.id.txt_news_date)

        private val linearAd: LinearLayout = itemView.findViewById(R.id.linear_ad)
        private val imgAd: ImageView = itemView.findViewById(R.id.img_ad_back)
        private val txtAdTitle: WhatsAppTextView = itemView.findViewById(R.id.txt_ad_title)
        private val txtAdDesc: WhatsAppTextView = itemView.findViewById(R.id.txt_desc_ad)
        private val txtAdOnCardTitle: WhatsAppTextView = itemView.findViewById(R.id.txt_ad_oncard_title)
        private val txtAdDate: TextView = itemView.findViewById(R.id.txt_ad_date)
        private val playButton: ImageView = itemView.findViewById(R.id.img_ad_play)


        private fun loadNewsWithImage(message: NewBroadcastMessage) {
            // A TEXT_AND_VIDEO message with a previewUrl shows that preview frame; any other
            // message loads downloadUrl. The same placeholder drawable covers both loading and
            // failure.
            Glide.with(imgNews.context)
                .load(if (message.messageType == TEXT_AND_VIDEO && message.previewUrl != null) message.previewUrl else message.downloadUrl)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.chat_image_placeholder)
                        .error(R.drawable.chat_image_placeholder)
                )
                .into(imgNews)
            try {
                Log.d(
                    "message.specialTag",
                    "loadNewsWithImage: message.specialTag ${message.specialTag}"
                )
                // `?: 0` binds tighter than `>`, so a null or empty specialTag gives the time
                // alone. A tag such as "Live" gives the time followed by "|Live" here, while the
                // text-only card writes " | Live" with spaces.
                txtNewsDate.text =
                    "" + if (message.specialTag?.length ?: 0 > 0) DateUtil.getBroadcastTimeNews(
                        txtAdDate.context,
                        message.created_at
                    ) + "|" + message.specialTag else DateUtil.getBroadcastTimeNews(
                        txtAdDate.context,
                        message.created_at
                    )
            } catch (e: Exception) {
                // If building the date throws, the date view keeps whatever text it already had,
                // which may come from an earlier message bound to this holder.
                e.printStackTrace()
            }

            // Inter-word justification exists only from API 26 (Android O); older devices keep the
            // default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                txtNewsTitle.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }

            // If both title and messageText are null the title is left empty.
            txtNewsTitle.text = ""
            if (message.title != null) {
                txtNewsTitle.text = message.title
            } else if (message.messageText != null) {
                txtNewsTitle.text = message.messageText
            }
        }

        /**
         * Fills the text-only card. It uses the same date rule as the image card, but writes to
         * txtAdDate with a spaced separator.
         */
        private fun loadNewsWithoutImage(message: NewBroadcastMessage) {

            try {
                Log.d(
                    "message.specialTag",
                    "loadNewsWithImage: message.specialTag ${message.specialTag}"
                )
                txtAdDate.text =
                    "" + if (message.specialTag?.length ?: 0 > 0) DateUtil.getBroadcastTimeNews(
                        txtAdDate.context,
                        message.created_at
                    ) + " | " + message.specialTag else DateUtil.getBroadcastTimeNews(
                        txtAdDate.context,
                        message.created_at
                    )


            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                txtAdTitle.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }

            // With a title, messageText is ignored and txtAdDesc is cleared; without one, both
            // title views are cleared.
            if (message.title != null) {
                txtAdTitle.text = message.title
                txtAdOnCardTitle.text = message.title
                txtAdDesc.text = ""
            } else {
                txtAdTitle.text = ""
                txtAdOnCardTitle.text = ""
                txtAdDesc.text = message.messageText
            }
        }

        fun setUi(message: NewBroadcastMessage) {
            // The play icon depends only on the message type, whichever layout ends up visible.
            playButton.visibility = if (message.messageType == TEXT_AND_VIDEO) {
                VISIBLE
            } else {
                GONE
            }


            // Only a message that has no downloadUrl and is not TEXT_AND_VIDEO gets the text-only
            // card. A TEXT_AND_VIDEO message without a downloadUrl still takes the image card and
            // relies on previewUrl for its picture.
            if (message.downloadUrl == null && message.messageType != TEXT_AND_VIDEO) {
                linearNews.visibility = GONE
                linearAd.visibility = VISIBLE
                loadNewsWithoutImage(message)
            } else {
                linearNews.visibility = VISIBLE
                linearAd.visibility = GONE
                loadNewsWithImage(message)
            }

        }
    }
}
