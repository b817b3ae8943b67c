/*
 * Orders TalukaDistric records by districtName via compareValues, putting a null name first.
 */
package com.ralteria.letsupapp.activity

import com.ralteria.letsupapp.model.TalukaDistric

internal class DistrictNameComparator3 : Comparator<TalukaDistric> {
    override fun compare(o1: TalukaDistric, o2: TalukaDistric): Int =
        compareValues(o1.districtName,
            o2.districtName)
}
