/*
 * Asks the user to rate the app and sends them to one of two places depending on the stars chosen.
 * A rating of three or less swaps the rating panel for a feedback panel, whose submit button posts
 * the text and rating to the server. A higher rating, or tapping rate-now with any stars chosen,
 * opens the store listing. Both paths record in SessionManager that the user has rated. The
 * sessionManager field is only filled in onViewCreated, so openPlayStore and the submit handler
 * rely on that having run first.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.RatingBar
import android.widget.RatingBar.OnRatingBarChangeListener
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

class RateUsDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be requested before the dialog's content is shown, so it is
        // done here rather than in onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.rate_us_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Left null until onViewCreated; the rating and feedback handlers unwrap it with !!, so they
     * must not fire before then.
     */
    private var sessionManager: SessionManager? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionManager = SessionManager(activity!!.applicationContext)
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar2)
        val feedbackView = view.findViewById<View>(R.id.feedbackView)
        val rateUsView = view.findViewById<View>(R.id.rateUsView)
        // Low ratings ask for feedback, higher ones go straight to the store
        ratingBar.onRatingBarChangeListener =
            OnRatingBarChangeListener { _: RatingBar?, rating: Float, _: Boolean ->
                if (rating <= 3) {
                    feedbackView.visibility = View.VISIBLE
                    rateUsView.visibility = View.GONE
                } else {
                    openPlayStore()
                    dismiss()
                }
            }

        val efeedBack = view.findViewById<EditText>(R.id.feedbackEdittext)
        // Both of these buttons only close the dialog and do not mark the app as rated.
        view.findViewById<View>(R.id.maylater).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.button3).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.rateNowButton).setOnClickListener {
            // A rating of zero means no star was picked yet, so a toast asks for one and the
            // dialog stays open.
            if (ratingBar.rating <= 0.0f) {
                Toast.makeText(context, getString(R.string.error_select_star_to_rate), Toast.LENGTH_SHORT).show()
            } else {
                openPlayStore()
                dismiss()
            }
        }
        view.findViewById<View>(R.id.button2).setOnClickListener {
            // Blank or whitespace-only feedback is ignored with no message and no dismissal;
            // trimmed text is what gets sent.
            if (efeedBack.text.toString().trim().isNotEmpty()) {
                // The rated flag is set before the network check, so it stays set even if
                // saveFeedBack finds no connection.
                sessionManager!!.setUserRateApp(true)
                saveFeedBack(
                    efeedBack.text.toString().trim(),
                    ratingBar.rating
                )
            }
        }
    }

    private fun openPlayStore() {
        sessionManager!!.setUserRateApp(true)
        val rateAppIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralteria.letsupapp"))
        // NO_HISTORY keeps the store screen out of this app's back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK open it in a task of its own.
        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(rateAppIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.ralteria.letsupapp")
            ))
        }
    }

    private fun saveFeedBack(feedback: String, rating: Float) {
        // When offline, only a toast is shown and the dialog stays open, so the user can try
        // again.
        if (InternetUtil.isNetworkConnected(context!!)) {

            val apiService =
                activity?.applicationContext?.let { ApiClient.getRetrofitClient(it)?.create(ApiInterface::class.java) }

            val call = apiService?.saveFeedback("", LoginManager.getUserId(context!!).toString(), feedback, rating.toString())
            // Every callback is empty, so neither success nor an error is shown to the user.
            call?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun onSuccess(response: SuperResponse<String>?) {
                }

                override fun showErrorMessage(errorMessage: String) {}
                override fun validationError(validationErrorResponse: Map<*, *>) {}
            })
            // The dialog closes straight after the request is queued without waiting for the
            // server's reply.
            dismiss()
        } else {
            Toast.makeText(context, R.string.no_internet_access, Toast.LENGTH_SHORT).show()
        }
    }
}
