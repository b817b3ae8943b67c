/*
 * Shows one Wani as a carousel page: a banner image loaded with Glide and a play control that
 * reports the tap. The Wani travels in the arguments set by getInstace; onViewCreated reads it
 * back in getExtra, which then calls setUi to bind the image and the click.
 */
package com.ralteria.letsupapp.main.podcast.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.main.podcast.adapter.Wani

import kotlinx.android.synthetic.main.fragment_wani_carosal_item.*

class WaniCarosalFragmentItem : Fragment() {
    lateinit var wani: Wani

    // Held only in memory, unlike wani, which is rebuilt from the arguments.
    var callback :IWaniCarosalFragmentItem?=null

    companion object{

        @JvmStatic
        fun getInstace(wani: Wani):WaniCarosalFragmentItem{
            val fragment= WaniCarosalFragmentItem()
            val bundle=Bundle()
            bundle.putParcelable(Constants.WANI_EXTRA, wani)
            fragment.arguments=bundle
            return  fragment
        }
   }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wani_carosal_item, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtra()
    }

    private fun setUi() {
        // A null bannerImage falls back to the icon URL.
        val url = if(wani.bannerImage !=null) wani.bannerImage  else wani.iconDownloadUrl

        // The placeholder shows while loading, and the error drawable replaces it if the load
        // fails.
        Glide.with(requireContext()).load(url).apply(
            RequestOptions.centerInsideTransform().placeholder(R.drawable.broadcast_loader_image)
                .error(
                    R.drawable.ic_defualt_broadcast
                )
        ).into(waniImageView)
        card_item_play.setOnClickListener {
            // A page restored after recreation has no callback, so the click then goes to the
            // parent carousel's callback.
            callback?.onWaniClicked(wani) ?: (parentFragment as? CarousalFragment)?.callback?.onWaniPlay(wani)
        }
    }

    fun getExtra(){
        // Throws if the page was created without getInstace, because the Wani argument is then
        // missing.
        wani =arguments?.getParcelable(Constants.WANI_EXTRA)!!

        setUi()

    }

    interface IWaniCarosalFragmentItem{
        fun onWaniClicked(wani: Wani);
    }

}
