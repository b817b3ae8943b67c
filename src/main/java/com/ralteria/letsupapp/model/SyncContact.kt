/*
 * Pairs a user id with a list of contacts, serialized under "user_id" and "contacts".
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class SyncContact(
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("contacts")
    var contacts : List<Contact>
)
