/*
 * Binds a list of Wani items to full-width RecyclerView rows, each showing the file name, the time
 * since creation and a thumbnail. A tap reports that row's wani through the nested
 * IMediaSelectCallback, which takes no category, unlike the package-level interface of the same
 * name. When showTooltips is true, binding position 1 also shows a hint tooltip anchored under
 * that row.
 */
package com.ralteria.letsupapp.main.podcast.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.util.DateUtil
import it.sephiroth.android.library.tooltip.Tooltip

class AllWaniAdapter(
    var title: String,
    var list: List<Wani>,
    private val showTooltips: Boolean,
    private val callback: IMediaSelectCallback
) :
    RecyclerView.Adapter<AllWaniAdapter.ViewHolder>() {
    override fun getItemCount() = list.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(title, list[position])
        // The lambda reads list[position] when the row is tapped, so it uses whatever list holds
        // at that index at that moment.
        holder.itemView.setOnClickListener { callback.onWaniSelected(list[position]) }
        // Position 1 is the second row. Each time that position is bound again, for example when
        // scrolling back to it, another tooltip is shown.
        if (showTooltips && position == 1) {
            val tooltip = holder.parentView
            showListenAudioTooltips(tooltip)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_new_wani_item_full,
                parent,
                false
            )
        )
    }

    private fun showListenAudioTooltips(view: View) {
        val context = view.context

        // The tooltip builder is configured setter by setter before build() finishes it and
        // Tooltip.make(...).show() shows it.
        val toolTip = Tooltip.Builder(101)
        // The tooltip is anchored to the row's parentView, below it.
        toolTip.anchor(view, Tooltip.Gravity.BOTTOM)
        // The tooltip closes on a touch anywhere without swallowing that touch, or after the 15000
        // timeout.
        toolTip.closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME, 15000L)
        toolTip.activateDelay(800L)
        toolTip.showDelay(300L)
        toolTip.text(view.context.getString(R.string.tap_and_listen_wani))
        toolTip.withStyleId(R.style.ToolTipLayoutCustomStyle)
        toolTip.withArrow(true)
        toolTip.withOverlay(true)
        toolTip.floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
        toolTip.build()
        Tooltip.make(context, toolTip).show()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleTextView: TextView = itemView.findViewById(R.id.waniTitleTextView)
        private val timeTextView: TextView = itemView.findViewById(R.id.waniDateTextView)
        private val podcastImageView: ImageView = itemView.findViewById(R.id.waniImageView)

        private val tagsName: TextView = itemView.findViewById(R.id.txt_special_tag)
        private val view2: View = itemView.findViewById(R.id.view2)
        val parentView: LinearLayout = itemView.findViewById(R.id.parentView)

        fun setUI(
            title: String,
            wani: Wani,
        ) {
            titleTextView.text = wani.fileName
            timeTextView.text = DateUtil.getTimeAgoNew(timeTextView.context, wani.createdAt)

            // Holders are recycled, so the tag text and view2 are reset on every bind; otherwise a
            // previous row's state would carry over.
            tagsName.text = ""
            view2.visibility = View.GONE
            // Branches are checked in order. AUDIO and VIDEO types use iconDownloadUrl. Any other
            // type with no fileDownloadUrl gets the launcher icon. The remaining types treat
            // fileDownloadUrl as a link carrying a v query parameter.
            when {
                wani.fileType == Constants.AUDIO || wani.fileType == Constants.VIDEO -> {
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
                        // Clearing cancels any Glide request still pending on this recycled view,
                        // so an earlier row's image cannot replace the fallback icon later.
                        Glide.with(podcastImageView.context).clear(podcastImageView)
                        podcastImageView.setImageResource(R.mipmap.ic_launcher_foreground)
                    }
                }
                wani.fileDownloadUrl == null -> podcastImageView.setImageResource(R.mipmap.ic_launcher_foreground)
                else -> {
                    val url: Uri = Uri.parse(wani.fileDownloadUrl)
                    val videoId = url.getQueryParameter("v")
                    Glide.with(podcastImageView.context)
                        .load("http://img.youtube.com/vi/$videoId/0.jpg")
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
    }

    /**
     * Only the wani is passed, so taps from this adapter never carry a category.
     */
    interface IMediaSelectCallback {
        fun onWaniSelected(wani: Wani)
    }
}
