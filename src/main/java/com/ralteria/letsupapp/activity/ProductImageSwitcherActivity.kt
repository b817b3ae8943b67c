/*
 * Shows a swipeable gallery of image strings taken from the image_list extra, one zoomable
 * fragment per image, opening at the select_image_position index. The window is set to draw behind
 * a transparent status bar. The toolbar is then pushed down by the status-bar height so it stays
 * below the bar and can still be used.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.fragment.ImageWithZoomViewFragment

class ProductImageSwitcherActivity : BaseActivity() {
    /**
     * Extra keys that callers must use when launching this activity.
     */
    val IMAGE_LIST = "image_list"
    val SELCT_IMAGE_POSITION = "select_image_position"
    var isSaveToGallery = false
    private var downloadImagePath : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_switcher)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = intent?.getStringExtra("toolbar_title")
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        val window = window
        // These flags let the layout extend under a transparent status bar, which is why the
        // toolbar margin is adjusted below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorTransparent)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val statusBarHeight = getStatusBarHeight(this)
        val layout = toolbar.layoutParams as RelativeLayout.LayoutParams
        // A top margin equal to the status-bar height keeps the toolbar from sitting under the
        // bar.
        layout.setMargins(0, statusBarHeight, 0, 0)
        toolbar.layoutParams = layout
        val imageViewPagerAdapter = ViewPagerAdapter(
            supportFragmentManager, intent.getStringArrayListExtra(IMAGE_LIST)!!
        )

        var position = intent.getIntExtra(SELCT_IMAGE_POSITION, 0)
        // A negative index, such as -1, is clamped to 0; an index past the end is left for
        // ViewPager to handle.
        if (position < 0) position = 0
        val imageSwitcher = findViewById<ViewPager>(R.id.imageSwitcher)
        imageSwitcher.adapter = imageViewPagerAdapter
        imageSwitcher.currentItem = position


    }

    /**
     * FragmentStatePagerAdapter destroys fragments for pages that go off screen and keeps their
     * saved state, so a long image list does not keep every fragment alive.
     */
    inner class ViewPagerAdapter(fm: FragmentManager, private val imagesList: List<String>) :
        FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return imagesList.size
        }

        override fun getItem(position: Int): Fragment {

            // Each page gets a new fragment for the image at that index, with null as the second
            // argument.
            return ImageWithZoomViewFragment.getInstance(imagesList[position],null)
        }

    }






}
