/*
 * Renders each donation as a feed entry with a circular donor picture, one sentence naming the
 * donor and the amount, and a relative time from the record's creation stamp. The name and amount
 * follow the same rules as the donated-by list, but here they are built into a single marked-up
 * message.
 */
package com.ralteria.letsupapp.diwali.donation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.diwali.donation.model.DiwaliCsrDonationInfo
import com.ralteria.letsupapp.util.DateUtil

class DiwaliCsrDonationAllUserAdapter(
    private val list: List<DiwaliCsrDonationInfo>
) : RecyclerView.Adapter<DiwaliCsrDonationAllUserAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setUi(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_diwali_csr_donation_all_user, parent, false)
        )

        return holder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private val messageTextView: WhatsAppTextView = itemView.findViewById(R.id.messageTextView)
        private val createdDateTime: TextView = itemView.findViewById(R.id.createdDateTime)

        fun setUi(donationInfo: DiwaliCsrDonationInfo) {
            // This uses the same mapping as the donated-by row. The exact string "600000.00" gives
            // the phone text; otherwise "2500.00" becomes 25 after dividing by 100 and dropping
            // the fraction.
            val donationAmount = if (donationInfo.amount == "600000.00") {
                "Donated 1 Phone"
            } else {
                "Donated ₹" + (donationInfo.amount.toDouble() / 100).toInt()
            }

            val userName: String = donationInfo.userName ?: "Guest User"

            // The asterisks wrap the name and the amount as WhatsApp-style bold markup for the
            // WhatsAppTextView, for example "*Guest User* has *Donated ₹25*."
            val message = "*${userName}* has *$donationAmount*."

            messageTextView.text = message
            createdDateTime.text = DateUtil.getTimeAgo(donationInfo.createdAt)
            // Only null skips Glide here, so an empty string still goes to Glide rather than
            // straight to the default drawable. The placeholder shows while the image loads, and
            // the error drawable shows if the load fails; both are the default picture.
            if (donationInfo.profilePic != null) {
                Glide.with(imageView.context)
                    .load(donationInfo.profilePic)
                    .apply(
                        RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.user_defualt_pic)
                            .error(R.drawable.user_defualt_pic)
                    )
                    .into(imageView)
            } else {
                // Clearing cancels any load still pending from the recycled row, so it cannot
                // overwrite the default picture later.
                Glide.with(imageView.context).clear(imageView)
                imageView.setImageResource(R.drawable.user_defualt_pic)
            }
        }
    }
}
