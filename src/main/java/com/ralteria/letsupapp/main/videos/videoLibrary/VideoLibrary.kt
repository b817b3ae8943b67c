/*
 * Shows the video library screen, with a toolbar offering back navigation and a tab strip bound to
 * a ViewPager of category pages. onCreate binds the layout and wires the views and listeners, then
 * starts the category load. During the load a shimmer placeholder is shown while a background
 * coroutine asks the view model for the categories and then for the page list. Once both finish,
 * the UI thread hides the shimmer and installs a pager adapter over the view model's list.
 */
package com.ralteria.letsupapp.main.videos.videoLibrary

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.databinding.ActivityVideosLibraryBinding
import com.ralteria.letsupapp.main.videos.adapter.VideoLibraryViewPagerAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoLibrary : BaseActivity() {


    lateinit var viewPager: ViewPager
    val viewmodel: VideoLibraryViewModel by viewModels()
    lateinit var tabLayout: TabLayout
    lateinit var binding: ActivityVideosLibraryBinding
    lateinit var localContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initViews must run before getCategories because it sets localContext and viewPager,
        // which the background load and setData read.
        initViews()
        initVariables()
        initListeners()
        getCategories()
    }

    private fun getCategories() {

        findViewById<ShimmerFrameLayout>(R.id.videosShimmerLayout).visibility =
            View.VISIBLE

        GlobalScope.launch {
            val categories = viewmodel.getCategories(localContext)

            // This call takes the fetched categories as input, so it runs only after the first
            // call returns. setData runs after both.
            viewmodel.getCategoriesList(localContext, categories)

            setData()

        }
    }

    private fun setData() {
        // The coroutine runs off the main thread, so view changes are posted back to the UI
        // thread.
        runOnUiThread {
            findViewById<ShimmerFrameLayout>(R.id.videosShimmerLayout).visibility =
                View.GONE

            viewPager.adapter =
                VideoLibraryViewPagerAdapter(
                    supportFragmentManager,
                    viewmodel.viewPagerList
                )
            // Called after the adapter is set so the tabs are built from its pages.
            tabLayout.setupWithViewPager(viewPager);


        }

    }


    private fun initListeners() {

        binding.includeBack.imgBack.setOnClickListener {
            onBackPressed()
        }
    }


    private fun initViews() {
        localContext = this
        setSupportActionBar(binding.toolbar);
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setDisplayShowHomeEnabled(true);
        tabLayout = binding.tabsVideo
        viewPager = binding.viewPager
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initVariables() {
    }


    override fun onSaveInstanceState(outState: Bundle) {

    }


}
