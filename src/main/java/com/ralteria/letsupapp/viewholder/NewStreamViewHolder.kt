/*
 * Declares a view holder with no members that passes its view to INewsMessageViewHolder.
 */
package com.ralteria.letsupapp.viewholder

import android.view.View

class NewStreamViewHolder(
    itemView: View,
    boolean: Boolean
) : INewsMessageViewHolder(itemView)
