package com.ralteria.letsupapp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A product that can be redeemed for points, also used for the rows of the order history.
 * productImages holds comma-separated image urls, and price is the points needed as text.
 * Gson can leave the non-null fields null when a key is missing.
 */
@Parcelize
data class Product(
    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String?,

    @SerializedName("price")
    var price: String,

    @SerializedName("product_images")
    var productImages: String,

    @SerializedName("trending")
    var trending: String?,

    @SerializedName("order_status")
    var orderStatus: String?
) : Parcelable
