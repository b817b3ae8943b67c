/*
 * DiffUtil callback over two string lists that uses plain equality for both item identity and
 * contents, so an edited string shows as a removal plus an insertion, never a change.
 */
package com.ralteria.letsupapp.util

import androidx.recyclerview.widget.DiffUtil

class SpotDiffCallback(
    private val old: MutableList<String>,
    private val newList: MutableList<String>
) : DiffUtil.Callback() {

  override fun getOldListSize(): Int = old.size

  override fun getNewListSize(): Int = newList.size

  override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
    return old[oldPosition] == newList[newPosition]
  }

  override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
    return old[oldPosition] == newList[newPosition]
  }
}
