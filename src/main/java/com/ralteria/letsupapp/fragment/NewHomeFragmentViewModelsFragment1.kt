/*
 * Returns the same fragment, captured at construction, on every invoke, so each call yields one
 * fixed owner.
 */
package com.ralteria.letsupapp.fragment

import androidx.fragment.app.Fragment

// Owner producer for the viewModels() delegate
class NewHomeFragmentViewModelsFragment1 : Function0<Fragment> {

    @JvmField
    val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun invoke(): Fragment {
        return fragment
    }
}
