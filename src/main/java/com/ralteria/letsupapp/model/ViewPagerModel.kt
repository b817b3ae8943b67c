/*
 * Holds one pager page: its fragment, an id and a title that default to empty, and optional normal
 * and selected icons.
 */
package com.ralteria.letsupapp.model

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

class ViewPagerModel(var id: String="", val title: String ="", val fragment: Fragment,var icon: Drawable? = null, var iconSelected: Drawable? = null) {
}
