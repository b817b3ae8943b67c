/*
 * Shows one new feature passed in through the fragment arguments under "new_feature". Its title
 * and HTML description are written into text views, and an image is loaded with Glide only when
 * the feature has a non-empty image URL. Otherwise the image view is hidden. The window is made
 * full width in onStart, and the close button dismisses the dialog.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewFeature

class WhatsNewDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.whats_new_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
        // Without arguments or that key, feature is null, and each field read below falls back to
        // null through the safe calls.
        val feature = arguments?.getParcelable<NewFeature>("new_feature")
        requireView().findViewById<TextView>(R.id.title).text = feature?.title
        // API 24 and above take the compact-mode flag, while older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requireView().findViewById<TextView>(R.id.description).text =
                Html.fromHtml(feature?.description, Html.FROM_HTML_MODE_COMPACT)
        } else {
            requireView().findViewById<TextView>(R.id.description).text =
                Html.fromHtml(feature?.description)
        }
        // orEmpty turns a null URL into "", so a missing URL and an empty one both hide the image.
        if (feature?.imageUrl.orEmpty().isNotEmpty()) {
            requireView().findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
            Glide.with(
                context ?: return
            ).load(feature?.imageUrl).apply(
                RequestOptions()
                    .placeholder(R.drawable.progress_amimation)
            )
                .into(requireView().findViewById<ImageView>(R.id.imageView))
        } else {
            requireView().findViewById<ImageView>(R.id.imageView).visibility = View.GONE
        }
    }

}
