/*
 * Shows flashback categories as rows in a RecyclerView, where each row has the category name and
 * up to three creative images, and the row layout cycles by position through a left-big, a grid
 * and a right-big layout. onCreateViewHolder inflates the layout for the view type.
 * onBindViewHolder takes the category's first three creatives, using null where there are fewer,
 * and passes them with the category and the click callback to the holder's setUI. Tapping an image
 * reports the category id with that creative, and tapping the row background reports the id with
 * null. The three holder classes bind in the same way and differ only in layout and view ids.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.Flashback
import com.ralteria.letsupapp.model.FlashbackCategory

class CategroyFlashbackAdapter(
    private val list: List<FlashbackCategory>,
    val onCategoryImageClick: (categoryId: String, flashback: Flashback?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Rows cycle through left-big, grid and right-big layouts
    override fun getItemViewType(position: Int): Int {
        // The position alone sets the layout, so for example positions 0, 3 and 6 are left-big, 1
        // and 4 are grid, and 2 and 5 are right-big.
        return position % 3
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only returns 0, 1 or 2, so the else branch handles type 2, the right-big
        // layout.
        return when (viewType) {
            0 -> {
                LeftBigViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_flashback_left_big, parent, false)
                )
            }
            1 -> {
                GridViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_flashback_horizontal_grid, parent, false)
                )
            }
            else -> {
                RightBigViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_flashback_right_big, parent, false)
                )
            }
        }
    }


    /**
     * Each of the three slots gets the creative at index 0, 1 or 2, or null when the list is
     * shorter. For example, a category with two creatives passes null as the third, so its third
     * image stays cleared and has no click listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder.itemViewType) {
            0 -> (holder as LeftBigViewHolder).setUI(
                list[i].creatives.firstOrNull(),
                if (list[i].creatives.size >= 2) list[i].creatives[1] else null,
                if (list[i].creatives.size >= 3) list[i].creatives[2] else null,
                list[i],
                onCategoryImageClick
            )
            1 -> (holder as GridViewHolder).setUI(
                list[i].creatives.firstOrNull(),
                if (list[i].creatives.size >= 2) list[i].creatives[1] else null,
                if (list[i].creatives.size >= 3) list[i].creatives[2] else null,
                list[i],
                onCategoryImageClick
            )
            else -> (holder as RightBigViewHolder).setUI(
                list[i].creatives.firstOrNull(),
                if (list[i].creatives.size >= 2) list[i].creatives[1] else null,
                if (list[i].creatives.size >= 3) list[i].creatives[2] else null,
                list[i],
                onCategoryImageClick
            )
        }

        // This runs after setUI and sets the background tap, which reports only the category id
        // with a null flashback. Each listener reads list[i] when it is tapped, using the position
        // from bind time.
        when (holder.itemViewType) {
            1 -> (holder as GridViewHolder).categoryBackgroundView.setOnClickListener { onCategoryImageClick(list[i].id, null) }
            0 -> (holder as LeftBigViewHolder).categoryBackgroundView.setOnClickListener { onCategoryImageClick(list[i].id, null) }
            2 -> (holder as RightBigViewHolder).categoryBackgroundView.setOnClickListener { onCategoryImageClick(list[i].id, null) }
        }
    }

    /**
     * Holds the views of the left-big layout, which are looked up once when the holder is created
     * and reused each time it is rebound.
     */
    class LeftBigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstImageView: ImageView = itemView.findViewById(R.id.firstImageView)
        val secondImageView: ImageView = itemView.findViewById(R.id.secondImageView)
        val thirdImageView: ImageView = itemView.findViewById(R.id.thirdImageView)
        private val titleTextView: TextView = itemView.findViewById(R.id.textView13)
        val categoryBackgroundView: View = itemView.findViewById(R.id.categoryBackgroundView1)

        /**
         * The click handlers take creatives[1] and creatives[2] straight from flashbackCategory,
         * not from the flashback arguments. So flashback2 and flashback3 must be non-null only
         * when the category has at least that many creatives, as onBindViewHolder ensures.
         */
        fun setUI(
            flashback1: Flashback?,
            flashback2: Flashback?,
            flashback3: Flashback?,
            flashbackCategory: FlashbackCategory,
            onCategoryImageClick: (categoryId: String, flashback: Flashback?) -> Unit
        ) {

            titleTextView.text = flashbackCategory.name
            // Holders are recycled, so the second and third images and their listeners are cleared
            // first. Without this, a category with fewer creatives would show the images of a
            // previously bound row and report that row's clicks.
            Glide.with(secondImageView.context).clear(secondImageView)
            secondImageView.setOnClickListener(null)
            Glide.with(thirdImageView.context).clear(thirdImageView)
            thirdImageView.setOnClickListener(null)
            // The first image is always loaded and given a listener, even for a category with no
            // creatives. In that case the URL passed is null and a tap reports a null flashback.
            Glide.with(firstImageView.context).load(flashback1?.imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.mipmap.ic_launcher_foreground)).into(firstImageView)
            firstImageView.setOnClickListener {
                // The creative is read from the category when the image is tapped, not taken from
                // flashback1.
                onCategoryImageClick(flashbackCategory.id, flashbackCategory.creatives.firstOrNull())
            }
            // Only loaded and made clickable when a second creative exists, so the view stays
            // cleared from the step above otherwise.
            flashback2?.let {
                Glide.with(secondImageView.context).load(it.imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.mipmap.ic_launcher_foreground))
                    .into(secondImageView)
                secondImageView.setOnClickListener {
                    onCategoryImageClick(flashbackCategory.id, flashbackCategory.creatives[1])
                }
            }

            // Same as the second slot, for the third creative.
            flashback3?.let {
                Glide.with(thirdImageView.context).load(it.imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.mipmap.ic_launcher_foreground)).into(thirdImageView)
                thirdImageView.setOnClickListener {
                    onCategoryImageClick(flashbackCategory.id, flashbackCategory.creatives[2])
                }
            }
        }
    }

    /**
     * Binds the grid layout with the same steps and rules as LeftBigViewHolder, only through this
     * layout's view ids.
     */
    class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstImageView: ImageView = itemView.findViewById(R.id.firstImageView2)
        val secondImageView: ImageView = itemView.findViewById(R.id.secondImageView2)
        val thirdImageView: ImageView = itemView.findViewById(R.id.thirdImageView2)
        val titleTextView: TextView = itemView.findViewById(R.id.textView14)
        val categoryBackgroundView: View = itemView.findViewById(R.id.categoryBackgroundView3)
        fun setUI(
            flashback1: Flashback?,
            flashback2: Flashback?,
            flashback3: Flashback?,
            flashbackCategory: FlashbackCategory,
            onCategoryImageClick: (categoryId: String, flashback: Flashback?) -> Unit
        ) {

            titleTextView.text = flashbackCategory.name
            // Clears the recycled images and listeners before binding, for the same reason as in
            // LeftBigViewHolder.
            Glide.with(secondImageView.context).clear(secondImageView)
            secondImageView.setOnClickListener(null)
            Glide.with(thirdImageView.context).clear(thirdImageView)
            thirdImageView.setOnClickListener(null)
            Glide.with(firstImageView.context).load(flashback1?.imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.mipmap.ic_launcher_foreground)).into(firstImageView)
            firstImageView.setOnClickListener {
                onCategoryImageClick(flashbackCategory.id, flashbackCategory.creatives.firstOrNull())
            }
            flashback2?.let {
                Glide.with(secondImageView.context).load(it.imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.mipmap.ic_launcher_foreground))
                    .into(secondImageView)
                secondImageView.setOnClickListener {
                    onCategoryImageClick(flashbackCategory.id, flashbackCategory.creatives[1])
                }
            }

            flashback3?.let {
                Glide.with(thirdImageView.context).load(it.imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.mipmap.ic_launcher_foreground)).into(thirdImageView)
                thirdImageView.setOnClickListener {
                    onCategoryImageClick(flashbackCategory.id, flashbackCategory.creatives[2])
                }
            }
        }
    }


    /**
     * Binds the right-big layout with the same steps and rules as LeftBigViewHolder, only through
     * this layout's view ids.
     */
    class RightBigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstImageView: ImageView = itemView.findViewById(R.id.firstImageView3)
        val secondImageView: ImageView = itemView.findViewById(R.id.secondImageView3)
        val thirdImageView: ImageView = itemView.findViewById(R.id.thirdImageView3)
        val titleTextView: TextView = itemView.findViewById(R.id.textView15)
        val categoryBackgroundView: View = itemView.findViewById(R.id.categoryBackgroundView2)

        fun setUI(
            flashback1: Flashback?,
            flashback2: Flashback?,
            flashback3: Flashback?,
            flashbackCategory: FlashbackCategory,
            onCategoryImageClick: (categoryId: String, flashback: Flashback?) -> Unit
        ) {

            titleTextView.text = flashbackCategory.name
            // Clears the recycled images and listeners before binding, for the same reason as in
            // LeftBigViewHolder.
            Glide.with(secondImageView.context).clear(secondImageView)
            secondImageView.setOnClickListener(null)
            Glide.with(thirdImageView.context).clear(thirdImageView)
            thirdImageView.setOnClickListener(null)
            Glide.with(firstImageView.context).load(flashback1?.imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.mipmap.ic_launcher_foreground)).into(firstImageView)
            firstImageView.setOnClickListener {
                onCategoryImageClick(flashbackCategory.id, flashbackCategory.creatives.firstOrNull())
            }
            flashback2?.let {
                Glide.with(secondImageView.context).load(it.imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.mipmap.ic_launcher_foreground))
                    .into(secondImageView)
                secondImageView.setOnClickListener {
                    onCategoryImageClick(flashbackCategory.id, flashbackCategory.creatives[1])
                }
            }

            flashback3?.let {
                Glide.with(thirdImageView.context).load(it.imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.mipmap.ic_launcher_foreground)).into(thirdImageView)
                thirdImageView.setOnClickListener {
                    onCategoryImageClick(flashbackCategory.id, flashbackCategory.creatives[2])
                }
            }

        }
    }

}
