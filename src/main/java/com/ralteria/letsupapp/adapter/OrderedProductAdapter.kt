/*
 * Shows a list of ordered products in a RecyclerView, one row per Product, with its first image,
 * name, price and a delivery label. The caller owns list and can replace it through the public
 * var. The adapter only reads it, and a new list appears once the caller notifies the adapter.
 */
package com.ralteria.letsupapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.Product

class OrderedProductAdapter(private val context: Context, var list: List<Product>) :
    RecyclerView.Adapter<OrderedProductAdapter.ViewHolder>() {
    /**
     * Looks up the row's four views once, when the row is inflated, so binding does not search the
     * view tree each time.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImageView = itemView.findViewById<ImageView>(R.id.productImageView)
        val productNameTextView = itemView.findViewById<TextView>(R.id.productNameTextView)
        val reqPointsTextView = itemView.findViewById<TextView>(R.id.reqPointsTextView)
        val deliveryStatusTextView = itemView.findViewById<TextView>(R.id.deliveryStatusTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_ordered_product, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // productImages holds comma-separated image URLs. Only the first piece is loaded here,
        // with an animation while it loads and a placeholder if loading fails.
        val imagesArray = list[position].productImages.split(",")
        if (imagesArray.isNotEmpty()) {
            Glide.with(context).load(imagesArray.first())
                .fitCenter()
                .error(R.drawable.image_placeholder)
                .placeholder(R.drawable.progress_amimation)
                .into(holder.productImageView)
        }
        holder.productNameTextView.text = list[position].name
        holder.reqPointsTextView.text = list[position].price
        // Only the exact status "received" shows Pending. Any other value, including an empty one,
        // shows Delivered.
        if (list[position].orderStatus == "received") {
            holder.deliveryStatusTextView.text = "Pending"
        } else {
            holder.deliveryStatusTextView.text = "Delivered"
        }
    }
}
