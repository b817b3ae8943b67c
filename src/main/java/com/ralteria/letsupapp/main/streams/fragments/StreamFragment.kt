package com.ralteria.letsupapp.main.streams.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.EditStreamActivity
import com.ralteria.letsupapp.databinding.FragmentStreamBinding
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.fragment.HoroscopeFragment
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.streams.adapters.StreamTabAdapter
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.ViewPagerModel
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.util.ViewPagerAdapter
import com.ralteria.letsupapp.viewmodel.HomeViewModel

/**
 * The Streams tab (layout fragment_stream): a row of tabs over a pager. The first page is "All"
 * (every stream with its latest news); then one page per stream the user follows
 * (get_user_subscription), in the user's saved order where there is one, the horoscope stream
 * being the horoscope page. The wheel picks one of the user's streams, "view all" opens the
 * edit-streams screen, and the language icon the host's language dialog.
 */
class StreamFragment : BaseFragment() {
    /**
     * Request code matched in onActivityResult.
     */
    val EDIT_STREAM = 1003

    private var _binding: FragmentStreamBinding? = null
    private val binding get() = _binding!!
    private val pages = ArrayList<ViewPagerModel>()
    private val streams = ArrayList<NewSubscription>()
    private val homeViewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }

    // The streams the user follows, once loaded; the pages are made from them.
    private var followed: List<NewSubscription>? = null
    private lateinit var tabAdapter: StreamTabAdapter

    // A stream asked for (NewHomeActivity.openStream) before or after the pages are made.
    private var streamToOpen: NewSubscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStreamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerTabs.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A page change can come before the first setPages has made the tab adapter.
                if (::tabAdapter.isInitialized) tabAdapter.setSelectedPosition(position)
                binding.recyclerTabs.scrollToPosition(position)
            }
        })
        binding.imgChangeLang.setOnClickListener { (activity as? NewHomeActivity)?.openLanguageDialog() }
        binding.viewAllStream.setOnClickListener {
            startActivityForResult(Intent(requireContext(), EditStreamActivity::class.java), EDIT_STREAM)
        }
        binding.spinFabButton.setOnClickListener {
            val wheel = StreamRotateWheelDialog()
            val args = Bundle()
            args.putParcelableArrayList("streams_list", ArrayList(streams.filter { it.isHoroscope != 1 }))
            wheel.arguments = args
            wheel.setCallback(object : StreamRotateWheelDialog.IStreamCallback {
                override fun onStreamSelected(subscription: NewSubscription, index: Int) {
                    openStream(subscription)
                }
            })
            wheel.show(childFragmentManager, "StreamRotateWheelDialog")
        }
        homeViewModel.streamsLiveData.observe(viewLifecycleOwner) { userStreams ->
            followed = userStreams?.userSubscription ?: ArrayList()
            setPages()
        }
        homeViewModel.getStreamsLiveData_2()
    }

    private fun setPages() {
        // Until the streams have loaded, nothing is built.
        val followed = followed ?: return
        val order = SessionManager(requireContext()).getSubscriptionOrderList().map { it.id }
        streams.clear()
        // Streams of the saved order first, in it; the others after them, as they came.
        streams.addAll(followed.filter { it.isActive != "Deactive" }
            .sortedBy { order.indexOf(it.id).let { i -> if (i < 0) order.size else i } })
        // A stream asked for but not followed, or deactivated, is appended so it gets a page.
        streamToOpen?.let { stream -> if (streams.none { it.id == stream.id }) streams.add(stream) }
        pages.clear()
        pages.add(ViewPagerModel("", getString(R.string.txt_all), StreamAllCategoriesFragment()))
        for (stream in streams) {
            pages.add(ViewPagerModel(stream.id, stream.subscriptionName ?: "", getStreamPage(stream)))
        }
        // Pages of an earlier list are dropped, so the pager does not take them back by position;
        // those out of its reach are only detached, and not among the manager's fragments.
        val earlier = (binding.viewPager.adapter as? ViewPagerAdapter)?.let { a -> (0 until a.count).map(a::getItem) }.orEmpty()
        val transaction = childFragmentManager.beginTransaction()
        for (old in (childFragmentManager.fragments + earlier).distinct())
            // The wheel dialog also lives in childFragmentManager; it is kept so that a reload
            // does not close it.
            if (old !is androidx.fragment.app.DialogFragment && (old.isAdded || old.isDetached)) transaction.remove(old)
        // Runs at once, so the old pages are gone before the new adapter adds its own. It also
        // runs after the state is saved, when the observer fires late.
        transaction.commitNowAllowingStateLoss()
        val pagerAdapter = ViewPagerAdapter(childFragmentManager)
        for (page in pages) pagerAdapter.addFragment(page.fragment, page.title)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 1
        tabAdapter = StreamTabAdapter(requireContext(), pages) { binding.viewPager.currentItem = it }
        binding.recyclerTabs.adapter = tabAdapter
        // Keeps the tab highlight on the pager's current page after the adapter swap.
        tabAdapter.setSelectedPosition(binding.viewPager.currentItem)
        // Now on the pages, so openStream finds it and clears the pending stream.
        streamToOpen?.let { openStream(it) }
    }

    private fun getStreamPage(stream: NewSubscription): androidx.fragment.app.Fragment {
        if (stream.isHoroscope == 1) {
            HoroscopeFragment.mContext = requireContext()
            return HoroscopeFragment()
        }
        val streamFragment = StreamOtherCategoriesFragment()
        val args = Bundle()
        args.putParcelable("subscription", stream)
        args.putBoolean("is_common_subscription", stream.isCommon ?: 0 == 1)
        streamFragment.arguments = args
        return streamFragment
    }

    /**
     * Shows the page of the given stream; a stream the user does not follow gets a page at the end.
     */
    fun openStream(subscription: NewSubscription) {
        // Kept first, so a call made before the view or the streams exist is applied by setPages
        // later.
        streamToOpen = subscription
        if (_binding == null) return
        val index = pages.indexOfFirst { it.id == subscription.id }
        if (index < 0) {
            // The rebuild appends the pending stream and calls back here, where its page is then
            // found.
            setPages()
            return
        }
        streamToOpen = null
        binding.viewPager.currentItem = index
        tabAdapter.setSelectedPosition(index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The order or the followed streams changed on the edit screen.
        if (requestCode == EDIT_STREAM && resultCode == Activity.RESULT_OK && _binding != null) homeViewModel.getStreamsLiveData_2()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // openStream and onActivityResult check for null, so late calls do nothing.
        _binding = null
    }
}
