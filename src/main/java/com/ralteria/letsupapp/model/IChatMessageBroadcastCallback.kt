/*
 * Callbacks a chat screen implements to respond to taps, selection, sharing and opening the image,
 * video or PDF of a BroadcastMessage.
 */
package com.ralteria.letsupapp.model

//For Chat Screen
interface IChatMessageBroadcastCallback {
    fun onViewMoreClick(position: Int)
    fun onMessageSelected(item: BroadcastMessage)
    fun onMessageUnselected()
    fun shareMessageOnWhatsApp(broadcastMessage: BroadcastMessage)
    fun onImageClick(item: BroadcastMessage)
    fun onVideoClick(item: BroadcastMessage)
    fun onPdfClick(item: BroadcastMessage)
}
