/*
 * Drives the app's video, Wani audio, shorts, daily-story, flashback and status-post screens under
 * Robolectric through a Phone, and signs in before each test. Each test reaches its screen in one
 * of two ways: Phone.start with a built intent, or Phone.launch followed by a bottom-navigation
 * tab. It then acts with Phone.step or a dispatched touch, and waits with Phone.settle. Settle
 * runs the main looper until no Retrofit call is in flight and nothing more changes. Assertions
 * compare what the views show with what the backend returns, read directly over HTTP from the URL
 * in the app.backend.url system property. The private helpers at the end hold the routes into the
 * screens and the decoding of backend replies.
 */
package com.ralteria.letsupapp

import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ralteria.letsupapp.activity.FlashbackCategoryList
import com.ralteria.letsupapp.activity.FlashbackListActivity
import com.ralteria.letsupapp.activity.PostStatusActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.backend.Backend
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.podcast.adapter.AllWaniAdapter
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.PodcastListFragment
import com.ralteria.letsupapp.main.podcast.fragment.AllWaniViewFragment
import com.ralteria.letsupapp.multimedia.services.MediaService
import org.robolectric.Robolectric
import com.ralteria.letsupapp.main.podcast.player.miniFragment.MediaControllerMiniFragment
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.adapter.StoriesPagerAdapter
import com.ralteria.letsupapp.main.videos.videoLibrary.VideoLibrary
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.shorts.ViewStoryActivity
import com.ralteria.letsupapp.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Videos, Wani audio, shorts and status, from the screens the app's callers open, with a signed-in user (Asha). */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    /**
     * This is a getter, not a stored value, so each use reads the Application that Robolectric has
     * current at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * With quiet set, Phone.say prints nothing and Phone.show writes no screenshot after each
     * step.
     */
    private val phone = Phone().apply { quiet = true }

    @Before
    fun signIn() {
        // Runs before signing in. Phone.signIn makes a blocking user_login request on its own
        // thread and throws IllegalStateException if the reply is not a SuperResponse.
        Backend.startForApp()
        // Signs in as this number's backend user through LoginManager, with no login screen. The
        // queries below read this user's records as user_id=1.
        phone.signIn("9000000001")
    }

    @Test
    fun theFeedPagesToTheNextVideoAndALikeAndBookmarkReachTheStandIn() {
        // The feed is given the backend's first page of videos in order, starting at position 0.
        // So videos()[1] below is the page the swipe reaches.
        val feed = openFeed()
        val pager = feed.findViewById<ViewPager2>(R.id.viewpager)
        // Holds the pager's page entries. items[1].fragment is only read after the swipe, once
        // that page has been made and settled.
        val items = (pager.adapter as StoriesPagerAdapter).dataList
        // Phone.step maps "left" to currentItem + 1 and "right" to currentItem - 1, then settles.
        phone.step("swipe:id/viewpager=left")
        assertEquals(1, pager.currentItem)
        val video = videos()[1].asJsonObject
        val page = items[1].fragment.requireView()
        assertEquals(video.get("title").asString, page.findViewById<TextView>(R.id.txt_video_name).text.toString())
        // the title and the buttons show on the page, over the video
        for (id in listOf(R.id.player_view_story, R.id.txt_video_name, R.id.like_unlike, R.id.bookmark, R.id.linear_browse_more))
            // isShown together with a positive height checks that each view was laid out visible
            // over the video, not merely present in the hierarchy.
            assertTrue("laid out: ${app.resources.getResourceEntryName(id)}", page.findViewById<View>(id).isShown && page.findViewById<View>(id).height > 0)
        val likes = video.get("like_count").asInt
        page.findViewById<View>(R.id.like_unlike).performClick()
        // Waits for the like request to finish. With like_count 7 before the click, the backend
        // must now hold 8 and the page's counter must read "8".
        phone.settle()
        assertEquals(likes + 1, storedVideo(video.get("id").asString).get("like_count").asInt)
        assertEquals("${likes + 1}", page.findViewById<TextView>(R.id.txt_like_unlike).text.toString())
        page.findViewById<View>(R.id.bookmark).performClick()
        phone.settle()
        // single() fails on an empty list or on more than one bookmark, so the click must have
        // stored exactly this video for user 1.
        val marked = backendArray("get_bookmark_video_news?user_id=1&language_id=2")
        assertEquals(video.get("id").asString, marked.single().asJsonObject.get("id").asString)
    }

    @Test
    fun theInterestPickerSavesTheChosenCategory_savingNoneShowsTheMessage() {
        // This request is sent first so that the subscription list read later reflects only this
        // test's pick. Its reply is parsed but not checked.
        backend0("user_subscribe_video_category?user_id=1&deactivate_category_id=1")
        val feed = openFeed()
        val fragment = feed.supportFragmentManager.fragments.filterIsInstance<VideosFragment>().single()
        fragment.dialog.show(fragment.childFragmentManager, "AskVideoIntrestFragment")
        // Polls up to 20 times, 200 ms of phone clock each (about 4 s at most), until the dialog
        // shows any text.
        repeat(20) { if (phone.dialogTexts().isEmpty()) phone.step("wait:200") }
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().containsAll(listOf("News", "Farming", "Comedy")))
        // With nothing chosen, the watch button must refuse with a toast instead of saving.
        phone.step("tap:id/cardwatch_vid")
        assertEquals("Please select the your interest", ShadowToast.getTextOfLatestToast())
        val topics = fragment.dialog.requireView().findViewById<RecyclerView>(R.id.topics_list)
        // The Comedy row is found by its shown text, so the list order doesn't matter. Only rows
        // already laid out as children are searched, and first throws if none matches.
        val comedy = (0 until topics.childCount).map { topics.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txt_intrest_name).text.toString() == "Comedy" }
        // a finger on the interest's name picks it: the chip, not its box, takes the tap
        touch(comedy.findViewById(R.id.txt_intrest_name))
        // The second tap saves the pick, and settle waits for the subscribe request. Comedy is the
        // only pick, so "3" below is the id the backend gives it.
        phone.step("tap:id/cardwatch_vid")
        phone.settle()
        val mine = backendArray("get_user_subscribe_category?user_id=1").map { it.asJsonObject.get("id").asString }
        assertEquals(listOf("3"), mine)
        assertEquals(listOf("3"), SessionManager(app).getSubVideCats()!!.data!!.map { it!!.getId().toString() })
        // The flag is checked with == true because getBooleanValue may return null.
        assertTrue(SessionManager(app).getBooleanValue("video_interest_taken") == true)
    }

    @Test
    fun theLibraryListsTheVideosAndOpensThePlaylistAtTheTappedOne() {
        // Phone.start returns the library activity after one settle, so its category tabs and
        // first videos are already loaded.
        val library = phone.start(Intent(app, VideoLibrary::class.java))
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("All", "News", "Farming", "Comedy")))
        // The first backend title the library actually shows. first throws if none is on screen.
        val title = videos().map { it.asJsonObject.get("title").asString }.first { phone.texts().contains(it) }
        // tap:text matches a shown TextView by trimmed, case-insensitive text. It clicks that
        // view, or else its nearest clickable parent.
        phone.step("tap:text=$title")
        // Settle hands each started intent to Phone.startFrom, so the newly opened playlist is now
        // top().
        val playlist = phone.top()
        assertTrue("playlist: $playlist", playlist is PlayListofVideosActivity)
        val sent = playlist!!.intent.getParcelableArrayListExtra<VidCommonData>(VideosFragment.VIDEOS_LIST)!!
        // The list extra indexed by the position extra must be the tapped video, so both extras
        // are checked together.
        assertEquals(title, sent[playlist.intent.getIntExtra(VideosFragment.POSITION, -1)].title)
        assertNotNull(library)
    }

    @Test
    fun playingAWaniShowsItInTheMiniPlayer_itsHeartListsItInMyFavourites_viewAllListsTheCategory() {
        val (home, wani) = playFirstAudioWani()
        // The mini player is looked up by the tag under which the home activity adds it.
        val mini = home.supportFragmentManager.findFragmentByTag("media_controller_mini_fragment") as MediaControllerMiniFragment
        assertEquals(wani.fileName, mini.requireView().findViewById<TextView>(R.id.mSongTitle).text.toString())
        // the tab's bar is one row over the page
        val tabBar = home.supportFragmentManager.fragments.filterIsInstance<PodcastListFragment>().single().requireView().findViewById<View>(R.id.include_scrolled_action)
        // 56 dp is one toolbar row. At density 2.0 the bar must be between 1 and 112 px high.
        assertTrue("Wani bar ${tabBar.height} high", tabBar.isShown && tabBar.height in 1..(56 * app.resources.displayMetrics.density).toInt())
        // a compact bar above the tabs, under the tab's page
        val bar = mini.requireView()
        val page = home.findViewById<View>(R.id.main_container)
        // Under a page 1600 px high, the mini player must stay under 400 px.
        assertTrue("mini player ${bar.height} high under a page ${page.height} high", bar.isShown && bar.height > 0 && bar.height < page.height / 4)
        // Phone.back offers the press to the newest shown dialog if there is one, otherwise to the
        // top activity's onBackPressed.
        phone.back()
        phone.settle()
        phone.step("tap:id/favouriteWaniImageView")
        phone.step("tap:id/closeButton")
        phone.step("tap:text=My favourites")
        val favourites = home.supportFragmentManager.fragments.filterIsInstance<AllWaniViewFragment>().single()
        // The favourites list must hold only the played Wani, in the order of its adapter's list.
        assertEquals(listOf(wani.id), (firstList(favourites.requireView())!!.adapter as AllWaniAdapter).list.map { it.id })
        phone.back()
        phone.step("tap:text=View all")
        val all = home.supportFragmentManager.fragments.filterIsInstance<AllWaniViewFragment>().single()
        val stored = backendArray("get_wani_category_data?category_id=1&page=1")
        assertTrue(phone.texts().toString(), stored.any { phone.texts().contains(it.asJsonObject.get("file_name").asString) })
        // Every item of the first page of category 1 must be in the grid's adapter, not just the
        // rows on screen.
        assertEquals(stored.size(), firstList(all.requireView())!!.adapter!!.itemCount)
        // two to a row: a Wani's cell takes part of the page's width, and its title shows
        val cell = firstList(all.requireView())!!.getChildAt(0)
        // A cell narrower than the fragment's root view is how the two-per-row layout is checked.
        assertTrue("Wani cell ${cell.width}x${cell.height}", cell.isShown && cell.width in 1 until all.requireView().width && cell.findViewById<View>(R.id.waniTitleTextView).height > 0)
    }

    @Test
    fun theServicePlaysTheWaniWithItsNotification_nextPreviousAndThePlayersPause() {
        val (home, wani) = playFirstAudioWani()
        val mini = home.supportFragmentManager.findFragmentByTag("media_controller_mini_fragment")!!.requireView()
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Reads the notification Robolectric's shadow recorded under the media service's fixed
        // NOTIFICATION_ID, fresh on every call.
        fun note() = notifications.getNotification(Constants.NOTIFICATION_ID)
        // the title in the mini player and in the service's notification
        fun shown() = listOf(mini.findViewById<TextView>(R.id.mSongTitle).text.toString(), note().extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        // createdFromResId names the drawable resource the play/pause icon was last set from.
        fun icon() = shadowOf(mini.findViewById<android.widget.ImageView>(R.id.mPlayPause).drawable).createdFromResId
        assertEquals(PlaybackStateCompat.STATE_PLAYING, home.mediaController!!.playbackState!!.state)
        assertEquals(listOf(wani.fileName, wani.fileName), shown())
        assertEquals(R.drawable.ic_fl_pause, icon())
        // The notification's three actions must be, in order, previous, pause and next.
        assertEquals(listOf(R.string.label_previous, R.string.label_pause, R.string.label_next).map { app.getString(it) }, note().actions.map { it.title.toString() })
        assertNotNull(home.supportFragmentManager.findFragmentByTag("media_controller_full_fragment"))
        // the full player shows the Wani's title and its controls on its first view
        val full = home.supportFragmentManager.findFragmentByTag("media_controller_full_fragment")!!.requireView()
        for (id in listOf(R.id.mSongTitle, R.id.mPlayPause, R.id.nextImageView, R.id.shareView))
            // getGlobalVisibleRect returns true when any part of the view is on screen.
            assertTrue("full player: ${app.resources.getResourceEntryName(id)}", full.findViewById<View>(id).getGlobalVisibleRect(android.graphics.Rect()))
        val queue = home.getMyApplicationInstance().getMediaItems().map { it.description.title.toString() }
        // The queue's titles come from the application's media items. indexOf + 1 throws if the
        // played Wani is the last item.
        val next = queue[queue.indexOf(wani.fileName) + 1]
        phone.step("tap:id/nextImageView")
        // After next, both the mini player and the notification must show the following item's
        // title.
        assertEquals(listOf(next, next), shown())
        phone.step("tap:id/previousImageView")
        assertEquals(listOf(wani.fileName, wani.fileName), shown())
        phone.step("tap:id/mPlayPause")
        assertEquals(PlaybackStateCompat.STATE_PAUSED, home.mediaController!!.playbackState!!.state)
        assertEquals(R.drawable.ic_fl_play_button, icon())
        // Pausing swaps the middle notification action, index 1, from pause to play.
        assertEquals(app.getString(R.string.label_play), note().actions[1].title.toString())
    }

    @Test
    fun aShortsGroupOpensTheViewerWhichAdvances() {
        // Registers the media service's own binder for the media browser intent before the launch,
        // so the shorts screens can connect to it.
        bindMediaService()
        // in the Shorts tab, a finger on a group of a category's row, then on the recent row's second group
        // (a user who has seen the guided tour, so no tip lies over the tab)
        SessionManager(app).setTourGuideShow(true)
        phone.launch(null)
        // find returns null when the popup isn't shown, so the close is only tapped when it is
        // there.
        if (phone.find("id/close_popup") != null) phone.step("tap:id/close_popup")
        phone.step("tab:id/navigation_shorts")
        val home = phone.top()!!
        // the tab's bar is one row over the page
        val tabBar = home.findViewById<View>(R.id.nested_main).findViewById<View>(R.id.include_scrolled_action)
        assertTrue("Shorts bar ${tabBar.height} high", tabBar.isShown && tabBar.height in 1..(56 * app.resources.displayMetrics.density).toInt())
        val scroll = home.findViewById<androidx.core.widget.NestedScrollView>(R.id.nested_main)
        val row = home.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        val category = row.findViewById<TextView>(R.id.categoryNameTextView).text.toString()
        // The first story group in the first category row. Both lists share the recyclerView id,
        // one nested in the other.
        val group = row.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // Scrolls by the gap between the group's and the scroll view's window y. With the group at
        // 1400 and the scroll view at 200, this is scrollTo(0, 1200), bringing the group to the
        // top.
        scroll.scrollTo(0, IntArray(2).also { group.getLocationInWindow(it) }[1] - IntArray(2).also { scroll.getLocationInWindow(it) }[1])
        phone.settle()
        touch(group)
        assertTrue("viewer: ${phone.top()}", phone.top() is ViewStoryActivity)
        // The viewer receives the groups as a list of lists. The first status of the first group
        // must belong to the tapped category.
        assertEquals(category, phone.top()!!.intent.getParcelableExtra<ListOfListStatus>("status_array")!!.listOfListStatus[0][0].statusCategoryName)
        phone.back()
        phone.settle()
        scroll.scrollTo(0, 0)
        phone.settle()
        val recent = home.findViewById<RecyclerView>(R.id.recentRecyclerView)
        touch(recent.getChildAt(1))
        // The second recent group opens the viewer at position 1.
        assertEquals(1, phone.top()!!.intent.getIntExtra("position", -1))
        phone.back()
        phone.settle()
        val rows = backendArray("old_status_message?category_id=1&page=1")
        // Gson turns the backend rows into StatusMessage objects so the viewer can be opened
        // directly with one group.
        val statuses: List<StatusMessage> = Gson().fromJson(rows, object : TypeToken<List<StatusMessage>>() {}.type)
        val viewer = phone.start(Intent(app, ViewStoryActivity::class.java)
            .putExtra("status_array", ListOfListStatus(arrayListOf(statuses)))
            .putExtra("position", 0))
        val before = phone.texts()
        phone.step("tap:id/skip")
        phone.settle()
        // Skipping must change the shown texts, which shows the viewer moved to another status.
        assertTrue("$before -> ${phone.texts()}", before != phone.texts())
        assertNotNull(viewer)
    }

    @Test
    fun withoutAnImageThePostSaysSoAndThePickerOffersCameraAndGallery() {
        phone.start(Intent(app, PostStatusActivity::class.java))
        // Done with no picture chosen must show the error toast and send nothing.
        phone.step("tap:id/doneButton")
        assertEquals(app.getString(R.string.error_select_image), ShadowToast.getTextOfLatestToast())
        phone.step("tap:id/imagePickerView")
        // The picker is a dialog offering exactly these two choices, in this order.
        assertEquals(listOf("Camera", "Gallery"), phone.dialogTexts())
    }

    @Test
    fun aFlashbackCategoryListsItsItemsAndALikeReachesTheStandIn() {
        phone.start(Intent(app, FlashbackCategoryList::class.java))
        val categories = phone.top()!!.findViewById<RecyclerView>(R.id.recyclerView)
        // findViewHolderForAdapterPosition returns null if row 0 isn't laid out, and !! then
        // fails.
        val card = categories.findViewHolderForAdapterPosition(0)!!.itemView
        listOf(R.id.categoryBackgroundView1, R.id.categoryBackgroundView2, R.id.categoryBackgroundView3)
            .firstNotNullOf { card.findViewById<View>(it) }.performClick()
        phone.settle()
        val list = phone.top()
        assertTrue("flashbacks: $list", list is FlashbackListActivity)
        val rows = list!!.findViewById<RecyclerView>(R.id.recyclerView)
        val first = backendArray("getFlashbackCategoryList?category_id=1&page=1")[0].asJsonObject
        val likes = first.get("likes").asInt
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.likeImageButton).performClick()
        // The like button opens a reaction choice. The action view then sends the like.
        row.findViewById<View>(R.id.likeActionImageView).performClick()
        // the reaction's animation keeps the screen busy, so the stand-in is asked until the like arrives
        var after = likes
        // Makes at most 50 reads 50 ms apart, about 2.5 s of wall time, without running the main
        // looper.
        repeat(50) { if (after == likes) { Thread.sleep(50); after = backendArray("getFlashbackCategoryList?category_id=1&page=1")[0].asJsonObject.get("likes").asInt } }
        assertEquals(likes + 1, after)
    }

    @Test
    fun aPostWithAPickedPictureIsUploadedAndStoredForApproval() {
        val picture = putPictureOnThePhone()
        val post = phone.start(Intent(app, PostStatusActivity::class.java))
        phone.step("tap:id/imagePickerView")
        // Gallery picks the newest picture, the one written just above.
        phone.step("tap:text=Gallery")
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.selectedImageView).visibility)
        // the picked picture leaves the categories on the screen
        val categories = post.findViewById<RecyclerView>(R.id.statusCategoryRecyclerView)
        val shown = android.graphics.Rect()
        assertTrue("categories on screen", categories.getGlobalVisibleRect(shown) && shown.height() > 0 && post.findViewById<View>(R.id.selectedImageView).height > 0)
        phone.step("type:id/messageEditText=Road repaired near the market")
        phone.step("tap:id/doneButton")
        // The approval message must appear in a dialog after the upload.
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains(app.getString(R.string.post_sent_for_approval)))
        // single() requires exactly one stored post across all days.
        val stored = postedStatuses().single()
        assertEquals("Road repaired near the market", stored.message)
        assertEquals("Good Morning", stored.category)
        assertEquals("Asha" to "Pune", stored.userName to stored.districtName)
        // the stand-in's download URL names the uploaded copy of the picked picture
        val uploaded = android.graphics.BitmapFactory.decodeFile(android.net.Uri.parse(stored.imageUrl).path)
        // The upload must keep the 40 × 30 size of the picked bitmap.
        assertEquals(picture.width to picture.height, uploaded.width to uploaded.height)
        phone.step("tap:text=OK")
        // Tapping OK on the approval dialog finishes the post screen.
        assertTrue(post.isFinishing)
    }

    @Test
    fun dailyStoriesOpenFromTheListAndPageToTheNextStory() {
        val stories = dailyStories()
        // as NewHomeFragment sends them: an ArrayList of the stories as a Serializable extra
        val list = ArrayList<Any?>().apply { addAll(stories) }
        phone.start(Intent(app, com.ralteria.letsupapp.activity.AllDailyStoriesActivity::class.java).putExtra("status_array", list))
        phone.step("tap:text=${stories[0].title}")
        val viewer = phone.top() as com.ralteria.letsupapp.activity.DailyStoryStatusActivity
        val pager = viewer.findViewById<ViewPager2>(R.id.viewpager)
        val pages = pager.adapter as com.ralteria.letsupapp.util.VerticalViewPagerAdapter
        // a tap for each of the first story's pictures, then the next story
        repeat(stories[0].statusPage!!.split(",").size) {
            // The skip button is read from whichever page is current before each tap.
            pages.getFragmentAtPosition(pager.currentItem).requireView().findViewById<View>(R.id.skip).performClick()
            phone.settle()
        }
        assertEquals(1, pager.currentItem)
        // The next story's page is checked by the group title it shows.
        val next = pages.getFragmentAtPosition(1).requireView()
        assertEquals(stories[1].title, next.findViewById<TextView>(R.id.groupNameTextView).text.toString())
    }

    @Test
    fun theViewerClosesAfterTheLastStorysLastPicture() {
        // Counts the bound service connections before the viewer opens, to compare once it has
        // closed.
        val bound = org.robolectric.Shadows.shadowOf(app).boundServiceConnections.size
        val stories = dailyStories()
        val viewer = phone.start(Intent(app, com.ralteria.letsupapp.activity.DailyStoryStatusActivity::class.java)
            .putExtra("status_array", ArrayList(stories)).putExtra("position", stories.size - 1))
        val pager = viewer.findViewById<ViewPager2>(R.id.viewpager)
        val last = (pager.adapter as com.ralteria.letsupapp.util.VerticalViewPagerAdapter).getFragmentAtPosition(stories.size - 1).requireView()
        // One tap fewer than the pictures keeps the viewer open. The assertion after this loop
        // checks that it is still top.
        repeat(stories.last().statusPage!!.split(",").size - 1) {
            last.findViewById<View>(R.id.skip).performClick()
            phone.settle()
        }
        assertTrue(phone.top() === viewer)
        last.findViewById<View>(R.id.skip).performClick()
        phone.settle()
        // The last tap on the last picture must finish the viewer itself.
        assertTrue(viewer.isFinishing)
        // each story page lets its media browser connection go with its view
        assertEquals(bound, org.robolectric.Shadows.shadowOf(app).boundServiceConnections.size)
    }

    // ---- the way there ----

    /** The feed as the library opens it: PlayListofVideosActivity with the paged videos and a start position. */
    private fun openFeed(): FragmentActivity {
        // VidCommonData is Parcelable, so Gson builds the list as an ArrayList that
        // putParcelableArrayListExtra accepts.
        val list: ArrayList<VidCommonData> = Gson().fromJson(videos(), object : TypeToken<ArrayList<VidCommonData>>() {}.type)
        return phone.start(Intent(app, PlayListofVideosActivity::class.java)
            .putParcelableArrayListExtra(VideosFragment.VIDEOS_LIST, list)
            .putExtra(VideosFragment.POSITION, 0)) as FragmentActivity
    }

    /** What Android does when the app binds its media browser service (the phone does it on launch). */
    private fun bindMediaService() {
        val bind = Intent(android.service.media.MediaBrowserService.SERVICE_INTERFACE).setClassName(app, MediaService::class.java.name)
        // A created MediaService instance whose onBind binder is returned to anyone binding the
        // intent built above.
        val service = Robolectric.buildService(MediaService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, MediaService::class.java), service.onBind(bind))
    }

    /** A finger's tap on the part of the view that shows on the screen, then the app's answer. */
    private fun touch(v: View) {
        val shown = android.graphics.Rect()
        // The view must show at least partly. The touch lands in the middle of its visible
        // rectangle, not of its full bounds.
        assertTrue("on screen: $v", v.getGlobalVisibleRect(shown))
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // Both events share down time t and event time t + 50. They are dispatched from the
            // root view, so parents can intercept the touch as they would on a device.
            v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        phone.settle()
    }

    /**
     * Depth-first search that returns v itself if it is a RecyclerView, otherwise the first list
     * found among its children, or null if there is none.
     */
    private fun firstList(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstList(g.getChildAt(it)) } }

    private fun openWani(): NewHomeActivity {
        SessionManager(app).setTourGuideShow(true) // no tip lies over the tab
        phone.launch(null)
        if (phone.find("id/close_popup") != null) phone.step("tap:id/close_popup")
        // Phone.step maps the id name to a resource id and selects it on the first
        // BottomNavigationView found.
        phone.step("tab:id/navigation_wani")
        return phone.top() as NewHomeActivity
    }

    /** The Wani tab's first audio item, picked as its list does. */
    private fun playFirstAudioWani(): Pair<NewHomeActivity, Wani> {
        val home = openWani()
        val podcast = home.supportFragmentManager.fragments.filterIsInstance<PodcastListFragment>().single()
        // The first item of the view model's list whose file type is audio. first throws if the
        // list holds no audio.
        val wani = podcast.waniViewModel.waniList.first { it.fileType == Constants.AUDIO }
        // Plays the item as a tap in the list would. The second argument is null here.
        podcast.onWaniSelected(wani, null)
        phone.settle()
        return Pair(home, wani)
    }

    /**
     * The first page for language 2 with an empty category id. This is the same list the feed and
     * library tests compare against.
     */
    private fun videos(): JsonArray = backendArray("get_video_paginated?language_id=2&category_id=&page=1")

    private fun storedVideo(id: String) = backendArray("get_video_by_id?video_id=$id")[0].asJsonObject

    /**
     * Blocking HTTP GET on the test thread. The path is appended to the property's value, and the
     * reply must be a JSON object.
     */
    private fun backend0(path: String): JsonObject =
        JsonParser.parseString(URL(System.getProperty("app.backend.url") + path).readText()).asJsonObject

    private fun backend(path: String): JsonObject = backend0(path).getAsJsonObject("data")

    /**
     * The data field is either the array itself or, in paged replies, an object whose own data
     * field holds the array. For example, {"data":{"data":[…]}} gives the inner list.
     */
    private fun backendArray(path: String): JsonArray =
        backend0(path).get("data").let { if (it.isJsonArray) it.asJsonArray else it.asJsonObject.getAsJsonArray("data") }

    private fun dailyStories(): List<com.ralteria.letsupapp.model.Story> =
        Gson().fromJson(backendArray("get_20ka10_data?language_id=2"), object : TypeToken<List<com.ralteria.letsupapp.model.Story>>() {}.type)

    /** A picture on the phone, where the gallery (the Matisse stand-in) finds the newest one. */
    private fun putPictureOnThePhone(): android.graphics.Bitmap {
        // A 40 × 30 bitmap filled with one colour, saved as JPEG at quality 90 in the app's
        // external Pictures folder. The bitmap is returned so its size can be compared after
        // upload.
        val picture = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        picture.eraseColor(android.graphics.Color.rgb(200, 60, 40))
        java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "street.jpg").outputStream()
            .use { picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        return picture
    }

    /** The posts waiting for approval in the Realtime Database stand-in (USER_STATUS/<date>/<key>). */
    private fun postedStatuses(): List<com.ralteria.letsupapp.model.PostStatusModel> {
        val out = ArrayList<com.ralteria.letsupapp.model.PostStatusModel>()
        // Reads the whole USER_STATUS node once.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference(Constants.USER_STATUS)
            .addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
                override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                    // Walks two levels, days and then posts. !! fails on any post that doesn't map
                    // to PostStatusModel.
                    for (day in snapshot.children) for (post in day.children) out.add(post.getValue(com.ralteria.letsupapp.model.PostStatusModel::class.java)!!)
                }

                // On cancellation the list stays empty, so the caller's single() fails.
                override fun onCancelled(error: com.google.firebase.database.DatabaseError) {}
            })
        // The listener runs on the main looper, so settle runs it before the list is returned.
        phone.settle()
        return out
    }
}
