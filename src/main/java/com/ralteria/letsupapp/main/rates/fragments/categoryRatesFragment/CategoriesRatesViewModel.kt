/*
 * Holds the rate list for the category screen. loadData asks RateCardRepository for one category's
 * rates in a district and publishes the callback's list through mutableList, which the fragment
 * observes.
 */
package com.ralteria.letsupapp.main.rates.fragments.categoryRatesFragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralteria.letsupapp.main.rates.model.RateCardProduct
import com.ralteria.letsupapp.main.rates.repo.RateCardRepository

class CategoriesRatesViewModel : ViewModel() {
    private val repository = RateCardRepository()

    val mutableList = MutableLiveData<List<RateCardProduct>>()


    fun loadData(context: Context, categoryId: String, districtId: String?) {
        repository.getRateForCategoryForDistrict(context, categoryId, districtId) {
            mutableList.value = it
        }
    }
}
