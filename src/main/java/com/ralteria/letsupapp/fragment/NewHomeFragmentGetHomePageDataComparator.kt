package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.model.NewBroadcast

/**
 * Same priority ordering as NewHomeFragmentComparator, used when sorting the home page broadcast
 * list.
 */
internal class NewHomeFragmentGetHomePageDataComparator : Comparator<NewBroadcast> {
    override fun compare(broadcast: NewBroadcast, other: NewBroadcast): Int {
        val firstPriority = broadcast.priority
        val secPriority = other.priority
        // Argument order matters: compareValues(first, second) sets ascending or descending direction.
        return compareValues(firstPriority, secPriority)
    }
}
