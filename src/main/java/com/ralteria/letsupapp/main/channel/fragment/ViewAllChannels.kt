/*
 * Shows a full-screen dialog with one tab and one pager page per category. onViewCreated stores
 * the context and binding and finds the pager and tabs. setData then sets up the back button and
 * header and starts the category load. The load reads the stored user's language id and asks
 * channelVM for categories. Its callback builds one LetspUpSpecialHomeFragment per item and links
 * the tabs to the pager.
 */
package com.ralteria.letsupapp.main.channel.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.FragmentViewAllChannelsBinding
import com.ralteria.letsupapp.fragment.letsupSpecialHome.LetspUpSpecialHomeFragment
import com.ralteria.letsupapp.fragment.letsupSpecialHome.adapter.LetsupSpecialViewPagerAdapter
import com.ralteria.letsupapp.main.channel.ChannelActivityVM
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.model.ViewPagerModel
import com.ralteria.letsupapp.util.SessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ViewAllChannels : DialogFragment() {
    lateinit var tabLetsUPSpecial: TabLayout
    lateinit var viewPagerLetsUPSpecial: ViewPager
    lateinit var binding: FragmentViewAllChannelsBinding
    lateinit var localContext: Context
    /**
     * viewModels() scopes the view model to this dialog fragment, not to the hosting activity.
     */
    private val channelVM: ChannelActivityVM by viewModels()

    private fun initViews(view: View) {

        // The pager and tabs are found by id rather than through binding, and each cast expects
        // that exact view type in the layout.
        this.viewPagerLetsUPSpecial =
            (view.findViewById<View>(R.id.view_pager_special_types) as ViewPager)
        this.tabLetsUPSpecial = (view.findViewById<View>(R.id.tab_special_types) as TabLayout)
    }

    private fun setData() {
        setDataForLetsupSpecial()

        binding.imgBack.setOnClickListener {
            dismiss()
        }
        binding.txtHeader.text = getString(R.string.letsup_specials)
    }

    /**
     * Runs in its own new scope on Dispatchers.Main, so reading the session and starting the
     * request happen on the main thread.
     */
    private fun setDataForLetsupSpecial() = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
        // The user's language id decides which categories are requested.
        val user: User = SessionManager(localContext).getUser()
        channelVM.getLetsupSpecialCategories(localContext,user.userLanguageId){ result->
            // The pager and tabs are rebuilt on the main thread once categories arrive
            Handler(Looper.getMainLooper()).post {
                // childFragmentManager hosts the page fragments, so they are nested inside this
                // dialog.
                viewPagerLetsUPSpecial.adapter = LetsupSpecialViewPagerAdapter(childFragmentManager,
                    ArrayList<ViewPagerModel>().apply {
                    // A null or empty result still installs a new adapter with no pages, so the
                    // old pages are replaced by an empty pager.
                    if (result!=null && result.isNotEmpty()) {
                        for (item in result) {
                            add(
                                ViewPagerModel(title = item.name ?: "",
                                    fragment =  LetspUpSpecialHomeFragment.newInstance(Bundle().apply {
                                        putParcelable(LetspUpSpecialHomeFragment.CATEGORY, item)
                                        // Each page gets its own bundle, so three categories give
                                        // three pages, each with one category and WANT_HORIZONTAL
                                        // false.
                                        putBoolean(LetspUpSpecialHomeFragment.WANT_HORIZONTAL, false)
                                    } ))
                            )
                        }
                    }
                })
                // This runs after the adapter is set, so the tabs are filled from the adapter just
                // installed.
                tabLetsUPSpecial.setupWithViewPager(viewPagerLetsUPSpecial)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL, and the full-screen theme without an action bar makes the
        // dialog cover the screen.
        setStyle(0, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it, and the binding is made from it later in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_view_all_channels, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: localContext, binding and the views from initViews must all exist
        // before setData uses them.
        localContext = requireContext()
        binding = FragmentViewAllChannelsBinding.bind(view)
        initViews(view)
        initVariables()
        initListeners()
        setData()
    }

    private fun initVariables() {

    }

    private fun initListeners() {
    }

}
