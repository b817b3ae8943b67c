/*
 * Hosts one SchemeDetailsFragment in a blank layout, built from the Bundle that the list and
 * search screens pass under the "bundle" extra.
 */
package com.ralteria.letsupapp.schemes

import android.content.Intent
import android.os.Bundle

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.schemes.fragments.schemeDetails.SchemeDetailsFragment

class SchemeDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blank_layout)
        val bundle = intent?.getBundleExtra("bundle")
        // Without that extra, no fragment is added and the blank layout stays empty.
        bundle?.let {
            addFragmentToContainer(SchemeDetailsFragment.newInstance(bundle), "scheme")
        }
    }
}
