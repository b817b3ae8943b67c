/*
 * Gson-mapped order reply that holds the order id and its amount, both kept as strings.
 */
package com.ralteria.letsupapp.diwali.donation.model

import com.google.gson.annotations.SerializedName

data class RazorPayOrderInfo(

    @SerializedName("id")
    var id: String,

    @SerializedName("amount")
    var amount: String
)
