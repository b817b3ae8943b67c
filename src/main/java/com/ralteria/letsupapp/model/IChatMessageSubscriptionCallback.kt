/*
 * Has the same chat-screen callbacks for SubscriptionMessage items, and adds loadOldMessages to
 * ask the implementer for earlier messages.
 */
package com.ralteria.letsupapp.model

//For Chat Screen
interface IChatMessageSubscriptionCallback {
    fun loadOldMessages()
    fun onViewMoreClick(position: Int)
    fun onMessageSelected(item: SubscriptionMessage)
    fun onMessageUnselected()
    fun shareMessageOnWhatsApp(message: SubscriptionMessage)
    fun onImageClick(item: SubscriptionMessage)
    fun onVideoClick(item: SubscriptionMessage)
    fun onPdfClick(item: SubscriptionMessage)
}
