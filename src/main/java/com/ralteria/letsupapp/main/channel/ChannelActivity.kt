/*
 * Shows one channel passed in the launching intent: its name, linkified description, avatar and a
 * share action, then asks ChannelActivityVM for the channel's posts. Once posts arrive, it fills
 * the posts list and builds four ContentFragment tabs in the ViewPager. onCreate reads the intent
 * before initViews and setData, so channelObject and the view fields are set before setData reads
 * them. The activity also hosts a mini audio player fragment in bottomView. The first playMusic
 * call creates and adds it, later calls reuse it, and clearPlayerInstances removes it.
 */
package com.ralteria.letsupapp.main.channel

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.databinding.ActivityChannelBinding
import com.ralteria.letsupapp.main.channel.adapter.ChannelPostAdapter
import com.ralteria.letsupapp.main.channel.adapter.ChannelViewPagerAdapter
import com.ralteria.letsupapp.main.channel.fragment.contentFragment.ContentFragment
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialModel
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.player.miniFragment.MediaControllerMiniFragmentLite
import com.ralteria.letsupapp.model.ViewPagerModel

class ChannelActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the channel model; the same key is used to pass the model into each
         * tab fragment's arguments.
         */
        val CHANNEL_OBJECT = "channelObject"
    }

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var recyclerPosts: RecyclerView
    lateinit var txtHeader: TextView
    lateinit var shareImageView: ImageView
    lateinit var binding: ActivityChannelBinding
    /**
     * Stays null when the intent lacks the extra, in which case setData fills nothing and the
     * analytics call receives null.
     */
    var channelObject: LetsupSpecialModel? = null
    private var tabsLists: ArrayList<ViewPagerModel>? = null
    private var channelPagerAdapter: ChannelViewPagerAdapter? = null
    private val channelVM: ChannelActivityVM by viewModels()
    /**
     * Created lazily by playMusic and nulled by clearPlayerInstances, so a non-null value means an
     * instance exists, though it may not be added yet.
     */
    private var mediaControllerMiniFragment: MediaControllerMiniFragmentLite? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getData()
        initViews()
        initVariables()
        initListeners()
        setData()
        FirebaseAnaltyicsUtil.letsUpChannelOpen(
            this@ChannelActivity, channelObject,
            intent.getStringExtra("open_from")
        )
    }

    private fun getData() {
        // channelObject is only replaced when the parcelable is present.
        intent?.getParcelableExtra<LetsupSpecialModel>(CHANNEL_OBJECT)?.let {
            channelObject = it
        }
    }

    private fun initVariables() {}

    private fun initListeners() {}

    private fun initViews() {

        setSupportActionBar(binding.toolbar)
        // The non-null assertion relies on the toolbar having been installed as the action bar on
        // the previous line.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        tabLayout = binding.tabContentTypes
        viewPager = binding.viewPager
        recyclerPosts = binding.recyclerPosts
        txtHeader = binding.txtHeader
        shareImageView = binding.imgShareProfile
    }

    /**
     * Function helps to set the viewPager Adapter
     */
    private fun setAdapterToViewPager() {
        // Each call starts a new list, and the order of the adds fixes the tab order: News 0,
        // Videos 1, Podcast 2, Shorts 3.
        tabsLists = ArrayList()

        //For news

        val newsBundle = Bundle()
        // "Counter" tells each ContentFragment which tab it serves and matches that tab's
        // position.
        newsBundle.putInt("Counter", 0)
        newsBundle.putParcelable(CHANNEL_OBJECT, channelObject)
        val newsFragment = ContentFragment.newInstance(newsBundle)
        val drawableIconNews = resources.getDrawable(R.drawable.ic_news)
        tabsLists!!.add(
            ViewPagerModel(
                "",
                "News",
                newsFragment,
                drawableIconNews
            )
        )

        //For videos

        val videosBundle = Bundle()
        videosBundle.putInt("Counter", 1)
        videosBundle.putParcelable(CHANNEL_OBJECT, channelObject)
        val videosFragment = ContentFragment.newInstance(videosBundle)
        val drawableIcon = resources.getDrawable(R.drawable.ic_youtube)
        tabsLists!!.add(
            ViewPagerModel(
                "",
                "Videos",
                videosFragment,
                drawableIcon
            )
        )

        //For Podcast
        val podcastBundle = Bundle()
        podcastBundle.putInt("Counter", 2)
        podcastBundle.putParcelable(CHANNEL_OBJECT, channelObject)
        val podcastFragment = ContentFragment.newInstance(podcastBundle)
        val drawableIconPodcast = resources.getDrawable(R.drawable.ic_podcast)
        tabsLists!!.add(
            ViewPagerModel(
                "",
                "Podcast",
                podcastFragment,
                drawableIconPodcast
            )
        )

        //For shorts

        val shortsBundle = Bundle()
        shortsBundle.putInt("Counter", 3)
        shortsBundle.putParcelable(CHANNEL_OBJECT, channelObject)
        val shortsFragment = ContentFragment.newInstance(shortsBundle)
        val drawableIconShorts = resources.getDrawable(R.drawable.ic_shorts)
        tabsLists!!.add(
            ViewPagerModel(
                "",
                "Shorts",
                shortsFragment,
                drawableIconShorts
            )
        )
        // The adapter is only built here; setData attaches it to the ViewPager.
        channelPagerAdapter = ChannelViewPagerAdapter(supportFragmentManager, tabsLists!!)
    }

    private fun setData() {
        // Without a channelId, no header, description, share action or fetch is set up, so the
        // screen stays empty.
        if (channelObject?.channelId != null) {
            txtHeader.text = channelObject?.name
            binding.categoryName.text = channelObject?.name
            binding.txtDesc.setLinkTextColor(Color.parseColor("#3D79E0"))
            // LinkMovementMethod makes the links that Linkify adds below respond to taps; Linkify
            // runs after the text is set because it scans the current text.
            binding.txtDesc.movementMethod = LinkMovementMethod.getInstance()
            binding.txtDesc.isClickable = true
            binding.txtDesc.text = channelObject?.description
            Linkify.addLinks(binding.txtDesc, Linkify.ALL)
            binding.imgCircular.setImage(channelObject?.profileUrl)

            shareImageView.setOnClickListener {
                // The shared text is the name between asterisks, a newline, the description, a
                // blank line and the deeplink; null fields appear as "null" through string
                // templates.
                shareMessage("*${channelObject?.name}*\n${channelObject?.description}\n\n${channelObject?.deeplink}")
            }

            // Fetch posts data for particular channel

            channelVM.getChannelInfo(baseContext, channelObject?.id?.toString()) { chnlObs ->
                when (chnlObs) {
                    // A null result leaves both the posts list and the tabs unset.
                    null -> {
                        return@getChannelInfo
                    }
                    else -> {
                        // Posting to the main looper keeps the view updates on the UI thread,
                        // whatever thread invokes the callback.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            recyclerPosts.adapter = ChannelPostAdapter(chnlObs)
                            // Tabs are built only after the posts arrive, so they appear together
                            // with the post list.
                            setAdapterToViewPager()
                            tabsLists?.let {
                                viewPager.adapter = channelPagerAdapter
                                // setupWithViewPager recreates the tabs from the adapter, so icons
                                // can only be applied after this call.
                                tabLayout.setupWithViewPager(viewPager)
                                for (i in 0..it.size) {
                                    // Icons are taken from tabsLists by the same index as the tab
                                    // position.
                                    tabLayout.getTabAt(i)?.setIcon(tabsLists?.get(i)?.icon)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On the first call this creates the player with the list and position in its arguments and
     * adds it. If the fragment is already added, it is told to play instead; for example, a later
     * call with position 3 calls playMusicWithDataList(3, copy of the list).
     */
    fun playMusic(audioList: List<Wani>, position: Int) {
        if (mediaControllerMiniFragment == null) {
            mediaControllerMiniFragment = MediaControllerMiniFragmentLite().also {
                val bundle = Bundle()
                // A copy is made because the bundle requires an ArrayList rather than any List.
                bundle.putParcelableArrayList(
                    MediaControllerMiniFragmentLite.WANI_LIST,
                    ArrayList(audioList)
                )
                bundle.putInt(MediaControllerMiniFragmentLite.POS, position)
                it.arguments = bundle
            }
        }
        addBottomView(mediaControllerMiniFragment, "MediaControllerMiniFragmentLite") {
            mediaControllerMiniFragment?.playMusicWithDataList(
                position,
                ArrayList(audioList)
            )
        }
    }

    /**
     *  Function to remove the mini media player fragment, if any.
     */
    fun clearPlayerInstances() {
        try {
            if (mediaControllerMiniFragment != null) {
                supportFragmentManager.beginTransaction().apply {
                    remove(mediaControllerMiniFragment!!)
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // state has been saved.
                    commitAllowingStateLoss()
                }
                // Clearing the field makes the next playMusic call build a fresh player.
                mediaControllerMiniFragment = null
            }
        } catch (e: Exception) {
            Log.d("clearPlayerInstances", "clearPlayerInstances: ")
        }
    }

    /**
     * A null fragment does nothing. A fragment that is not added makes bottomView visible and is
     * added under the given tag. An already added fragment runs onAlreadyAdded instead, and any
     * exception is printed and swallowed.
     */
    private fun addBottomView(fragment: Fragment?, tag: String, onAlreadyAdded: () -> Unit) {
        try {

            if (fragment != null) {
                if (!fragment.isAdded) {
                    binding.bottomView.visibility = View.VISIBLE
                    val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                    transaction.add(R.id.bottomView, fragment, tag)
                    transaction.commitAllowingStateLoss()
                } else {
                    onAlreadyAdded()
                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
