/*
 * Shows a product-redemption form in a dialog and sends the user's name, address and e-mail to the
 * redeem endpoint. When the view is created, the fragment builds a progress HUD, reads the
 * product, name and address from its arguments and fills the views. The e-mail comes from the
 * stored user or, if that is empty, from a Google account picker whose result arrives in
 * onActivityResult. The claim button runs isValid and then claimRewardApiCall. A successful
 * response notifies callBack and closes the dialog.
 */
package com.ralteria.letsupapp.fragment.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.google.android.gms.common.AccountPicker
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.Product
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.kaopiz.kprogresshud.KProgressHUD
import es.dmoral.toasty.Toasty

class AddressDialogFragment : DialogFragment() {
    lateinit var product: Product
    /**
     * Empty means no e-mail chosen yet, and isValid rejects the form in that state; it is filled
     * from the stored user or from the account picker.
     */
    var emailId = ""
    lateinit var name: String
    lateinit var address: String
    /**
     * Kept as a field so the network callbacks can dismiss the same HUD; it stays null until
     * onViewCreated runs.
     */
    var progressDialog: KProgressHUD? = null
    /**
     * Being lateinit, the host must assign it before a redemption succeeds, or reading it in
     * onSuccess throws.
     */
    lateinit var callBack: IAddressDialogFragment
    /**
     * Tags the account-picker launch so onActivityResult can tell its result apart.
     */
    private val REQUEST_CODE_EMAIL = 2

