/*
 * Handles the status feed response. It merges the three lists in StatusList, turns each item into
 * a category row and a message, keeps the read state of messages already stored, and then replaces
 * every stored message and upserts the categories. The loading flag is cleared on every outcome
 * before any other work.
 */
package com.ralteria.letsupapp.repository

import com.ralteria.letsupapp.model.StatusCategoryApi
import com.ralteria.letsupapp.model.StatusCategoryDb
import com.ralteria.letsupapp.model.StatusList
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.model.getStatusCategoryDbObjectFromApi
import com.ralteria.letsupapp.model.getStatusMessageList
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil

import androidx.lifecycle.MutableLiveData

class StatusListCallback(
    private val dataLoadingLiveData: MutableLiveData<Boolean>,
    private val repository: StatusCategoryDbRepository
) : NetworkCallback<SuperResponse<StatusList>>() {
    override fun showErrorMessage(errorMessage: String) {
        dataLoadingLiveData.setValue(false)
    }

    override fun validationError(validationErrorResponse: Map<*, *>) {
        dataLoadingLiveData.setValue(false)
    }

    override fun onSuccess(response: SuperResponse<StatusList>?) {
        // The flag is cleared first, so it is already false even if the parsing below throws.
        dataLoadingLiveData.setValue(false)
        if (response != null) {
            val responseList: MutableList<Any> = ArrayList()
            // A non-null response whose payload is null throws here.
            responseList.addAll(response.response!!.statusApis)
            responseList.addAll(response.response!!.offers)
            responseList.addAll(response.response!!.subscriptionStatusList)

            val statusCategoryDbList = ArrayList<StatusCategoryDb>()
            val messageList = ArrayList<StatusMessage>()
            for (responseItem in responseList) {
                // Every element of all three lists must be a StatusCategoryApi, or this cast
                // throws ClassCastException.
                responseItem as StatusCategoryApi
                statusCategoryDbList.add(getStatusCategoryDbObjectFromApi(responseItem))
                val statusMessage = getStatusMessageList(responseItem)
                // This lookup runs before deleteAllStatusMessage below, so the isRead value from
                // the previous sync can still be read and carried over.
                val oldMessage = repository.statusMessageDao.getOldMessageById(statusMessage.id)
                if (statusMessage.createdAt != null) {

                    val date = DateUtil.getServerTimeStupToDate(statusMessage.createdAt)

                    statusMessage.timestamp = date?.time
                }

                if (oldMessage != null) {
                    statusMessage.isRead = oldMessage.isRead
                }
                // A missing isOffer becomes "0", so the isOffer = '1' queries treat the item as
                // not an offer.
                if (responseItem.isOffer == null) {
                    statusMessage.isOffer = "0"
                } else {
                    statusMessage.isOffer = responseItem.isOffer
                }
                messageList.add(statusMessage)
            }
            // Messages absent from this response disappear, while categories are only upserted, so
            // older category rows remain.
            repository.statusMessageDao.deleteAllStatusMessage()
            repository.statusMessageDao.insertStatusMessageList(messageList)
            repository.statusCategoryDbDao.insertStatusCategoryItems(statusCategoryDbList)
        }
    }
}
