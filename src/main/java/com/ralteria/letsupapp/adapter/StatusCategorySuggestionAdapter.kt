/*
 * Lists Subscription suggestions, each showing a name and an icon. Glide loads the icon
 * center-cropped with rounded corners and uses the launcher icon both as placeholder and on error.
 * A tap on the circle view hands that subscription to ISubscriptionSuggestionCallback.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.Subscription

class StatusCategorySuggestionAdapter(
    private val categoryList: List<Subscription>,
    private val callback: ISubscriptionSuggestionCallback
) : RecyclerView.Adapter<StatusCategorySuggestionAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        private val categoryNameTextView = itemView.findViewById<TextView>(R.id.textView12)
        val circleView = itemView.findViewById<RelativeLayout>(R.id.circleView)
        /**
         * Sets the name and starts the icon load, which Glide ties to the image view's context.
         */
        fun setUI(category: Subscription) {
            categoryNameTextView.text = category.subscriptionName
            // Glide applies CenterCrop first, then a corner radius of 12 pixels.
            Glide.with(imageView.context).load(category.iconDownloadUrl)
                .apply(
                    RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(12))
                    .placeholder(R.mipmap.ic_launcher_foreground).error(R.mipmap.ic_launcher_foreground)
                ).into(imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_status_category_suggestion, parent, false
        )
    )

    override fun getItemCount(): Int = categoryList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(categoryList[position])
        // The listener reads categoryList at the position captured in this bind.
        holder.circleView.setOnClickListener {
            callback.onSubscribeSubscription(categoryList[position])
        }
    }

    /**
     * The host implements this to act on the suggestion that was tapped.
     */
    interface ISubscriptionSuggestionCallback {
        fun onSubscribeSubscription(subscription: Subscription)
    }
}
