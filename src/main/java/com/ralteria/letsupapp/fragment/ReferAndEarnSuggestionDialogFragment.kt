/*
 * Shows a dialog suggesting the refer-and-earn feature; its refer now button opens the
 * refer-and-earn screen and closes the dialog. The window feature is requested in onCreateView,
 * before the content view is returned, and the window size is set in onStart, when the dialog's
 * window is in place.
 */
package com.ralteria.letsupapp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.ReferAndEarnActivity

public class ReferAndEarnSuggestionDialogFragment() : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = getDialog()
        if (dialog != null) {
            dialog.requestWindowFeature(1)
        }
        return inflater.inflate(R.layout.fragment_refer_and_earn_suggestion_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        val window = getDialog()!!.getWindow()
        if (window != null) {
            window.setLayout(-1, -2)
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        requireView().findViewById<MaterialButton>(R.id.referNowButton).setOnClickListener({ it ->
            val context = getContext()!!
            startActivity(Intent(context, ReferAndEarnActivity::class.java))
            // Dismissing after starting the activity leaves the dialog closed when the user comes
            // back.
            dismiss()
        })
    }
}
