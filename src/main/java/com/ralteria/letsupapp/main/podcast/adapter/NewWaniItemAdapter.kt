/*
 * Binds the wani items of one category row into the item layout the parent adapter chose, and
 * reports a tapped item through IMediaSelectCallback.onWaniSelected. Each ViewHolder fills in the
 * title, the relative time, a Lottie animation and a type icon. It also sets a thumbnail, taken
 * from the uploaded icon or, for other types, from the YouTube link. When showTooltips is set,
 * binding the item at position 1 also pops up a tooltip anchored on that item.
 */
package com.ralteria.letsupapp.main.podcast.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.main.podcast.IMediaSelectCallback
import com.ralteria.letsupapp.util.DateUtil

import it.sephiroth.android.library.tooltip.Tooltip

/**
 * waniLayout is a layout resource id, not a code, because the parent passes the result of its
 * getWaniItemLayout.
 */
class NewWaniItemAdapter(
    private val waniLayout: Int,
    private val list: List<Wani>,
    private val showTooltips: Boolean,
    private val callback: IMediaSelectCallback
) :
    RecyclerView.Adapter<NewWaniItemAdapter.ViewHolder>() {


    /**
     * Builds a tooltip anchored below the view, with an arrow and an overlay, that closes on a
     * touch inside or outside it or after 15000 ms. It has an 800 ms activate delay and a 300 ms
     * show delay.
     */
    private fun showListenAudioTooltips(anchorView: View) {
        val context = anchorView.context
        val tooltipBuilder =
            Tooltip.Builder(101)
                .anchor(anchorView, Tooltip.Gravity.BOTTOM)
                .closePolicy(
                    Tooltip.ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false),
                    15000
                )
                .activateDelay(800)
                .showDelay(300)
                .text(anchorView.context.getString(R.string.tap_and_listen_wani))
                .withStyleId(R.style.ToolTipLayoutCustomStyle)
                .withArrow(true)
                .withOverlay(true)
                .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                .build()
        Tooltip.make(context, tooltipBuilder).show()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleTextView = itemView.findViewById<TextView>(R.id.titleTextView)
        private val timeTextView = itemView.findViewById<TextView>(R.id.timeTextView)
        private val animationView = itemView.findViewById<LottieAnimationView>(R.id.animationView)
        val podcastImageView = itemView.findViewById<ImageView>(R.id.waniImageView)
        private val waniTypeImageView = itemView.findViewById<ImageView>(R.id.imageView16)
        val parentView = itemView.findViewById<View>(R.id.parentView)


        /**
         * Binds like the carousel card in NewWaniAdapter, except that a type other than audio or
         * video with no download URL gets the fallback icon instead of a thumbnail.
         */
        fun setUI(wani: Wani) {
            titleTextView.text = wani.fileName
            timeTextView.text = DateUtil.getTimeAgoNew(timeTextView.context, wani.createdAt)
            val time = DateUtil.getServerTimeStupToDate(wani.createdAt)
            if (time != null) {
                val diff = DateUtil.getTimeDifferenceAgo(time.time)
                // The animation shows only while DateUtil.getTimeDifferenceAgo gives 20 or less
                // for the creation time, so 5 shows it and 21 hides it.
                animationView.visibility = if (diff <= 20) View.VISIBLE else View.GONE
            }

            if (wani.fileType == Constants.AUDIO) {
                waniTypeImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        waniTypeImageView.context,
                        R.drawable.ic_new_headphones
                    )
                )
            } else {
                waniTypeImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        waniTypeImageView.context,
                        R.drawable.ic_video_recoder
                    )
                )
            }

            if (wani.fileType == Constants.AUDIO || wani.fileType == Constants.VIDEO) {
                if (wani.iconDownloadUrl != null) {
                    Glide.with(podcastImageView.context)
                        .load(wani.iconDownloadUrl)
                        .apply(
                            RequestOptions()
                                .transform(CenterCrop(), RoundedCorners(12))
                                .placeholder(R.mipmap.ic_launcher_foreground)
                                .error(R.mipmap.ic_launcher_foreground)
                        )
                        .into(podcastImageView)
                } else {
                    // Cancels any pending Glide load on this reused view so it can't later replace
                    // the fallback icon.
                    Glide.with(podcastImageView.context).clear(podcastImageView)
                    podcastImageView.setImageResource(R.mipmap.ic_launcher_foreground)
                }
            } else if (wani.fileDownloadUrl == null) {
                podcastImageView.setImageResource(R.mipmap.ic_launcher_foreground)
            } else {
                val parse = Uri.parse(wani.fileDownloadUrl)
                Glide.with(podcastImageView.context).load("http://img.youtube.com/vi/" + parse.getQueryParameter("v") + "/0.jpg")
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(12))
                            .placeholder(R.mipmap.ic_launcher_foreground)
                            .error(R.mipmap.ic_launcher_foreground)
                    )
                    .into(podcastImageView)
            }

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(list[position])
        // The callback gets the wani at this position and a null second argument.
        holder.itemView.setOnClickListener {
            callback.onWaniSelected(
                list[position],
                null
            )
        }


        // Position 1 is the second item. Because the parent passes true only to its first row, the
        // tooltip appears only on that one item.
        if (showTooltips && position == 1) {
            showListenAudioTooltips(holder.parentView)
        }

        if (list[position].fileType == Constants.VIDEO) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates the layout id given to the constructor, so all items of one row share the same
        // layout.
        val itemView = LayoutInflater.from(parent.context).inflate(waniLayout, parent, false)

        return ViewHolder(itemView)
    }


    override fun onViewRecycled(holder: ViewHolder) {
        if (holder.adapterPosition == 0) {
        }
        super.onViewRecycled(holder)
    }

}
