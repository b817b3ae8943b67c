/*
 * Bottom sheet where the user picks or types a donation amount and hands it to a caller-supplied
 * callback. The preset amounts are laid out as chips. Tapping a chip fills the amount field and
 * updates the count text. The donate button checks that the field is non-empty, parses as an Int
 * and is at least 50. Only then does it report the amount, together with the negated checkbox
 * state, and dismiss the sheet.
 */
package com.ralteria.letsupapp.diwali.donation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.diwali.donation.adapter.DiwaliCsrCustomAmountAdapter

import es.dmoral.toasty.Toasty

class DiwaliCsrPaymentBottomDialog() :BottomSheetDialogFragment() {
  /**
   * The host assigns this before the user taps donate. If it is still null, a valid amount is
   * dropped but the sheet still dismisses.
   */
  var callback: IDiwaliBottomCallback?=null

    interface IDiwaliBottomCallback{
        /**
         * isCheckBoxUnchecked is true when the checkbox is not ticked, because the caller passes
         * the negation of isChecked.
         */
        fun onAmountEnter(amount: Int,isCheckBoxUnchecked:Boolean)
    }

    /**
     * Lays the amount chips out horizontally, wrapping them into rows centred in the sheet, and
     * allows scrolling.
     */
    private fun getLayoutManager(): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.CENTER_HORIZONTAL)
            .setScrollingEnabled(true)
            .setGravityResolver { D ->
                return@setGravityResolver 0
            }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()
    }

    /**
     * Maps a preset amount to a fraction string for the formatted text. For example, 2000 gives
     * "1/3" and 6000 gives "1". Any amount without a branch, such as 3000, leaves the previous
     * text unchanged. It runs only on chip taps, so typing an amount never updates it.
     */
    private fun showDonationCountTextView(amount:Int){
        when (amount) {
            100 -> {
                requireView().findViewById<TextView>(R.id.donationCountTextView).text=    getString(R.string.you_are_donating_amount_phone, "1/60")
            }
            500 -> {
                requireView().findViewById<TextView>(R.id.donationCountTextView).text=    getString(R.string.you_are_donating_amount_phone, "1/12")
            }
            1000 -> {
                requireView().findViewById<TextView>(R.id.donationCountTextView).text =
                    getString(R.string.you_are_donating_amount_phone, "1/6")
            }
            2000 -> {
                requireView().findViewById<TextView>(R.id.donationCountTextView).text =
                    getString(R.string.you_are_donating_amount_phone, "1/3")
            }
            5000 -> {
                requireView().findViewById<TextView>(R.id.donationCountTextView).text =
                    getString(R.string.you_are_donating_amount_phone, "5/6")
            }
            6000 -> {
                requireView().findViewById<TextView>(R.id.donationCountTextView).text =
                    getString(R.string.you_are_donating_amount_phone, "1")
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view inflated here is what requireView returns in onViewCreated and in the click
        // listener.
        return inflater.inflate(R.layout.dialog_diawali_csr_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = getLayoutManager()

        // The adapter's lambda receives the tapped amount, updates the count text and writes the
        // amount into the field, which the user can still edit before donating.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = DiwaliCsrCustomAmountAdapter(listOf(100,500,1000,2000,3000,5000,6000)) { amount ->
              showDonationCountTextView(amount)
              requireView().findViewById<EditText>(R.id.amountEditText).setText(amount.toString())
        }
        // The text starts with "1", the same value as the 6000 branch, until a chip is tapped.
        requireView().findViewById<TextView>(R.id.donationCountTextView).text =    getString(R.string.you_are_donating_amount_phone, "1")

        requireView().findViewById<MaterialButton>(R.id.donateNowButton).setOnClickListener {
            if(requireView().findViewById<EditText>(R.id.amountEditText).text.toString().length>0){
                // Only emptiness is checked first; text that does not parse as an Int, such as a
                // value too large to fit, is rejected with a toast and the dialog stays open.
                val amount = requireView().findViewById<EditText>(R.id.amountEditText).text.toString().toIntOrNull()
                if(amount==null){
                    context?.let { it1 -> Toasty.warning(it1,getString(R.string.enter_amount)).show() }
                }else if(amount<50){
                    // Parsed values below 50 are refused, for example 49 or a negative such as -5,
                    // while 50 itself is accepted.
                    context?.let { it1 -> Toasty.warning(it1,getString(R.string.diwali_donation_minimum_amt_error)).show() }
                }else{
                    // The callback runs before dismiss, so the host receives the amount while the
                    // sheet is still attached.
                    callback?.onAmountEnter(amount,!requireView().findViewById<CheckBox>(R.id.checkBox).isChecked)
                    dismiss()
                }

            }else{
                // An empty field gets the same enter-amount warning as text that does not parse.
                context?.let { it1 -> Toasty.warning(it1,getString(R.string.enter_amount)).show() }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
