/*
 * Runs the login screen with three ways in: a typed mobile number that leads to the OTP screen,
 * Google sign-in, and Facebook login. The Google and Facebook routes both turn the provider's
 * token into a Firebase credential and, on success, pass the Firebase user's email, name and photo
 * to getUserDataSocial. Google results come back through this fragment's onActivityResult.
 * Facebook results only reach the callback if the host activity forwards them to
 * onDataReceiveFromFacebook. The phone hint picker's result goes to the activity instead. The
 * spinner keeps countryObj current, and setMobileNumber1 and goToOtpScreen both read it.
 * onViewCreated must run first, because it sets the lateinit fields the other methods use.
 */
package com.ralteria.letsupapp.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.LoginActivity
import com.ralteria.letsupapp.adapter.CountrySpinnerAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.Country
import com.ralteria.letsupapp.util.InternetUtil

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.fragment_login_mob.*

class LoginMobileFragment : LoginBaseFragment() {
  // Request code for the Google account chooser; onActivityResult only acts when it sees this
  // value.
  val GOOGLE_SIGN_IN = 102
  // Created in onViewCreated, so onDataReceiveFromFacebook throws
  // UninitializedPropertyAccessException if it is called before then.
  private lateinit var callbackManager: CallbackManager
  lateinit var localContext: Context
  // Lives on the fragment instance, not the view, so recreating the view on this same instance
  // does not show the hint picker again; a new fragment instance shows it once more.
  private var isAutoPickerDialogShown: Boolean = false
  // Passed to the activity's startIntentSenderForResult, so it is the host activity, not this
  // fragment, that receives the picked number under this code.
  private val RESOLVE_HINT: Int = 2
  // Set only by the spinner's selection listener and read when building the OTP arguments and in
  // setMobileNumber1.
  private var countryObj: Country? = null
  lateinit var btn_login_google: LinearLayout
  lateinit var btn_login_fb: LinearLayout
  lateinit var fb_login: LoginButton

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Other request codes are left to super; nothing else is handled here.
    if (requestCode == GOOGLE_SIGN_IN) {
      val task = GoogleSignIn.getSignedInAccountFromIntent(data)
      try {
        // getResult throws ApiException when the user cancels or sign-in fails; the catch below
        // only logs it, so the user sees no message.
        val account = task.getResult(ApiException::class.java)!!

        Log.d("google_sign_in", "firebaseAuthWithGoogle:" + account.id)
        firebaseAuthWithGoogle(account.idToken!!)
      } catch (e: ApiException) {
        Log.w("google_sign_in", "Google sign in failed", e)
      }
    }
  }

  // Swaps a Google ID token for a Firebase credential; the null second argument is the access
  // token, which is not needed. A failed sign-in is silently ignored.
  private fun firebaseAuthWithGoogle(idToken: String) {
    val credential = GoogleAuthProvider.getCredential(idToken, null)
    val mAuth = FirebaseAuth.getInstance()
    // The listener is tied to the activity's lifecycle, so it is dropped if the activity stops
    // before the task finishes.
    mAuth.signInWithCredential(credential)
      .addOnCompleteListener(requireActivity(), { task ->
        if (task.isSuccessful) {
          // Sign in success, load the user's data with the signed-in user's information
          val user = mAuth.currentUser
          Log.d(
            "google_sign_in",
            "UUID: ${user?.uid}, Email id: ${user?.email}, Name: ${user?.displayName}"
          )

          // When Firebase reports no current user, no user data is loaded.
          user?.let {
            getUserDataSocial(
              false, it.email, "google",
              it.displayName, it.photoUrl?.toString()
            )
          }
        }
      })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(
      R.layout.fragment_login_mob,
      container,
      false
    )
  }

  // The host activity must call this from its own onActivityResult; without it the Facebook
  // callback registered in onViewCreated never fires.
  fun onDataReceiveFromFacebook(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    callbackManager.onActivityResult(
      requestCode,
      resultCode,
      data
    )
  }

  // The cast throws ClassCastException if the fragment is hosted by any activity other than
  // LoginActivity.
  override fun onResume() {
    super.onResume()
    (activity as LoginActivity).showLottieAnimation(true)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Kept for the click listeners and for setMobileNumber1, which the activity calls after the
    // hint picker returns.
    localContext = requireContext()
    btn_login_google = view.findViewById(R.id.btn_login_google)
    btn_login_fb = view.findViewById(R.id.btn_login_fb)
    fb_login = view.findViewById(R.id.fb_login)


    /********************** Facebook Login **************************/
    callbackManager = CallbackManager.Factory.create()

    // Google Login
    val gso: GoogleSignInOptions =
      GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(getString(R.string.default_web_client_id))
        .requestEmail()
        .build()

    val googleSignInClient = GoogleSignIn.getClient(
      requireActivity(),
      gso
    )
    // The chooser's result comes back to onActivityResult with GOOGLE_SIGN_IN.
    btn_login_google.setOnClickListener {
      val signInIntent = googleSignInClient.signInIntent
      startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
    }

    // Callback registration
    fb_login.apply {
      setReadPermissions("email", "public_profile")

      registerCallback(
        callbackManager,
        object : FacebookCallback<LoginResult> {

          override fun onCancel() {
            Log.d("facebook_login", "facebook:onCancel")
          }

          override fun onError(error: FacebookException) {
            Log.d("facebook_login", "facebook:onError", error)
          }

          override fun onSuccess(loginResult: LoginResult) {
            handleFacebookAccessToken(loginResult.accessToken)

          }
        }
      )
    }

    // The visible custom button just clicks the hidden LoginButton, so the callback registered on
    // that button handles the outcome.
    btn_login_fb.setOnClickListener {
      fb_login.performClick()
    }



    // Show the phone number hint picker once, so the user can
    // pick a number stored on the device.
    if (!isAutoPickerDialogShown) {
      FirebaseAnaltyicsUtil.loginPageOpenEvent(localContext)
      isAutoPickerDialogShown = true

      // The client is never connected; it is only used to build the hint picker intent.
      val apiClient = GoogleApiClient.Builder(localContext).addApi(Auth.CREDENTIALS_API)
        .build()

      val request = HintRequest.Builder()
        .setHintPickerConfig(
          CredentialPickerConfig.Builder()
            .setShowCancelButton(true)
            .build()
        )
        .setPhoneNumberIdentifierSupported(true)
        .build()

      val hintPickerIntent = Auth.CredentialsApi.getHintPickerIntent(apiClient, request)
      try {
        // If the fragment is detached, activity is null and no picker is shown. A failure to
        // launch is only printed.
        activity?.startIntentSenderForResult(
          hintPickerIntent.intentSender,
          RESOLVE_HINT, null, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP,
          0
        )
      } catch (e: IntentSender.SendIntentException) {
        e.printStackTrace()
      }
    }

    mobNoEditText.visibility = View.VISIBLE
    // The order is length check, then connectivity, then the OTP screen; an invalid number stops
    // before the network check.
    nextButton.setOnClickListener {
      if (isValid()) {
        if (InternetUtil.isNetworkConnected(localContext)) {
          goToOtpScreen()
        } else {
          showSnackBar(R.string.no_internet_access)
        }
      }
    }

    // Selection index 97 refers to this name-sorted list, so any change to Constants.countryList
    // can change which country is preselected.
    val countrySortedList =
      Constants.countryList.sortedWith(compareBy { it.name })
    countrySpinner.adapter = CountrySpinnerAdapter(
      localContext,
      R.layout.adapter_country_spinner,
      countrySortedList
    )
    imageView5.setOnClickListener {
      countrySpinner.performClick()
    }
    countrySpinner.setSelection(97)
    countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {
        // The position indexes the same sorted list given to the adapter, so the two must stay in
        // the same order.
        countryObj = countrySortedList[position]
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    termsAndCondition.setOnClickListener {
      openWebPage("https://company.example/terms")
    }
    privacyPolicy.setOnClickListener {
      openWebPage("http://company.example/legal")
    }
  }

  /*
  * this method stores the picked mobile number and loads the user's data
  * */
  fun setMobileNumber1(mobileNumber1: String) {
    // If no country has been selected yet, the !! below throws. The catch swallows it after the
    // text box and mobileNumber are already set, so getUserData is skipped.
    try {
      FirebaseAnaltyicsUtil.autoPickMobileNumber(localContext)
      // The picked number is shown in the box and kept for the login request.
      mobNoEditText.setText(mobileNumber1)
      this.mobileNumber = mobileNumber1
      country = countryObj?.name!!
      countryCode = "+${countryObj?.code!!}"
      getUserData(true)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /*
  * this method call when mobile number is valid
  * */
  private fun goToOtpScreen() {
    // The keys mobile_no, country_code and country must match what LoginOtpFragment reads from its
    // arguments.
    val fragment = LoginOtpFragment()
    val bundle = Bundle().apply {
      putString("mobile_no", mobNoEditText.text.toString())
      putString("country_code", "+${countryObj?.code}")
      putString("country", countryObj?.name)
    }
    fragment.arguments = bundle
    replaceFragmentWIthSlideAnimation(fragment)
  }

  // Follows the same path as the Google flow, but with provider "facebook"; here a failed Firebase
  // sign-in also shows a toast.
  private fun handleFacebookAccessToken(accessToken: AccessToken) {
    Log.d("facebook_login", "handleFacebookAccessToken:$accessToken")

    val mAuth = FirebaseAuth.getInstance()
    val credential = FacebookAuthProvider.getCredential(accessToken.token)
    mAuth.signInWithCredential(credential)
      .addOnCompleteListener(requireActivity(), { task ->
        if (task.isSuccessful) {
          // Sign in success, load the user's data with the signed-in user's information
          Log.d("facebook_login", "signInWithCredential:success")
          val user = mAuth.currentUser
          Log.d(
            "google_sign_in",
            "UUID: ${user?.uid}, Email id: ${user?.email}, Name: ${user?.displayName}"
          )

          user?.let {
            getUserDataSocial(
              false, it.email, "facebook",
              it.displayName, it.photoUrl?.toString()
            )
          }
        } else {
          // If sign in fails, display a message to the user.
          Log.w("facebook_login", "signInWithCredential:failure", task.exception)
          // Every failure shows this same message, whatever the cause in task.exception.
          Toast.makeText(context, "This email id is already login with Google", Toast.LENGTH_SHORT)
            .show()

        }
      })
  }

  /* this is private method
  * this will used to check mobile number is valid or not
  * */
  private fun isValid(): Boolean {
    // Counts characters only: a 9- or 11-character entry is rejected, while any 10 characters pass
    // this check.
    val mobileNumberEditable = mobNoEditText.text!!
    if (mobileNumberEditable.length != 10) {
      Toasty.error(
        localContext, getString(R.string.error_invalid_mobile_number)
      ).show()
      return false
    }
    return true
  }

}
