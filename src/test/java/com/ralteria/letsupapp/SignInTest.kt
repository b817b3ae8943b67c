/*
 * Drives the app's sign-in flow end to end on a simulated Phone against the local Backend,
 * checking which activity is on top, the latest toast and what LoginManager has stored. Each test
 * starts the backend and a quiet Phone, then feeds it text steps such as tap, type and drawer. The
 * tests run in name order, and two of them share phoneAtOtp to reach the code page; the error test
 * repeats those steps itself because it must tap next before any number is typed.
 */
package com.ralteria.letsupapp

import android.net.ConnectivityManager
import com.google.firebase.auth.FirebaseAuth
import com.ralteria.letsupapp.activity.IntroActivity
import com.ralteria.letsupapp.activity.LoginActivity
import com.ralteria.letsupapp.backend.Backend
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.util.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Sign in with a number and its code, register, skip the intro once in, log out (both ways). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command: the drawer lays out all its items
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SignInTest {
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the phone on the code page for this number: backend up, app launched with no intent,
     * sign-in tapped, number typed and next tapped, in that order.
     */
    private fun phoneAtOtp(mobile: String): Phone {
        Backend.startForApp()
        val phone = Phone().apply { quiet = true }
        phone.launch(null)
        phone.step("tap:id/signInButton")
        phone.step("type:id/mobNoEditText=$mobile")
        phone.step("tap:id/nextButton")
        return phone
    }

    @Test
    fun newNumberGoesThroughOtpAndRegistrationToHomeAndLogsOutFromTheSettings() {
        val phone = phoneAtOtp("9876500001")
        // The code is typed as the literal {sms}; the error test instead reads the sent code from
        // the PhoneAuthProvider log.
        phone.step("type:id/otp_view={sms}")
        phone.step("tap:id/nextButton")
        // a new number has still to register: the pincode page, not home
        assertTrue("pincode page: ${phone.top()} ${phone.texts()} toast ${ShadowToast.getTextOfLatestToast()}", phone.find("id/autoCompleteTextView") != null)
        assertFalse(LoginManager.isLogin(app))
        phone.step("type:id/autoCompleteTextView=401011")
        phone.step("tap:id/signUpButton")
        assertTrue("home after sign up: ${phone.top()}", phone.top() is NewHomeActivity)
        // Registration is judged from the stored user, whose fields are strings: the test expects
        // the pincode 401011 to give district 101.
        val user = LoginManager.getUser(app)
        assertEquals("1", user.isRegistrationComplete)
        assertEquals("101", user.districtId)
        assertTrue(LoginManager.isLogin(app))
        // log out from the application settings
        phone.step("drawer:" + app.getString(R.string.application_settings))
        phone.step("tap:id/logoutView")
        phone.step("tap:text=" + app.getString(R.string.yes))
        assertTrue("intro after log out: ${phone.top()}", phone.top() is IntroActivity)
        assertFalse(LoginManager.isLogin(app))
        // Logging out must also clear Firebase's current user, not just LoginManager's flag.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun emptyNumberNoNetworkAndWrongCodeShowTheMessagesAndGoNoFurther() {
        Backend.startForApp()
        val phone = Phone().apply { quiet = true }
        phone.launch(null)
        phone.step("tap:id/signInButton")
        phone.step("tap:id/nextButton")
        assertEquals(app.getString(R.string.error_invalid_mobile_number), ShadowToast.getTextOfLatestToast())
        assertTrue(phone.find("id/mobNoEditText") != null)

        phone.step("type:id/mobNoEditText=9876500002")
        // a valid number with no network: the message, and no code is sent
        val cm = phone.top()!!.getSystemService(ConnectivityManager::class.java)
        // Kept so it can be put back before the second tap on next; without it no code could ever
        // be sent.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        phone.step("tap:id/nextButton")
        // the login page has no snackbar parent (BaseFragment's numbered view): the message comes as a toast
        assertEquals(app.getString(R.string.no_internet_access), ShadowToast.getTextOfLatestToast())
        // An empty PhoneAuthProvider log shows that no code was requested while offline.
        assertTrue(ShadowLog.getLogsForTag("PhoneAuthProvider").isEmpty())
        shadowOf(cm).setActiveNetworkInfo(network)
        phone.step("tap:id/nextButton")
        val sent = ShadowLog.getLogsForTag("PhoneAuthProvider").last().msg.substringAfterLast(": ")
        // Makes a code that differs only in its first digit, wrapping 9 to 0: a sent 123456
        // becomes 223456, and 987654 becomes 087654.
        val wrong = ((sent[0] - '0' + 1) % 10).toString() + sent.substring(1)
        phone.step("type:id/otp_view=$wrong")
        phone.step("tap:id/nextButton")
        assertEquals(app.getString(R.string.error_invalid_otp), ShadowToast.getTextOfLatestToast())
        assertTrue("still on the code page: ${phone.top()}", phone.top() is LoginActivity && phone.find("id/otp_view") != null)
        assertFalse(LoginManager.isLogin(app))
    }

    @Test
    fun registeredUserGoesStraightHomeSkipsTheIntroNextTimeAndLogsOutFromTheDrawer() {
        val phone = phoneAtOtp("9000000002")
        phone.step("type:id/otp_view={sms}")
        phone.step("tap:id/nextButton")
        assertTrue("home: ${phone.top()}", phone.top() is NewHomeActivity)
        assertEquals("Ravi Kumar", LoginManager.getUser(app).visibleUserIdentity)
        // the app started again: splash, the intro passes on to login, which goes home
        phone.launch(null)
        assertTrue("home again: ${phone.top()}", phone.top() is NewHomeActivity)
        phone.step("drawer:" + app.getString(R.string.logout))
        phone.step("tap:text=" + app.getString(R.string.yes))
        assertTrue("intro after log out: ${phone.top()}", phone.top() is IntroActivity)
        assertFalse(LoginManager.isLogin(app))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