    interface IAddressDialogFragment {
        fun onProductRedeem()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the dialog title bar so only the inflated layout shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_address_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Stretches the window to full width with a height that wraps the form; this is done in
        // onStart, when the dialog window exists.
        requireDialog().window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressDialog = KProgressHUD(context)
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        progressDialog.setLabel(getString(R.string.wait_message))
        this.progressDialog = progressDialog
        // Must run after the view exists, because getExtra calls setUi, which looks up views
        // through requireView.
        getExtra()
        requireView().findViewById<MaterialButton>(R.id.claimRewardButton)
            .setOnClickListener {
                if (isValid()) claimRewardApiCall()
            }
        val user = LoginManager.getUser(requireContext())
        // A stored e-mail is used as is and the selector is hidden; otherwise the selector stays
        // visible and the user must pick an account.
        if (user.userEmailId != null && user.userEmailId!!.isNotEmpty()) {
            emailId = user.userEmailId ?: ""
            requireView().findViewById<TextView>(R.id.selectEmailIdView).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.selectEmailIdView).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.selectEmailIdView)
            .setOnClickListener {
                // Limits the picker to accounts of type "com.google".
                val options = arrayOf("com.google")
                // The chosen account name comes back under the "authAccount" extra.
                // The picker is shown even when only one account exists, so the user always
                // confirms the choice.
                val intent = AccountPicker.newChooseAccountIntent(
                    null, null, options, true, null, null, null, null
                )
                startActivityForResult(intent, REQUEST_CODE_EMAIL)
            }
    }

    private fun claimRewardApiCall() {
        // Without a connection nothing is sent and no message is shown.
        if (context != null && InternetUtil.isNetworkConnected(context!!)) {
            progressDialog?.show()
            val apiInterface =
                activity?.applicationContext?.let { ApiClient.getRetrofitClient(it)?.create(ApiInterface::class.java) }
            val user = LoginManager.getUser(requireContext())
            // Sends the field texts as they are now, not the name and address from the arguments,
            // in the order user id, product id, price, address, name, e-mail.
            val claimRewardApiCall = apiInterface?.redeemPoints(
                user.id.toString(),
                product.id,
                product.price,
                requireView().findViewById<TextInputLayout>(R.id.addressTextInputLayout).editText?.text.toString(),
                requireView().findViewById<TextInputLayout>(R.id.nameTextInputLayout).editText?.text.toString(),
                emailId
            )
            // Every outcome dismisses the HUD; only a successful status closes the dialog, so
            // after an error or a false status the user can edit and retry.
            claimRewardApiCall?.enqueue(object :
                NetworkCallback<SuperResponse<String>>(requireContext()) {
                override fun showErrorMessage(errorMessage: String) {
                    progressDialog?.dismiss()
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    progressDialog?.dismiss()
                }

                override fun onSuccess(response: SuperResponse<String>?) {
                    progressDialog?.dismiss()
                    if (response!!.isStatus) {
                        Toasty.success(requireContext(), "Product successfully redeemed", Toast.LENGTH_LONG, true)
                            .show()
                        // The host is told before dismiss, so it can refresh while this fragment
                        // is still attached.
                        callBack.onProductRedeem()
                        dismiss()
                    }
                }
            })
        }
    }

    private fun getExtra() {
        // The arguments must be non-null and hold a Product, or the !! throws; a missing name or
        // address falls back to "".
        product = arguments?.getParcelable<Product>(Constants.PRODUCT_EXTRA)!!
        name = arguments?.getString(Constants.NAME_EXTRA, "")!!
        address = arguments?.getString(Constants.ADDRESS_EXTRA, "")!!
        setUi()
    }

    private fun isValid(): Boolean {
        // Every field is checked so that all errors are shown at once
        var isValid = true
        if (requireView().findViewById<TextInputLayout>(R.id.nameTextInputLayout).editText?.text.toString()
                .isEmpty()
        ) {
            requireView().findViewById<TextInputLayout>(R.id.nameTextInputLayout).isErrorEnabled =
                true
            requireView().findViewById<TextInputLayout>(R.id.nameTextInputLayout).error =
                "Enter valid name"
            isValid = false
        } else {
            requireView().findViewById<TextInputLayout>(R.id.nameTextInputLayout).isErrorEnabled =
                false
        }
        // There is no input field for the e-mail, so a toast reports the missing value instead of
        // an inline error.
        if (emailId.isEmpty()) {
            Toasty.error(requireContext(), getString(R.string.youremail))
                .show()
            isValid = false
        }
        if (requireView().findViewById<TextInputLayout>(R.id.addressTextInputLayout).editText?.text.toString()
                .isEmpty()
        ) {
            requireView().findViewById<TextInputLayout>(R.id.addressTextInputLayout).isErrorEnabled =
                true
            requireView().findViewById<TextInputLayout>(R.id.addressTextInputLayout).error =
                "Enter valid address"
            isValid = false
        } else {
            requireView().findViewById<TextInputLayout>(R.id.addressTextInputLayout).isErrorEnabled =
                false
        }
        return isValid
    }

    private fun setUi() {
        requireView().findViewById<TextView>(R.id.productNameTextView).text = product.name
        requireView().findViewById<TextView>(R.id.productPointsTextView).text = product.price
        requireView().findViewById<TextInputLayout>(R.id.nameTextInputLayout).editText?.setText(name)
        requireView().findViewById<TextInputLayout>(R.id.addressTextInputLayout).editText?.setText(
            address
        )
        // productImages holds comma-separated entries and only the first is shown, e.g.
        // "a.jpg,b.jpg" loads "a.jpg"; split always returns at least one element, so first() does
        // not throw.
        val list = product.productImages.split(",")
        Glide.with(requireContext()).load(list.first()).placeholder(
            R.drawable.image_placeholder
        )
            .error(R.drawable.image_placeholder).into(
                requireView().findViewById<ImageView>(R.id.productImageView)
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or any other request code leaves emailId unchanged.
        if (requestCode == REQUEST_CODE_EMAIL && resultCode == Activity.RESULT_OK) {
            // The picked account name is used as the e-mail id
            val accountName = data!!.getStringExtra("authAccount")
            // Replaces the selector's prompt with the chosen account so the user sees which e-mail
            // will be sent.
            requireView().findViewById<TextView>(R.id.selectEmailIdView).text = accountName
            emailId = accountName ?: ""
        }
    }
}
