/*
 * Builds the option list for an image picker menu and holds the five slider images as one list.
 * Camera and gallery always come first, then file and delete in that order when their flags allow,
 * so the result has two to four entries.
 */
package com.ralteria.letsupapp.app

import android.content.Context
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.MainMenuItem

object MenuItemProvider {

    @JvmStatic
    val imageList = listOf(Constants.SLIDER_IMG_1, Constants.SLIDER_IMG_2, Constants.SLIDER_IMG_3, Constants.SLIDER_IMG_4, Constants.SLIDER_IMG_5)

    fun getImagePickerOption(context: Context, isFileAllowed: Boolean, isDeleteAllowed: Boolean): List<MainMenuItem> {
        val arrayList: MutableList<MainMenuItem> = ArrayList()
        arrayList.add(MainMenuItem(context.getString(R.string.camera), R.drawable.ic_camera))
        arrayList.add(MainMenuItem(context.getString(R.string.gallery), R.drawable.ic_gallery))
        if (isFileAllowed) {
            arrayList.add(MainMenuItem(context.getString(R.string.file), R.drawable.ic_file_folder))
        }
        if (isDeleteAllowed) {
            arrayList.add(MainMenuItem(context.getString(R.string.delete), R.drawable.ic_delete))
        }
        return arrayList
    }
}
