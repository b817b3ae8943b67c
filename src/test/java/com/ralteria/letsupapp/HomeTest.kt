package com.ralteria.letsupapp

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.activity.AboutLetsupActivity
import com.ralteria.letsupapp.activity.SplashActivity
import com.ralteria.letsupapp.election.fragment.ElectionHomeFragment
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.backend.Backend
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        Backend.startForApp()
        phone.step("login:9000000001")
        assertTrue("home after sign-in: ${phone.top()}", phone.top() is NewHomeActivity)
    }

    /** Jobs 6-8 and 11: the user's city news and trending news show; a carousel tap opens the story; a poll answer is saved. */
    @Test
    fun homeTabShowsNewsOpensTheCarouselStoryAndSavesAPollAnswer() {
        phone.step("tap:id/close_popup")
        val texts = phone.texts()
        assertTrue(texts.toString(), texts.contains("Pune: headline 1") && texts.contains("Trending story 5"))

        phone.step("tap:text=Trending story 5")
        assertTrue("${phone.top()}", phone.top() is NewTredingDetailsActivity)
        assertTrue(phone.texts().contains("Made-up trending text 5."))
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
        assertTrue(home.supportFragmentManager.findFragmentByTag("stream_fragment")!!.isVisible)
        assertTrue(home.supportFragmentManager.findFragmentByTag("home_fragment")!!.isHidden)
        phone.step("tab:id/navigation_home")
        assertTrue(home.supportFragmentManager.findFragmentByTag("home_fragment")!!.isVisible)

        phone.step("intent:type=trending_message,trending_id=1")
        assertTrue("${phone.top()}", phone.top() is NewTredingDetailsActivity)
        assertTrue(phone.texts().contains("Trending story 1"))
        phone.step("back")
        assertTrue(phone.top() === home)

        // election_wani: the election's page over home with its photo gallery (sizes "w*h" from the stand-in)
        phone.step("intent:type=election_wani,election_id=1,election_name=City Council Polls")
        val election = home.supportFragmentManager.findFragmentByTag("ElectionHomeFragment") as ElectionHomeFragment
        assertEquals(3, election.requireView().findViewById<RecyclerView>(R.id.imageGalleryRecyclerView).adapter!!.itemCount)

        // launcher icons: three aliases of the splash screen, only One enabled; the launcher starts the splash screen through it
        val app = RuntimeEnvironment.getApplication()
        val enabled = listOf("One", "Two", "Three").filter {
            app.packageManager.getActivityInfo(ComponentName(app, "com.ralteria.letsupapp.activity.activityalias.$it"), PackageManager.MATCH_DISABLED_COMPONENTS).enabled
        }
        assertEquals(listOf("One"), enabled)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, app.packageManager.getActivityInfo(launcher.component!!, 0).targetActivity)
    }

    /** Job 50: picking Marathi in the language dialog saves it at the stand-in and restarts home with Marathi data. */
    @Test
    fun job50_languageChangeRestartsHomeInTheOtherLanguage() {
        phone.step("tap:id/close_popup")
        val before = phone.top()
        phone.step("tap:id/img_change_lang_icon")
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("Marathi"))
        phone.step("tap:text=Marathi")
        assertEquals("1", LoginManager.getUser(RuntimeEnvironment.getApplication()).userLanguageId)
        assertTrue("${phone.top()}", phone.top() is NewHomeActivity && phone.top() !== before)
        // the restarted home asks for the Marathi rows: its popup and trending news
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("Navin: Wani"))
        phone.step("tap:id/close_popup")
        assertTrue(phone.texts().toString(), phone.texts().contains("Trending story 10") && !phone.texts().contains("Trending story 5"))
    }

    /** Job 53: the stand-in's home popup for the user's language shows once; a later start of home doesn't show it again. */
    @Test
    fun job53_homePopupShowsOnce() {
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("New: daily horoscope"))
        phone.step("tap:id/close_popup")
        assertTrue(SessionManager(RuntimeEnvironment.getApplication()).getDialogIds()!!.contains("1"))
        val app = RuntimeEnvironment.getApplication()
        phone.start(Intent(app, NewHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(phone.top() is NewHomeActivity)
        assertFalse(phone.dialogTexts().toString(), phone.dialogTexts().contains("New: daily horoscope"))
    }

    /** Job 21: the guided tour goes through its steps 1-5 (trending, language, city, view-all cities, the streams tab's step). */
    @Test
    fun job21_guidedTourRunsStepsOneToFive() {
        phone.step("tap:id/close_popup")
        fun shownStep() = phone.texts().firstOrNull { it.matches(Regex("[1-6]/6")) }
        val steps = mutableListOf(shownStep())
        repeat(4) {
            phone.step("tap:text=Next")
            phone.step("wait:1000") // the next tip follows the scroll to its view
            steps.add(shownStep())
        }
        assertEquals(listOf("1/6", "2/6", "3/6", "4/6", "5/6"), steps)
    }
}
