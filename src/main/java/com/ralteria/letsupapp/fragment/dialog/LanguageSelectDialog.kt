/*
 * Fetches the language list from the server when the view is created, shows it in a two-column
 * grid, and turns a tap or long press into an analytics event plus a callback carrying the
 * language id. The list arrives asynchronously, so the grid gets its layout manager and touch
 * listener at once but its adapter only after the request succeeds. Taps before then find a null
 * list and do nothing. The same list backs both the adapter and the position lookup, so a grid
 * position maps straight to a list entry.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.LanguageDialogAdapter
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.Language
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.RecyclerTouchListner

import es.dmoral.toasty.Toasty

import retrofit2.Call

/**
 * Full-screen picker that lists the app languages in two columns and passes the chosen language id
 * to the callback. Set the callback with setLanguageSelectCallback before the user can tap;
 * without one, as on a dialog the framework recreated, a tap only closes the dialog.
 */
class LanguageSelectDialog : DialogFragment() {
    /**
     * Null until a response arrives with a non-null body. It keeps the server's order, which is
     * also the adapter's order, so a tapped position indexes it directly.
     */
    private var languageList: List<Language>? = null
    /**
     * Set in onViewCreated, and reading it before then throws. The touch listener and the request
     * callback only use it after the view exists.
     */
    lateinit var localContext: Context
    private var languageSelectCallback: ILanguageSelectCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The device-default fullscreen light theme without an action bar makes the dialog fill
        // the screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.change_language_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext = requireContext()
        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.message).setText(R.string.choose_your_language)
        // This only starts the request, and the adapter is attached later in onSuccess. That is
        // why the layout manager below can be set after this call.
        getLanguageList()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(localContext, 2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnItemTouchListener(RecyclerTouchListner(localContext, requireView().findViewById(R.id.recyclerView), object : RecyclerTouchListner.ClickListener {
            // A long press selects the language the same way a short tap does.
            override fun onLongClick(view: View, position: Int) {
                onSelectLanguage(position)
            }

            override fun onClick(view: View, position: Int) {
                onSelectLanguage(position)
            }

            // Logs the language name, passes the id to the callback if one is set, then closes. A
            // null list means the request has not succeeded yet, so the tap is ignored.
            private fun onSelectLanguage(position: Int) {
                if (languageList != null) {
                    FirebaseAnaltyicsUtil.languageChangeEvent(localContext, languageList!![position].name)
                    languageSelectCallback?.onLanguageSelected(languageList!![position].id)
                    dismiss()
                }
            }
        }))
    }

    fun setLanguageSelectCallback(languageSelectCallback: ILanguageSelectCallback) {
        this.languageSelectCallback = languageSelectCallback
    }

    /**
     * Shows the progress bar, builds the API client from the application context and enqueues the
     * language request. Each handler checks context first, so a response that arrives after the
     * fragment detached touches no view.
     */
    private fun getLanguageList() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        var apiInterface: ApiInterface? = null
        if (activity != null) {
            apiInterface = activity!!.applicationContext?.let { ApiClient.getRetrofitClient(it) }?.create(ApiInterface::class.java)
        }
        var callToken: Call<SuperResponse<List<Language>>>? = null
        if (apiInterface != null) {
            callToken = apiInterface.getApplicationLanguageList()
        }
        if (callToken != null) {
            callToken.enqueue(object : NetworkCallback<SuperResponse<List<Language>>>() {
                // Both failure paths hide the spinner and show the same generic retry toast, and
                // the server's message is not shown.
                override fun showErrorMessage(errorMessage: String) {
                    if (context != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        Toasty.error(context!!, getString(R.string.try_again), Toast.LENGTH_SHORT, true).show()
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    if (context != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        Toasty.error(context!!, getString(R.string.try_again), Toast.LENGTH_SHORT, true).show()
                    }
                }

                override fun onSuccess(response: SuperResponse<List<Language>>?) {
                    if (context != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        if (response != null && response.response != null) {
                            languageList = response.response
                            // The adapter gets its own copy of the list plus the user's current
                            // language id, which must be non-null or this line throws.
                            val languageDialogAdapter = LanguageDialogAdapter(localContext, ArrayList<Language>(languageList!!), LoginManager.getUser(context!!).userLanguageId!!)
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = languageDialogAdapter
                        }
                    }
                }
            })
        }
    }
}
