/*
 * Shows a dialog in which the user gives some of their points to another user, picked by mobile
 * number. The arguments supply PointsDetails and an optional referral link, which getExtra reads
 * once the view exists. Each edit of the points field recomputes the remaining-balance label. The
 * send button runs isValid and, if it passes, posts the gift through the REST client while a
 * progress HUD is shown. A successful response with status set shows a toast, notifies the host
 * through callBack and closes the dialog.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.PointsDetails
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager

import com.kaopiz.kprogresshud.KProgressHUD

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.fragment_gift_points_dialog.*

class GiftPointsDialogFragment : DialogFragment() {
    // The host must assign this before a gift succeeds, because onSuccess calls it without a check
    // and an unset lateinit throws.
    lateinit var callBack: IGiftPointsDialogFragment
    // Filled from the arguments in getExtra. The balance and validation code both read it and
    // assume getExtra has already run.
    lateinit var pointsDetails: PointsDetails
    private var progressDialog: KProgressHUD? = null
    // Stays empty unless the arguments hold a referral link string, and is always sent as the last
    // request field.
    var referralLink: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requested before inflation so the dialog window has no title bar.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_gift_points_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Done in onStart, once the dialog window exists, so the dialog spans the screen width and
        // is only as tall as its content.
        dialog!!.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = KProgressHUD(context).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setLabel(getString(R.string.wait_message))
        }

        // Must run before the text listener and button are wired, because both read pointsDetails.
        getExtra()

        // Both onTextChanged and afterTextChanged refresh the label, so each edit recomputes it
        // twice with the same result.
        sharePointsTextInputLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                setRemainingBal()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setRemainingBal()
            }
        })

        giftPointsButton.setOnClickListener {
            if (isValid()) {
                giftPointsToFriend()
            }
        }
    }

    private fun setRemainingBal() {
        // Empty text counts as 0. Text that is not a valid Int, such as an overflowing number,
        // becomes Int.MAX_VALUE so that it exceeds a smaller balance. Example: with 100 points,
        // "30" shows 70 remaining in green, while "150" shows -50 in red and sets the field error.
        val requestedPoints =
            if (sharePointsTextInputLayout?.editText?.text.toString() != "") {
                sharePointsTextInputLayout?.editText?.text.toString().toIntOrNull() ?: Int.MAX_VALUE
            } else {
                0
            }

        val totalPoints = pointsDetails.userPoints.points
        val balanceRemaining = pointsDetails.userPoints.points.minus(requestedPoints)

        // A zero request, from empty text or "0", shows a prompt instead of a balance.
        if (requestedPoints == 0) {
            remainingPointsTextView.text = "Enter Points"
            remainingPointsTextView.setTextColor(ContextCompat.getColor(context!!, R.color.green))
        } else if (balanceRemaining.toInt() >= 0) {
            sharePointsTextInputLayout.isErrorEnabled = false
            remainingPointsTextView.text = "$balanceRemaining points remaining"
            remainingPointsTextView.setTextColor(ContextCompat.getColor(context!!, R.color.green))
        } else {
            remainingPointsTextView.text = "$balanceRemaining points remaining"
            remainingPointsTextView.setTextColor(ContextCompat.getColor(context!!, R.color.red))
            sharePointsTextInputLayout.isErrorEnabled = true
            sharePointsTextInputLayout.error = "Please enter valid points"
        }
    }

    private fun getExtra() {
        // The points argument is required, and the !! throws if it is missing.
        pointsDetails = arguments?.getParcelable(Constants.POINTS_EXTRA)!!
        if (arguments?.getString(Constants.REFFERAL_LINK) != null) {
            referralLink = arguments?.getString(Constants.REFFERAL_LINK)!!
        }

        // Fills the label once for the initially empty field.
        setRemainingBal()
    }

    private fun isValid(): Boolean {
        var isValid = false
        var isMobileValid = false

        // Empty text and the literal "0" fail at once. "00" passes this test but parses to 0, so
        // the zero branch below catches it.
        if (sharePointsTextInputLayout.editText?.text.toString() != "" &&
            sharePointsTextInputLayout?.editText?.text.toString() != "0"
        ) {
            val requestedPoints = sharePointsTextInputLayout?.editText?.text.toString().toIntOrNull() ?: Int.MAX_VALUE

            val totalPoints = pointsDetails.userPoints.points
            val balanceRemaining = pointsDetails.userPoints.points.minus(requestedPoints)

            if (requestedPoints == 0) {
                sharePointsTextInputLayout.isErrorEnabled = true
                sharePointsTextInputLayout.error = "Please enter valid points"
                remainingPointsTextView.text = "Enter Points"
                remainingPointsTextView.setTextColor(ContextCompat.getColor(context!!, R.color.green))
                isValid = false
            } else if (balanceRemaining.toInt() >= 0) {
                sharePointsTextInputLayout.isErrorEnabled = false
                isValid = true
            } else {
                sharePointsTextInputLayout.isErrorEnabled = true
                sharePointsTextInputLayout.error = "Please enter valid points"
                isValid = false
            }
        } else {
            sharePointsTextInputLayout.isErrorEnabled = true
            sharePointsTextInputLayout.error = "Please enter valid points"
            isValid = false
        }

        // Runs even when the points check failed, so one tap marks both fields. The number must be
        // exactly 10 characters long, and the characters themselves are not checked.
        if (mobileTextInputLayout?.editText?.text.toString() != "" &&
            mobileTextInputLayout?.editText?.text?.toString()?.length == 10
        ) {
            mobileTextInputLayout.isErrorEnabled = false
            isMobileValid = true
        } else {
            mobileTextInputLayout.error = "Enter valid mobile number"
            mobileTextInputLayout.isErrorEnabled = true
            isMobileValid = false
        }

        // Both checks must pass for the gift to be sent.
        return isValid && isMobileValid
    }

    private fun giftPointsToFriend() {
        // Without a context or a network connection, the tap does nothing.
        if (context != null && InternetUtil.isNetworkConnected(context)) {
            progressDialog?.show()

            val apiInterface =
                if (activity != null && activity?.applicationContext != null) {
                    ApiClient.getRetrofitClient(activity?.applicationContext!!)
                        ?.create(ApiInterface::class.java)
                } else {
                    null
                }

            val user: User = LoginManager.getUser(context!!)

            // The points text is sent as typed, after isValid has checked it, and the fixed values
            // that follow go with every request.
            val call =
                apiInterface?.giftPointsToFriend(
                    user.id.toString(), mobileTextInputLayout?.editText?.text.toString(), sharePointsTextInputLayout?.editText?.text.toString(), "3",
                    "India", "91", "Android", referralLink
                )

            call?.enqueue(object : NetworkCallback<SuperResponse<String>>(context!!) {
                // Error and validation failures only hide the HUD and leave the dialog open for
                // another try.
                override fun showErrorMessage(errorMessage: String) {
                    progressDialog?.dismiss()
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    progressDialog?.dismiss()
                }

                override fun onSuccess(response: SuperResponse<String>?) {
                    progressDialog?.dismiss()

                    // A response with status unset only hides the HUD.
                    if (response!!.isStatus) {
                        Toasty.success(context!!, "Points sent to your friend").show()

                        callBack.onPointsGifted()

                        dismiss()
                    }
                }
            })
        }
    }

    // Implemented by the host that assigns callBack. It is called once per successful gift, just
    // before the dialog closes.
    interface IGiftPointsDialogFragment {
        fun onPointsGifted()
    }
}
