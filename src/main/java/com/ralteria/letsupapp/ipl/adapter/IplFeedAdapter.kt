/*
 * Renders a fixed list of Feed items as rows, each showing who won which product, where, how long
 * ago and a profile picture. The adapter only counts items and inflates rows, while
 * ViewHolder.setUI fills each row. Because holders are reused for different positions, setUI must
 * set every view on each bind.
 */
package com.ralteria.letsupapp.ipl.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.ipl.model.Feed
import com.ralteria.letsupapp.util.DateUtil
import java.util.Date

class IplFeedAdapter(private val list: List<Feed>) : RecyclerView.Adapter<IplFeedAdapter.ViewHolder>() {
  override fun getItemCount() = list.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.setUI(list[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_ipl_feed,
        parent, false))
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
    private val messageTextView = itemView.findViewById<WhatsAppTextView>(R.id.messageTextView)
    private val cityNameTextView = itemView.findViewById<TextView>(R.id.cityNameTextView)
    private val createdDateTime = itemView.findViewById<TextView>(R.id.createdDateTime)

    @SuppressLint("CheckResult")
    fun setUI(feed: Feed) {
      // The asterisks around the user name and product mark the parts that WhatsAppTextView
      // styles.
      messageTextView.text = "*${feed.userName}* just won an *${feed.product}*"
      cityNameTextView.text = feed.place
      // Assigning feed.created to Date.time treats it as epoch milliseconds, so DateUtil can
      // convert it to server time and then to a "time ago" label.
      val date = Date()
      date.time = feed.created
      createdDateTime.text = DateUtil.getTimeAgo(DateUtil.getServerTimeFromDate(date))
      // When a picture URL is present, Glide loads it circle-cropped and shows the default picture
      // while loading and when the load fails.
      if (feed.profilePic != null) {
        Glide.with(imageView.context)
          .load(feed.profilePic)
          .apply(
              RequestOptions.circleCropTransform().placeholder(R.drawable.user_defualt_pic)
                  .error(R.drawable.user_defualt_pic)
          )
          .into(imageView)
      } else {
        // Clearing first cancels any Glide load still pending on this recycled view, so an earlier
        // row's picture can't later replace the default image.
        Glide.with(imageView.context).clear(imageView)
        imageView.setImageResource(R.drawable.user_defualt_pic)
      }

    }
  }
}
