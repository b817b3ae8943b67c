/*
 * Hosts home: a drawer, five bottom tabs kept as shown or hidden fragments in one container,
 * overlays with a back stack in a second container, and mini and full audio players. onCreate
 * builds the drawer, tabs and update checks; on a fresh creation it also runs one-off work and
 * routes notification extras and a stored Branch link to detail screens, which onNewIntent routes
 * again. Every tab change runs selectTab, onTabSelected, then showTabFragment. Playback goes
 * through MediaBrowserHelper, driven from onStart and onStop; its callbacks, and a seek receiver
 * registered from onResume to onPause, feed the shared view model and the players.
 */
package com.ralteria.letsupapp.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.ApplicationForceUpdateActivity
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.activity.NewMyProfileActivity
import com.ralteria.letsupapp.activity.NewSubscriptionDetailsActivity
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.activity.TrendingClipListActivity
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.activity.activityalias.viewModels.NewHomeActivityViewModel
import com.ralteria.letsupapp.activity.homeActivity.adapter.HomeFollowMeOnAdapter
import com.ralteria.letsupapp.activity.homeActivity.adapter.HomeNavAdapter
import com.ralteria.letsupapp.app.AppController
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.DeleteOldMessagesAsync
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.app.FirebaseRemoteConfigHelper
import com.ralteria.letsupapp.app.FirebaseUserPropertySetWorker
import com.ralteria.letsupapp.databinding.ActivityNewHomeBinding
import com.ralteria.letsupapp.databinding.DialogHomePopupsBinding
import com.ralteria.letsupapp.election.activity.ElectionMessageDetailsActivity
import com.ralteria.letsupapp.election.activity.ElectionTrendingClipActivity
import com.ralteria.letsupapp.election.fragment.ElectionHomeFragment
import com.ralteria.letsupapp.election.model.Election
import com.ralteria.letsupapp.fragment.NewHomeFragment
import com.ralteria.letsupapp.fragment.dialog.AdvertismentDialogFragment
import com.ralteria.letsupapp.fragment.dialog.ApplicationShareDialogFragment
import com.ralteria.letsupapp.fragment.dialog.ILanguageSelectCallback
import com.ralteria.letsupapp.fragment.dialog.LanguageSelectDialog
import com.ralteria.letsupapp.fragment.dialog.PointsEarnedDialogFragment
import com.ralteria.letsupapp.fragment.dialog.RateUsDialogFragment
import com.ralteria.letsupapp.ipl.IplJabaraFanMainActivity
import com.ralteria.letsupapp.main.channel.ChannelActivity
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialModel
import com.ralteria.letsupapp.main.interfaces.GetCategoryListOnClick
import com.ralteria.letsupapp.main.podcast.IPodcastListFragment
import com.ralteria.letsupapp.main.podcast.PodcastListFragment
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.fragment.AllWaniViewFragment
import com.ralteria.letsupapp.main.podcast.player.fullScreenFragment.MediaControllerFullFragment
import com.ralteria.letsupapp.main.podcast.player.miniFragment.MediaControllerMiniFragment
import com.ralteria.letsupapp.main.streams.fragments.StreamFragment
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.model.ChangeLanguageRequest
import com.ralteria.letsupapp.model.ChangeLanguageResponse
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.multimedia.players.IMediaBrowserHelpCallback
import com.ralteria.letsupapp.multimedia.players.MediaBrowserHelper
import com.ralteria.letsupapp.multimedia.services.MediaService
import com.ralteria.letsupapp.repository.HomeRepository
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.schemes.SchemeDetailsActivity
import com.ralteria.letsupapp.schemes.SchemesActivity
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.shorts.fragment.ShortsTabFragment
import com.ralteria.letsupapp.util.ConstantLists
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.WaniViewModel

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.launch

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity as GuideGravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

/**
 * Home host that every start path ends on: the drawer, the five bottom tabs (home, streams,
 * videos, wani, shorts), the audio player bound to MediaService, and the screens opened from
 * notification extras and Branch links.
 */
