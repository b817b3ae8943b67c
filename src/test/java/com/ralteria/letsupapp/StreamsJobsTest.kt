package com.ralteria.letsupapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralteria.letsupapp.activity.CitySelectionActivity
import com.ralteria.letsupapp.activity.EditStreamActivity
import com.ralteria.letsupapp.activity.TrendingClipListActivity
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.backend.Backend
import com.ralteria.letsupapp.election.fragment.ElectionHomeFragment
import com.ralteria.letsupapp.fragment.HoroscopeFragment
import com.ralteria.letsupapp.ipl.IplJabaraFanMainActivity
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.channel.ChannelActivity
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialModel
import com.ralteria.letsupapp.main.rates.RatesActivity
import com.ralteria.letsupapp.main.streams.fragments.StreamFragment
import com.ralteria.letsupapp.main.streams.fragments.StreamOtherCategoriesFragment
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.schemes.Schemes
import com.ralteria.letsupapp.schemes.SchemesActivity
import com.ralteria.letsupapp.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * Cities, clips, channels and streams and the verticals, from the
 * screens the app's callers open, with a signed-in user (Asha, English).
 */
@RunWith(RobolectricTestRunner::class)
class StreamsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val phone = Phone().apply { quiet = true }

    @Before
    fun signIn() {
        Backend.startForApp()
        phone.signIn("9000000001")
    }

    @Test
    fun aThirdCityIsFollowed_aFourthIsRefused() {
        // home "Add city" starts the screen for a result
        val screen = phone.start(Intent(app, CitySelectionActivity::class.java))
        assertEquals(2, cities().size)
        // a followed city's name sits in the chip that takes the tap
        assertTrue(rowWith(screen, "Pune")!!.findViewById<View>(R.id.parentView1).height > 0)
        tapRow(screen, "Nagpur")
        assertEquals(listOf("101", "102", "103"), cities())
        tapRow(screen, "Surat")
        assertEquals(app.getString(R.string.error_only_three_city_allowed), ShadowToast.getTextOfLatestToast())
        assertEquals(3, cities().size)
        // unfollowing a city drops its broadcasts (and only those) from the phone
        tapRow(screen, "Nagpur")
        phone.step("tap:text=Unsubscribe")
        assertEquals(listOf("101", "102"), cities())
        assertEquals(listOf("1", "2"), AppDatabase.getDatabase(app).broadCastDao().getAllBroadCastList().map { it.id }.sorted())
    }

    @Test
    fun aClipPlaysAndItsViewIsCounted() {
        val clip = backend("get_trending_clip_data?page=1&language_id=2").asJsonObject.getAsJsonArray("data")[0].asJsonObject
        val views = clip.get("view_count").asInt
        val list = phone.start(Intent(app, TrendingClipListActivity::class.java))
        assertTrue(rowWith(list, clip.get("title").asString)!!.findViewById<View>(R.id.fullCardView).height > 0)
        tapRow(list, clip.get("title").asString)
        val player = phone.top()
        assertTrue("player: $player", player is VideoPlayerActivity)
        val counted = backend("get_trending_clip_data?page=1&language_id=2").asJsonObject.getAsJsonArray("data")
            .first { it.asJsonObject.get("id").asString == clip.get("id").asString }.asJsonObject
        assertEquals(views + 1, counted.get("view_count").asInt)
    }

    @Test
    fun aChannelsTabsListItsNews() {
        val channel = backend("get_channel_list?category_id=2&language_id=2").asJsonArray[0]
        val model = Gson().fromJson(channel, LetsupSpecialModel::class.java)
        phone.start(Intent(app, ChannelActivity::class.java).putExtra(ChannelActivity.CHANNEL_OBJECT, model).putExtra("open_from", "home_page"))
        assertTrue(phone.texts().toString(), phone.texts().contains("Election update 1"))
        // the pager has the room under the channel's card and tabs, and a story's card is laid out in it
        val pager = phone.top()!!.findViewById<View>(R.id.view_pager)
        assertTrue("pager ${pager.height}", pager.height > 0 && phone.find("id/frame_main")!!.height > 0)
    }

    @Test
    fun aChannelsPodcastThatCannotLoadLeavesTheMiniPlayerOpen() {
        openChannelsWaniTab()
        // this phone's player has no media for the stand-in's audio links: every track of the list fails to load
        phone.step("tap:text=Soil health in 5 minutes")
        assertTrue("${phone.top()}", phone.top() is ChannelActivity)
        assertNotNull((phone.top() as FragmentActivity).supportFragmentManager.findFragmentByTag("MediaControllerMiniFragmentLite"))
    }

    @Test
    fun aChannelsWaniVideoPlaysThatVideo() {
        openChannelsWaniTab()
        phone.step("tap:text=Drip irrigation demo")
        val player = phone.top()
        assertTrue("player: $player", player is VideoPlayerActivity)
        val sent = player!!.intent.getParcelableArrayListExtra<com.ralteria.letsupapp.model.VideoPlayerData>("video_list")!!
        assertEquals("Drip irrigation demo", sent[player.intent.getIntExtra("position", -1)].groupName)
    }

    @Test
    fun theStreamsTabsAreAllAndTheUsersStreams_aChosenStreamOpens_theWheelLandsOnOne() {
        val home = phone.start(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_streams
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        waitFor { pager.adapter != null }
        // the tabs: "All", then the streams the user follows (a new user: no saved order)
        val mine = backend("get_user_subscription?user_id=1&language_id=2").asJsonObject.getAsJsonArray("user_subscription")
            .map { it.asJsonObject.get("subscription_name").asString }
        fun titles() = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("All") + mine, titles())
        assertEquals(mine.size + 1, home.findViewById<RecyclerView>(R.id.recycler_tabs).adapter!!.itemCount)
        // "All": the user's streams (Agriculture, Sports) and the common one (Good News), each with its news
        val all = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(0)
        waitFor { all.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter != null }
        assertEquals(3, all.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        home.openStream(stream("3"))
        waitFor { titles()[pager.currentItem] == "Sports" }
        val page = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem)
        assertTrue("page: $page", page is StreamOtherCategoriesFragment)
        assertEquals("3", page.requireArguments().getParcelable<NewSubscription>("subscription")!!.id)
        // the wheel, with its spin sound, lands on one of the user's streams, whose page "go to stream" shows
        phone.step("tap:id/spin_fab_button")
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("Play"))
        phone.step("tap:id/playButton")
        phone.step("wait:6000")
        val landed = (phone.find("id/goToStreamText") as TextView).text.toString()
        assertTrue("$landed of $mine", mine.contains(landed))
        phone.step("tap:id/goToStream")
        assertEquals(landed, titles()[pager.currentItem])
    }

    @Test
    fun subscribeReorderAndUnsubscribeAreReadBack_theStreamsTabsFollowThem() {
        val home = phone.start(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
        phone.step("tap:id/close_popup")
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_streams
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        waitFor { pager.adapter != null }
        // the pager has been to the last tab and back: the pages out of its reach are only detached
        pager.setCurrentItem(pager.adapter!!.count - 1, false)
        phone.settle()
        pager.setCurrentItem(1, false)
        phone.settle()
        phone.step("tap:id/view_all_stream")
        val edit = phone.top() as EditStreamActivity
        val rows = edit.findViewById<View>(R.id.streamsRecyclerView)
        assertTrue("list ${rows.height} under the bar", rows.height > edit.findViewById<View>(R.id.customToolbar).height)
        // follow "Jobs and Careers" (not followed by the seed user)
        clickIn(rowWith(edit, "Jobs and Careers")!!, R.id.addRemoveImageView)
        assertTrue(userStreams().contains("2"))
        // the order is kept by the session; a drag swaps the first two
        val before = SessionManager(app).getSubscriptionOrderList().map { it.id }
        java.util.Collections.swap(edit.orderdList, 0, 1)
        edit.adapter.notifyItemMoved(0, 1)
        SessionManager(app).saveSubscriptionOrderList(edit.orderdList)
        assertEquals(listOf(before[1], before[0]), SessionManager(app).getSubscriptionOrderList().map { it.id }.take(2))
        clickIn(rowWith(edit, "Jobs and Careers")!!, R.id.addRemoveImageView)
        assertTrue(!userStreams().contains("2"))
        // back on the streams tab: its tabs are the streams still followed, in the saved order
        phone.step("back")
        val followed = userStreams().map { stream(it).subscriptionName }
        val expected = listOf("All") + SessionManager(app).getSubscriptionOrderList().map { it.subscriptionName }.filter { it in followed }
        fun titles() = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        waitFor { titles() == expected }
        assertEquals(expected, titles())
        assertEquals(listOf(before[1], before[0]).map { stream(it).subscriptionName }, titles().subList(1, 3))
        // each tab shows its own new page, not an earlier page taken back by its position
        for (i in 1 until pager.adapter!!.count) {
            pager.setCurrentItem(i, false)
            phone.settle()
            assertTrue(titles()[i], (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(i).isAdded)
        }
    }

    @Test
    fun schemesGalleryOpensASchemesDetails() {
        phone.start(Intent(app, SchemesActivity::class.java).putExtra(SchemesActivity.SCHEME, Schemes.Gallery))
        // the gallery shows the state's schemes
        phone.step("tap:text=Drip irrigation subsidy")
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Scheme details", "Made-up description of the scheme: drip irrigation subsidy.")))
        // the details page shows the scheme's description in rows
        phone.step("tap:text=Scheme details")
        val rows = phone.top()!!.findViewById<RecyclerView>(R.id.recycler_scheme_details)
        assertTrue("rows: ${rows?.childCount}", rows != null && rows.childCount > 0)
        // bookmarked, it is the one scheme on the gallery's "My bookmarks" page
        phone.step("tap:id/card_save")
        phone.step("back")
        phone.step("tap:text=My bookmarks")
        assertTrue(phone.texts().toString(), phone.texts().contains("Drip irrigation subsidy") && !phone.texts().contains("Free bus pass for students"))
        // the up arrow goes back to the gallery
        phone.step("up")
        val page = (phone.top() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frame_parent)
        assertTrue("page: $page", page is com.ralteria.letsupapp.schemes.fragments.schemesGallery.SchemeGalleryFragment)
    }

    @Test
    fun aVideoInASchemesDescriptionPlaysThatVideo() {
        val video = System.getProperty("app.backend.url") + "media/drip_demo.mp4"
        val scheme = Gson().fromJson("""{"id": 2, "scheme_category_id": 1, "gov_type": "state", "title": "Drip irrigation subsidy",
            "description": "How to apply: `$video` Apply at the block office.", "media_type": "image", "media_url": "/media/scheme2.jpg"}""",
            com.ralteria.letsupapp.schemes.models.SchemeListDI::class.java)
        val details = phone.start(Intent(app, SchemesActivity::class.java).putExtra(SchemesActivity.SCHEME, Schemes.Details)
            .putExtra(SchemesActivity.SCHEME_CLICKED, scheme))
        details.findViewById<RecyclerView>(R.id.recycler_scheme_details).findViewById<View>(R.id.iv_article_video_type).performClick()
        phone.settle()
        val player = phone.top()
        assertTrue("player: $player", player is VideoPlayerActivity)
        assertEquals(video, player!!.intent.getParcelableArrayListExtra<com.ralteria.letsupapp.model.VideoPlayerData>("video_list")!![0].url)
    }

    @Test
    fun ratesByCategory() {
        val rates = phone.start(Intent(app, RatesActivity::class.java))
        // each category row lists its products' rates; "view all" opens the category
        clickIn(rowWith(rates, "Vegetables")!!, R.id.txt_view_all)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Onion", "Tomato")))
    }

    @Test
    fun theHoroscopeStreamAsksForTheSign_theArrowMovesToTheNextSign_itsPredictionShows() {
        val home = phone.start(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
        // the sign list rebinds on the frames that follow a tap: let them come on their own
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        // the home page's row of streams opens the horoscope stream in the streams tab
        waitFor { phone.texts().contains("Daily Horoscope") }
        phone.step("tap:text=Daily Horoscope")
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        fun current() = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem)
        waitFor { pager.adapter != null && current() is HoroscopeFragment && current().view != null }
        val page = current()
        assertTrue("page: $page", page is HoroscopeFragment)
        // a user without a sign is asked for it: the dialog shows the first sign, its arrow moves to the next
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("Aries"))
        phone.step("tap:text=2021")
        phone.step("tap:id/femaleIcon")
        phone.step("tap:id/rightArrowImagview")
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("Taurus") && !phone.dialogTexts().contains("Aries"))
        phone.step("tap:id/linear_zodiac_sign")
        phone.step("tap:text=Okay")
        assertEquals("Taurus", user().get("zodiac_sign").asString)
        waitFor { page.requireView().findViewById<TextView>(R.id.textview_horoscope).text.contains("taurus") }
        assertEquals("A calm day for taurus. (made-up, language 2)",
            page.requireView().findViewById<TextView>(R.id.textview_horoscope).text.toString())
    }

    @Test
    fun anElectionNotificationOpensItsHome() {
        val home = phone.start(Intent(app, NewHomeActivity::class.java).putExtra("type", "election_wani")
            .putExtra("notification", true).putExtra("election_id", "1").putExtra("election_name", "City Council Polls")) as FragmentActivity
        assertNotNull(home.supportFragmentManager.findFragmentByTag("ElectionHomeFragment") as? ElectionHomeFragment)
        assertTrue(phone.texts().toString(), phone.texts().contains("Election update 1"))
    }

    @Test
    fun aQuizAnswerIsSavedAndTheNextQuizAwaited() {
        // as the ipl_points notification opens it
        val ipl = phone.start(Intent(app, IplJabaraFanMainActivity::class.java))
        assertTrue("ipl: $ipl", ipl is IplJabaraFanMainActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("Who will win today's match?"))
        ipl.findViewById<View>(R.id.optionAview).performClick()
        ipl.findViewById<View>(R.id.submitChoiceButton).performClick()
        // the snackbar shows for a while only: look for it as the reply comes, however long other calls take
        waitFor { phone.texts().any { it.startsWith("Your answer saved successfully!") } }
        assertTrue(phone.texts().toString(), phone.texts().any { it.startsWith("Your answer saved successfully!") })
        assertTrue(phone.texts().toString(), phone.texts().any { it.startsWith("Will Start At") })
    }

    @Test
    fun redeemingRunsNeedsEnoughOfThem() {
        phone.start(Intent(app, IplJabaraFanMainActivity::class.java))
        phone.step("tap:id/redeemPointView")
        // the user has 40 runs: the 120-run jersey is refused, the 30-run cap asks where to send it
        phone.step("tap:text=120")
        assertTrue(phone.texts().toString(), phone.texts().contains("You need more 80 Run to unlock Team jersey"))
        phone.step("tap:text=30")
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("Team cap"))
    }

    @Test
    fun theRedeemDialogStillRedeemsAfterTheScreenIsRecreated() {
        phone.start(Intent(app, IplJabaraFanMainActivity::class.java))
        phone.step("tap:id/redeemPointView")
        phone.step("tap:text=30")
        phone.top()!!.recreate()
        phone.settle()
        phone.step("tap:id/nextButton")
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().any { it.startsWith("You have successfully redeemed your Runs.") })
    }

    @Test
    fun thePrototypesAreDeclaredAndOpen() {
        for (name in listOf("cityNews.CityNewsActivity", "cityNews.SearchNewsByCityNameActivity", "citySearch.SearchCityToSubscribe")) {
            val a = phone.start(Intent().setClassName(app, "com.ralteria.letsupapp.$name"))
            assertEquals("com.ralteria.letsupapp.$name", a.javaClass.name)
        }
    }

    // ---- the way there ----

    private fun backend(path: String) =
        JsonParser.parseString(URL(System.getProperty("app.backend.url") + path).readText()).asJsonObject.get("data")

    private fun user(): JsonObject = backend("get_mobile_status?mobile_number=9000000001").asJsonObject

    /** The first channel's page (Green Fields), on its Wani tab. */
    private fun openChannelsWaniTab() {
        val channel = backend("get_channel_list?category_id=1&language_id=2").asJsonArray.first { it.asJsonObject.get("id").asString == "1" }
        val model = Gson().fromJson(channel, LetsupSpecialModel::class.java)
        val screen = phone.start(Intent(app, ChannelActivity::class.java).putExtra(ChannelActivity.CHANNEL_OBJECT, model).putExtra("open_from", "home_page"))
        screen.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        phone.settle()
    }

    /** Runs the phone until the condition holds (at most a few seconds); the home screen never quite settles. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(150) {
            if (condition()) return
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun cities() = user().getAsJsonArray("city_id").map { it.asString }

    private fun userStreams(): List<String> =
        backend("get_user_subscription?user_id=1&language_id=2").asJsonObject.getAsJsonArray("user_subscription").map { it.asJsonObject.get("id").asString }

    private fun stream(id: String): NewSubscription {
        val d = backend("get_user_subscription?user_id=1&language_id=2").asJsonObject
        val all = d.getAsJsonArray("user_subscription") + d.getAsJsonArray("user_not_subscribe_subscription")
        return Gson().fromJson(all.first { it.asJsonObject.get("id").asString == id }, NewSubscription::class.java)
    }

    /** Taps the list row that shows this text, scrolling the lists to it. */
    private fun tapRow(activity: Activity, text: String) {
        val row = rowWith(activity, text)
        assertNotNull("row $text in ${phone.texts()}", row)
        clickFirst(row!!)
        phone.settle()
    }

    private fun rowWith(activity: Activity, text: String): View? {
        for (list in lists(activity.window.decorView)) {
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                val row = holderAt(list, i)
                if (visibleTexts(row).contains(text)) return row
            }
        }
        return null
    }

    /** The row at this position, once the list has laid it out. */
    private fun holderAt(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        list.requestLayout()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        if (list.findViewHolderForAdapterPosition(i) == null) phone.settle()
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun lists(v: View): List<RecyclerView> {
        val out = ArrayList<RecyclerView>()
        if (v.isShown && v is RecyclerView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) out.addAll(lists(v.getChildAt(i)))
        return out
    }

    private fun visibleTexts(v: View): List<String> {
        if (v is TextView) return listOf(v.text.toString())
        if (v is ViewGroup) return (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        return emptyList()
    }

    /** Clicks the first view in the row that has a click listener (the row itself first). */
    private fun clickFirst(v: View): Boolean {
        if (v.hasOnClickListeners()) return v.performClick()
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickFirst(v.getChildAt(i))) return true
        return false
    }

    private fun clickIn(row: View, id: Int) {
        row.findViewById<View>(id).performClick()
        phone.settle()
    }
}
