package com.ralteria.letsupapp

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.activity.AboutLetsupActivity
import com.ralteria.letsupapp.adapter.NewBroadcastItemAdapter
import com.ralteria.letsupapp.activity.AllDailyStoriesActivity
import com.ralteria.letsupapp.activity.CitySelectionActivity
import com.ralteria.letsupapp.activity.ApplicationForceUpdateActivity
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.activity.NewMyProfileActivity
import com.ralteria.letsupapp.activity.NewSearchActivity
import com.ralteria.letsupapp.activity.SettingActivity
import com.ralteria.letsupapp.main.rates.RatesActivity
import com.ralteria.letsupapp.activity.SplashActivity
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.election.fragment.ElectionHomeFragment
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.backend.Backend
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Home host and home tab (issues 7 and 8), from a signed-in start (sign-in and a start of the app, without the intro).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command (AppRunner): lists lay out their items
class HomeTest {
    private val phone = Phone().apply { quiet = true }

    @Before
    fun signIn() {
        // The backend must be up before the login step, since sign-in calls it.
        Backend.startForApp()
        phone.step("login:9000000001")
        assertTrue("home after sign-in: ${phone.top()}", phone.top() is NewHomeActivity)
    }

    /** The user's city news and trending news show; a carousel tap opens the story; a clip plays; a poll answer is saved. */
    @Test
    fun homeTabShowsNewsOpensTheCarouselStoryAndSavesAPollAnswer() {
        // The home popup covers the screen at start, so each test closes it before touching home.
        phone.step("tap:id/close_popup")
        val texts = phone.texts()
        assertTrue(texts.toString(), texts.contains("Pune: headline 1") && texts.contains("Trending story 5"))

        // The marked chip of "Important cities" is the city whose stories show under it, each story once
        val cities = phone.find("id/cityRecyclerView") as RecyclerView
        // The marked chip is the one drawn in bold.
        val marked = (0 until cities.childCount).map { cities.getChildAt(it).findViewById<TextView>(R.id.cityNameTextView) }
            .filter { it.typeface?.isBold == true }.map { it.text.toString() }
        val news = phone.find("id/cityNewsRecyclerView") as RecyclerView
        val stories = news.adapter as NewBroadcastItemAdapter
        // Binding each adapter position into a fresh holder also reads stories that aren't laid
        // out on screen.
        val titles = (0 until stories.itemCount).map { i ->
            (stories.createViewHolder(news, 0).also { stories.bindViewHolder(it, i) } as RecyclerView.ViewHolder).itemView
                .findViewById<TextView>(R.id.txt_news_title).text.toString()
        }
        assertEquals(1, marked.size)
        // Exactly two stories, in order, and both from the marked city, so none is listed twice.
        assertEquals(listOf("${marked[0]}: headline 1", "${marked[0]}: headline 2"), titles)

        // the banner's pager lies over its pictures: a tap on it (once the tour is skipped) opens the banner's story
        assertTrue(phone.find("id/bannerViewPagerFrame")!!.height > 0)
        // While the tour runs, its tips take the taps, so it is skipped before the banner tap.
        phone.step("tap:text=Skip")
        phone.step("tap:id/bannerViewPagerFrame")
        assertTrue("${phone.top()}", phone.top() is NewBroadcastMessageDetailsActivity)
        phone.step("back")

        phone.step("tap:text=Trending story 5")
        assertTrue("${phone.top()}", phone.top() is NewTredingDetailsActivity)
        assertTrue(phone.texts().contains("Made-up trending text 5."))
        phone.step("back")

        // The trending clips row lists the stand-in's clips, and a clip's tap plays it
        phone.step("tap:text=Clip 1: made-up moment")
        assertTrue("${phone.top()}", phone.top() is VideoPlayerActivity)
        phone.step("back")

        phone.step("tap:text=City news")
        // kept only after save_poll accepted it: poll 1, first option; the view turns to percentages
        assertEquals(0, SessionManager(RuntimeEnvironment.getApplication()).getHomePollAnswers()["1"].toString().toDouble().toInt())
        assertTrue(phone.texts().contains("57%"))
    }

