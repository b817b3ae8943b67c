/*
 * Shows one broadcast message title as a banner and, on tap, opens ElectionMessageDetailsActivity
 * with the full message list and this banner's position. All data comes from the arguments: "news"
 * gives the title, and "news_list", "election" and "position" are forwarded to the details screen.
 */
package com.ralteria.letsupapp.election.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.election.activity.ElectionMessageDetailsActivity
import com.ralteria.letsupapp.election.model.Election
import com.ralteria.letsupapp.model.NewBroadcastMessage

class ElectionBannerListFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_election_banner_list, container, false)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newsMessage: NewBroadcastMessage? = arguments?.getParcelable("news")
        requireView().findViewById<TextView>(R.id.titleTextView).text = newsMessage?.title
        (requireView().findViewById<LinearLayout>(R.id.topView)).setOnClickListener {
            // The election is read at tap time; if it is absent, the id, name and caption extras
            // are sent as null.
            val election: Election? = arguments?.getParcelable("election")
            val intent = Intent(context, ElectionMessageDetailsActivity::class.java)
            intent.putExtra("message_list", arguments?.getParcelableArrayList<Parcelable>("news_list"))
            // An empty advertisement list is always sent.
            intent.putExtra("advertisement_list", arrayListOf<Parcelable>())
            intent.putExtra("election_id", election?.id)
            intent.putExtra("election_name", election?.name)
            intent.putExtra("caption", election?.caption)
            // getInt gives 0 when "position" is missing from the arguments.
            intent.putExtra("position", arguments?.getInt("position"))
            startActivity(intent)
        }
    }
}
