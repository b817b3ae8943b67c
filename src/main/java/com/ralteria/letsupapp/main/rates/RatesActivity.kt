/*
 * Hosts the rates screens in one container and picks the first one from the launching intent. A
 * RateCategory extra opens the category fragment with it under "category"; otherwise the all-rates
 * fragment opens with this activity attached as its communicator. Fragments reached later come
 * back through getActiveFragment, which attaches the communicator before swapping them in. Back
 * presses pop the stack while more than one entry remains, then close the activity.
 */
package com.ralteria.letsupapp.main.rates

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.databinding.ActivityRatesBinding
import com.ralteria.letsupapp.main.rates.fragments.allRatesFragment.AllRatesFragment
import com.ralteria.letsupapp.main.rates.fragments.categoryRatesFragment.CategoriesRatesFragment
import com.ralteria.letsupapp.main.rates.model.RateCategory
import com.ralteria.letsupapp.main.videos.interfacesAndEnum.ActiveFragmentProvider
import com.ralteria.letsupapp.util.customInflate

class RatesActivity : BaseActivity(), ActiveFragmentProvider {
    lateinit var binding: ActivityRatesBinding
    var categoryId: RateCategory? = null

    companion object {
        val CATEGORY_OBJECT = "CATEGORY_OBJECT"
        val COMMUNICATOR = "communicator"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rates)
        binding = ActivityRatesBinding.inflate(layoutInflater)
        // Null when the intent carries no such extra, which selects the all-rates path.
        categoryId = intent?.getParcelableExtra(CATEGORY_OBJECT)
        if (categoryId != null) {
            val bundle = Bundle()
            bundle.putParcelable("category", categoryId)
            replaceFragment(CategoriesRatesFragment.newInstance(bundle))
        } else {
            val bundle = Bundle()
            bundle.putSerializable(COMMUNICATOR, this)
            getActiveFragment(AllRatesFragment.getInstance(bundle))
        }
    }

    override fun getActiveFragment(fragment: Fragment) {
        // Only fragments that already have arguments receive the communicator; those with null
        // arguments are swapped in without it.
        fragment.arguments?.putSerializable(COMMUNICATOR, this)
        replaceFragment(fragment)
    }

    fun replaceFragment(fragment: Fragment) {
        customInflate(
            supportFragmentManager,
            R.id.rateContainer,
            fragment,
            true,
        )
    }

    override fun onBackPressed() {
        // With one entry or none left, the activity finishes instead of popping.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }
}
