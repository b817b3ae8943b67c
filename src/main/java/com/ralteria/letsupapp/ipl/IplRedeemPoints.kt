/*
 * Dialog that shows the chosen product's first image and its name, and prefills the signed-in
 * user's name and email. On the next button it checks both fields, hands the trimmed values to
 * callback and dismisses. The product is read from the "product" parcelable argument. The callback
 * is a plain property, so the host has to set it again after the fragment is recreated.
 */
package com.ralteria.letsupapp.ipl

import android.app.ActionBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.Product
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.Validator

import kotlinx.android.synthetic.main.dialog_ipl_redeem_points.view.*

class IplRedeemPoints: DialogFragment() {

    // Not saved with the fragment; when it is null, a valid submission only dismisses the dialog.
    var callback: IRedeemInfoCompleteCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requested before the view is inflated so the dialog window has no title bar.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view =  inflater.inflate(R.layout.dialog_ipl_redeem_points, container, false)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and stretches the window to full width while its height follows the
        // content.
        dialog!!.window?.let {
            it.setLayout(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<Product>("product")?.let { product ->
            product.productImages.split(",").apply {
                if(isNotEmpty()){
                    val imageUrl = first()
                    Glide.with(context!!).load(imageUrl).into(requireView().imageView)
                }
            }
            requireView().productNameTextView.text = product.name
        }

        val user = LoginManager.getUser(context!!)
        requireView().nameTextInputLayout.editText?.setText(user.userName)
        requireView().emailIdTextInputLayout.editText?.setText(user.userEmailId)

        requireView().nextButton.setOnClickListener {
            when {
                // Names shorter than three characters after trimming, such as "Al", are rejected.
                // The name is checked first, so an email error appears only once the name passes.
                requireView().nameTextInputLayout.editText!!.text.toString().trim().length < 3 -> {
                    requireView().nameTextInputLayout.isErrorEnabled = true
                    requireView().nameTextInputLayout.error = "Please enter name"
                }
                !Validator.isValidEmail(requireView().emailIdTextInputLayout.editText!!.text) -> {
                    requireView().emailIdTextInputLayout.isErrorEnabled = true
                    requireView().emailIdTextInputLayout.error = "Invalid email id"
                }
                else -> {
                    // Values are trimmed here as well, so the callback receives exactly what was
                    // checked.
                    callback?.onRedeemInfoCompleted(requireView().nameTextInputLayout.editText!!.text.toString().trim(),
                        requireView().emailIdTextInputLayout.editText!!.text.toString().trim()
                    )
                    dismiss()
                }
            }
        }
    }

    interface IRedeemInfoCompleteCallback {
        fun onRedeemInfoCompleted(name: String, emailId: String)
    }
}