    /** The host: a drawer item opens its screen, the bottom tabs switch, notification taps open their screens; one launcher icon. */
    @Test
    fun drawerTabsAndNotificationTapsRouteFromHome() {
        val home = phone.top() as NewHomeActivity
        phone.step("tap:id/close_popup")
        phone.step("drawer:About LetsUp")
        assertTrue("${phone.top()}", phone.top() is AboutLetsupActivity)
        phone.step("back")

        phone.step("tab:id/navigation_streams")
        // Tabs are shown and hidden by fragment tag, not replaced, so the home fragment still
        // exists while hidden.
        assertTrue(home.supportFragmentManager.findFragmentByTag("stream_fragment")!!.isVisible)
        assertTrue(home.supportFragmentManager.findFragmentByTag("home_fragment")!!.isHidden)
        phone.step("tab:id/navigation_home")
        assertTrue(home.supportFragmentManager.findFragmentByTag("home_fragment")!!.isVisible)

        phone.step("intent:type=trending_message,trending_id=1")
        assertTrue("${phone.top()}", phone.top() is NewTredingDetailsActivity)
        assertTrue(phone.texts().contains("Trending story 1"))
        phone.step("back")
        // This is the same instance: back returns to the existing home rather than a new one.
        assertTrue(phone.top() === home)

        // election_wani: the election's page over home with its photo gallery (sizes "w*h" from the stand-in)
        phone.step("intent:type=election_wani,election_id=1,election_name=City Council Polls")
        val election = home.supportFragmentManager.findFragmentByTag("ElectionHomeFragment") as ElectionHomeFragment
        // The gallery shows three photos.
        assertEquals(3, election.requireView().findViewById<RecyclerView>(R.id.imageGalleryRecyclerView).adapter!!.itemCount)

        // launcher icons: three aliases of the splash screen, only One enabled; the launcher starts the splash screen through it
        val app = RuntimeEnvironment.getApplication()
        val enabled = listOf("One", "Two", "Three").filter {
            // Without MATCH_DISABLED_COMPONENTS a disabled alias isn't found, and the lookup
            // throws.
            app.packageManager.getActivityInfo(ComponentName(app, "com.ralteria.letsupapp.activity.activityalias.$it"), PackageManager.MATCH_DISABLED_COMPONENTS).enabled
        }
        assertEquals(listOf("One"), enabled)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launch intent names an alias, so its targetActivity is checked rather than the
        // component itself.
        assertEquals(SplashActivity::class.java.name, app.packageManager.getActivityInfo(launcher.component!!, 0).targetActivity)
    }

