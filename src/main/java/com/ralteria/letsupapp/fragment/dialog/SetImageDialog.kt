/*
 * Shows a bottom sheet listing the picture options that MenuItemProvider returns for two flags,
 * which arrive through the arguments bundle. A tap on a row is mapped from its position back to an
 * option and reported to the callback set with setCallback, and then the sheet closes. A tap that
 * maps to no option leaves the sheet open.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.MenuAdapter
import com.ralteria.letsupapp.app.MenuItemProvider
import com.ralteria.letsupapp.util.RecyclerTouchListner

/**
 * Bottom sheet that asks where a picture comes from: camera, gallery and, when allowed, file and
 * delete. The choice goes to the callback and the sheet closes.
 */
class SetImageDialog : BottomSheetDialogFragment() {

    interface IImagePickerCallback {
        fun onCameraOptionSeleted()
        fun onGalleryOptionSeleted()
        fun onFileOptionSelected()
        fun onDeleteImage()
    }

    companion object {
        private const val IS_FILE_ALLOWED = "is_file_allowed"
        private const val IS_DELETE_ALLOWED = "is_delete_allowed"

        /**
         * Use this instead of the constructor: the two flags travel in the arguments, so they
         * survive when the system recreates the fragment.
         */
        fun getInstance(isFileAllowed: Boolean, isDeleteAllowed: Boolean): SetImageDialog {
            val dialog = SetImageDialog()
            val bundle = Bundle()
            bundle.putBoolean(IS_FILE_ALLOWED, isFileAllowed)
            bundle.putBoolean(IS_DELETE_ALLOWED, isDeleteAllowed)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Null until setCallback is called; while it is null, a tap on a known option still closes the
     * sheet but reports nothing.
     */
    private var callback: IImagePickerCallback? = null

    fun setCallback(callback: IImagePickerCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_option_recycleview_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments count as false, which leaves only camera and gallery in the list.
        val isFileAllowed = arguments?.getBoolean(IS_FILE_ALLOWED) ?: false
        val isDeleteAllowed = arguments?.getBoolean(IS_DELETE_ALLOWED) ?: false
        // The shared layout's spinner and message text are hidden, so only the list shows.
        view.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        view.findViewById<TextView>(R.id.message).visibility = View.GONE

        // Same order as MenuItemProvider builds it: camera, gallery, [file], [delete].
        val options = MenuItemProvider.getImagePickerOption(requireContext(), isFileAllowed, isDeleteAllowed)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = MenuAdapter(options, requireContext(), MenuAdapter.BOTTOM_MENU)
        // Taps arrive through RecyclerTouchListner with the row position; long presses are
        // ignored.
        recyclerView.addOnItemTouchListener(RecyclerTouchListner(requireContext(), recyclerView, object : RecyclerTouchListner.ClickListener {
            override fun onClick(view: View?, position: Int) {
                when {
                    position == 0 -> callback?.onCameraOptionSeleted()
                    position == 1 -> callback?.onGalleryOptionSeleted()
                    // Position 2 means file only while file is allowed; otherwise delete, if
                    // allowed, moves up to 2. Example: with file off and delete on, the list is
                    // camera, gallery, delete, so tap 2 falls to the next branch. With both on,
                    // tap 3 is delete.
                    position == 2 && isFileAllowed -> callback?.onFileOptionSelected()
                    // A tap that matches no branch returns before dismiss, so the sheet stays
                    // open.
                    position >= 2 && isDeleteAllowed -> callback?.onDeleteImage()
                    else -> return
                }
                dismiss()
            }

            override fun onLongClick(view: View?, position: Int) {
            }
        }))
    }
}
