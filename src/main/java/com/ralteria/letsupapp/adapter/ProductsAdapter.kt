/*
 * Shows redeemable products, each with a swipeable image carousel, a name, a price, an optional
 * trending animation and a redeem button. The image URLs come from splitting productImages on
 * commas. The same split array feeds the carousel pages and the full-screen viewer that opens when
 * an image is tapped. Redeeming is not handled here: the tapped Product is handed to onRedeem.
 */
package com.ralteria.letsupapp.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.ProductImageSwitcherActivity
import com.ralteria.letsupapp.model.Product
import com.synnapps.carouselview.CarouselView

class ProductsAdapter(
    var context: Context,
    var list: List<Product>,
    val onRedeem: (Product) -> Unit
) :
    RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val carouselView = itemView.findViewById<CarouselView>(R.id.carouselView)
        val productNameTextView = itemView.findViewById<TextView>(R.id.productNameTextView)
        val reqPointsTextView = itemView.findViewById<TextView>(R.id.reqPointsTextView)
        val redeemButtonView = itemView.findViewById<View>(R.id.redeemButtonView)
        val trendingAnimationView = itemView.findViewById<LottieAnimationView>(R.id.trendingAnimationView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_products, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imagesArray = list[position].productImages.split(",")
        // The carousel asks for each page by index, and the listener loads the URL at that index
        // from the split array. pageCount must therefore equal the array size so that every index
        // stays in range.
        holder.carouselView.setImageListener { index, view ->
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(context).load(imagesArray[index])
                .placeholder(R.drawable.progress_amimation)
                .into(view)
        }
        holder.carouselView.pageCount = imagesArray.size
        // Only the exact value "no" hides the trending animation. Any other value shows it.
        if (list[position].trending == "no") {
            holder.trendingAnimationView.visibility = View.GONE
        } else {
            holder.trendingAnimationView.visibility = View.VISIBLE
        }

        // Opens ProductImageSwitcherActivity with the product name as its title. The image URLs
        // are copied into an ArrayList so they fit a Serializable extra, and the page currently
        // shown is passed so the viewer starts there.
        holder.carouselView.setImageClickListener {
            val intent = Intent(context, ProductImageSwitcherActivity::class.java)
            intent.putExtra("toolbar_title", list[position].name)
            intent.putExtra("image_list", ArrayList(imagesArray))
            intent.putExtra("select_image_position", holder.carouselView.currentItem)
            context.startActivity(intent)
        }
        holder.productNameTextView.text = list[position].name
        holder.reqPointsTextView.text = list[position].price
        holder.redeemButtonView.setOnClickListener {
            onRedeem(list[position])
        }
    }
}
