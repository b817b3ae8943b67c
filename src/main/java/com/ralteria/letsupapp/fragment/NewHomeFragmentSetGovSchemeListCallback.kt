/*
 * Opens SchemeListActivity for a tapped scheme category, passing its name as the title, its id as
 * a string, and the fixed type "all".
 */
package com.ralteria.letsupapp.fragment

import android.content.Intent

import com.ralteria.letsupapp.schemes.SchemeListActivity
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject

internal class NewHomeFragmentSetGovSchemeListCallback(private val fragment: NewHomeFragment) :
    Function1<SchemeCategoryObject, Unit> {
    override fun invoke(catObject: SchemeCategoryObject) {
        fragment.localContext.startActivity(
            Intent(fragment.localContext, SchemeListActivity::class.java).apply {
                putExtra("title", catObject.categoryName)
                // A null id gives a null scheme_id extra.
                putExtra("scheme_id", catObject.id?.toString())
                putExtra("type", "all")
            }
        )
    }
}
