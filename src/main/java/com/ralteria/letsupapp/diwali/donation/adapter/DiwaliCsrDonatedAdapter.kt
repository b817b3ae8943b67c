/*
 * Binds each donation record to a row that shows the donor's picture, name and a donated-amount
 * line. The list is read-only here, and this class has no way to update it.
 */
package com.ralteria.letsupapp.diwali.donation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.diwali.donation.model.DiwaliCsrDonationInfo

class DiwaliCsrDonatedAdapter(
    private val list: List<DiwaliCsrDonationInfo>
) : RecyclerView.Adapter<DiwaliCsrDonatedAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setUi(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_diwali_csr_donated_by_view, parent, false)
        )

        return holder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val peronImageView: ImageView = itemView.findViewById(R.id.peronImageView)
        private val personNameTextView: TextView = itemView.findViewById(R.id.personNameTextView)
        private val donationAmountTextView: TextView =
            itemView.findViewById(R.id.donationAmountTextView)

        fun setUi(donationInfo: DiwaliCsrDonationInfo) {
            val donationAmount = if (donationInfo.amount == "600000.00") {
                "Donated 1 Phone"
            } else {
                "Donated ₹" + (donationInfo.amount.toDouble() / 100).toInt()
            }

            donationAmountTextView.text = donationAmount

            // A null name shows "Guest User", but an empty string is shown as it is.
            personNameTextView.text = donationInfo.userName ?: "Guest User"

            // A null picture string and an empty one both fall through to the default drawable.
            if (donationInfo.profilePic?.isNotEmpty() == true) {
                Glide.with(peronImageView.context)
                    .load(donationInfo.profilePic)
                    .into(peronImageView)
            } else {
                // Clearing first cancels any load still pending from this row's previous binding.
                // Without it, a recycled view could later swap the default picture for another
                // donor's image.
                Glide.with(peronImageView.context).clear(peronImageView)
                peronImageView.setImageResource(R.drawable.user_defualt_pic)
            }
        }


    }
}
