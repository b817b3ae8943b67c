/*
 * Shows a donation campaign screen with a cued video, a poster carousel picked by the user's
 * language, a horizontal strip of recent donors and a bouncing donate button, and runs the payment
 * flow behind that button. Tapping donate opens a bottom dialog whose callback stores the entered
 * amount and asks the server for a payment order. The returned order is handed to Razorpay
 * Checkout, which reports back through onPaymentSuccess or onPaymentError. The amount field is the
 * state shared across that flow: it is read again on success for analytics and for the share
 * screen. Scroll position drives the toolbar's visibility and fade.
 */
package com.ralteria.letsupapp.diwali.donation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.activity.ImageSwitcherActivity
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.diwali.donation.adapter.DiwaliCsrDonatedAdapter
import com.ralteria.letsupapp.diwali.donation.adapter.DiwaliCsrPhotoAdapter
import com.ralteria.letsupapp.diwali.donation.model.DiwaliCsrDonationInfo
import com.ralteria.letsupapp.diwali.donation.model.RazorPayOrderInfo
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.activity_diwali_csr.*

import org.json.JSONObject

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow

class DiwaliCsrActivity : BaseActivity(), PaymentResultListener {

    /**
     * Passed to cueVideo once the embedded player reports ready, so the video is loaded but does
     * not start on its own.
     */
    private val videoId = "gklMNcpFhJg"
    /**
     * Written from the server order just before Checkout opens.
     */
    private var orderId : String? = null
    /**
     * Amount as typed in the dialog, before the ×100 scaling applied in the click handler. It
     * stays null until the first entry and keeps the last value if the user donates again.
     */
    var amount : Int? = null

    private fun animateButton() {
        val bounceAnimation =
            AnimationUtils.loadAnimation(this, R.anim.bounce_animation)
        // Amplitude 0.1 makes the oscillation die out quickly, and frequency 4.0 sets how many
        // wobbles fit in one run of the animation.
        val interpolator = MyBounceInterpolator(0.1, 4.0)
        bounceAnimation.interpolator = interpolator
        // Infinite repeat keeps the donate button bouncing for as long as the view keeps this
        // animation.
        bounceAnimation.repeatCount = Animation.INFINITE

        donateNowButton.startAnimation(bounceAnimation)
    }

    /**
     * needAmount arrives already multiplied by 100, and anonymous is 1 or 0. The progress dialog
     * opened here is closed by each of the three callbacks below.
     */
    fun createPaymentOrder(needAmount : Int, anonymous : Int) {
        if (InternetUtil.isNetworkConnected(this)) {
            showProgressDialog(true)

            val user = LoginManager.getUser(this)
            val retrofit = ApiClient.getRetrofitClient(applicationContext)
            if (retrofit != null) {
                val apiService = retrofit.create(ApiInterface::class.java)
                if (apiService != null) {
                    // An empty or null email or name is replaced by a fixed fallback before
                    // sending. The mobile number is asserted non-null, so a user without one
                    // throws here.
                    apiService.getCsrOrderId(
                        anonymous,
                        needAmount,
                        LoginManager.getUserId(this),
                        user.userEmailId.takeIf { it != null && it.isNotEmpty() } ?: "guest@mail.example",
                        user.userName.takeIf { it != null && it.isNotEmpty() } ?: "Guest User",
                        user.userMobileNo!!
                    )
                        ?.enqueue(object : NetworkCallback<SuperResponse<RazorPayOrderInfo>>() {
                            override fun onSuccess(response: SuperResponse<RazorPayOrderInfo>?) {
                                showProgressDialog(false)
                                // Checkout starts only when the response and its inner order are
                                // both present. Otherwise the dialog just closes with no message.
                                if (response != null) {
                                    response.response?.let {
                                        startRazorPayPayment(it)
                                    }
                                }
                            }

                            // The server's error text is not shown; the user always sees the
                            // generic retry message.
                            override fun showErrorMessage(errorMessage: String) {
                                showProgressDialog(false)
                                Toasty.error(this@DiwaliCsrActivity, getString(R.string.try_again)).show()
                            }

                            override fun validationError(validationErrorResponse: Map<*, *>) {
                                showProgressDialog(false)
                                Toasty.error(this@DiwaliCsrActivity, getString(R.string.try_again)).show()
                            }
                        })
                }
            }

        } else {
            Toasty.warning(this, getString(R.string.no_internt_connection)).show()
        }
    }

