/*
 * Shows one advertisement, read from the arguments under "advertisement", as an image and turns a
 * tap on that image into an analytics event followed by its call-to-action. The layout is inflated
 * first; onViewCreated then loads the image with Glide and wires the click listener.
 */
package com.ralteria.letsupapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.NewAdvertisement

public class NewsAdvertisementDetailsFragment() : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_news_details_advertisement, container, false)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val advertisement = getArguments()?.getParcelable<NewAdvertisement>("advertisement")
        if (advertisement != null) {
            val context = getContext()
            // Glide is only started while the fragment has a context, but the click listener is
            // set either way.
            if (context != null) {
                Glide.with(context).load(advertisement.imageUrl).into(requireView().findViewById<ImageView>(R.id.imageView))
            }
            requireView().findViewById<ImageView>(R.id.imageView).setOnClickListener({ v ->
                FirebaseAnaltyicsUtil.onAdvertisementClick(getContext(), advertisement.title, "news_details_page", advertisement.id)
                // Only a ctaAction of exactly "link" opens a web page; any other value, null
                // included, sends ctaValue to the number dialer.
                if (advertisement.ctaAction == "link") {
                    openWebPage(advertisement.ctaValue)
                } else {
                    openNumberDialer(advertisement.ctaValue)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
