/*
 * Asks the user whether to share a whole album or a single image, and reports the choice through
 * the callback. The layout is inflated without a title bar. In onResume the window is sized to
 * wrap its content and given a transparent background. Each button calls its callback method and
 * then closes the dialog. The caller sets callback before showing the dialog; if it is still null,
 * a tap only dismisses.
 */
package com.ralteria.letsupapp.shorts.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import com.ralteria.letsupapp.R
import androidx.fragment.app.DialogFragment

class ShareAlbumConfirmationDialog : DialogFragment() {

    interface IAlbumShareCallback {
        fun onShareEntireAlbum()
        fun onShareSingleImage()
    }

    /**
     * Public and nullable, so the host can attach it after constructing the dialog.
     */
    var callback: IAlbumShareCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view: View = inflater.inflate(R.layout.dialog_share_album_confirmation, container, false)
        return view
    }

    /**
     * The window attributes are changed here, not in onCreateView, so that the final size and
     * background apply once the dialog window is shown.
     */
    override fun onResume() {
        //Set the width and height to the dialog
        val params = dialog?.window!!.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window!!.attributes = params
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.singleShortButton).setOnClickListener {
            callback?.onShareSingleImage()
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.entireAlbumButton).setOnClickListener {
            callback?.onShareEntireAlbum()
            dismiss()
        }
    }
}