    /** Picking Marathi in the language dialog saves it at the stand-in and restarts home with Marathi data. */
    @Test
    fun languageChangeRestartsHomeInTheOtherLanguage() {
        phone.step("tap:id/close_popup")
        val before = phone.top()
        phone.step("tap:id/img_change_lang_icon")
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("Marathi"))
        phone.step("tap:text=Marathi")
        // Marathi's language id is "1".
        assertEquals("1", LoginManager.getUser(RuntimeEnvironment.getApplication()).userLanguageId)
        // A different instance proves home was restarted, not just refreshed.
        assertTrue("${phone.top()}", phone.top() is NewHomeActivity && phone.top() !== before)
        // the restarted home asks for the Marathi rows: its popup and trending news
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("Navin: Wani"))
        phone.step("tap:id/close_popup")
        assertTrue(phone.texts().toString(), phone.texts().contains("Trending story 10") && !phone.texts().contains("Trending story 5"))
    }

    /**
     * The FCM token the phone handed the app at its first start is saved and sent to the stand-in (save_fcm_token);
     * the stand-in's home popup for the user's language shows once, a later start of home doesn't show it again;
     * a forced version code (database android_update_version_code/force) above the installed one closes home for the
     * force-update screen, the installed one itself doesn't.
     */
    @Test
    fun theFcmTokenIsSent_homePopupShowsOnce_aForcedVersionAboveTheInstalledOneShowsTheForceUpdateScreen() {
        assertEquals("fcm-token-of-this-phone", SessionManager(RuntimeEnvironment.getApplication()).getFcmTokenId())
        assertEquals("fcm-token-of-this-phone", storedUser("1").get("fcm_token")?.asString)
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("New: daily horoscope"))
        phone.step("tap:id/close_popup")
        assertTrue(SessionManager(RuntimeEnvironment.getApplication()).getDialogIds()!!.contains("1"))
        val app = RuntimeEnvironment.getApplication()
        // This is widened to long to match the version stored in the database.
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toLong()
        // A forced version equal to the installed one must not trigger the update screen. Only a
        // higher one does.
        FirebaseDatabase.getInstance().getReference("android_update_version_code").child("force").setValue(installed)
        val before = phone.top()
        restartHome()
        assertTrue(phone.top() is NewHomeActivity && phone.top() !== before)
        // The popup's id was saved when it was closed, so the restarted home doesn't show it
        // again.
        assertFalse(phone.dialogTexts().toString(), phone.dialogTexts().contains("New: daily horoscope"))

        FirebaseDatabase.getInstance().getReference("android_update_version_code").child("force").setValue(installed + 1)
        restartHome()
        assertTrue("${phone.top()}", phone.top() is ApplicationForceUpdateActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("Update required"))
    }

    /** Rate us on the fifth app open; "rate now" with no star is refused; a middling rating asks for feedback, and sending it ends the prompt. */
    @Test
    fun rateUsOnTheFifthOpen_aMiddlingRatingSendsFeedback() {
        phone.step("tap:id/close_popup")
        val sessionManager = SessionManager(RuntimeEnvironment.getApplication())
        // Setting the count to 4 makes the next open the fifth, the one that shows the prompt.
        sessionManager.setAppOpenCount(4)
        // Closing the top screen and starting the splash screen counts as a new app open.
        phone.top()!!.finish()
        phone.start(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("Rate now"))
        phone.step("tap:id/rateNowButton")
        assertEquals("Please select a star rating", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // a touch in the middle of the five stars gives three: the feedback form
        phone.step("tap:id/ratingBar2")
        phone.step("type:id/feedbackEdittext=The city news could load faster")
        phone.step("tap:id/button2")
        assertTrue(sessionManager.isUserRateApp())
        assertFalse(phone.dialogTexts().toString(), phone.dialogTexts().contains("Submit"))
    }

    /**
     * The guided tour goes through its steps on home (1-5, the fifth on the streams tab item; after the cities' 4/6
     * the clips row's tip, also numbered 4/6 by its code), the shorts tab's older-status tip (numbered 6/7 by its code)
     * and the wani tab's last step (6/6), whose Done goes back to home.
     */
    @Test
    fun guidedTourRunsThroughTheTabsBackToHome() {
        val home = phone.top() as NewHomeActivity
        phone.step("tap:id/close_popup")
        val window = home.window.decorView
        // This gives the view's top edge in window coordinates.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // The whole view must lie inside the window, top and bottom.
        fun onScreen(v: View) = top(v) >= 0 && top(v) + v.height <= window.height
        // each tip's box, with its Skip and Next, lies on the screen
        fun shownStep() = phone.texts().firstOrNull { it.matches(Regex("[1-7]/[67]")) }
            .also { assertTrue("$it: Skip off the screen", onScreen(phone.find("text=Skip")!!)) }
        // step 1 (trending news) points at the trending news on top of home
        assertTrue(top(phone.find("id/trendingClipToolTipsView")!!) < window.height)
        val steps = mutableListOf(shownStep())
        // Seven Next taps plus the first tip give the eight entries checked below.
        repeat(7) {
            phone.step("tap:text=Next")
            // The wait gives the scroll or tab switch time to finish before the tip is read.
            phone.step("wait:1000") // the next tip follows the scroll to its view, or the tab switch
            steps.add(shownStep())
        }
        assertEquals(listOf("1/6", "2/6", "3/6", "4/6", "4/6", "5/6", "6/7", "6/6"), steps)
        assertTrue(home.supportFragmentManager.findFragmentByTag("wani_fragment")!!.isVisible)
        phone.step("tap:text=Done")
        assertTrue(home.supportFragmentManager.findFragmentByTag("home_fragment")!!.isVisible)
    }

    /** Search, settings, the profile chip, "+ Add city" and the daily stories' view-all open their screens, a city
     * unfollowed through the cities' "View all" leaves home's rows, Explore opens the Wani tab; offline, home shows its no-internet panel. */
    @Test
    fun homeShortcutsOpenTheirScreens_offlineTheNoInternetPanelShows() {
        val home = phone.top() as NewHomeActivity
        phone.step("tap:id/close_popup")
        val shortcuts = listOf("searchIcon" to NewSearchActivity::class.java, "settingsIcon" to SettingActivity::class.java,
            "profileView" to NewMyProfileActivity::class.java, "linear_add_city" to CitySelectionActivity::class.java,
            "viewAllDailyStoryTextView" to AllDailyStoriesActivity::class.java)
        for ((view, page) in shortcuts) {
            phone.step("tap:id/$view")
            assertTrue("$view: ${phone.top()}", page.isInstance(phone.top()))
            // Going back after each shortcut leaves the next one to be tapped on home.
            phone.step("back")
        }
        // a city unfollowed through the cities' "View all" leaves the home's rows at once
        phone.step("tap:id/constrain_explore_cities_view_all")
        phone.step("tap:id/addImageView")
        phone.step("tap:text=Nashik")
        phone.step("tap:text=Unsubscribe")
        phone.step("back")
        assertTrue("${phone.top()}", phone.top() === home)
        // The unfollowed city's news is gone without restarting home.
        assertFalse(phone.texts().toString(), phone.texts().contains("Nashik: headline 1"))
        phone.step("tap:id/exploreButton")
        assertTrue(home.supportFragmentManager.findFragmentByTag("wani_fragment")!!.isVisible)

        val app = RuntimeEnvironment.getApplication()
        // A null network info means offline. Home is restarted so it checks the connection on its
        // start.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = restartHome()
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.noInternetView).visibility)
    }

    /** The rate categories of the user's district show on home and one opens its rates; in a district without rates the card hides. */
    @Test
    fun currentRatesOpenTheirCategory_aDistrictWithoutRatesHidesTheCard() {
        phone.step("tap:id/close_popup")
        phone.step("tap:text=Vegetables")
        assertTrue("${phone.top()}", phone.top() is RatesActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Onion", "Tomato")))
        phone.step("back")

        val app = RuntimeEnvironment.getApplication()
        // A district with no rates on the backend. The user is saved again so the restarted home
        // reads it.
        LoginManager.loginUser(app, LoginManager.getUser(app).apply { districtId = "999" })
        val home = restartHome()
        assertEquals(View.GONE, home.findViewById<View>(R.id.card_current_rates).visibility)
    }

    /** The upcoming IPL match from the database (the stand-in's upcoming_match) shows on home; the election banner opens the election's page over home. */
    @Test
    fun upcomingMatchShowsAndTheElectionBannerOpensTheElection() {
        val home = phone.top() as NewHomeActivity
        phone.step("tap:id/close_popup")
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Mumbai vs Chennai", "Match 12, Wankhede Stadium")))
        phone.step("tap:id/electionCardImageView")
        assertNotNull(home.supportFragmentManager.findFragmentByTag("ElectionHomeFragment") as? ElectionHomeFragment)
        assertTrue(phone.texts().toString(), phone.texts().contains("Election update 1"))
    }

    /** The ads carousel below the city news shows the stand-in's Wani ad, whose tap opens the Wani tab. */
    @Test
    fun theCarouselsWaniAdOpensTheWaniTab() {
        val home = phone.top() as NewHomeActivity
        phone.step("tap:id/close_popup")
        val carousel = home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager_ad2)
        // A tap on the carousel's first page view, then settle so the tab switch happens.
        carousel.getChildAt(0).performClick()
        phone.settle()
        assertTrue(home.supportFragmentManager.findFragmentByTag("wani_fragment")!!.isVisible)
    }

    /** The stand-in's own row of this user (no call of the app reads back its FCM token). */
    private fun storedUser(id: String): com.google.gson.JsonObject {
        fun field(name: String, of: Any?) = Backend::class.java.getDeclaredField(name).apply { isAccessible = true }.get(of)
        val data = field("data", field("running", null)) as com.google.gson.JsonObject
        // first() throws if the backend has no user with this id.
        return data.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asString == id }
    }

    /** A later start of home: the one in front closes, then the app's home screen starts anew. */
    private fun restartHome(): android.app.Activity {
        phone.top()!!.finish()
        // Settling lets the finished screen go before the new one starts.
        phone.settle()
        return phone.start(Intent(RuntimeEnvironment.getApplication(), NewHomeActivity::class.java))
    }
}
