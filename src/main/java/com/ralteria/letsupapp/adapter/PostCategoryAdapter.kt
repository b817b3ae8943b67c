/*
 * Shows a row of post categories, each with a circle-cropped image and a title, and keeps one
 * selected item. selectedPosition is the only shared state. Each bind compares against it to show
 * or hide the selection marks, and a tap on a row writes it and rebinds every row so the old
 * selection is cleared.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.PostStatusCategory

class PostCategoryAdapter(private val list: List<PostStatusCategory>) :
    RecyclerView.Adapter<PostCategoryAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first category is selected before any tap. It must lie within the range
     * of list for any highlight to appear.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCategoryAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_status_post_category, parent, false)
        return PostCategoryAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(list[position])
        if (position == selectedPosition) {
            holder.backgroundView.visibility = View.VISIBLE
            holder.doneImageView.visibility = View.VISIBLE
            holder.mainView.setBackgroundResource(R.drawable.circle_border)
        } else {
            holder.backgroundView.visibility = View.GONE
            holder.doneImageView.visibility = View.GONE
            // Resource id 0 removes the circle border set for the selected state, because a
            // recycled view keeps whatever background it was given last.
            holder.mainView.setBackgroundResource(0)
        }
        holder.parentView.setOnClickListener {
            selectedPosition = position
            // A full refresh is needed because both the newly tapped row and the previously
            // selected row must be rebound.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val postImageView = itemView.findViewById<ImageView>(R.id.postImageView)
        private val categoryNameTextView = itemView.findViewById<TextView>(R.id.categoryNameTextView)
        val mainView = itemView.findViewById<RelativeLayout>(R.id.mainView)
        val backgroundView = itemView.findViewById<View>(R.id.backgroundView)
        val doneImageView = itemView.findViewById<ImageView>(R.id.doneImageView)
        val parentView = itemView.findViewById<LinearLayout>(R.id.parentView)
        /**
         * Loads the category image with a circle crop, shows a loader image while it downloads and
         * a default image if the download fails.
         */
        fun setUI(postStatusCategory: PostStatusCategory) {
            categoryNameTextView.text = postStatusCategory.title
            Glide.with(postImageView.context)
                .load(postStatusCategory.imageUrl)
                .apply(RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.broadcast_loader_image)
                    .error(R.drawable.ic_defualt_broadcast))
                .into(postImageView)
        }
    }
}
