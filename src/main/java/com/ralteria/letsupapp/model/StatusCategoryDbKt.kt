/*
 * Maps network and subscription models onto database rows and status messages by position in each
 * constructor. Any field the source lacks is filled with an empty string, a zero or null.
 */
@file:JvmName("StatusCategoryDbKt")

package com.ralteria.letsupapp.model

fun getStatusCategoryDbObjectFromApi(statusCategoryApi: StatusCategoryApi): StatusCategoryDb {
    // Thumbnail path, updatedAt, isActive, languageId and city are set to "" here, so they are not
    // null.
    return StatusCategoryDb(statusCategoryApi.id,statusCategoryApi.statusCategoryThumbnail,statusCategoryApi.statusCategoryName,"",
        statusCategoryApi.createdAt,"","",statusCategoryApi.isOffer,statusCategoryApi.lastStatusTime,
        "",statusCategoryApi.statusCategoryId,statusCategoryApi.subscriptionId,"")
}

fun getStatusCategoryFromSubscription(subscription: Subscription): StatusCategoryDb {
    // The row id is prefixed, so subscription id "7" becomes "subscription7", while subscriptionId
    // keeps "7". isOffer is fixed at "0" and statusCategoryId is null.
    return StatusCategoryDb("subscription"+subscription.id,subscription.iconDownloadUrl,
        subscription.subscriptionName,"","","","","0",subscription.lastMessageTime,"",
        null,subscription.id,"")
}

fun getStatusMessageList(statusCategoryApi: StatusCategoryApi) : StatusMessage {
    // After fileTime, two slots get "" and 0L rather than API values, and the final slot is null.
    return StatusMessage(statusCategoryApi.id,statusCategoryApi.statusMessageUrl,
        statusCategoryApi.statusCategoryName,statusCategoryApi.statusMessageText,
        statusCategoryApi.statusMessageType,statusCategoryApi.statusCategoryId,statusCategoryApi.filePath,
        statusCategoryApi.isVisible,statusCategoryApi.createdAt,statusCategoryApi.updated_at,statusCategoryApi.statusFileSize,
        statusCategoryApi.fileTime,"",0L, statusCategoryApi.isOffer,statusCategoryApi.subscriptionId,null)
}
