/*
 * Runs phone-number verification for the number in the arguments and signs in with the resulting
 * credential. onViewCreated starts the first request through sendOtp, and Firebase answers on
 * verificationCallbacks. There, onCodeSent stores the verification id and resend token and starts
 * the countdown, onVerificationCompleted signs in directly, and onVerificationFailed offers a
 * resend. The next button builds a credential from the stored id and the typed code, and the
 * resend link repeats the request with the stored token. Every success path goes through
 * signInWithPhoneAuthCredential, which continues to getUserData.
 */
package com.ralteria.letsupapp.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.mukesh.OtpView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.util.InternetUtil

import es.dmoral.toasty.Toasty

import java.util.concurrent.TimeUnit

/**
 * Second login step: Firebase phone auth sends a code to the number picked on LoginMobileFragment
 * (arguments mobile_no, country_code and country), the user types it into the OtpView, and a
 * verified code goes on to getUserData like the other sign-in paths.
 */
class LoginOtpFragment : LoginBaseFragment() {

    private lateinit var otpView: OtpView
    private lateinit var secondCounter: TextView
    private lateinit var resendOtp: LinearLayout
    /**
     * Set by onCodeSent; while it is null, the next button refuses any code.
     */
    private var verificationId: String? = null
    /**
     * Passed back on resend; it is null until the first code has been sent, so a resend after an
     * early failure is a plain new request.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    private var countDownTimer: CountDownTimer? = null

    private val verificationCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        // The code was read from the SMS on this device, so it is signed in without typing.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            Log.d(TAG, "onVerificationCompleted")
            // Shows the code that was used in the OtpView; a credential without an SMS code leaves
            // the view as it is.
            credential.smsCode?.let { otpView.setText(it) }
            signInWithPhoneAuthCredential(credential)
        }

        override fun onVerificationFailed(e: FirebaseException) {
            Log.w(TAG, "onVerificationFailed", e)
            showProgressDialog(false)
            context?.let { Toasty.error(it, e.message ?: getString(R.string.try_again)).show() }
            // Stops a running countdown and shows the resend link at once, so the user can retry
            // without waiting.
            countDownTimer?.cancel()
            secondCounter.visibility = View.GONE
            resendOtp.visibility = View.VISIBLE
        }

        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            Log.d(TAG, "onCodeSent")
            showProgressDialog(false)
            FirebaseAnaltyicsUtil.otpSent(context)
            this@LoginOtpFragment.verificationId = verificationId
            resendToken = token
            startResendCounter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing argument becomes an empty string rather than null.
            mobileNumber = it.getString("mobile_no") ?: ""
            countryCode = it.getString("country_code") ?: ""
            country = it.getString("country") ?: ""
        }
        otpView = view.findViewById(R.id.otp_view)
        secondCounter = view.findViewById(R.id.second_counter)
        resendOtp = view.findViewById(R.id.resend_otp)
        view.findViewById<TextView>(R.id.mobile_number_text_view).text = "$countryCode $mobileNumber"

        view.findViewById<Button>(R.id.nextButton).setOnClickListener {
            val code = otpView.text?.toString()?.trim() ?: ""
            val id = verificationId
            // A code must be exactly six characters, and it can only be checked once onCodeSent
            // has supplied an id.
            if (code.length != 6 || id == null) {
                Toasty.error(requireContext(), getString(R.string.error_invalid_otp)).show()
            } else if (InternetUtil.isNetworkConnected(requireContext())) {
                signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(id, code))
            } else {
                showSnackBar(R.string.no_internet_access)
            }
        }
        resendOtp.setOnClickListener {
            sendOtp(resendToken)
        }
        sendOtp(null)
    }

    private fun sendOtp(token: PhoneAuthProvider.ForceResendingToken?) {
        if (!InternetUtil.isNetworkConnected(requireContext())) {
            showSnackBar(R.string.no_internet_access)
            return
        }
        showProgressDialog(true)
        resendOtp.visibility = View.GONE
        // The country code and the number are joined as given, with no separator. The 60-second
        // timeout matches the 60000 ms countdown in startResendCounter.
        val builder = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
            .setPhoneNumber(countryCode + mobileNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(verificationCallbacks)
        // With the token, Firebase treats the request as a resend of the earlier code request.
        if (token != null) {
            builder.setForceResendingToken(token)
        }
        PhoneAuthProvider.verifyPhoneNumber(builder.build())
    }

    /**
     * Counts down the 60 seconds of the code's timeout; the resend option shows when it ends.
     */
    private fun startResendCounter() {
        // Cancelling first keeps only one timer running when codes are resent.
        countDownTimer?.cancel()
        resendOtp.visibility = View.GONE
        secondCounter.visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the whole seconds left, rounded down: 42500 ms remaining shows 42.
                secondCounter.text = getString(R.string.resend_otp_in, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                secondCounter.visibility = View.GONE
                resendOtp.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        showProgressDialog(true)
        // The listener is tied to the activity, so the Task API drops it when the activity stops.
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                showProgressDialog(false)
                if (task.isSuccessful) {
                    FirebaseAnaltyicsUtil.otpVerified(context)
                    // Cancelling here stops the countdown from bringing back the resend link after
                    // sign-in.
                    countDownTimer?.cancel()
                    // Firebase has signed the user in already, so no custom token sign-in is needed.
                    getUserData(false)
                } else {
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    // The countdown keeps running, so the user can retype the code or resend
                    // later.
                    context?.let { Toasty.error(it, getString(R.string.error_invalid_otp)).show() }
                }
            }
    }

    override fun onDestroyView() {
        // Stops timer ticks from updating views of a destroyed layout.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