    /**
     * Loads recent donors into the horizontal strip. It runs once from onCreate and again two
     * seconds after a successful payment, and each run replaces the adapter with the new list.
     */
    private fun getLatestDonationInfo() {
        if (InternetUtil.isNetworkConnected(this)) {
            val retrofit = ApiClient.getRetrofitClient(applicationContext)
            if (retrofit != null) {
                val apiService = retrofit.create(ApiInterface::class.java)
                if (apiService != null) {
                    apiService.getLatestDonationInfo(
                        "0"
                    )
                        ?.enqueue(object : NetworkCallback<SuperResponse<List<DiwaliCsrDonationInfo>>>() {
                            override fun onSuccess(response: SuperResponse<List<DiwaliCsrDonationInfo>>?) {
                                showProgressDialog(false)
                                if (response != null) {
                                    response.response?.let {donationUserList->
                                        latestDonarView.visibility = View.VISIBLE
                                        donatedByPersonRecyclerView.layoutManager =
                                            LinearLayoutManager(
                                                this@DiwaliCsrActivity,
                                                LinearLayoutManager.HORIZONTAL,
                                                false
                                            )

                                        donatedByPersonRecyclerView.adapter =
                                            DiwaliCsrDonatedAdapter(donationUserList)
                                    }
                                }
                            }

                            override fun showErrorMessage(errorMessage: String) {
                                showProgressDialog(false)
                                Toasty.error(this@DiwaliCsrActivity, getString(R.string.try_again)).show()
                            }

                            override fun validationError(validationErrorResponse: Map<*, *>) {
                                showProgressDialog(false)
                                Toasty.error(this@DiwaliCsrActivity, getString(R.string.try_again)).show()
                            }
                        })
                }
            }

        } else {
            Toasty.warning(this, getString(R.string.no_internt_connection)).show()
        }
    }

