/*
 * Shows a small share dialog with a single share button. Pressing it sends a plain-text message
 * containing either the user's referral link or a fixed app link, and then logs the share together
 * with the user's language name.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.util.LoginManager

class ApplicationShareDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.application_share_dialog_fragment, container, false)
    }


    /**
     * Sizing and the transparent background are applied before super.onResume so the window shows
     * with them already in place.
     */
    override fun onResume() {
        // Let the dialog wrap its content
        val window: Window? = dialog?.window
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window!!.attributes = params
// Call super onResume after sizing
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = LoginManager.getUser(requireContext())

        requireView().findViewById<AppCompatButton>(R.id.shareButton).setOnClickListener {
            val i = Intent()
            i.action = Intent.ACTION_SEND
            val message: String = getString(R.string.share_message)

            // A null or empty referLink falls back to the app's short link; either way the text is
            // the share message, a space, then the link.
            i.putExtra(
                Intent.EXTRA_TEXT,
                if (user.referLink != null && !(user.referLink.equals(""))) {
                    "$message ${user.referLink}"
                } else {
                    "$message ${getString(R.string.application_short_link)}"
                }
            )
            // The plain-text type lets any app that accepts shared text handle the intent.
            i.type = "text/plain"
            startActivity(i)
            // The event is logged after the share intent is started, with the language name looked
            // up from the stored user's language id.
            FirebaseAnaltyicsUtil.applicationShare(
                context,
                Constants.getUserLanguageNameById(context?.let { it ->
                    LoginManager.getUser(it).userLanguageId
                })
            )
        }


    }
}
