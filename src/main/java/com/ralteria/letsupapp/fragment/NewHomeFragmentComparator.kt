package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.model.NewBroadcast

/**
 * Orders broadcasts by priority, delegating the comparison of the two priority values to compareValues.
 */
internal class NewHomeFragmentComparator : Comparator<NewBroadcast> {
    override fun compare(broadcast: NewBroadcast, other: NewBroadcast): Int {
        val firstPriority = broadcast.priority
        val secPriority = other.priority
        // The result sign follows compareValues applied in first-then-second order; swapping the arguments
        // reverses the sort.
        return compareValues(firstPriority, secPriority)
    }
}
