/*
 * Drives the account screens end to end in Robolectric, using the Backend started before each test
 * and the Phone helper that turns step strings such as "tap:", "type:" and "back" into actions on
 * the app. Most tests sign in, start an activity by intent, run steps, and then check three
 * places: what is on screen, the session kept by LoginManager or SessionManager, and the backend's
 * data. The backend's data is read over HTTP at the URL in the app.backend.url property, or
 * directly through reflection on Backend's running instance. Phone holds back any intent for
 * NewHomeActivity, so flows that end on home only check that home was requested.
 */
package com.ralteria.letsupapp

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ralteria.letsupapp.activity.AboutLetsupActivity
import com.ralteria.letsupapp.activity.AdvertiseWithUsActivity
import com.ralteria.letsupapp.activity.ApplicationSettingActivity
import com.ralteria.letsupapp.activity.ContactUsActivity
import com.ralteria.letsupapp.activity.FaqActivity
import com.ralteria.letsupapp.activity.LoginActivity
import com.ralteria.letsupapp.activity.NewMyProfileActivity
import com.ralteria.letsupapp.activity.RedeemOrderDetailsActivity
import com.ralteria.letsupapp.activity.ReferAndEarnActivity
import com.ralteria.letsupapp.activity.SettingActivity
import com.ralteria.letsupapp.backend.Backend
import com.ralteria.letsupapp.diwali.donation.DiwaliCsrActivity
import com.ralteria.letsupapp.diwali.donation.DiwaliCsrShareWithFriendActivity
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.util.LoginManager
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Google and Facebook sign-in; refer and earn, points, donation; profile, settings, information pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are drawn and read back (the profile photo); one sandbox for all
class AccountJobsTest {
    /**
     * Read through RuntimeEnvironment on each use, so it gives the application of the sandbox the
     * test is running in.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    // home (covered by HomeTest) is asked for but not opened: it is slow to start
    private val phone = Phone().apply { quiet = true; hold = java.util.function.Predicate { it.component?.className == NewHomeActivity::class.java.name } }

    /**
     * Uses the same class-name check as the hold predicate, so it is true only after some step
     * tried to start NewHomeActivity and Phone held that intent.
     */
    private fun homeAsked() = phone.held.any { it.component?.className == NewHomeActivity::class.java.name }

    /**
     * Runs before every test so the app's calls reach a running backend, and the point checks
     * below can assume its starting balances.
     */
    @Before
    fun backend() {
        Backend.startForApp()
    }

    /** The session the app keeps after login, with the user the stand-in sends (Asha, 250 points). */
    private fun signIn() {
        // Signs in as user id 1, whose balance of 250 is the starting point of the gift and redeem
        // arithmetic.
        phone.signIn("9000000001")
    }

    @Test
    fun googleSignInLogsTheAccountInThroughTheBackendAndGoesHome() {
        phone.start(Intent(app, LoginActivity::class.java))
        phone.step("tap:id/btn_login_google")
        assertTrue("home asked for", homeAsked())
        // The sign-in reached Firebase as well as the backend: the Firebase user has the email of
        // the backend account, and LoginManager holds user id 1 as logged in.
        assertEquals("asha@example.com", FirebaseAuth.getInstance().currentUser!!.email)
        assertEquals(1, LoginManager.getUser(app).id)
        assertTrue(LoginManager.isLogin(app))
    }

    @Test
    fun facebookSignInGoesThroughTheSdkAndTheBackendToHome() {
        phone.start(Intent(app, LoginActivity::class.java))
        phone.step("tap:id/btn_login_fb")
        // the SDK read Facebook's answer itself: its current token has the permissions the login button asked for
        assertTrue(com.facebook.AccessToken.getCurrentAccessToken()!!.permissions.containsAll(listOf("email", "public_profile")))
        assertTrue("home asked for", homeAsked())
        assertEquals("asha@example.com", FirebaseAuth.getInstance().currentUser!!.email)
        assertEquals(1, LoginManager.getUser(app).id)
        assertTrue(LoginManager.isLogin(app))
    }