class NewHomeActivity : BaseActivity(), GetCategoryListOnClick, IPodcastListFragment,
    NewHomeFragment.IHomeFragmentCallback {

    /**
     * Fragment tags. Each fragment is looked up again by tag instead of being held in a field, so
     * the same lookups work after the system recreates the activity.
     */
    private val TAG_HOME = "home_fragment"
    private val TAG_STREAMS = "stream_fragment"
    private val TAG_VIDEOS = "videos_fragment"
    private val TAG_WANI = "wani_fragment"
    private val TAG_SHORTS = "shorts_fragment"
    private val TAG_MINI_PLAYER = "media_controller_mini_fragment"
    private val TAG_FULL_PLAYER = "media_controller_full_fragment"
    /**
     * Keys for the state written in onSaveInstanceState and read back in onCreate.
     */
    private val KEY_SELECTED_TAB = "selected_tab"
    private val KEY_WAS_CONFIGURATION_CHANGE = "was_configuration_change"
    /**
     * Request code passed to startUpdateFlowForResult for the flexible update flow.
     */
    private val APP_UPDATE_REQUEST_CODE = 1101
    // The code gives no numbers for these prompts: rate us every fifth app open until the user has
    // rated, the share invitation once from the third open.
    private val RATE_US_EVERY_OPENS = 5
    private val APP_SHARE_FROM_OPENS = 3

    // Same as `by viewModels()`; the player and video fragments share it through activityViewModels.
    val viewModel: NewHomeActivityViewModel by ViewModelLazy(
        NewHomeActivityViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this)
    )

    lateinit var binding: ActivityNewHomeBinding
    lateinit var localContext: Context
    lateinit var sessionManager: SessionManager
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Set in onMediaControllerConnected and stays null until the browser has connected.
     */
    var mediaController: MediaControllerCompat? = null

    private lateinit var homeRepository: HomeRepository
    /**
     * Created in onCreate; onStart and onStop forward the activity's lifecycle to it.
     */
    private lateinit var mMediaBrowserHelper: MediaBrowserHelper
    /**
     * Kept so that onDestroy can unregister the same listener setUpAppUpdate registered.
     */
    private var appUpdateStateListener: AppUpdateStateListener? = null
    /**
     * True when this instance was recreated by a configuration change, as read from the saved
     * state; onStart passes it to the helper once and then clears it.
     */
    private var mWasConfigurationChange = false
    /**
     * The last tab shown. Only onTabSelected changes it, and only for a known tab id, so a restore
     * never gets an unknown id.
     */
    private var selectedTabId = R.id.navigation_home

    // Set by openStream and read once when the streams tab is shown next.
    private var streamToOpen: NewSubscription? = null

    /**
     * Mirrors the media session into the view model, which both player fragments read.
     */
    private val mediaBrowserCallback = object : IMediaBrowserHelpCallback {
        override fun onMetadataChanged(mediaMetadata: MediaMetadataCompat?) {
            viewModel.currentPlayingSong.value = mediaMetadata
        }

        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            // Only these states change mIsPlaying; any other state, such as buffering, leaves the
            // last value in place.
            when (playbackState?.state) {
                PlaybackStateCompat.STATE_PLAYING -> viewModel.mIsPlaying.value = true
                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.STATE_STOPPED,
                PlaybackStateCompat.STATE_NONE,
                null -> viewModel.mIsPlaying.value = false
            }
        }

        override fun onMediaControllerConnected(mediaController: MediaControllerCompat?) {
            this@NewHomeActivity.mediaController = mediaController
            // A mini player added before the connection holds no controller yet.
            getMediaControllerMiniFragment()?.let { miniFragment ->
                if (miniFragment.view != null) {
                    miniFragment.mediaController = mediaController
                    miniFragment.getMediaSeekBar().setMediaController(mediaController)
                }
            }
        }
    }

    // MediaService broadcasts the playback position; both players show it.
    private val seekBarBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra reads as 0.
            val seekProgress = intent?.getLongExtra(Constants.SEEK_BAR_PROGRESS, 0) ?: 0
            val seekMax = intent?.getLongExtra(Constants.SEEK_BAR_MAX, 0) ?: 0
            // Either player may be absent or have no view yet; each one that has a view gets the
            // same max and progress.
            getMediaControllerMiniFragment()?.let {
                if (it.view != null) it.listenAudioProgress(seekMax, seekProgress)
            }
            (supportFragmentManager.findFragmentByTag(TAG_FULL_PLAYER) as? MediaControllerFullFragment)?.let {
                if (it.view != null) it.listenAudioProgress(seekMax, seekProgress)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, because setUpDrawer and setUpBottomNavigation reach every view through the
        // binding.
        binding = ActivityNewHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        localContext = this
        sessionManager = SessionManager(this)
        homeRepository = HomeRepository(this)

        // Missing state, as on a first launch, counts as no configuration change.
        mWasConfigurationChange = savedInstanceState?.getBoolean(KEY_WAS_CONFIGURATION_CHANGE) ?: false
        mMediaBrowserHelper = MediaBrowserHelper(this, MediaService::class.java)
        // The callback is attached here, before onStart first drives the helper.
        mMediaBrowserHelper.setMediaBrowserHelperCallback(mediaBrowserCallback)

        setUpDrawer()
        // The saved tab is restored; with no saved state the home tab is shown.
        setUpBottomNavigation(savedInstanceState?.getInt(KEY_SELECTED_TAB) ?: R.id.navigation_home)
        setUpAppUpdate()

        // One-off work runs only when there is no saved state. A rotation or process restore
        // therefore does not resend requests, show popups again or reopen a screen an intent extra
        // asked for.
        if (savedInstanceState == null) {
            // The flag is stored as soon as the work is queued, whatever the worker's result, so
            // the work is queued only while the flag is unset.
            if (!sessionManager.isFirebaseUserPropertySet()) {
                WorkManager.getInstance(applicationContext)
                    .enqueue(OneTimeWorkRequest.from(FirebaseUserPropertySetWorker::class.java))
                sessionManager.setFirebaseUserProperty(true)
            }
            // Runs on the shared thread pool instead of the serial executor, so it does not wait
            // behind other AsyncTasks.
            DeleteOldMessagesAsync(applicationContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            // Topic subscription runs once here; callChangeLanguageApi moves the topics itself
            // when the language changes.
            if (!sessionManager.isNewFirebaseTopicSubscribe()) {
                subscribeToNotificationTopics(LoginManager.getUser(this))
                sessionManager.setNewFirebaseTopicSubscribe(true)
            }
            // Sent on every fresh creation, not only when the token changes.
            saveFcmToken()
            // The coroutine is cancelled together with the activity's lifecycle.
            lifecycleScope.launch {
                viewModel.getSusbscribedVideoCats(applicationContext)
            }

            // Notification extras are handled before the Branch link, and either one may open a
            // screen on top of home.
            handleIntentExtras(intent)
            handleBranchLink()
            // The home popup waits for a network reply, while the prompts read only stored counts.
            showHomePopup()
            showAppPrompts()
        }
    }

    /**
     * Rate us and the app-share invitation, by the app opens SplashActivity counts.
     */
    private fun showAppPrompts() {
        val appOpenCount = sessionManager.getAppOpenCount()
        // Example, user has not rated: count 10 shows Rate us. Count 3 shows the share invitation
        // and records it. Count 5 shows only Rate us because of the else, so the invitation waits
        // for a later open that is not a multiple of five. A count of 0 never shows Rate us.
        if (!sessionManager.isUserRateApp() && appOpenCount > 0 && appOpenCount % RATE_US_EVERY_OPENS == 0) {
            RateUsDialogFragment().show(supportFragmentManager, "RateUsDialogFragment")
        } else if (!sessionManager.isApplicationSharePopUpShown() && appOpenCount >= APP_SHARE_FROM_OPENS) {
            sessionManager.setApplicationSharePopUpShown(true)
            ApplicationShareDialogFragment().show(supportFragmentManager, "ApplicationShareDialogFragment")
        }
    }

    /*
    *
    * Home popup from get_active_dialog: the first one this phone has not shown yet, once.
    * */
    private fun showHomePopup() {
        homeRepository.getHomeDialogData(this) { popups ->
            val shownIds = HashSet<String>(sessionManager.getDialogIds() ?: emptySet())
            // Popups are taken in reply order; the first whose id is not recorded wins, and when
            // every id is recorded nothing shows.
            val popup = popups.firstOrNull { !shownIds.contains(it.id.toString()) }
            // The reply is asynchronous, and no dialog is shown on an activity that is already
            // finishing.
            if (popup != null && !isFinishing) {
                // The id is saved before the dialog appears, so the popup counts as shown whether
                // the user closes it, taps the action or leaves.
                shownIds.add(popup.id.toString())
                sessionManager.saveDialogIds(shownIds)
                val popupBinding = DialogHomePopupsBinding.inflate(layoutInflater)
                val dialog = AlertDialog.Builder(this).setView(popupBinding.root).create()
                popupBinding.popupMessageTextview.text = popup.popup_title
                popupBinding.popupActionButton.text = popup.action_btn
                Glide.with(this).load(popup.image).into(popupBinding.popupImageView)
                popupBinding.closePopup.setOnClickListener { dialog.dismiss() }
                // The action button only logs the click and closes the dialog.
                popupBinding.popupActionButton.setOnClickListener {
                    FirebaseAnaltyicsUtil.homePopupClick(this, popup)
                    dialog.dismiss()
                }
                dialog.show()
                FirebaseAnaltyicsUtil.homePopupShown(this, popup)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces getIntent, so later reads see the newest intent and not the one that started
        // the activity.
        setIntent(intent)
        // Unlike the routing in onCreate, this runs each time a new intent reaches the running
        // activity, even after a recreation.
        handleIntentExtras(intent)
        handleBranchLink()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, paired with onStop.
        mMediaBrowserHelper.onStart(mWasConfigurationChange)
        // Only the first start after a recreation skips re-queueing the items.
        mWasConfigurationChange = false
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so seek updates reach the players only while the
        // activity is in the foreground.
        val filter = IntentFilter(getString(R.string.broadcast_seekbar_update))
        // From API 33 the export flag can be given; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(seekBarBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(seekBarBroadcastReceiver, filter)
        }
        // The profile may have changed on another screen.
        viewModel.setupHomeProgress(this)
        // A download that finished while the app was away still needs the restart prompt.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws.
        unregisterReceiver(seekBarBroadcastReceiver)
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, which starts the helper again.
        mMediaBrowserHelper.onStop()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so the update manager no longer calls into this
        // activity.
        appUpdateStateListener?.let { appUpdateManager.unregisterListener(it) }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate and passed to setUpBottomNavigation.
        outState.putInt(KEY_SELECTED_TAB, selectedTabId)
        // isChangingConfigurations is true only when the activity is being destroyed to be rebuilt
        // for a configuration change, such as a rotation.
        outState.putBoolean(KEY_WAS_CONFIGURATION_CHANGE, isChangingConfigurations)
    }

    override fun onBackPressed() {
        // Back first closes an open drawer. Otherwise the default handling pops an overlay from
        // the back stack or closes the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    // AllWaniViewFragment sets its toolbar as the action bar with the up arrow shown.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /*
    *
    * Drawer: side menu, follow-us icons, user card, theme switch and version.
    * */
    private fun setUpDrawer() {
        binding.recyclerViewNavigations.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewNavigations.adapter =
            HomeNavAdapter(this, ConstantLists.getSideBarList(this)) { isLogOut ->
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                if (isLogOut) {
                    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    builder.setMessage(getString(R.string.logout_alert_message))
                    // No only closes the dialog.
                    builder.setNegativeButton(getString(R.string.no)) { _, _ -> }
                    builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
                        // Same logout as the settings screen: topics, Firebase sign-out, tables,
                        // session, then the intro screen on a cleared task.
                        sessionManager.logout(this)
                        // This activity is finished as well, so Back cannot return to it.
                        finish()
                    }
                    builder.create().show()
                }
            }

        binding.recyclerFollowup.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Each follow-us item opens its own link with the opener for that network.
        binding.recyclerFollowup.adapter = HomeFollowMeOnAdapter(ConstantLists.getFollowMeOnList()) {
            FirebaseAnaltyicsUtil.socialMediaClick(this, it.screenId)
            // The link depends on the user's language; a missing language id passes an empty
            // string.
            val link: String = it.getLink(sessionManager.getUser().userLanguageId ?: "")
            // Items are matched on the ordinal of ConstantLists.Followup; an id that matches none
            // does nothing.
            when (it.id) {
                ConstantLists.Followup.Instagram.ordinal -> ConstantLists.openInsta(this, link)
                ConstantLists.Followup.Facebook.ordinal -> ConstantLists.openFB(this, link)
                ConstantLists.Followup.YouTube.ordinal -> ConstantLists.openYoutube(this, link)
                ConstantLists.Followup.Twitter.ordinal -> ConstantLists.openTwitter(this, link)
                ConstantLists.Followup.Telegram.ordinal -> ConstantLists.openTelegram(this, link)
            }
        }

        // A null user leaves the drawer card as it is.
        viewModel.setUpHomeImage.observe(this) { user ->
            if (user != null) {
                setDrawerUser(user)
            }
        }

        binding.txtEditProfile.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, NewMyProfileActivity::class.java))
        }

        binding.imgCloseDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // The switch starts from the theme in use, read from the night bits of the current
        // configuration, not from the saved setting.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        binding.switchTheme.isChecked = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        binding.switchTheme.setOnCheckedChangeListener { _, isChecked ->
            sessionManager.setApplicationThemeMode(if (isChecked) "dark" else "light")
            AppCompatDelegate.setDefaultNightMode(
                if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
            // The task is rebuilt from home so no screen stays in the old theme.
            val intent = Intent(this, NewHomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }

        // If the package info cannot be read, the error is only logged and the version text keeps
        // whatever the layout set.
        try {
            binding.versionTextView.text =
                "Version " + packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picture, name and profile completion of the drawer's user card. Completion counts the same
     * eight fields as the home profile chip.
     */
    private fun setDrawerUser(user: User) {
        binding.imgDrawerImage.setImage(url = user.userProfilePic, resId = R.drawable.user_defualt_pic)

        // Example: a null first name and a null last name give " ", which trims to empty, so the
        // mobile number is shown; if that is null too, the name is empty.
        val firstName = user.userName ?: ""
        val lastName = user.lastName ?: ""
        var name = "$firstName $lastName"
        if (name.trim().isEmpty()) {
            name = user.userMobileNo ?: ""
        }
        binding.txtUserName.text = name

        var profileUpdatedProgress = 0.0
        // Each filled field adds one. Name and last name count when they are not null, even if
        // empty; email, picture and gender also need a non-empty value. Example: 5 of 8 gives 5 /
        // 8 * 100 = 62.5.
        if (user.userMobileNo != null) profileUpdatedProgress++
        if (user.userEmailId != null && user.userEmailId != "") profileUpdatedProgress++
        if (user.userName != null) profileUpdatedProgress++
        if (user.lastName != null) profileUpdatedProgress++
        if (user.userProfilePic != null && user.userProfilePic != "") profileUpdatedProgress++
        if (user.talukaId != null) profileUpdatedProgress++
        if (user.districtId != null) profileUpdatedProgress++
        if (user.gender != null && user.gender != "") profileUpdatedProgress++
        profileUpdatedProgress = (profileUpdatedProgress / 8) * 100
        // toInt drops the fraction, so 62.5 shows as 62% and 7 of 8 (87.5) shows as 87%; only all
        // eight give 100%.
        binding.txtProfCompletion.text = "${profileUpdatedProgress.toInt()}%"
    }

    /*
    *
    * Bottom tabs. Each tab keeps one fragment in mainContainer; the others are hidden.
    * */
    private fun setUpBottomNavigation(tabId: Int) {
        val bottomNavigation = binding.appMain.contentMain.bottomNavigation
        // The menu is inflated only when the layout has not filled it already, so items are never
        // added twice.
        if (bottomNavigation.menu.size() == 0) {
            bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu)
        }
        // The listener's return value decides the selection: false, for an id onTabSelected does
        // not know, keeps the previous item selected.
        bottomNavigation.setOnItemSelectedListener { item -> onTabSelected(item.itemId) }
        // Goes through selectTab so that the starting tab gets its fragment even when it is
        // already the selected item.
        selectTab(tabId)
    }

    private fun selectTab(tabId: Int) {
        val bottomNavigation = binding.appMain.contentMain.bottomNavigation
        // Selecting the item that is already selected does not call the listener.
        if (bottomNavigation.selectedItemId == tabId) {
            onTabSelected(tabId)
        } else {
            // Setting selectedItemId fires the listener, which calls onTabSelected.
            bottomNavigation.selectedItemId = tabId
        }
    }

    private fun onTabSelected(tabId: Int): Boolean {
        // The video players pause when the flag turns true, so it is raised for every tab but
        // the videos tab itself.
        viewModel.isFragmentChanging.value = tabId != R.id.navigation_videos
        when (tabId) {
            // Each branch takes the tab's fragment from the manager by tag, or builds a new one,
            // and shows it.
            R.id.navigation_home -> showTabFragment(getHomeFragment(), TAG_HOME)
            R.id.navigation_streams -> showTabFragment(getStreamFragment(), TAG_STREAMS)
            R.id.navigation_videos -> showTabFragment(
                supportFragmentManager.findFragmentByTag(TAG_VIDEOS) ?: VideosFragment(), TAG_VIDEOS
            )
            R.id.navigation_wani -> {
                val podcastListFragment = getPodcastListFragment()
                showTabFragment(podcastListFragment, TAG_WANI)
                // onPageSelected is called only on a fragment whose view exists; a fragment
                // without a view gets no call here.
                if (podcastListFragment.view != null) {
                    podcastListFragment.onPageSelected()
                }
            }
            R.id.navigation_shorts -> showTabFragment(getShortsTabFragment(), TAG_SHORTS)
            else -> return false
        }
        // Reached only for the five known tabs, after their fragment is shown.
        selectedTabId = tabId
        return true
    }

    private fun showTabFragment(fragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every other tab fragment found is hidden, so only one tab is visible at a time. Example:
        // going from home to videos hides home, then shows videos or adds it.
        for (tabTag in arrayOf(TAG_HOME, TAG_STREAMS, TAG_VIDEOS, TAG_WANI, TAG_SHORTS)) {
            val tabFragment = supportFragmentManager.findFragmentByTag(tabTag)
            if (tabFragment != null && tabFragment !== fragment) {
                // The streams slot holds one fragment at a time; a replaced one is removed.
                if (tabTag == tag) transaction.remove(tabFragment) else transaction.hide(tabFragment)
            }
        }
        // A fragment already in the manager is shown; a new one is added under its tag so later
        // lookups find it.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(binding.appMain.contentMain.mainContainer.id, fragment, tag)
        }
        // Committed now so callers can reach the tab's views right away (tour steps). Tab changes
        // can come from network callbacks, so a lost state is accepted.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Returns the tab's existing fragment or a new one, and sets its callbacks every time, because
     * a fragment the system restores after recreation does not carry them over.
     */
    private fun getHomeFragment(): NewHomeFragment {
        val homeFragment = supportFragmentManager.findFragmentByTag(TAG_HOME) as? NewHomeFragment
            ?: NewHomeFragment()
        homeFragment.callback = this
        homeFragment.onClickListerner = View.OnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        return homeFragment
    }

    private fun getStreamFragment(): StreamFragment {
        val streamFragment = supportFragmentManager.findFragmentByTag(TAG_STREAMS) as? StreamFragment
            ?: StreamFragment()
        // The pending stream is read and cleared together, so it is opened only once. Example:
        // openStream(s) stores s, selectTab reaches this method, s goes to the fragment, and later
        // tab switches pass nothing.
        val stream = streamToOpen
        streamToOpen = null
        if (stream != null) {
            // The stream is handed over before the fragment is shown; for a new instance, that is
            // before it is added.
            streamFragment.openStream(stream)
        }
        return streamFragment
    }

    private fun getPodcastListFragment(): PodcastListFragment {
        val podcastListFragment = supportFragmentManager.findFragmentByTag(TAG_WANI) as? PodcastListFragment
            ?: PodcastListFragment()
        // Set every time, for the same reason as in getHomeFragment.
        podcastListFragment.callback = this
        return podcastListFragment
    }

    private fun getShortsTabFragment(): ShortsTabFragment {
        // Built with newInstance instead of the constructor; no callback is set on this tab.
        return supportFragmentManager.findFragmentByTag(TAG_SHORTS) as? ShortsTabFragment
            ?: ShortsTabFragment.newInstance()
    }

    private fun getMediaControllerMiniFragment(): MediaControllerMiniFragment? {
        // Null while no mini player has been added.
        return supportFragmentManager.findFragmentByTag(TAG_MINI_PLAYER) as? MediaControllerMiniFragment
    }

    /**
     * Overlays (election home, all wani of a genre) go over the tabs and leave with Back.
     */
    private fun addOverlayFragment(fragment: Fragment, tag: String) {
        // Goes into the overlay container, not the tab container, with the tag as the back-stack
        // name. commit runs asynchronously and throws if called after the state is saved.
        supportFragmentManager.beginTransaction()
            .add(binding.appMain.contentMain.genericFragment.id, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun showMediaControllerMiniFragment() {
        val miniFragment = getMediaControllerMiniFragment()
        // The first playback adds the mini player to the bottom area, replacing anything else
        // there; later calls reuse it.
        if (miniFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.appMain.contentMain.bottomView.id, MediaControllerMiniFragment(), TAG_MINI_PLAYER)
                .commitAllowingStateLoss()
        } else if (miniFragment.view != null) {
            // The close button only hides the player, so it is shown again here.
            miniFragment.showMusicControllerView()
        }
    }

    /**
     * Entry points for fragments and handlers; all of them go through selectTab.
     */
    fun showHomePage() {
        selectTab(R.id.navigation_home)
    }

    fun gotoWaniPage() {
        selectTab(R.id.navigation_wani)
    }

    /**
     * Shows the streams tab with the given stream open.
     */
    fun openStream(subscription: NewSubscription) {
        // Stored first, because getStreamFragment reads it while selectTab shows the tab.
        streamToOpen = subscription
        selectTab(R.id.navigation_streams)
    }

    fun openFullPlayer() {
        // The tag lookup keeps a second call from stacking another full player on top.
        if (supportFragmentManager.findFragmentByTag(TAG_FULL_PLAYER) == null) {
            MediaControllerFullFragment().show(supportFragmentManager, TAG_FULL_PLAYER)
        }
    }

    fun openLanguageDialog() {
        val languageSelectDialog = LanguageSelectDialog()
        languageSelectDialog.setLanguageSelectCallback(object : ILanguageSelectCallback {
            override fun onLanguageSelected(languageSize: String) {
                val user = LoginManager.getUser(this@NewHomeActivity)
                // The API is called only when the chosen language differs from the stored one;
                // choosing the same language does nothing here.
                if (user.userLanguageId != languageSize) {
                    callChangeLanguageApi(languageSize)
                }
            }
        })
        languageSelectDialog.show(supportFragmentManager, "ChangeLanguage")
    }

    /*
    *
    * Guided tour step 5 of 6, on the streams tab item. Dismissing it goes on to the shorts step.
    * */
    fun showCustomizeStreamTooltips() {
        GuideView.Builder(this)
            .setTitle(getString(R.string.customize_stream_tooltips))
            .setContentText(getString(R.string.customize_stream_tooltips_description))
            .setGravity(GuideGravity.auto)
            .setTargetView(
                binding.appMain.contentMain.bottomNavigation.findViewById<View>(R.id.navigation_streams)
            )
            .setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setDismissType(DismissType.targetView)
            .setGuideListener(object : GuideListener {
                override fun onDismiss(view: View?) {
                    selectTab(R.id.navigation_shorts)
                    // The shorts step needs a category row, which appears once the tab has loaded.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val shortsTabFragment =
                            supportFragmentManager.findFragmentByTag(TAG_SHORTS) as? ShortsTabFragment
                        // After the 800 ms delay the fragment may be gone or have no view; the
                        // shorts step is then skipped.
                        if (shortsTabFragment != null && shortsTabFragment.view != null) {
                            shortsTabFragment.showStatusTooltips()
                        }
                    }, 800)
                }

                fun onPrevious(view: View?) {}

                override fun onSkipListener() {}
            })
            .setTooltipsCount(5, 6)
            .build()
            .show()
    }

    /*
    *
    * Guided tour step 6: the wani tab and its tooltip; dismissing it returns to home.
    * */
    fun showWaniPageTooltips() {
        // Switches to the wani tab, then waits 800 ms for its content before showing the tooltip.
        gotoWaniPage()
        Handler(Looper.getMainLooper()).postDelayed({
            val podcastListFragment =
                supportFragmentManager.findFragmentByTag(TAG_WANI) as? PodcastListFragment
            // If the tab still has no view by then, no tooltip is shown.
            if (podcastListFragment != null && podcastListFragment.view != null) {
                podcastListFragment.showWaniPageTooltips()
            }
        }, 800)
    }

    /**
     * Plays a wani fetched by id (WaniListHandler): audio in the player, video and YouTube in
     * their screens.
     */
    fun onWaniMediaPlay(wani: Wani) {
        when (wani.fileType) {
            Constants.AUDIO -> {
                // The wani becomes a one-item queue: the application's media items are replaced by
                // this single item, which is played at position 0.
                val mediaItem = Constants.addToMediaList(wani, wani.waniCategoryName)
                getMyApplicationInstance().setMediaItems(listOf(mediaItem))
                viewModel.currentPlayingAudio.value = wani
                // A null playlist id makes onMediaSelected subscribe using the item's category_id.
                onMediaSelected(null, mediaItem, 0)
                // The view model's playlist becomes this one wani; a missing category id is stored
                // as an empty string.
                getCategoryList(listOf(wani), wani.categoryId ?: "", wani.waniCategoryName)
                // Opens the full player over whichever tab is showing.
                openFullPlayer()
            }
            Constants.VIDEO -> {
                // Audio is paused before the video screen opens.
                pauseMusic()
                // A one-item list, opened at position 0.
                val videoList = arrayListOf(
                    VideoPlayerData(wani.id, "wani", wani.fileDownloadUrl, "", wani.createdAt, wani.fileName)
                )
                val intent = Intent(this, VideoPlayerActivity::class.java)
                intent.putExtra("video_list", videoList)
                intent.putExtra("position", 0)
                startActivity(intent)
            }
            Constants.YOUTUBE -> {
                val intent = Intent(this, YouTubeActivity::class.java)
                intent.putExtra("url", wani.fileDownloadUrl)
                startActivity(intent)
            }
        }
    }

    /*
    *
    * NewHomeFragment.IHomeFragmentCallback
    * */
    override fun onElectionCardClick(election: Election) {
        FirebaseAnaltyicsUtil.onElectionCardClick(this, election.name)
        // The election screen goes over the tabs, and Back returns to them.
        addOverlayFragment(ElectionHomeFragment.newInstance(election), "ElectionHomeFragment")
    }

    /*
    *
    * IPodcastListFragment
    * */
    override fun onGenreSelected(title: String, waniCategoryId: String?, wanis: List<Wani>) {
        // The favourites genre is recognised by its title matching the my_favorites string, not by
        // an id.
        val isFav = title == getString(R.string.my_favorites)
        // The wanis are copied into a new ArrayList before being handed to newInstance.
        addOverlayFragment(
            AllWaniViewFragment.newInstance(waniCategoryId, title, ArrayList(wanis), isFav),
            "AllWaniViewFragment"
        )
    }

    override fun onMediaPlay() {
        // Brings up the mini player, or shows it again if it was hidden.
        showMediaControllerMiniFragment()
    }

    /*
    *
    * GetCategoryListOnClick / IMainActivity
    * */
    override fun getCategoryList(catList: List<Wani>?, catId: String, catName: String?) {
        // A null list is stored as empty. The list, name and id together describe the playlist the
        // players show.
        viewModel.currentPlaylist.value = catList ?: ArrayList()
        viewModel.currentPlayListCatName = catName
        viewModel.currentPlayListCatId = catId
    }

    override fun getMyApplicationInstance(): AppController {
        return application as AppController
    }

    /**
     * Subscribes the browser to the playlist, so the service queues the application's media
     * items, then plays the item at its queue position.
     */
    override fun onMediaSelected(playlistId: String?, mediaItem: MediaMetadataCompat, position: Int) {
        // The first argument is the playlist id stored in the session, and the second is the id to
        // subscribe to: playlistId, or the item's category_id when playlistId is null.
        mMediaBrowserHelper.subscribeToNewPlaylist(sessionManager.getPlaylistId(), playlistId ?: mediaItem.getString("category_id"))
        val bundle = Bundle()
        bundle.putInt(Constants.MEDIA_QUEUE_POSITION, position)
        // The queue position travels in the extras with the media id. When transportControls is
        // null, the call is skipped.
        mMediaBrowserHelper.transportControls?.playFromMediaId(mediaItem.description.mediaId, bundle)
        // Set at once so a player opened right after this shows the item before the session
        // reports it.
        viewModel.currentPlayingSong.value = mediaItem
        showMediaControllerMiniFragment()
    }

    override fun pauseMusic() {
        // This and the following controls all go through the helper's transport controls, and each
        // one does nothing while they are null.
        mMediaBrowserHelper.transportControls?.pause()
    }

    override fun playPause() {
        // A null playing flag counts as not playing, so the toggle sends play.
        if (viewModel.mIsPlaying.value == true) {
            mMediaBrowserHelper.transportControls?.pause()
        } else {
            mMediaBrowserHelper.transportControls?.play()
        }
    }

    override fun skipToNext() {
        mMediaBrowserHelper.transportControls?.skipToNext()
    }

    override fun skipToPrevious() {
        mMediaBrowserHelper.transportControls?.skipToPrevious()
    }

    override fun onStopMusic() {
        mMediaBrowserHelper.transportControls?.stop()
    }

    override fun hideProgressBar() {
        binding.appMain.contentMain.progressBar.visibility = View.GONE
    }

    /**
     * Favourites live in the session (SHP_FAV_WANI), kept through WaniViewModel so its screens see
     * the change. The wani is taken from the current playlist, or rebuilt from the application's
     * media item when the playlist does not hold it.
     */
    override fun addToFav(mediaId: String, isFav: Boolean) {
        // Scoped to this activity, so fragments that get WaniViewModel from the activity share the
        // same instance.
        val waniViewModel = ViewModelProvider(this).get(WaniViewModel::class.java)
        if (isFav) {
            // Looked up first in the current playlist by id. If neither the playlist nor the
            // application has the id, a null wani is passed on.
            val wani = viewModel.currentPlaylist.value?.find { it.id == mediaId }
                ?: getMyApplicationInstance().getMediaItem(mediaId)?.let { mediaItem ->
                    Wani(
                        mediaId,
                        mediaItem.getString("category_id") ?: "",
                        mediaItem.getString("wani_category"),
                        null,
                        mediaItem.getString(MediaMetadataCompat.METADATA_KEY_TITLE),
                        mediaItem.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
                        mediaItem.getString(MediaMetadataCompat.METADATA_KEY_ARTIST),
                        mediaItem.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI),
                        null,
                        Constants.AUDIO,
                        mediaItem.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI),
                        null
                    )
                }
            waniViewModel.addFavItemToWani(wani, true, mediaId)
        } else {
            // Removing a favourite needs only the id.
            waniViewModel.addFavItemToWani(null, false, mediaId)
        }
    }

    /*
    *
    * In-app flexible update.
    * */
    private fun setUpAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Registered before any update flow starts, and removed again in onDestroy.
        val listener = AppUpdateStateListener(this)
        appUpdateStateListener = listener
        appUpdateManager.registerListener(listener)
        // The flexible flow starts only when an update is available and the flexible type is
        // allowed; otherwise nothing is shown.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    // Opens the Play update dialog; its result comes back under
                    // APP_UPDATE_REQUEST_CODE. A failure to send the intent is only logged.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        APP_UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
        // Below the forced version code the app is closed for the force-update screen; the
        // skippable one is left to the flexible update above.
        FirebaseRemoteConfigHelper.featchLatestVersion(object : FirebaseRemoteConfigHelper.ICurrentVersion {
            override fun fourceUpdateVersionCode(latestUpdateVersionCode: Long?) {
                // Example: an installed version code of 40 with a forced code of 42 opens the
                // force-update screen and finishes home. A code of 42 or higher, or a null value,
                // keeps home open.
                if (latestUpdateVersionCode != null
                    && packageManager.getPackageInfo(packageName, 0).versionCode < latestUpdateVersionCode
                ) {
                    startActivity(Intent(this@NewHomeActivity, ApplicationForceUpdateActivity::class.java))
                    finish()
                }
            }

            // Nothing happens for the skippable version or a fetch error.
            override fun skipableVersionCode(skipVersionCode: Long?) {}

            override fun onErrorFetchingLatestVersion() {}
        })
    }

    fun popupSnackbarForCompleteUpdate() {
        // An indefinite snackbar stays until it is dismissed or its action is tapped.
        val snackbar = Snackbar.make(
            binding.appMain.root,
            getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.restart)) {
            FirebaseAnaltyicsUtil.flexibleUpdateComplete(this)
            // completeUpdate installs the downloaded update and restarts the app.
            appUpdateManager.completeUpdate()
        }
        snackbar.show()
    }

    /*
    *
    * FCM token and topics.
    * */
    private fun saveFcmToken() {
        val token = sessionManager.getFcmTokenId()
        // Skipped when no token is stored or there is no network; the reply, success or error, is
        // ignored.
        if (!token.isNullOrEmpty() && InternetUtil.isNetworkConnected(this)) {
            val user = LoginManager.getUser(this)
            ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
                ?.saveFcmToken(user.id.toString(), "Android", token)
                ?.enqueue(object : NetworkCallback<SuperResponse<Map<String, String>>>() {
                    override fun onSuccess(data: SuperResponse<Map<String, String>>?) {}

                    override fun showErrorMessage(message: String) {}

                    override fun validationError(errorMap: Map<*, *>) {}
                })
        }
    }

    private fun subscribeToNotificationTopics(user: User) {
        // Example: language id 2 and cities 5 and 7 give ALL, ALL + "_2", DISTRICT + "_2_5" and
        // DISTRICT + "_2_7". A null city list gives only the first two.
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL)
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL + "_" + user.userLanguageId)
        user.city?.forEach {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(Constants.DISTRICT + "_" + user.userLanguageId + "_" + it)
        }
    }

    private fun unsubscribeFromAllNotificationTopics() {
        // Reads the user still stored, so the topic names match what subscribeToNotificationTopics
        // built for the old language.
        val user = LoginManager.getUser(this)
        // Broadcast and subscription topics put "-" before the id, unlike the "_" used in the
        // language topics.
        sessionManager.getUserBroadcastIds()?.forEach {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BROADCAST + "-" + it)
        }
        sessionManager.getSubscribeSubscriptionIds()?.forEach {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + it)
        }
        // The stored id sets are emptied once their topics have been left.
        sessionManager.setSubscriptionIds(HashSet<String>())
        sessionManager.setUserBroadcastIds(HashSet<String>())
        // The plain ALL topic is kept, since its name does not depend on the language.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ALL + "_" + user.userLanguageId)
        user.city?.forEach {
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(Constants.DISTRICT + "_" + user.userLanguageId + "_" + it)
        }
    }

    /**
     * Same request and effects as the settings screen: topics move to the new language, status
     * messages and video interests are cleared, then home restarts in the new language.
     */
    private fun callChangeLanguageApi(languageCode: String) {
        if (InternetUtil.isNetworkConnected(this)) {
            // Each callback branch hides the progress dialog again.
            showProgressDialog(true)
            val appDatabase = AppDatabase.getDatabase(applicationContext)
            val user = LoginManager.getUser(this)
            // Sends the user id and cities, the new language, an empty list and every broadcast id
            // stored in the database.
            val changeLanguageRequest = ChangeLanguageRequest(
                user.id.toString(), user.city,
                languageCode,
                emptyList(),
                appDatabase.broadCastDao().getAllBroadcastIds()
            )
            ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
                ?.changeUserLanguage(changeLanguageRequest)
                ?.enqueue(object : NetworkCallback<SuperResponse<ChangeLanguageResponse>>() {
                    override fun onSuccess(data: SuperResponse<ChangeLanguageResponse>?) {
                        // An exception in any of these steps is only logged, and the steps after
                        // it are skipped.
                        try {
                            showProgressDialog(false)
                            // The old topics are built from the stored language, so they are left
                            // before the user is saved with the new one.
                            unsubscribeFromAllNotificationTopics()
                            appDatabase.statusMessageDao().deleteAllStatusMessage()
                            FirebaseAnaltyicsUtil.languageChange(
                                this@NewHomeActivity,
                                Constants.getUserLanguageNameById(languageCode)
                            )
                            // The same user object is updated and saved, then used to subscribe to
                            // the new topics.
                            user.userLanguageId = languageCode
                            LoginManager.loginUser(this@NewHomeActivity, user)
                            // The video interest flag is reset and the subscribed video categories
                            // are cleared.
                            sessionManager.setBooleanValue("video_interest_taken", false)
                            sessionManager.setSubVideCats(null)
                            subscribeToNotificationTopics(user)
                            Toasty.success(
                                this@NewHomeActivity,
                                getString(R.string.language_change_successfully)
                            ).show()
                            // Home restarts on a cleared task so that every screen loads in the
                            // new language.
                            val intent = Intent(this@NewHomeActivity, NewHomeActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Both failure paths show the same retry message.
                    override fun validationError(errorMap: Map<*, *>) {
                        showProgressDialog(false)
                        Toasty.error(this@NewHomeActivity, getString(R.string.try_again)).show()
                    }

                    override fun showErrorMessage(message: String) {
                        showProgressDialog(false)
                        Toasty.error(this@NewHomeActivity, getString(R.string.try_again)).show()
                    }
                })
        } else {
            // Without a network no request is sent.
            Toasty.warning(this, getString(R.string.no_internt_connection)).show()
        }
    }

    /*
    *
    * Notification extras (NotificationService, SplashActivity.getIntent): type decides the screen.
    * */
    private fun handleIntentExtras(intent: Intent?) {
        // An intent without a type, such as a plain launch, does nothing.
        val type = intent?.getStringExtra("type") ?: return
        when (type) {
            "subscription_message" -> openSubscriptionMessage(
                intent.getStringExtra("message_id"),
                intent.getStringExtra("subscription_id"),
                intent.getStringExtra("subscription_name")
            )
            "broadcast_message" -> openBroadcastMessage(
                intent.getStringExtra("message_id"),
                intent.getStringExtra("broadcast_id"),
                intent.getStringExtra("broadcast_name")
            )
            "trending_message" -> openTrendingMessage(intent.getStringExtra("trending_id"))
            "election_message" -> openElectionMessage(
                intent.getStringExtra("election_id"),
                intent.getStringExtra("election_name"),
                intent.getStringExtra("message_id")
            )
            "election_clip" -> {
                val electionId = intent.getStringExtra("election_id")
                val electionName = intent.getStringExtra("election_name")
                // Both extras are needed; the other Election fields stay null.
                if (electionId != null && electionName != null) {
                    val clipIntent = Intent(this, ElectionTrendingClipActivity::class.java)
                    clipIntent.putExtra("election", Election(electionId, electionName, null, null, null))
                    startActivity(clipIntent)
                }
            }
            "election_wani" -> {
                val electionId = intent.getStringExtra("election_id")
                val electionName = intent.getStringExtra("election_name")
                if (electionId != null && electionName != null) {
                    addOverlayFragment(
                        ElectionHomeFragment.newInstance(Election(electionId, electionName, null, null, null)),
                        "ElectionHomeFragment"
                    )
                }
            }
            "government_scheme" -> openGovernmentScheme(intent.getStringExtra("government_scheme_id"))
            "video" -> openVideo(intent.getStringExtra("video_id"))
            "wani_message" -> {
                // The wani tab is shown first, and the wani fetched by id is then played through
                // WaniListHandler.
                gotoWaniPage()
                // Only SplashActivity logs wani_id; it is used when a sender forwards it.
                intent.getStringExtra("wani_id")?.toIntOrNull()?.let {
                    homeRepository.getWaniById(this, it, WaniListHandler(this))
                }
            }
            "status_message" -> {
                selectTab(R.id.navigation_shorts)
                // A status id that is missing or not a number only leaves the shorts tab selected.
                intent.getStringExtra("status_id")?.toIntOrNull()?.let {
                    homeRepository.getShortsById(this, it, StatusListHandler(this))
                }
            }
            "trending_clip" -> startActivity(Intent(this, TrendingClipListActivity::class.java))
            "points_earned" -> {
                // The popup shows only when the sender set the flag; otherwise nothing opens.
                if (intent.getBooleanExtra(Constants.SHOW_POINTS_EARN_POP_UP, false)) {
                    PointsEarnedDialogFragment().show(supportFragmentManager, "PointsEarnedDialogFragment")
                }
            }
            "ipl_points" -> startActivity(Intent(this, IplJabaraFanMainActivity::class.java))
            "advertisement_notification" -> {
                val ctaType = intent.getStringExtra("cta_type")
                val ctaValue = intent.getStringExtra("cta_value")
                // The dialog requires both CTA values.
                if (ctaType != null && ctaValue != null) {
                    val args = Bundle()
                    args.putString("title", intent.getStringExtra("title"))
                    args.putString("image", intent.getStringExtra("image"))
                    args.putString("cta_type", ctaType)
                    args.putString("cta_value", ctaValue)
                    val advertismentDialogFragment = AdvertismentDialogFragment()
                    advertismentDialogFragment.arguments = args
                    advertismentDialogFragment.show(supportFragmentManager, "AdvertismentDialogFragment")
                }
            }
        }
    }

    /**
     * Consumes what SplashActivity.handleBranchLink stored. branchMessageId is left set: the home
     * fragment skips the guided tour while a Branch message is pending.
     */
    private fun handleBranchLink() {
        // With no stored link type there is nothing to do.
        val linkType = Constants.branchLinkType ?: return
        val groupId = Constants.branchGroupId
        val groupName = Constants.branchGroupName
        val messageId = Constants.branchMessageId
        // Cleared before routing, so a later onNewIntent or onCreate does not open the same link
        // again.
        Constants.branchLinkType = null
        Constants.branchGroupId = null
        Constants.branchGroupName = null

        // The message id doubles as the target id for most types; the group id and name go along
        // for stream, broadcast and election links.
        when (linkType) {
            "luke_book_view_show" -> {
                if (groupId != null) {
                    val streamIntent = Intent(this, NewSubscriptionDetailsActivity::class.java)
                    streamIntent.putExtra("message_list", ArrayList<NewSubscriptionMessage>())
                    streamIntent.putExtra("subscription_id", groupId)
                    streamIntent.putExtra("news_open_from", "branch_link")
                    startActivity(streamIntent)
                }
            }
            "letsup_special" -> {
                // A message id that is not a number opens nothing.
                messageId?.toIntOrNull()?.let {
                    val channelIntent = Intent(this, ChannelActivity::class.java)
                    channelIntent.putExtra(ChannelActivity.CHANNEL_OBJECT, LetsupSpecialModel(id = it))
                    channelIntent.putExtra("open_from", "branch_link")
                    startActivity(channelIntent)
                }
            }
            "government_scheme" -> openGovernmentScheme(messageId)
            "trending_message" -> openTrendingMessage(messageId)
            "subscription_message" -> openSubscriptionMessage(messageId, groupId, groupName)
            "broadcast_message" -> openBroadcastMessage(messageId, groupId, groupName)
            "election_message" -> openElectionMessage(groupId, groupName, messageId)
            "video" -> openVideo(messageId)
            "subscribe_subscription" -> subscribeToStream(groupId)
        }
    }

    /**
     * May be null; every caller then skips the request through its safe calls.
     */
    private fun getApiInterface() =
        ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)

    private fun openSubscriptionMessage(messageId: String?, subscriptionId: String?, subscriptionName: String?) {
        // Each fetch helper returns at once without an id; a null response or an error opens
        // nothing.
        if (messageId == null) return
        getApiInterface()?.getSubscriptionMessageById(Constants.SUBSCRIPTION, messageId)
            ?.enqueue(object : NetworkCallback<SuperResponse<NewSubscriptionMessage>>() {
                override fun onSuccess(data: SuperResponse<NewSubscriptionMessage>?) {
                    val message = data?.response ?: return
                    val detailsIntent = Intent(this@NewHomeActivity, NewSubscriptionDetailsActivity::class.java)
                    // The details screen gets a one-message list and starts at position 0.
                    detailsIntent.putParcelableArrayListExtra("message_list", arrayListOf(message))
                    detailsIntent.putExtra("position", 0)
                    detailsIntent.putExtra("subscription_id", subscriptionId)
                    detailsIntent.putExtra("subscription_name", subscriptionName)
                    detailsIntent.putExtra("news_open_from", "notification")
                    startActivity(detailsIntent)
                }

                override fun showErrorMessage(message: String) {}

                override fun validationError(errorMap: Map<*, *>) {}
            })
    }

    private fun openBroadcastMessage(messageId: String?, broadcastId: String?, broadcastName: String?) {
        if (messageId == null) return
        getApiInterface()?.getBroadcastMessageById(Constants.BROADCAST, messageId)
            ?.enqueue(object : NetworkCallback<SuperResponse<NewBroadcastMessage>>() {
                override fun onSuccess(data: SuperResponse<NewBroadcastMessage>?) {
                    val message = data?.response ?: return
                    val detailsIntent = Intent(this@NewHomeActivity, NewBroadcastMessageDetailsActivity::class.java)
                    detailsIntent.putParcelableArrayListExtra("message_list", arrayListOf(message))
                    detailsIntent.putExtra("position", 0)
                    detailsIntent.putExtra("broadcast_id", broadcastId)
                    detailsIntent.putExtra("broadcast_name", broadcastName)
                    detailsIntent.putExtra("news_open_from", "notification")
                    startActivity(detailsIntent)
                }

                override fun showErrorMessage(message: String) {}

                override fun validationError(errorMap: Map<*, *>) {}
            })
    }

    private fun openTrendingMessage(trendingId: String?) {
        if (trendingId == null) return
        getApiInterface()?.getTrendingMessageById(Constants.TRENDING, trendingId)
            ?.enqueue(object : NetworkCallback<SuperResponse<NewTrending>>() {
                override fun onSuccess(data: SuperResponse<NewTrending>?) {
                    val message = data?.response ?: return
                    val detailsIntent = Intent(this@NewHomeActivity, NewTredingDetailsActivity::class.java)
                    detailsIntent.putParcelableArrayListExtra("message_list", arrayListOf(message))
                    detailsIntent.putExtra("position", 0)
                    detailsIntent.putExtra("news_open_from", "notification")
                    startActivity(detailsIntent)
                }

                override fun showErrorMessage(message: String) {}

                override fun validationError(errorMap: Map<*, *>) {}
            })
    }

    /**
     * The details screen loads the election's news itself and opens on the message id.
     */
    private fun openElectionMessage(electionId: String?, electionName: String?, messageId: String?) {
        // Only the election id is required; a null message id is passed on as it is.
        if (electionId == null) return
        val detailsIntent = Intent(this, ElectionMessageDetailsActivity::class.java)
        detailsIntent.putExtra("message_list", ArrayList<NewBroadcastMessage>())
        detailsIntent.putExtra("election_id", electionId)
        detailsIntent.putExtra("election_name", electionName)
        detailsIntent.putExtra("open_message_id", messageId)
        detailsIntent.putExtra("news_open_from", "notification")
        startActivity(detailsIntent)
    }

    private fun openGovernmentScheme(schemeId: String?) {
        if (schemeId == null) return
        getApiInterface()?.getGovtSchemeDataById(schemeId)
            ?.enqueue(object : NetworkCallback<SuperResponse<List<SchemeListDI>>>() {
                override fun onSuccess(data: SuperResponse<List<SchemeListDI>>?) {
                    // Only the first scheme in the reply is used; an empty list opens nothing.
                    val scheme = data?.response?.firstOrNull() ?: return
                    val bundle = Bundle()
                    // The scheme is nested in a bundle that travels under the "bundle" extra.
                    bundle.putParcelable(SchemesActivity.SCHEME_CLICKED, scheme)
                    bundle.putString("open_from", "notification")
                    val schemeIntent = Intent(this@NewHomeActivity, SchemeDetailsActivity::class.java)
                    schemeIntent.putExtra("bundle", bundle)
                    startActivity(schemeIntent)
                }

                override fun showErrorMessage(message: String) {}

                override fun validationError(errorMap: Map<*, *>) {}
            })
    }

    private fun openVideo(videoId: String?) {
        if (videoId == null) return
        homeRepository.getVideoById(this, videoId) { videos ->
            if (videos.isNotEmpty()) {
                val videoIntent = Intent(this, PlayListofVideosActivity::class.java)
                videoIntent.putParcelableArrayListExtra(VideosFragment.VIDEOS_LIST, ArrayList(videos))
                videoIntent.putExtra(VideosFragment.POSITION, 0)
                startActivity(videoIntent)
            }
        }
    }

    /**
     * Branch "is_subscribable_stream" link: subscribes the user to the stream, then opens it in
     * the streams tab.
     */
    private fun subscribeToStream(subscriptionId: String?) {
        // Needs an id and a network connection; otherwise nothing happens.
        if (subscriptionId == null || !InternetUtil.isNetworkConnected(this)) return
        val user = LoginManager.getUser(this)
        getApiInterface()?.newSubscribeSubscriptionSingle(user.id.toString(), subscriptionId)
            ?.enqueue(object : NetworkCallback<SuperResponse<NewSubscription>>() {
                override fun onSuccess(data: SuperResponse<NewSubscription>?) {
                    val subscription = data?.response ?: return
                    // Uses the same "-" topic form that unsubscribeFromAllNotificationTopics
                    // removes.
                    FirebaseMessaging.getInstance()
                        .subscribeToTopic(Constants.SUBSCRIPTION + "-" + subscription.id)
                    // The stored id set is copied, extended and saved back; being a set, a
                    // repeated id is kept only once.
                    val ids = HashSet<String>(sessionManager.getSubscribeSubscriptionIds() ?: emptySet())
                    ids.add(subscription.id)
                    sessionManager.setSubscriptionIds(ids)
                    // openStream switches to the streams tab with this stream pending.
                    openStream(subscription)
                }

                override fun showErrorMessage(message: String) {}

                override fun validationError(errorMap: Map<*, *>) {}
            })
    }
}
