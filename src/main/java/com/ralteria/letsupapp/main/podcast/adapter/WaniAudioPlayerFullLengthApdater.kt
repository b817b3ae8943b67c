/*
 * Shows a list of Wani items in a RecyclerView, one row each, with the title, how long ago the
 * item was created, an icon and a play-status image. A row whose id equals currentPlayingWaniId
 * shows an animated GIF, and every other row shows a static grey play icon. Tapping a row turns
 * the item into MediaMetadataCompat through Constants.addToMediaList and passes it, with null as
 * the first argument and the row's position, to onCall.
 */
package com.ralteria.letsupapp.main.podcast.adapter

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.databinding.AdapterAllWaniBinding
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.ImagePooler

class WaniAudioPlayerFullLengthApdater(
    val localContext: Context,
    var list: List<Wani>,
    val onCall: (item: String?, media: MediaMetadataCompat, position: Int) -> Unit
) : RecyclerView.Adapter<WaniAudioPlayerFullLengthApdater.WaniViewHolder>() {


    /**
     * Set from outside and read only during binding, so a row's status image changes only when
     * that row is bound again.
     */
    var currentPlayingWaniId: String? = null

    class WaniViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = AdapterAllWaniBinding.bind(view)
        val waniImageView = binding.waniImageView
        val waniTitleTextView = binding.waniTitleTextView
        val waniArtistName = binding.waniArtistName
        val parentView = binding.parentView
        val playStatus = binding.imgPlayStatus
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: WaniViewHolder, position: Int) {
        val item = list[position]
        holder.waniTitleTextView?.text = item.fileName
        holder.waniArtistName?.text = DateUtil.getTimeAgoOnlyDate(item.createdAt)
        // Both branches load into playStatus, so a recycled row that showed the GIF is reset to
        // the grey icon.
        if(item.id == currentPlayingWaniId){
            holder.playStatus?.let {
                Glide.with(localContext).asGif().load(R.raw.playing2)
                    .circleCrop()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }
        }else{
            if(holder.playStatus != null)Glide.with(localContext).load(R.drawable.ic_new_play_grey).diskCacheStrategy(
                DiskCacheStrategy.ALL).into(holder.playStatus!!)
        }
        try {
            // Uses the icon URL, or the banner when the icon is null; any exception from setImage
            // is caught and ignored, so binding goes on.
            holder.waniImageView?.setImage(item.iconDownloadUrl?:item.bannerImage)
        } catch (e:Exception) {

        }

        holder.parentView?.setOnClickListener {
            onCall.invoke(null, Constants.addToMediaList(item,item.waniCategoryName), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaniViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row its layout params.
        val units =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_all_wani, parent, false)
        return WaniViewHolder(units)
    }
}
