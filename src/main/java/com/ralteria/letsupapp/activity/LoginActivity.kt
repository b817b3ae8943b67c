/*
 * Hosts the login flow. It clears the app's notifications, forwards logged-in users to
 * NewHomeActivity, and otherwise adds a pincode or mobile-number fragment under the tag
 * "login_mobile". Activity results carrying the phone-hint code fill the number into the mobile
 * fragment, and all other results are passed to that fragment's Facebook handler.
 */
package com.ralteria.letsupapp.activity

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.credentials.Credential
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.fragment.LoginMobileFragment
import com.ralteria.letsupapp.fragment.PincodeLocationFragment
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.Validator

class LoginActivity : BaseActivity() {

    /**
     * Stays null when the pincode page is shown. After recreation, the safe cast also leaves it
     * null if the tagged fragment is the pincode one.
     */
    private var loginMobileFragment: LoginMobileFragment? = null
    lateinit var localContext: Context
    /**
     * Looked up only on first creation, so after recreation it stays null and showLottieAnimation
     * has no effect.
     */
    private var lottieAnimationContainer: View? = null
    /**
     * Results with this request code are treated as phone-number hint results.
     */
    private val RESOLVE_HINT = 2
    private fun askNotificationPermission() {
        // This is only necessary for API Level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    32
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        askNotificationPermission()
        localContext = this
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        if (LoginManager.isLogin(localContext)) {
            startActivity(Intent(localContext, NewHomeActivity::class.java))
            finish()
        } else {
            // The fragment is added only on first creation; after recreation the fragment manager
            // restores it, and only the reference is recovered by tag.
            if (savedInstanceState == null) {
                lottieAnimationContainer = findViewById(R.id.lottieAnimationContainer)
                // Set to true by IntroActivity when the server reports registration as incomplete.
                val isPincodePageRequired = intent.getBooleanExtra("show_register_page", false)
                if (isPincodePageRequired) {
                    addFragmentToContainer(PincodeLocationFragment(), "login_mobile")
                } else {
                    loginMobileFragment = LoginMobileFragment()
                    addFragmentToContainer(loginMobileFragment!!, "login_mobile")
                }
            } else {
                loginMobileFragment =
                    supportFragmentManager.findFragmentByTag("login_mobile") as? LoginMobileFragment
            }
        }
    }

    fun showLottieAnimation(isShow: Boolean) {
        if (isShow) {
            lottieAnimationContainer?.visibility = View.VISIBLE

        } else {
            lottieAnimationContainer?.visibility = View.GONE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    if (credential != null) {
                        // The credential id is cleaned into a mobile number and filled in only
                        // when connected and when the mobile fragment exists.
                        val mobileNumber = Validator.mobileNumberCleaner(credential.id)
                        if (InternetUtil.isNetworkConnected(localContext)) {
                            // A cleaned number is only filled in when connected and when the
                            // mobile fragment exists.
                            if (loginMobileFragment != null)
                                loginMobileFragment!!.setMobileNumber1(mobileNumber)
                        } else {
                            Toast.makeText(
                                localContext,
                                R.string.no_internt_connection,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
            }
        } else {
            // Any other request code is assumed to belong to the fragment's Facebook flow.
            if (loginMobileFragment != null)
                loginMobileFragment!!.onDataReceiveFromFacebook(requestCode, resultCode, data)
        }
    }
}