    /**
     * Maps a language id to four poster image addresses for the carousel.
     */
    private fun getPosterList(languageId : String) : ArrayList<String>{
        var selectLanguagePosterList = arrayListOf(
            "https://media.example/posters/english-01.jpg",
            "https://media.example/posters/english-02.jpg",
            "https://media.example/posters/english-03.jpg",
            "https://media.example/posters/english-04.jpg"
        )

        // Ids "1", "3", "4" and "5" swap in another set of posters. "2" and any unmatched id,
        // including an empty one, end with the English set.
        when(languageId) {
            "1" -> {
                selectLanguagePosterList = arrayListOf(
                    "https://media.example/posters/marathi-01.jpg",
                    "https://media.example/posters/marathi-02.jpg",
                    "https://media.example/posters/marathi-03.jpg",
                    "https://media.example/posters/marathi-04.jpg"
                )
            }
            "2" -> {
                selectLanguagePosterList = arrayListOf(
                    "https://media.example/posters/english-01.jpg",
                    "https://media.example/posters/english-02.jpg",
                    "https://media.example/posters/english-03.jpg",
                    "https://media.example/posters/english-04.jpg"
                )
            }
            "3" -> {
                selectLanguagePosterList = arrayListOf(
                    "https://media.example/posters/hindi-01.jpg",
                    "https://media.example/posters/hindi-02.jpg",
                    "https://media.example/posters/hindi-03.jpg",
                    "https://media.example/posters/hindi-04.jpg"
                )
            }
            "4" -> {
                selectLanguagePosterList = arrayListOf(
                    "https://media.example/posters/bengali-01.jpg",
                    "https://media.example/posters/bengali-02.jpg",
                    "https://media.example/posters/bengali-03.jpg",
                    "https://media.example/posters/bengali-04.jpg"
                )
            }
            "5" -> {
                selectLanguagePosterList = arrayListOf(
                    "https://media.example/posters/tamil-01.jpg",
                    "https://media.example/posters/tamil-02.jpg",
                    "https://media.example/posters/tamil-03.jpg",
                    "https://media.example/posters/tamil-04.jpg"
                )
            }
        }
        return selectLanguagePosterList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diwali_csr)
        FirebaseAnaltyicsUtil.diwaliDonationPageOpen(this)
        toolbar.title = getString(R.string.umeedon_ki_laddi)
        setSupportActionBar(toolbar)
        supportActionBar!!.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        toolbar.alpha = 0f
        toolbar.visibility = View.GONE
        // Fades the toolbar in as the page scrolls instead of showing it from the start.
        nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener{ v, scrollX, scrollY, oldScrollX, oldScrollY ->
                toolbar.visibility = if (scrollY >= 400) View.VISIBLE else View.GONE
                // Alpha grows linearly with scroll. For example, 200 px gives 0.64 and 312.5 px
                // gives 1.0, and at 400 px the formula gives 1.28.
                toolbar.alpha = abs(scrollY * 0.0032f) + 0f
                toolbar.isEnabled = toolbar.alpha == 1f
            })

        // The user's language id is asserted non-null, so a user without one crashes the screen at
        // creation.
        val selectLanguagePosterList = getPosterList(LoginManager.getUser(this).userLanguageId!!)

        photoRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        photoRecyclerView.adapter = DiwaliCsrPhotoAdapter(selectLanguagePosterList) { icon , _ ->
            val intent = Intent(this, ImageSwitcherActivity::class.java)
            intent.putExtra("image_list", selectLanguagePosterList)
            // indexOf gives the first matching position, so a repeated address would always open
            // at its first occurrence.
            intent.putExtra("select_image_position", selectLanguagePosterList.indexOf(icon))
            startActivity(intent)
        }

        donateNowButton.setOnClickListener {
            val diwaliCsrPaymentBottomDialog = DiwaliCsrPaymentBottomDialog()
            diwaliCsrPaymentBottomDialog.callback = (object : DiwaliCsrPaymentBottomDialog.IDiwaliBottomCallback{
                override fun onAmountEnter(amountEntered: Int, isAnonymous: Boolean) {
                        amount = amountEntered
                        // For example, entering 500 stores 500 in amount but sends 50000 in the
                        // order request.
                        createPaymentOrder(amountEntered*100, if (isAnonymous) 1 else 0)
                }

            })
            diwaliCsrPaymentBottomDialog.show(supportFragmentManager, "DiwaliCsrPaymentBottomDialog")
        }

        viewAllTextView.setOnClickListener {
            startActivity(Intent(this, DiwaliCsrAllDonationUserActivity::class.java))
        }

        shareImageView.setOnClickListener {
            shareCampaingnLink()
        }

        // The donor fetch is asynchronous, so the animation and player setup run without waiting
        // for it.
        getLatestDonationInfo()
        animateButton()
        loadYoutubeFragment()
    }


    private fun loadYoutubeFragment() {
        // Cueing happens inside onReady because the player cannot accept a video before it is
        // initialized.
        youtube_player_view!!.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                youTubePlayer.cueVideo(videoId, 0f)
            }
        })
    }

    /**
     * Computes 1 − e^(−t/amplitude)·cos(frequency·t). It starts at 0 when t = 0, overshoots and
     * undershoots 1, then settles near 1. With 0.1 and 4.0, t = 0.1 gives about 0.66, and t = 1
     * gives almost exactly 1.
     */
    class MyBounceInterpolator
        (
        mAmplitude: Double,
        mFrequency: Double
    ) : Interpolator {
        private var mAmplitude = 1.0
        private var mFrequency = 10.0

        override fun getInterpolation(time: Float): Float {
            return (-1 * Math.E.pow(-time / mAmplitude) *
                    cos(mFrequency * time) + 1).toFloat()
        }

        // The constructor arguments overwrite the 1.0 and 10.0 field defaults, so those defaults
        // never reach getInterpolation.
        init {
            this.mAmplitude = mAmplitude
            this.mFrequency = mFrequency
        }
    }

    /**
     * Hands the share message text to whichever app the system picks for the plain-text send
     * action.
     */
    private fun shareCampaingnLink() {
        val shareBody: String = getString(R.string.umeedon_laddi_share_message)
        val myIntent = Intent()
        myIntent.action = Intent.ACTION_SEND
        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        myIntent.type = "text/plain"
        startActivity(myIntent)
    }

    /**
     * The charged amount and order id come from the server's order, not from the local amount
     * field. Email and contact are prefilled from the stored user.
     */
    private fun startRazorPayPayment(razorPayOrderInfo: RazorPayOrderInfo) {
        val activity: Activity = this
        val co = Checkout()
        co.setKeyID(ApiClient.RAZOR_PAY_KEY)
        val user = LoginManager.getUser(this)
        try {
            val options = JSONObject()
            options.put("name", "UMEEDON KI LADDI")
            options.put("description", "Donation for the umeeed ki laddi")
            options.put("currency", "INR")
            options.put("order_id", razorPayOrderInfo.id)

            options.put("amount", razorPayOrderInfo.amount)

            val prefill = JSONObject()
            prefill.put("email", user.userEmailId)
            prefill.put("contact", user.userMobileNo)

            options.put("prefill", prefill)
            // orderId is recorded only if every option was built without an exception.
            this.orderId = razorPayOrderInfo.id
            co.open(activity, options)
        } catch (e: Exception) {
            Toasty.error(this, "Error in payment").show()
            e.printStackTrace()
        }
    }

    /**
     * Analytics are logged only when an amount was recorded, using the unscaled rupee value.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        amount?.let { FirebaseAnaltyicsUtil.onDiwaliDonationDone(this, it) }
        // The two-second wait gives the server time to record the new donation before the donor
        // list is fetched again.
        Handler().postDelayed({
            //refresh the latest donations after a short delay
            getLatestDonationInfo()
        }, 2000)

        // The unscaled amount is passed on to the share screen under the "amount" key.
        val diwaliCsrShareWithFriendActivity = Intent(this, DiwaliCsrShareWithFriendActivity::class.java)
        diwaliCsrShareWithFriendActivity.putExtra("amount", amount)
        startActivity(diwaliCsrShareWithFriendActivity)

    }

    /**
     * The error string from Checkout is shown to the user and logged as it is.
     */
    override fun onPaymentError(p0: Int, response: String) {
        Toasty.error(this, response).show()
        Log.d("payment_error", response)
    }

}
