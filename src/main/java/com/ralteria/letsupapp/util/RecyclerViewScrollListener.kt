package com.ralteria.letsupapp.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the index of the first fully visible item whenever scrolling comes to rest, or -1 when
 * no item is fully visible, for autoplay of the item in view.
 */
abstract class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {

    abstract fun onItemIsFirstVisibleItem(index: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Other layout managers get no callback.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // Gives -1 when no item is wholly in view, for example when one item is taller than
            // the list.
            onItemIsFirstVisibleItem(layoutManager.findFirstCompletelyVisibleItemPosition())
        }
    }
}
