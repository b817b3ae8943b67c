/*
 * Lists the broadcasts passed in the fragment's arguments under "city_list" in a recycler view and
 * opens the broadcast message list screen for whichever item is tapped. The layout is inflated in
 * onCreateView, then onViewCreated reads the arguments and attaches the adapter to the inflated
 * view.
 */
package com.ralteria.letsupapp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastMessageListActivity
import com.ralteria.letsupapp.adapter.NewCityNameAdapter
import com.ralteria.letsupapp.model.NewBroadcast

import java.util.ArrayList

public class NewStateDisplayFragment() : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_state_display, container, false)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val cityList = getArguments()?.getParcelableArrayList<NewBroadcast>("city_list")
        // Without a "city_list" argument no adapter is set, so the recycler view stays empty.
        if (cityList != null) {
            val adapter = NewCityNameAdapter(cityList) { broadcast: NewBroadcast ->
                val intent = Intent(getContext(), NewBroadcastMessageListActivity::class.java)
                intent.putExtra("broadcast", broadcast)
                // Every tap sends an empty list under "message_list" alongside the tapped
                // broadcast.
                intent.putExtra("message_list", ArrayList<Any>())
                startActivity(intent)
            }
            requireView().findViewById<RecyclerView>(R.id.cityRecyclerView).setAdapter(adapter)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
