/*
 * Binds each wani category to a row that shows its name and its wani items, either as a horizontal
 * list run by NewWaniItemAdapter or, for layout code "l3", as a carousel of big cards.
 * onCreateViewHolder inflates adapter_new_wani, and onBindViewHolder passes the category to
 * ViewHolder.setUI, which picks the presentation through getWaniItemLayout. A tapped wani goes to
 * IMediaSelectCallback.onWaniSelected. A tap on the view-all label or the title bar sends the
 * whole category to INewWaniAdapter.onWaniView. Only the first row receives the showTooltips flag.
 */
package com.ralteria.letsupapp.main.podcast.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jama.carouselviewjama.CarouselViewJamaJama
import com.jama.carouselviewjama.enums.IndicatorAnimationType
import com.jama.carouselviewjama.enums.OffsetType
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.main.podcast.IMediaSelectCallback
import com.ralteria.letsupapp.util.DateUtil

class NewWaniAdapter(
    var context: Context,
    private val list: List<WaniCategory>,
    private val callback: IMediaSelectCallback,
    private val viewAllCallback: INewWaniAdapter
) :
    RecyclerView.Adapter<NewWaniAdapter.ViewHolder>() {

    interface INewWaniAdapter {
        /**
         * categoryId comes from the first wani of the list, or is an empty string when the list is
         * empty, hence the Any? type.
         */
        fun onWaniView(waniList: List<Wani>, categoryName: String, categoryId: Any?)
    }

    /**
     * Read on each bind and passed on as true only to row 0, whose item adapter then shows a
     * tooltip on its second item.
     */
    var showTooltips = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val waniCategoryTextView = itemView.findViewById<TextView>(R.id.waniCategoryTextView)
        val viewAllTextView = itemView.findViewById<TextView>(R.id.viewAllTextView)
        private val itemRecyclerView = itemView.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        private val corosuelWani = itemView.findViewById<CarouselViewJamaJama>(R.id.corosuelWani)
        val waniCategoryTitleLayout = itemView.findViewById<RelativeLayout>(R.id.waniCategoryTitleLayout)

        /**
         * Maps the category's layout code to an item layout resource: "l2" gives the stack card,
         * "l4" the youtube layout and "l5" the square card. "l1", null or an unknown code gives
         * the default item, so "l7" returns adapter_new_wani_item.
         */
        private fun getWaniItemLayout(layout: String?): Int {
            var waniLayout = R.layout.adapter_new_wani_item
            if (layout != null) {
                when (layout) {
                    "l1" -> {
                        waniLayout = R.layout.adapter_new_wani_item
                    }
                    "l2" -> {
                        waniLayout = R.layout.adapter_wani_stack_card
                    }
                    "l4" -> {
                        waniLayout = R.layout.adapter_wani_youtube_layout
                    }
                    "l5" -> {
                        waniLayout = R.layout.adapter_wani_square_card
                    }
                    "l3" -> {
                        // 3 marks the carousel layout instead of a layout resource
                        waniLayout = 3
                    }
                }
            }
            return waniLayout
        }

        /**
         * Binds one carousel page the same way NewWaniItemAdapter.ViewHolder.setUI binds a list
         * item, and makes a tap on parentView report the wani with a null second argument.
         */
        private fun setFirstBigCardWaniView(view: View, wani: Wani, callback: IMediaSelectCallback) {
            val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
            val timeTextView = view.findViewById<TextView>(R.id.timeTextView)
            val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)
            val podcastImageView = view.findViewById<ImageView>(R.id.waniImageView)
            val waniTypeImageView = view.findViewById<ImageView>(R.id.imageView16)
            val parentView = view.findViewById<View>(R.id.parentView)
            titleTextView.text = wani.fileName
            timeTextView.text = DateUtil.getTimeAgoNew(timeTextView.context, wani.createdAt)
            val time = DateUtil.getServerTimeStupToDate(wani.createdAt)
            if (time != null) {
                val diff = DateUtil.getTimeDifferenceAgo(time.time)
                // The animation shows only when DateUtil.getTimeDifferenceAgo gives 20 or less for
                // the creation time, so 5 shows it and 21 hides it.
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

            // Audio and video use the uploaded icon, while any other type is treated as a YouTube
            // link and gets that video's thumbnail.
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
                    // Clearing cancels a pending load on the reused view so it can't overwrite the
                    // fallback icon set next.
                    Glide.with(podcastImageView.context).clear(podcastImageView)
                    podcastImageView.setImageResource(R.mipmap.ic_launcher_foreground)
                }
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
            parentView.setOnClickListener { v: View? ->
                callback.onWaniSelected(
                    wani,
                    null
                )
            }
        }

        fun setUI(
            position: Int,
            waniCategory: WaniCategory,
            showTooltips: Boolean,
            callback: IMediaSelectCallback,
            viewAllCallback: INewWaniAdapter
        ) {
            waniCategoryTextView.text = waniCategory.categoryName
            val waniItemLayout = getWaniItemLayout(waniCategory.layout)


            if (waniItemLayout == 3) {
                corosuelWani.visibility = View.VISIBLE
                itemRecyclerView.visibility = View.GONE
                val waniList = waniCategory.waniList
                if (waniList != null) {

                    // Drops any fling listener that the carousel's inner RecyclerView may still
                    // hold from an earlier bind of this reused row.
                    corosuelWani.findViewById<RecyclerView>(R.id.carouselRecyclerView).onFlingListener =
                        null
                    // Each of the waniList.size pages is inflated from adapter_wani_first_big_card
                    // and filled by the listener with the wani at its index. show() comes last,
                    // after all these settings are in place.
                    corosuelWani.setSize(waniList.size)
                    corosuelWani.resource = R.layout.adapter_wani_first_big_card
                    corosuelWani.setAutoPlay(false)
                    corosuelWani.setIndicatorAnimationType(IndicatorAnimationType.SCALE)
                    corosuelWani.setCarouselOffset(OffsetType.START)
                    corosuelWani.setCarouselViewListener(CarouselViewJamaJama.CarouselViewListener { view: View?, position1: Int ->
                        setFirstBigCardWaniView(
                            view!!,
                            waniList[position1],
                            callback
                        )
                    })
                    corosuelWani.show()
                } else {
                    // With a null list both the carousel and the item list stay hidden, which
                    // leaves only the title.
                    corosuelWani.visibility = View.GONE
                }
            } else {
                corosuelWani.visibility = View.GONE
                itemRecyclerView.visibility = View.VISIBLE
                // A new layout manager and adapter on every bind keep a reused row from showing
                // the previous category's items or scroll position.
                itemRecyclerView.layoutManager = LinearLayoutManager(
                    itemRecyclerView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                val waniList = waniCategory.waniList
                if (waniList != null) {
                    // The inner adapter inflates this layout for every item, so each such layout
                    // must contain the views its ViewHolder looks up.
                    val waniItemAdapter =
                        NewWaniItemAdapter(waniItemLayout, waniList, showTooltips, callback)
                    itemRecyclerView.adapter = waniItemAdapter
                } else {
                    itemRecyclerView.adapter = null
                }
            }

            // onBindViewHolder sets a new click listener on this view right after setUI, and a
            // view keeps only the last listener set on it.
            viewAllTextView.setOnClickListener(View.OnClickListener {
                val waniList = waniCategory.waniList
                if (waniList != null) {
                    viewAllCallback.onWaniView(
                        waniList,
                        waniCategory.categoryName,
                        if (waniList.isEmpty()) "" else waniList[0].categoryId
                    )
                }
            })
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = list[position]
        val showTooltips = position == 0 && showTooltips
        holder.setUI(position, list[position], showTooltips, callback,viewAllCallback)

        // A null list counts as size 0, so the label shows only for a non-empty list.
        if ((category.waniList?.size ?: 0) > 0) {
            holder.viewAllTextView.visibility = View.VISIBLE
        } else {
            holder.viewAllTextView.visibility = View.GONE
        }

        // For an empty list the id sent is an empty string, and for a null list nothing is sent.
        holder.viewAllTextView.setOnClickListener {
            val waniList = list[position].waniList
            if (waniList != null) {
                viewAllCallback.onWaniView(
                    waniList,
                    list[position].categoryName,
                    if (waniList.isEmpty()) "" else waniList[0].categoryId
                )
            }
        }

        // The title bar stays clickable when the label is hidden, so an empty category still
        // reaches onWaniView.
        holder.waniCategoryTitleLayout.setOnClickListener {
            val waniList = list[position].waniList
            if (waniList != null) {
                viewAllCallback.onWaniView(
                    waniList,
                    list[position].categoryName,
                    if (waniList.isEmpty()) "" else waniList[0].categoryId
                )
            }
        }
    }



    /**
     * All rows share one layout, and the carousel-or-list choice is made at bind time rather than
     * through view types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_new_wani, parent, false)
        return ViewHolder(view)
    }

}
