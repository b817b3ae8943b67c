/*
 * Hosts every scheme screen in one activity and picks which fragment fills frame_parent from a
 * Schemes page value. onCreate reads that page and any clicked scheme or category from the intent,
 * then setData either loads categories through the view model, showing a shimmer until the
 * callback, or reuses the cached list. inFlate adds two synthetic categories, trims them per page,
 * and inflates the matching fragment. Fragments receive this activity under COMMUNICATOR and call
 * replaceFragment to switch pages, which reruns setData with the cached list.
 */
package com.ralteria.letsupapp.schemes

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.schemes.fragments.schemeBookmarkedList.BookmarkedSchemesListFragment
import com.ralteria.letsupapp.schemes.fragments.schemeCategories.SchemeCategoriesFragment
import com.ralteria.letsupapp.schemes.fragments.schemeDetails.SchemeDetailsFragment
import com.ralteria.letsupapp.schemes.fragments.schemeList.SchemeListFragment
import com.ralteria.letsupapp.schemes.fragments.schemesGallery.SchemeGalleryFragment
import com.ralteria.letsupapp.schemes.interfacesAndEnums.FragmentCommunicator
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.customInflate

class SchemesActivity : BaseActivity(), FragmentCommunicator {
    private var scheme: Schemes? = null
    @get:JvmName("getIsStateScheme")
    @set:JvmName("setIsStateScheme")
    var isStateScheme = false
    /**
     * Shared across page switches: once it is non-empty, setData skips the view model and reuses
     * it, and inFlate mutates this same list on every call.
     */
    var schemeCategoriesList: ArrayList<SchemeCategoryObject> = ArrayList()
    private val viewModel: SchemesActivityVM by viewModels()


    //For filter selected
    var categoryClicked: SchemeCategoryObject? = null
    var schemeClicked: SchemeListDI? = null
    /**
     * Set only by replaceFragment and passed to fragments under the "type" key, so it is null for
     * the page opened from the intent.
     */
    private var type: String? = null


    //For All Schemes
    private var schemeCatObject: SchemeCategoryObject? = null

    //For My Bookmarked Schemes
    private var bookmarkSchemeCatObj: SchemeCategoryObject? = null

    /**
     * Must run before setData, because inFlate dereferences both synthetic categories built here
     * with !!.
     */
    private fun getData() {
        intent?.let { i ->
            scheme = i.getSerializableExtra(SCHEME) as Schemes?
            if (i.hasExtra(SCHEME_CATEGORY_CLICKED)) {
                categoryClicked = i.getParcelableExtra(SCHEME_CATEGORY_CLICKED)
            }
            if (i.hasExtra(SCHEME_CLICKED)) {
                schemeClicked = i.getParcelableExtra(SCHEME_CLICKED)
            }
        }

        // A missing or null SCHEME extra makes onCreate throw instead of showing any page.
        if (scheme == null) {
            throw RuntimeException("Scheme Page Not Provided. -SchemesActivity line-28")
        }

        // Synthetic "all schemes" entry, told apart from the bookmark entry by -1 versus -2 in the
        // sixth argument.
        schemeCatObject = SchemeCategoryObject(
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/scheme%2Fall_category.png?alt=media&token=YOUR_ALL_CATEGORY_TOKEN",
            resources.getString(R.string.all_schemes),
            null,
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/scheme%2Fall_category.png?alt=media&token=YOUR_ALL_CATEGORY_TOKEN",
            null,
            -1,
            null,
            null
        )

        bookmarkSchemeCatObj = SchemeCategoryObject(
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/scheme%2FGroup%2012591.png?alt=media&token=YOUR_BOOKMARK_TOKEN",
            resources.getString(R.string.my_bookmark),
            null,
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/scheme%2FGroup%2012591.png?alt=media&token=YOUR_BOOKMARK_TOKEN",
            null,
            -2,
            null,
            null
        )
    }


