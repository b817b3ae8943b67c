/*
 * Top-level helpers for replacing fragments, setting click listeners and formatting numbers
 * compactly. @file:JvmName makes Java callers reach them as static methods of ExtentionFunKt.
 */
@file:JvmName("ExtentionFunKt")

package com.ralteria.letsupapp.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.Locale
import java.util.UUID

fun AppCompatActivity.customInflate(
    fragmentManager: FragmentManager,
    containerId: Int,
    fragment: Fragment,
    popToTag: Boolean
) {
    val ft: FragmentTransaction = fragmentManager.beginTransaction()
    // With popToTag, the replace goes on the back stack under fragment.tag, so Back undoes it.
    // Otherwise the transaction is marked as not allowed on the back stack.
    if (popToTag) {
        ft.addToBackStack(fragment.tag)
    } else {
        ft.disallowAddToBackStack()
    }
    ft.replace(containerId, fragment, null)
    ft.commit()
}

fun View.customOnClick(
    viewListener: View.OnClickListener
) {
    var viewID = UUID.randomUUID().toString()
    // A UUID string has 36 characters, and 32 hex characters remain once the dashes are removed.
    // substring(1, 9) keeps the 8 characters starting at index 1.
    viewID = viewID.replace("-","").replace(" ","").substring(1,9)
    this.tag = viewID
    this.setOnClickListener(viewListener)
}

fun displayFormatNumber(num: Int): String {
    return when {
        num < 1000 -> {
            num.toString()
        }
        else -> {
            // For example, 2340 gives 2.34, which is formatted as "2.3K". Values under 1000 such
            // as 999 stay "999".
            val dNum : Double = num/1000.0
            val output = "${round(dNum, 1)}K"
            output
        }
    }
}

fun round(value: Double, places: Int = 2): String {
    // Locale.ENGLISH keeps the decimal separator as '.' whatever the device locale is.
    return String.format(Locale.ENGLISH,"%.${places}f", value)
}
