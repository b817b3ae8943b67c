/*
 * Notice dialog with a single button that notifies the optional callback and then closes, while
 * onStart widens the window to full width with height fitting the content.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import com.ralteria.letsupapp.R

import androidx.fragment.app.DialogFragment

class NoInternetDialogFragment : DialogFragment() {
    /**
     * Optional; if it is left null, the button only dismisses the dialog.
     */
    var callback: INoInternetDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_no_internet_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.okayButton).setOnClickListener {
            // The callback runs before dismiss, so the host reacts while the dialog is still
            // attached.
            callback?.onNoInternetClicked()
            dismiss()
        }
    }
}
