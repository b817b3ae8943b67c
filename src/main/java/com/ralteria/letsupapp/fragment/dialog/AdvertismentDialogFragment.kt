/*
 * Shows a full-screen advertisement image taken from the fragment's arguments, over a transparent
 * window. Tapping the close icon only dismisses the dialog. Tapping the image logs the click with
 * the ad title, then opens either a web page or the phone dialer, depending on cta_type, and
 * dismisses.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil

class AdvertismentDialogFragment : DialogFragment() {
    /**
     * Both fields are filled from the arguments in onViewCreated and read by the image click
     * handler.
     */
    var cta_type: String = ""
    var cta_value: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_advertisement, container, false)
    }

    override fun onStart() {
        super.onStart()
        requireDialog().window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The transparent background leaves only the layout's own content visible over the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must contain both keys, or the !! throws when the view is created.
        cta_type = arguments?.getString("cta_type")!!
        cta_value = arguments?.getString("cta_value")!!
        val imageViewAdd = requireView().findViewById<ImageView>(R.id.imageViewAdd)
        // If the image URL fails to load, the default icon is shown instead.
        Glide.with(imageViewAdd).load(arguments?.getString("image")).apply(
            RequestOptions()
                .error(R.drawable.defualt_wani_icons)
        ).into(imageViewAdd)
        requireView().findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            dismiss()
        }

        imageViewAdd.setOnClickListener {
            FirebaseAnaltyicsUtil.onAdvertisementClick(
                context,
                arguments?.getString("title"),"home_page",""
            )
            // Only the exact value "link" opens a browser; any other type treats cta_value as a
            // phone number.
            if (cta_type == "link") {
                openWebPage(cta_value)
            } else {
                openNumberDialer(cta_value)
            }
            dismiss()
        }

    }

    private fun openNumberDialer(number: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        // Spaces are removed before building the URI, so "98 765 43210" becomes "tel:9876543210".
        intent.data = Uri.parse("tel:${number?.replace(" ", "")?.trim()}")
        startActivity(intent)
    }

    private fun openWebPage(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
