/*
 * Shows a simple dialog built from its own layout, stretched to full screen width once it starts,
 * which closes itself when the okay button is tapped.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.ralteria.letsupapp.R

class PointsEarnedDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_points_earned_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window is created by then; the width fills the
        // screen while the height stays as tall as the content.
        dialog!!.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.okayButton).setOnClickListener {
            dismiss()
        }
    }
}
