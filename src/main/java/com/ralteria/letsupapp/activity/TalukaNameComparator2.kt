/*
 * Orders TalukaDistric records by talukaName via compareValues, putting a null name first.
 */
package com.ralteria.letsupapp.activity

import com.ralteria.letsupapp.model.TalukaDistric

internal class TalukaNameComparator2 : Comparator<TalukaDistric> {
    override fun compare(o1: TalukaDistric, o2: TalukaDistric): Int =
         compareValues(o1.talukaName,
            o2.talukaName)
}