    /**
     * Example: a loaded list [A, B] first becomes [All, Bookmark, A, B]. Categories strips both
     * synthetic entries, leaving [A, B]. List, Details and BookmarkPage strip only All, leaving
     * [Bookmark, A, B]. Gallery and the fallback keep all four.
     */
    private fun inFlate() {
        // Re-adding at indexes 0 and 1 restores entries an earlier call removed. If only Bookmark
        // is left at 0, inserting All at 0 pushes it to 1.
        if (!schemeCategoriesList.contains(schemeCatObject)) {
            schemeCategoriesList.add(0, schemeCatObject!!)
        }
        if (!schemeCategoriesList.contains(bookmarkSchemeCatObj)) {
            schemeCategoriesList.add(1, bookmarkSchemeCatObj!!)
        }

        val args = Bundle()
        // Fragments read this activity back from COMMUNICATOR to call replaceFragment.
        args.putSerializable(COMMUNICATOR, this)
        args.putParcelable(SCHEME_CATEGORY_CLICKED, categoryClicked)
        args.putParcelable(SCHEME_CLICKED, schemeClicked)
        args.putString("type", type)
        when (scheme) {
            Schemes.Categories -> {
                if (schemeCategoriesList.contains(schemeCatObject)) {
                    schemeCategoriesList.remove(schemeCatObject)
                }
                if (schemeCategoriesList.contains(bookmarkSchemeCatObj)) {
                    schemeCategoriesList.remove(bookmarkSchemeCatObj)
                }
                args.putParcelableArrayList(SCHEME_RESOURCES, schemeCategoriesList)
                inflate(SchemeCategoriesFragment.newInstance(args), true)
            }
            Schemes.List -> {
                if (schemeCategoriesList.contains(schemeCatObject)) {
                    schemeCategoriesList.remove(schemeCatObject)
                }
                args.putParcelableArrayList(SCHEME_RESOURCES, schemeCategoriesList)
                inflate(SchemeListFragment.newInstance(args), true)
            }
            Schemes.Gallery -> {
                args.putParcelableArrayList(SCHEME_RESOURCES, schemeCategoriesList)
                inflate(SchemeGalleryFragment.newInstance(args), true)
            }
            Schemes.Details -> {
                if (schemeCategoriesList.contains(schemeCatObject)) {
                    schemeCategoriesList.remove(schemeCatObject)
                }
                args.putParcelableArrayList(SCHEME_RESOURCES, schemeCategoriesList)
                inflate(SchemeDetailsFragment.newInstance(args), true)
            }
            Schemes.BookmarkPage -> {
                if (schemeCategoriesList.contains(schemeCatObject)) {
                    schemeCategoriesList.remove(schemeCatObject)
                }
                args.putParcelableArrayList(SCHEME_RESOURCES, schemeCategoriesList)
                inflate(BookmarkedSchemesListFragment.newInstance(args), true)
            }
            // Opens a separate activity and inflates nothing, so the args built above go unused.
            Schemes.Search -> {
                val intent = Intent(this, SchemeSearchActivity::class.java)
                startActivity(intent)
            }
            else -> {
                args.putParcelableArrayList(SCHEME_RESOURCES, schemeCategoriesList)
                inflate(SchemeGalleryFragment.newInstance(args), true)
            }
        }
    }

    /**
     * A non-empty list skips loading. An empty or null result leaves the list empty, so the next
     * replaceFragment call tries the load again.
     */
    private fun setData() {
        // The catch only covers code that runs before setData returns, not work done later inside
        // the runOnUiThread blocks.
        try {
            if (schemeCategoriesList.isEmpty()) {
                findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = View.VISIBLE
                // The callback may run off the main thread. Both the success and the empty-result
                // paths hop to the UI thread before touching views and fragments.
                viewModel.getSchemeCategories(this) {
                    if (!it.isNullOrEmpty()) {
                        // Copies the result, so inFlate's insertions and removals never touch the
                        // list the view model returned.
                        schemeCategoriesList =
                            ArrayList(it)
                        runOnUiThread {
                            findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.txt_no_data_found).visibility = View.GONE
                            inFlate()
                        }
                    } else {
                        runOnUiThread {
                            findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
                        }
                    }
                }
            } else inFlate()
        } catch (e: Exception) {
            Log.d(TAG, "setData: ${e.localizedMessage}")
            findViewById<TextView>(R.id.txt_no_data_found).visibility = View.VISIBLE
        }
    }

    /**
     * Every inFlate call passes true for isBackstack.
     */
    fun inflate(fragment: Fragment, isBackstack: Boolean) {
        customInflate(supportFragmentManager, R.id.frame_parent, fragment, isBackstack)
    }

    /**
     * Pops only when more than one entry is on the stack. With one or none the activity finishes,
     * so the first page is never popped off to leave frame_parent empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_schemes)

        getData()
        setData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // No state is saved; super is not called
    }

    /**
     * Null args are ignored. The clicked scheme and category change only when their keys are
     * present, while the page and type are always overwritten, so type can become null.
     */
    override fun replaceFragment(args: Bundle?) {
        if (args != null) {
            scheme = args.getSerializable(SCHEME) as Schemes?
            if (args.containsKey(SCHEME_CLICKED)) {
                schemeClicked = args.getParcelable(SCHEME_CLICKED)
            }
            if (args.containsKey(SCHEME_CATEGORY_CLICKED)) {
                categoryClicked = args.getParcelable(SCHEME_CATEGORY_CLICKED)
            }
            type = args.getString("type")

        } else return

        // A page switch without a SCHEME value throws before setData runs.
        if (scheme == null) {
            throw RuntimeException("Scheme Page Not Provided. -SchemesActivity line-96")
        }
        setData()
    }

    /**
     * The same keys serve the launching intent extras and the bundles passed between this activity
     * and its fragments.
     */
    companion object {
        val SCHEME = "SCHEME_PAGE"
        val SCHEME_CLICKED = "SCHEME_CLICKED"
        val SCHEME_CATEGORY_CLICKED = "SCHEME_CATEGORY_CLICKED"
        val COMMUNICATOR = "COMMUNICATOR"
        val SCHEME_RESOURCES = "SCHEME_RESOURCES"
        val TAG = "SchemesActivity"
    }
}
