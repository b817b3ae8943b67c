/*
 * Declares a bodiless view holder that only hands its view to INewsMessageViewHolder.
 */
package com.ralteria.letsupapp.viewholder

import android.view.View

class NewBroadcastMessageViewHolder(
    itemView: View,
    isProfile : Boolean
) : INewsMessageViewHolder(itemView)
