/*
 * Shows the IPL leader board from a parcelled IplLeaderBoardResponse passed in the fragment
 * arguments under "leader_board". Top users are numbered by list order, and the current user's own
 * entry is appended when it is not among them. All rows then go to the adapter together with the
 * logged-in user's id.
 */
package com.ralteria.letsupapp.ipl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.ipl.adapter.IplLeaderBoardAdapter
import com.ralteria.letsupapp.ipl.model.IplLeaderBoardResponse
import com.ralteria.letsupapp.util.LoginManager

import kotlinx.android.synthetic.main.fragment_ipl_leader_board.*

class IplLeaderBoardFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ipl_leader_board, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val iplLeaderBoardResponse = arguments?.getParcelable<IplLeaderBoardResponse>("leader_board")
        // Without the argument, no adapter is set and the list stays empty.
        if (iplLeaderBoardResponse != null){

            var contain = false
            var position = 0
            // Rankings are 1-based list positions, written into the same item objects; for three
            // top users they become 1, 2 and 3.
            val iplLeaderBoard = iplLeaderBoardResponse.topUserList.map {
                position++
                it.ranking = position
                if (it.userId == iplLeaderBoardResponse.myPosition.userId){
                    contain = true
                }
                it
            }.toMutableList()


            // Example: the user ranks 17th and is missing from a three-user top list, so a fourth
            // row ranked 17 is added from the response's rank.
            if (!contain){
                iplLeaderBoardResponse.myPosition.ranking = iplLeaderBoardResponse.rank
                iplLeaderBoard.add(iplLeaderBoardResponse.myPosition)
            }

            recyclerView.adapter = IplLeaderBoardAdapter(iplLeaderBoard,LoginManager.getUserId(context!!).toString())
        }
    }

}
