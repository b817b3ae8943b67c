/*
 * Handles a tap on a rate category: logs an analytics click event with the category name, then
 * opens RatesActivity with the category object as an extra.
 */
package com.ralteria.letsupapp.fragment

import android.content.Intent

import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.main.rates.RatesActivity
import com.ralteria.letsupapp.main.rates.model.RateCategory

internal class NewHomeFragmentSetCurrentRatesCallback(
    private val fragment: NewHomeFragment
) : Function1<RateCategory, Unit> {
    override fun invoke(category: RateCategory) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // only succeeds while the fragment is attached.
        FirebaseAnaltyicsUtil.currentRateClickEvent(fragment.requireContext(), category.categoryName)
        fragment.localContext.startActivity(
            Intent(fragment.localContext, RatesActivity::class.java).apply {
                putExtra(RatesActivity.CATEGORY_OBJECT, category)
            }
        )
    }
}
