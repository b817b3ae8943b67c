/*
 * Shows subscription messages as horizontal cards in a RecyclerView, and each card holds a news
 * layout and an ad-style layout. Only one of the two is visible at a time. onCreateViewHolder
 * inflates the card, and onBindViewHolder passes the message to ViewHolder.setUi and wires a tap
 * on the frame to itemClickCallback. setUi picks the layout from the message's download URL and
 * type, then hands off to a loader that sets text, dates and, for the news layout, a Glide image.
 * Because holders are recycled, both loaders overwrite or clear their title views on every bind.
 */
package com.ralteria.letsupapp.hashtag.adapter

import android.os.Build
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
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
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.util.DateUtil

class StreamHorizontalAdapter(
    private val groupName: String?,
    private val messageList: List<NewSubscriptionMessage>,
    private val itemClickCallback: (position: Int) -> Unit
) : RecyclerView.Adapter<StreamHorizontalAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Binding data
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUi(groupName, messageList[position])

        // The listener captures the position from this bind and is replaced each time the holder
        // is bound again.
        holder.cardView.setOnClickListener {
            itemClickCallback.invoke(position)
        }
    }

    /**
     *Creating  view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_itm_brod_new_itm, parent, false)
        )
    }

    /**
     *Main viewHolder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //News views
        private val linearNews: LinearLayout = itemView.findViewById(R.id.linear_news_view)
        private val imgNews: ImageView = itemView.findViewById(R.id.img_news)
        private val txtNewsTitle: WhatsAppTextView = itemView.findViewById(R.id.txt_news_title)
        private val txtNewsDate: TextView = itemView.findViewById(R.id.txt_news_date)

        //Ad views
        private val linearAd: LinearLayout = itemView.findViewById(R.id.linear_ad)
        private val imgAd: ImageView = itemView.findViewById(R.id.img_ad_back)
        private val txtAdTitle: WhatsAppTextView = itemView.findViewById(R.id.txt_ad_title)
        private val txtAdDesc: WhatsAppTextView = itemView.findViewById(R.id.txt_desc_ad)
        private val txtAdOnCardTitle: WhatsAppTextView =
            itemView.findViewById(R.id.txt_ad_oncard_title)
        private val txtAdDate: TextView = itemView.findViewById(R.id.txt_ad_date)
        private val playButton: ImageView = itemView.findViewById(R.id.img_ad_play)

        /**
         * Exposed so the adapter can attach the tap listener to the whole card.
         */
        val cardView: FrameLayout = itemView.findViewById(R.id.frame_main)

        private fun loadNewsWithImage(groupName: String?, message: NewSubscriptionMessage) {
            var imageUrl = message.downloadUrl
            // For video messages, a non-null previewUrl replaces downloadUrl as the image; in all
            // other cases downloadUrl is loaded as it is.
            if (message.messageType == Constants.TEXT_AND_VIDEO) {
                if (message.previewUrl != null) {
                    imageUrl = message.previewUrl
                }
            }
            // The placeholder drawable covers both the loading state and a failed load.
            Glide.with(imgNews.context)
                .load(imageUrl)
                .apply(
                    RequestOptions().placeholder(R.drawable.chat_image_placeholder)
                        .error(R.drawable.chat_image_placeholder)
                )
                .into(imgNews)
            // The text reads as the broadcast time, " | ", then the tag. A failure while
            // formatting is only printed, which leaves the date view with whatever text the
            // recycled holder last had.
            try {
                txtNewsDate.text = DateUtil.getBroadcastTimeNews(
                    txtNewsDate.context,
                    message.created_at
                ) + " | " + message.tag
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Inter-word justification exists only on API 26 (O) and later; older devices keep the
            // default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                txtNewsTitle.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }

            // The title wins over the message text. When both are null, the title view is left
            // empty.
            txtNewsTitle.text = ""
            if (message.title != null) {
                txtNewsTitle.text = message.title
            } else if (message.messageText != null) {
                txtNewsTitle.text = message.messageText
            }
        }

        private fun loadNewsWithoutImage(groupName: String?, message: NewSubscriptionMessage) {
            try {
                // Unlike the news layout, this one shows the date without the tag, and a
                // formatting failure is likewise only printed.
                txtAdDate.text = DateUtil.getBroadcastTimeNews(
                    txtAdDate.context,
                    message.created_at
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                txtAdTitle.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }
            // A title fills both the card and overlay title views; otherwise only the description
            // is set. The unused views are cleared.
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

        fun setUi(groupName: String?, message: NewSubscriptionMessage) {
            // The play button marks video messages, whichever layout is chosen.
            if (message.messageType == Constants.TEXT_AND_VIDEO) {
                playButton.visibility = View.VISIBLE
            } else {
                playButton.visibility = View.GONE
            }
            // For example, a TEXT_AND_VIDEO message with no downloadUrl still takes the news
            // layout, while any other type with a null downloadUrl takes the ad layout.
            if (message.downloadUrl != null || message.messageType == Constants.TEXT_AND_VIDEO) {
                linearNews.visibility = View.VISIBLE
                // Hiding the other layout is needed because a recycled holder may have shown it
                // for a previous message.
                linearAd.visibility = View.GONE

                loadNewsWithImage(groupName, message)
            } else {
                linearNews.visibility = View.GONE
                linearAd.visibility = View.VISIBLE
                loadNewsWithoutImage(groupName, message)
            }
        }
    }

}
