/*
 * Shows one row per group of StatusMessage items, where each group is the inner list at that
 * position. A bind takes the group's first message and uses its category id, or else its
 * subscription id, to load a StatusCategoryDb from AppDatabase. That category supplies the row
 * name and the fallback thumbnail. A segmented ring gets one portion per message, colored by read
 * state. Row 0 also hands its old-status image to oldStatusViewCallback, and after
 * showTooltipsMessage it shows a tooltip once. Taps go to IStatusCallback.
 */
package com.ralteria.letsupapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.devlomi.circularstatusview.CircularStatusView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.StatusCategoryDb
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.SessionManager

import it.sephiroth.android.library.tooltip.Tooltip

class StatusAdapter(
    private val context: Context,
    var statusCategoryApiList: ArrayList<List<StatusMessage>>,
    val callback: IStatusCallback,
    private val oldStatusViewCallback: (View) -> Unit
) : RecyclerView.Adapter<StatusAdapter.ViewHolder>() {

    /**
     * This is a one-shot flag: showTooltipsMessage sets it, and the next bind of row 0 clears it
     * and shows the tooltip.
     */
    private var showTooltips = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var circular_status_view = itemView.findViewById<CircularStatusView>(R.id.circular_status_view)
        var nameTextView = itemView.findViewById<TextView>(R.id.statusSenderNameTextView)
        var timeTextView = itemView.findViewById<TextView>(R.id.statusReceivedTimeTextView)
        var statusThumbImageView = itemView.findViewById<ImageView>(R.id.statusThumbImageView)
        val oldGridImageView: ImageView = itemView.findViewById<ImageView>(R.id.imageView2)
    }

    /**
     * The thumbnail is the URL of the first message whose type is IMAGE. For messages [TEXT, IMAGE
     * a, IMAGE b] it is a, and when no message is an image it is the category thumbnail.
     */
    private fun getThumbnilImage(list: List<StatusMessage>, category: StatusCategoryDb): String? =
        list.find { it.statusMessageType == Constants.IMAGE }.let {
            if (it != null) it.statusMessageUrl else category.statusCategoryThumbnail
        }

    // Builds the "view old status" tooltip below the given view and remembers once it was shown
    private fun showOldStatusTooltips(v: View)  {
        val toolTipsBuilder = Tooltip.Builder()
        toolTipsBuilder.anchor(v, Tooltip.Gravity.BOTTOM)
        // The tooltip closes on a touch anywhere, without consuming that touch, or after 15000 ms.
        toolTipsBuilder.closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME, 15000L)
        toolTipsBuilder.activateDelay(800L)
        toolTipsBuilder.showDelay(300L)
        val text = v.context.getString(R.string.view_old_status)
        toolTipsBuilder.text(text)
        toolTipsBuilder.withStyleId(R.style.ToolTipLayoutCustomStyle)
        toolTipsBuilder.withArrow(true)
        toolTipsBuilder.withOverlay(true)
        toolTipsBuilder.floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
        toolTipsBuilder.withCallback(object : Tooltip.Callback {
            override fun onTooltipShown(tooltip: Tooltip.TooltipView?) {
                // Records through SessionManager that the old-status tooltip has appeared.
                SessionManager(context!!).setOldStatusTooltipsShown(true)
            }

            override fun onTooltipHidden(tooltip: Tooltip.TooltipView?) {}
            override fun onTooltipFailed(view: Tooltip.TooltipView?) {}

            override fun onTooltipClose
                (tooltip: Tooltip.TooltipView?, byUser: Boolean, byTimeout: Boolean) {
            }
        })
        toolTipsBuilder.build()

        Tooltip.make(v.context, toolTipsBuilder).show()
    }

    /**
     * Rebinds only row 0, because the tooltip anchors to that row's old-status image.
     */
    fun showTooltipsMessage() {
        showTooltips = true
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_status_layout, parent, false
        )

    )

    override fun getItemCount(): Int = statusCategoryApiList.size


    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (position == 0) {
            oldStatusViewCallback.invoke(holder.oldGridImageView)
            if (showTooltips) {
                // The flag is cleared before showing, so later rebinds of row 0 do not show the
                // tooltip again.
                showTooltips = false
                showOldStatusTooltips(holder.oldGridImageView)
            }
        }
        val statusPrefrenceDb = AppDatabase.getDatabase(context).statusCategoryDbDao()
        // Every group must be non-empty, and its category must exist in the database, or the index
        // or the !! throws.
        val subscription = if (statusCategoryApiList[position][0].statusCategoryId == null) {
            statusPrefrenceDb.getStatusCategoryBySubscriptionId(
                statusCategoryApiList[position][0].subscriptionId!!
            )!!
        } else {
            statusPrefrenceDb.getStatusCategoryById(
                statusCategoryApiList[position][0].statusCategoryId!!
            )!!
        }
        // The image is cropped to a circle, with a loader drawable shown while loading and a
        // default drawable shown on error.
        Glide.with(context)
            .load(getThumbnilImage(statusCategoryApiList[position], subscription))
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.broadcast_loader_image).error(R.drawable.ic_defualt_broadcast)
            )
            .into(holder.statusThumbImageView)

        holder.nameTextView.text = subscription.statusCategoryName
        // The time shown comes from the first message of the group.
        holder.timeTextView.text = DateUtil.formatToStatusDateType(statusCategoryApiList[position].first().createdAt)

        holder.circular_status_view.setPortionsCount(statusCategoryApiList[position].size)

        // setting unseen/seen view
        val readCount = statusCategoryApiList[position].count {
            it.isRead == "1"
        }
        // When every message is read, the whole ring takes the read color. Otherwise each portion
        // is colored by its index: for isRead "1","0","1", portions 0 and 2 get login_text_20 and
        // portion 1 gets status_indicator.
        if(statusCategoryApiList[position].size == readCount) {
            holder.circular_status_view.setPortionsColor(
                context.resources.getColor(R.color.login_text_20))
        } else {
            var index = 0
            statusCategoryApiList[position].forEach {
                val color = if (it.isRead == "1") {
                    context.resources.getColor(R.color.login_text_20)
                } else {
                    context.resources.getColor(R.color.status_indicator)
                }
                val statusView = holder.circular_status_view
                statusView.setPortionColorForIndex(index, color)
                index++
            }
        }

         holder.itemView.setOnClickListener {
             // The callback receives the full list of groups along with the tapped position, not
             // only this row's group.
             callback.onStatusSelected(ListOfListStatus(statusCategoryApiList), position)
         }
        holder.oldGridImageView.setOnClickListener {
            // Passes the category that was resolved for this row during the bind.
            callback.onViewOldClick(subscription)
        }
    }
}