    @Test
    fun aNewGoogleAccountHasStillToRegister() {
        phone.googleAccount = arrayOf("meera@example.com", "Meera Joshi")
        phone.start(Intent(app, LoginActivity::class.java))
        phone.step("tap:id/btn_login_google")
        // An account the backend does not know stops on LoginActivity at the pincode field rather
        // than going home.
        assertTrue("pincode page: ${phone.top()}", phone.top() is LoginActivity && phone.find("id/autoCompleteTextView") != null)
        // Only the first word of the account's display name is stored as userName, and isLogin
        // stays false until registration is finished.
        assertEquals("Meera", LoginManager.getUser(app).userName)
        assertFalse(LoginManager.isLogin(app))
    }

    @Test
    fun referAndEarnShowsThePointsTheLinkAndTheStore() {
        signIn()
        val refer = phone.start(Intent(app, ReferAndEarnActivity::class.java))
        assertTrue(phone.texts().toString(), phone.texts().contains("250"))
        // The referral link carries the user's id URL-encoded, with %3D standing for '=', so the
        // match is on the link text as it is shown.
        assertTrue(phone.texts().any { it.contains("invitedby%3D1") })
        assertEquals(3, refer.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // A height above zero shows that each view was laid out and visible, not just present in
        // the layout.
        for (id in listOf("id/viewDetailsTextView", "id/copyUrlButton", "id/whatsAppView")) assertTrue(id, phone.find(id)!!.height > 0)
    }

    @Test
    fun giftRedeemTrackAndTooFewPoints() {
        signIn()
        val refer = phone.start(Intent(app, ReferAndEarnActivity::class.java))
        // gift 50 of the 250 points to Ravi: the balance falls on the stand-in and on screen
        phone.step("tap:id/giftPointsView")
        input("id/mobileTextInputLayout", "9000000002")
        input("id/sharePointsTextInputLayout", "50")
        phone.step("tap:id/giftPointsButton")
        // 250 minus the 50 gifted leaves 200 for user 1; user 2's balance is read back from the
        // backend, not from the app.
        assertEquals(200, points("1"))
        assertEquals(100, points("2"))
        assertTrue(phone.texts().toString(), phone.texts().contains("200"))
        // earphones cost 500: the low-points dialog names the shortfall
        val list = refer.findViewById<RecyclerView>(R.id.recyclerView)
        redeem(list, "Earphones")
        // Earphones cost 500 and the balance is 200, so the dialog has to name a shortfall of 300.
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().any { it.contains("300") && it.contains("Earphones") })
        phone.back()
        // the cotton bag (100) is ordered, and shows in the history, not yet delivered
        redeem(list, "Cotton bag")
        input("id/addressTextInputLayout", "FC Road, Pune")
        phone.step("tap:id/claimRewardButton")
        // The cotton bag costs 100, so the balance falls from 200 to 100 once the claim succeeds.
        assertEquals(100, points("1"))
        phone.step("tap:id/viewDetailsTextView")
        assertTrue(phone.top() is RedeemOrderDetailsActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Cotton bag", "Pending")))
    }

    @Test
    fun aGiftTooLargeForAnIntIsRefused() {
        signIn()
        phone.start(Intent(app, ReferAndEarnActivity::class.java))
        phone.step("tap:id/giftPointsView")
        input("id/mobileTextInputLayout", "9000000002")
        // 99999999999 is larger than Int.MAX_VALUE (2147483647), so the amount cannot be read as
        // an Int.
        input("id/sharePointsTextInputLayout", "99999999999")
        phone.step("tap:id/giftPointsButton")
        assertEquals("Please enter valid points", (phone.find("id/sharePointsTextInputLayout") as TextInputLayout).error.toString())
        // The error is shown on the field and no points move: the balance stays at the 250 the
        // user started with.
        assertEquals(250, points("1"))
    }

    @Test
    fun donationCreatesAnOrderAndEndsUnpaid() {
        signIn()
        phone.start(Intent(app, DiwaliCsrActivity::class.java))
        phone.step("tap:id/donateNowButton")
        phone.step("type:id/amountEditText=20")
        phone.step("tap:id/donateNowButton")
        // 20 is below the donation minimum, so only the toast appears and no order is checked yet.
        assertEquals(app.getString(R.string.diwali_donation_minimum_amt_error), ShadowToast.getTextOfLatestToast())
        phone.step("type:id/amountEditText=500")
        phone.step("tap:id/donateNowButton")
        val order = stored("payment_orders").last().asJsonObject
        // The order's amount is the typed value times 100: 500 typed is stored as "50000".
        assertEquals("50000", order.get("amount").asString)
        // past Razorpay's own SDK-check dialog, its checkout screen isn't on this phone: the code's payment-error path, no share screen
        phone.step("tap:text=Hide notification forever")
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Payment Error"))
        assertTrue("${phone.top()}", phone.top() is DiwaliCsrActivity)
        assertFalse(phone.top() is DiwaliCsrShareWithFriendActivity)
    }

    @Test
    fun aDonationTooLargeForAnIntIsRefused() {
        signIn()
        phone.start(Intent(app, DiwaliCsrActivity::class.java))
        phone.step("tap:id/donateNowButton")
        // The order count is taken before the oversized amount, so the last assertion proves the
        // refusal created no order.
        val orders = stored("payment_orders").size()
        phone.step("type:id/amountEditText=99999999999")
        phone.step("tap:id/donateNowButton")
        assertEquals(app.getString(R.string.enter_amount), ShadowToast.getTextOfLatestToast())
        assertEquals(orders, stored("payment_orders").size())
    }

    @Test
    fun editProfileSavesTheNameOnTheStandIn() {
        signIn()
        phone.start(Intent(app, NewMyProfileActivity::class.java))
        // the language and stream chips are laid out where the user can tap them
        for (chip in listOf("English", "Sports")) assertTrue(chip, phone.find("text=$chip")!!.height > 0)
        // An empty first name must be refused with a field error before any update reaches the
        // backend.
        input("id/firstNameTextInputLayout", "")
        phone.step("tap:id/updateButton")
        assertEquals("Enter first name", (phone.find("id/firstNameTextInputLayout") as TextInputLayout).error)
        input("id/firstNameTextInputLayout", "Ashwini")
        phone.step("tap:id/updateButton")
        // The new name is read back from the backend's own record and from the session, and the
        // update ends by asking for home.
        assertEquals("Ashwini", backend("get_mobile_status?mobile_number=9000000001").asJsonObject.get("user_name").asString)
        assertEquals("Ashwini", LoginManager.getUser(app).userName)
        assertTrue("home asked for", homeAsked())
    }

    @Test
    fun aPickedPhotoIsCroppedStoredAndShown() {
        signIn()
        // the picture the gallery (Matisse stand-in) offers: the newest in the app's Pictures dir
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png").outputStream().use {
            // A solid blue 120 by 120 square, so any part of the cropped image shown afterwards
            // should still be blue.
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        phone.start(Intent(app, NewMyProfileActivity::class.java))
        phone.step("tap:id/cameraImage")
        phone.step("tap:text=" + app.getString(R.string.gallery))
        // cropped, stored as profile_pic/<id>.jpg, and its address saved on the stand-in and in the session
        val pic = backend("get_mobile_status?mobile_number=9000000001").asJsonObject.get("user_profile_pic").asString
        // The stored address must end in the profile_pic path for user id 1 and point to a file
        // that really exists.
        assertTrue(pic, pic.endsWith("firebase-storage/profile_pic/1.jpg") && File(Uri.parse(pic).path!!).isFile)
        assertEquals(pic, LoginManager.getUser(app).userProfilePic)
        val shown = ((phone.find("id/profileImage") as ImageView).drawable as BitmapDrawable).bitmap
        val middle = shown.getPixel(shown.width / 2, shown.height / 2)
        // Checked with margins (blue above 200, red below 60), not for an exact colour, because
        // the image was cropped and saved as JPEG.
        assertTrue(Integer.toHexString(middle), Color.blue(middle) > 200 && Color.red(middle) < 60)
    }

    @Test
    fun settingsNightModeNotificationsAndClearData() {
        signIn()
        // Storage permissions are granted so that clearing data is allowed to delete the file
        // written on the next line.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val saved = File(app.getExternalFilesDir(null), "LetsUp/saved.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        phone.start(Intent(app, ApplicationSettingActivity::class.java))
        val was = (phone.find("id/statusSwitch") as android.widget.CompoundButton).isChecked
        phone.step("tap:id/statusSwitch")
        assertEquals(!was, (phone.find("id/statusSwitch") as android.widget.CompoundButton).isChecked)
        assertEquals(!was, SessionManager(app).isWaniAndStatusNotification())
        phone.step("tap:id/clearDataTextView")
        phone.step("tap:text=" + app.getString(R.string.yes))
        assertFalse(saved.exists())
        phone.step("back")
        // The default night mode is a process-wide setting, so it is saved here and restored at
        // the end; otherwise the dark/light toggling would carry over into later tests in the
        // shared sandbox.
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        phone.start(Intent(app, SettingActivity::class.java))
        // how to use: the remote config's how_to_use video, in the YouTube player (its page loaded into the player's web view)
        phone.step("tap:id/howToUseView")
        val player = phone.find("id/youTubePlayerView")!!
        // Walks the view tree below the player recursively; single() then requires exactly one
        // WebView, and its last loadDataWithBaseURL shows the player page was loaded.
        fun webViews(v: android.view.View): List<android.webkit.WebView> = if (v is android.webkit.WebView) listOf(v)
            else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
        assertNotNull(shadowOf(webViews(player).single()).lastLoadDataWithBaseURL)
        // the player's back returns to the settings (the player is not its task's root)
        phone.step("tap:id/backButton")
        assertTrue("${phone.top()}", phone.top() is SettingActivity)
        phone.step("tap:id/applicationSettingView")
        phone.step("tap:id/darkModeSwitch")
        assertEquals("dark", SessionManager(app).getApplicationThemeMode())
        // AppCompat recreates the screens in the night theme (the settings under it too), the switch on
        assertTrue("${phone.top()}", phone.top() is ApplicationSettingActivity)
        // Checks both that the theme preference was stored and that the recreated activity's
        // configuration is really in night mode; the second tap below checks the reverse.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, phone.top()!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertTrue((phone.find("id/darkModeSwitch") as android.widget.CompoundButton).isChecked)
        phone.step("tap:id/darkModeSwitch")
        assertEquals("light", SessionManager(app).getApplicationThemeMode())
        assertEquals(Configuration.UI_MODE_NIGHT_NO, phone.top()!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    @Test
    fun informationPagesOpenFromTheSettings() {
        signIn()
        phone.start(Intent(app, SettingActivity::class.java))
        // Each pair is the id of a settings row and the activity that row must open; every page is
        // left with back, so the next tap starts from SettingActivity again.
        val pages = listOf("faqView" to FaqActivity::class.java, "contactUs" to ContactUsActivity::class.java,
            "aboutLetsUp" to AboutLetsupActivity::class.java, "advertiseWithUsView" to AdvertiseWithUsActivity::class.java)
        for ((view, page) in pages) {
            phone.step("tap:id/$view")
            assertTrue("$view: ${phone.top()}", page.isInstance(phone.top()))
            if (page == ContactUsActivity::class.java) assertTrue(phone.texts().toString(), phone.texts().contains("contact@sampleapp.example"))
            if (page == AdvertiseWithUsActivity::class.java) assertTrue(phone.find("id/textView7")!!.height > 0)
            phone.step("back")
            assertTrue(phone.top() is SettingActivity)
        }
    }

    private fun input(layout: String, text: String) {
        // Types text into the field with the given id through Phone's "type:" step; an empty text
        // clears the field.
        phone.step("type:$layout=$text")
    }

    private fun redeem(list: RecyclerView, product: String) {
        // Only the row views currently attached to the RecyclerView are searched, not the whole
        // adapter, so the product has to be laid out on screen.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<TextView>(R.id.productNameTextView).text.toString() == product) {
                row.findViewById<android.view.View>(R.id.redeemButtonView).performClick()
                // Settling after the click lets the dialog or screen opened by it appear before
                // the caller checks it.
                phone.settle()
                return
            }
        }
        // Fails the test when no visible row has the product name, instead of carrying on without
        // a click.
        throw AssertionError("no $product in the store")
    }

    /**
     * Asks the backend for the user's balance, so the value does not depend on what the app shows.
     */
    private fun points(user: String) =
        backend("user_available_points?user_id=$user").asJsonObject.getAsJsonObject("points").get("points").asInt

    /** A table of the stand-in's store. */
    private fun stored(table: String): com.google.gson.JsonArray {
        // Reads Backend's static field running and then that instance's data field through
        // reflection, since the test needs stored rows that no HTTP call returns.
        val running = Backend::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val data = Backend::class.java.getDeclaredField("data").apply { isAccessible = true }.get(running)
        return (data as com.google.gson.JsonObject).getAsJsonArray(table)
    }

    /**
     * Fetches the backend URL plus the given path and returns only the response's "data" member,
     * which each caller then reads.
     */
    private fun backend(path: String): JsonElement =
        JsonParser.parseString(URL(System.getProperty("app.backend.url") + path).readText()).asJsonObject.get("data")
}
