package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.model.NewBroadcast

import f.g.d.a0.p_2

/**
 * Same priority ordering as NewHomeFragmentComparator, used when sorting the home page broadcast
 * list.
 */
internal class NewHomeFragmentGetHomePageDataComparator : Comparator<NewBroadcast> {
    override fun compare(broadcast: NewBroadcast, other: NewBroadcast): Int {
        val firstPriority = broadcast.priority
        val secPriority = other.priority
        // Argument order matters: p_2.A(first, second) sets ascending or descending direction.
        return p_2.A(firstPriority, secPriority)
    }
}
