package com.ralteria.letsupapp.fragment.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralteria.letsupapp.R

import androidx.fragment.app.DialogFragment

import kotlinx.android.synthetic.main.fragment_jobs_filter_dialog.*

class JobsFilterDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_jobs_filter_dialog, container, false)
    }

    // The window is changed here because the dialog exists by now; the comments below explain each
    // step.
    override fun onResume() {
        //get the window for this dialog
        val window = dialog!!.window
        //set to specific gravity
        window?.setGravity(Gravity.LEFT or Gravity.TOP)
        //Get the attributes to edit
        val windowAttributes = dialog!!.window!!.attributes
        //width
        windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Wraps the content height so the panel only takes the room it needs.
        windowAttributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

        //set the view y position
        windowAttributes.y = 0
        //Apply the attributes
        dialog!!.window!!.attributes = windowAttributes
        //set background to transparent
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //call super onResume after sizing
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This button and the filter button both just close the dialog; neither passes back a
        // choice.
        button5.setOnClickListener {
            dismiss()
        }

        filterButton.setOnClickListener {
            dismiss()
        }
    }
}
