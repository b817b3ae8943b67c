/*
 * Checks the first screens of a fresh start against the local Backend: launching with no intent
 * shows the intro after the splash, and tapping sign-in there opens the login activity on a phone
 * without Truecaller.
 */
package com.ralteria.letsupapp

import com.ralteria.letsupapp.activity.IntroActivity
import com.ralteria.letsupapp.activity.LoginActivity
import com.ralteria.letsupapp.backend.Backend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @Test
    fun splashLeadsToIntroThenSignInLeadsToLogin() {
        Backend.startForApp()
        val phone = Phone().apply { quiet = true }
        phone.launch(null)
        assertTrue("intro after splash: ${phone.top()}", phone.top() is IntroActivity)
        // no Truecaller on this phone: the sign-in button falls back to the login screen
        phone.step("tap:id/signInButton")
        assertTrue("login after sign in: ${phone.top()}", phone.top() is LoginActivity)
    }
}
