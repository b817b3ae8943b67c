/*
 * Bottom sheet that edits the signed-in user's display name. It prefills the field from the stored
 * user, sends the trimmed text to the server on save, and on a true status writes the new name
 * back into the stored user. What follows depends on whether a callback was set. With one, the
 * dialog reports the name and closes; without one, the host activity gets the name as a result and
 * finishes. A progress HUD covers the screen while the request runs.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kaopiz.kprogresshud.KProgressHUD

import es.dmoral.toasty.Toasty

import retrofit2.Call

class NameEditDialogFragment : BottomSheetDialogFragment() {
    /**
     * Created in onViewCreated, and showProgressDialog skips it while it is null.
     */
    private var progressDialog: KProgressHUD? = null

    private var callback: INameEditCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.adapter_name_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the caller's arguments. Without a title argument the text is set to
        // null and the view shows nothing.
        requireView().findViewById<TextView>(R.id.nameTextView).text = arguments?.getString("title")
        progressDialog = KProgressHUD(context!!)
        progressDialog!!.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        progressDialog!!.setLabel(getString(R.string.wait_message))
        val userName = LoginManager.getUser(context!!).getUserName()
        requireView().findViewById<EditText>(R.id.nameEditTextView).setText(userName)
        if (userName != null) {
            // Places the cursor after the last character, so for abc it goes to position 3 and
            // typing continues at the end.
            requireView().findViewById<EditText>(R.id.nameEditTextView).setSelection(userName.length)
        }

        requireView().findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener {
            // Surrounding whitespace is trimmed, and an empty result is still sent.
            nameUpdate(requireView().findViewById<EditText>(R.id.nameEditTextView).text.toString().trim())
        }
    }

    fun setCallback(callback: INameEditCallback) {
        this.callback = callback
    }

    /**
     * With no network, only an error toast appears. Otherwise the request is built from the stored
     * user's id and the new name.
     */
    private fun nameUpdate(userName: String) {
        var inf: Call<SuperResponse<String>>? = null
        if (InternetUtil.isNetworkConnected(context)) {
            val retrofit = activity?.applicationContext?.let { ApiClient.getRetrofitClient(it) }
            val apiInterface = retrofit?.create(ApiInterface::class.java)
            if (apiInterface != null) {
                inf = apiInterface.saveUserName("", LoginManager.getUser(context!!).getId().toString(), userName)
            }
            // The progress indicator is shown before the call is enqueued. The error paths and
            // every success response hide it.
            showProgressDialog(true)
            if (inf != null) {
                inf.enqueue(object : NetworkCallback<SuperResponse<String>>(context!!) {
                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        showProgressDialog(false)
                    }

                    override fun onSuccess(response: SuperResponse<String>?) {
                        showProgressDialog(false)
                        // A response with a false status only hides the HUD and leaves the stored
                        // name unchanged.
                        if (response != null && response.isStatus && context != null) {
                            val user = LoginManager.getUser(context!!)
                            user.setUserName(userName)
                            // The user object is changed first and then handed to loginUser, in
                            // that order, so the call receives the new name.
                            LoginManager.loginUser(context!!, user)
                            showProgressDialog(false)
                            // Without a callback the dialog acts on the host activity: it returns
                            // the name under keyName with RESULT_OK, calls setLogin and finishes
                            // the activity.
                            if (callback == null) {
                                val resultIntent = Intent()
                                resultIntent.putExtra("keyName", user.getUserName())
                                activity?.setResult(Activity.RESULT_OK, resultIntent)
                                LoginManager.setLogin(context!!)
                                activity?.finish()
                            } else {
                                callback!!.onNameChange(user.getUserName()!!)
                                dismiss()
                            }
                        }
                    }
                })
            }
        } else {
            if (context != null) Toasty.error(context!!, getString(R.string.no_internet_access)).show()
        }
    }

    /**
     * Shows or hides the HUD, and does nothing if called before the HUD exists.
     */
    internal fun showProgressDialog(isShow: Boolean) {
        if (isShow) {
            if (progressDialog != null) {
                progressDialog!!.show()
            }
        } else if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the saved name once the server accepts it.
     */
    interface INameEditCallback {
        fun onNameChange(NAME: String)
    }
}
