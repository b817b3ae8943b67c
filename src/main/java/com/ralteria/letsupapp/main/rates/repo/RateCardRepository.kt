/*
 * Fetches rate card products for a category and an optional district by building a Retrofit
 * service and enqueueing an asynchronous call, whose result reaches the caller through
 * RateCardCallback.
 */
package com.ralteria.letsupapp.main.rates.repo

import android.content.Context
import com.ralteria.letsupapp.main.rates.model.RateCardProduct
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.SuperResponse
import retrofit2.Call

class RateCardRepository {
    fun getRateForCategoryForDistrict(
        context: Context,
        categoryId: String,
        districtId: String?,
        callback: (List<RateCardProduct>) -> Unit
    ) {
        // If the client is null, nothing is enqueued and the callback never runs.
        val service = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        val call: Call<SuperResponse<List<RateCardProduct>>>? =
            service?.getProductRates(districtId, categoryId)
        call?.enqueue(RateCardCallback(callback))
    }
}
