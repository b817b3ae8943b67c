/*
 * Shows a low-balance message built from the arguments and offers share targets that send a
 * referral text with the referral link appended. onViewCreated reads the arguments and fills the
 * message first, so refLink is set before any click handler can run. Each send method unescapes
 * slashes, builds a plain-text ACTION_SEND intent and shows a toast when no activity can take it.
 * One row instead hands control to the caller's callback and closes.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants

import androidx.fragment.app.DialogFragment

class LowPointsDialogFragment : DialogFragment() {
    lateinit var difference: String
    lateinit var productName: String
    /**
     * Never set here. The caller must assign it before the user taps the messenger row, or that
     * click throws an uninitialized-property error.
     */
    lateinit var callback: ILowPointsDialogFragment
    lateinit var refLink: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_low_points_dialog, container, false)
    }

    /**
     * The window size is set in onStart, once the dialog window exists, so the dialog spans the
     * full width but is only as tall as its content.
     */
    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtra()
        requireView().findViewById<LinearLayout>(R.id.whatsAppView).setOnClickListener { sendWhatsAppTextMessage(getString(R.string.refer_and_earn_whatsapp_message) + "\n" + refLink) }
        requireView().findViewById<LinearLayout>(R.id.facebookView).setOnClickListener { sendSMSTextMessage(getString(R.string.refer_and_earn_big_message) + "\n" + refLink) }
        requireView().findViewById<LinearLayout>(R.id.messengerView).setOnClickListener {
            // Only this row defers to the caller instead of starting a share intent.
            callback.onSendSMSClicked()
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.smsView).setOnClickListener {
            sendSMSTextMessage(getString(R.string.refer_and_earn_big_message) + "\n" + refLink)
        }
    }

    private fun sendFacebookLiteTextMessage(inviteText: String) {
        val facebookAppIntent = Intent()
        val messageText = inviteText.replace("\\/", "/")
        facebookAppIntent.action = Intent.ACTION_SEND
        facebookAppIntent.putExtra(Intent.EXTRA_TEXT, messageText)
        facebookAppIntent.type = "text/plain"
        facebookAppIntent.setPackage("")
        try {
            startActivity(facebookAppIntent)
        } catch (ex: ActivityNotFoundException) {
            sendFacebookLiteTextMessage(messageText)
            Toast.makeText(context, R.string.facebook_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    fun sendSMSTextMessage(inviteText: String) {
        val facebookAppIntent = Intent()
        // A backslash-escaped slash in the text becomes a plain slash, so a\/b turns into a/b.
        val messageText = inviteText.replace("\\/", "/")
        facebookAppIntent.action = Intent.ACTION_SEND
        facebookAppIntent.putExtra(Intent.EXTRA_TEXT, messageText)
        facebookAppIntent.type = "text/plain"
        // No package is set here, so any app that accepts plain text can take the intent.
        try {
            startActivity(facebookAppIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    fun sendWhatsAppTextMessage(inviteText: String) {
        val facebookAppIntent = Intent()
        val messageText = inviteText.replace("\\/", "/")
        facebookAppIntent.action = Intent.ACTION_SEND
        facebookAppIntent.putExtra(Intent.EXTRA_TEXT, messageText)
        facebookAppIntent.type = "text/plain"
        // Limiting the intent to one package makes startActivity throw ActivityNotFoundException
        // when that app is absent, and the catch turns that into a toast.
        facebookAppIntent.setPackage("com.whatsapp")
        try {
            startActivity(facebookAppIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    fun sendFacebookTextMessage(inviteText: String) {
        val facebookAppIntent = Intent()
        val messageText = inviteText.replace("\\/", "/")
        facebookAppIntent.action = Intent.ACTION_SEND
        facebookAppIntent.putExtra(Intent.EXTRA_TEXT, messageText)
        facebookAppIntent.type = "text/plain"
        // This targets a single package, so a missing app ends in the toast below.
        facebookAppIntent.setPackage("com.facebook.orca")
        try {
            startActivity(facebookAppIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, R.string.facebook_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getExtra() {
        // The not-null assertions require an arguments bundle. When the bundle is present, an
        // absent key falls back to an empty string rather than null.
        difference = arguments?.getString(Constants.STRING_EXTRA, "")!!
        refLink = arguments?.getString(Constants.REFFERAL_LINK, "")!!
        productName = arguments?.getString(Constants.PRODUCT_EXTRA, "")!!
        setUi()
    }

    private fun setUi() {
        // Joins the two message resources with the values, spaced apart. For example, difference
        // 50 and productName Pen give low_bal_msg_1 50 low_bal_msg_2 Pen.
        requireView().findViewById<TextView>(R.id.lowPointsTextView).text = getString(R.string.low_bal_msg_1) + " " + difference + " " + getString(R.string.low_bal_msg_2) + " " + productName
    }

    /**
     * The host implements this to react to the messenger row.
     */
    interface ILowPointsDialogFragment {
        fun onSendSMSClicked()
    }
}
