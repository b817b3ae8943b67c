package com.ralteria.letsupapp

import com.ralteria.letsupapp.activity.AboutLetsupActivity
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.backend.Backend
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Home host and home tab (issues 7 and 8), from a signed-in start. Two tests only: each loads the whole home
 * from the backend stand-in, which is slow under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command (AppRunner): lists lay out their items
class HomeTest {
    private val phone = Phone().apply { quiet = true }

    @Before
    fun signIn() {
        Backend.startForApp()
        phone.launch(null)
        phone.step("login:9000000001")
        assertTrue("home after sign-in: ${phone.top()}", phone.top() is NewHomeActivity)
    }

    /** Jobs 6-8 and 11: the user's city news and trending news show; a carousel tap opens the story; a poll answer is saved. */
    @Test
    fun homeTabShowsNewsOpensTheCarouselStoryAndSavesAPollAnswer() {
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

    /** The host: a drawer item opens its screen, the bottom tabs switch, a notification tap opens its message over home. */
    @Test
    fun drawerTabsAndNotificationTapsRouteFromHome() {
        val home = phone.top() as NewHomeActivity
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
    }
}
