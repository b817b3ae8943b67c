package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.model.NewBroadcast

import f.g.d.a0.p_2

/**
 * Orders broadcasts by priority, delegating the comparison of the two priority values to p_2.A.
 */
internal class NewHomeFragmentComparator : Comparator<NewBroadcast> {
    override fun compare(broadcast: NewBroadcast, other: NewBroadcast): Int {
        val firstPriority = broadcast.priority
        val secPriority = other.priority
        // The result sign follows p_2.A applied in first-then-second order; swapping the arguments
        // reverses the sort.
        return p_2.A(firstPriority, secPriority)
    }
}
