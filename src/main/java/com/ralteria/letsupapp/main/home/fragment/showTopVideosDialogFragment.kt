/*
 * Shows a full-screen dialog that lists top videos and opens the chosen one in a playlist screen.
 * newInstance stores the list in the fragment arguments, and onCreate reads it back into
 * topVideosList. onViewCreated then wires the back button, the header and the TopVideosAdapter. A
 * tap launches PlayListofVideosActivity with the whole list and the tapped index, then the dialog
 * dismisses itself.
 */
package com.ralteria.letsupapp.main.home.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.FragmentShowTopVideosDialogBinding
import com.ralteria.letsupapp.main.home.adapter.TopVideosAdapter
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData

class showTopVideosDialogFragment : DialogFragment() {

    lateinit var binding: FragmentShowTopVideosDialogBinding

    var topVideosList = ArrayList<VidCommonData>()

    companion object {


        @JvmStatic
        fun newInstance(topVideosList: java.util.ArrayList<VidCommonData>) = showTopVideosDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(VideosFragment.VIDEOS_LIST, topVideosList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
        )

        // Missing arguments or a missing key both give an empty list, so the dialog shows no rows
        // instead of failing.
        topVideosList = arguments?.getParcelableArrayList<VidCommonData>(VideosFragment.VIDEOS_LIST) ?: ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so setData, which reads it, must only run after this assignment.
        binding = FragmentShowTopVideosDialogBinding.bind(inflater.inflate(R.layout.fragment_show_top_videos_dialog, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setData()

    }



    private fun setData(){

        binding.imgBack.setOnClickListener {
            dismiss()
        }

        binding.txtHeader.text = getString(R.string.top_videos)

        val topVideosAdapter = TopVideosAdapter(topVideosList) { _, pos ->
            openVideosList(pos)
        }
        binding.recyclerTopVideos.adapter = topVideosAdapter

    }

    private fun openVideosList(position: Int) {
        val intent = Intent(context, PlayListofVideosActivity::class.java)
        // The activity gets the full list, not just the tapped item, and POSITION says which entry
        // to start from.
        intent.putParcelableArrayListExtra(VideosFragment.VIDEOS_LIST, topVideosList)
        intent.putExtra(VideosFragment.POSITION, position)
        startActivity(intent)

        // Dismissal is posted with zero delay, so it runs on a later main-looper pass after
        // startActivity returns. If the fragment has no activity by then, the safe call skips
        // dismiss.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            this.activity?.runOnUiThread {
                dismiss()
            }
        }, 0)

    }

}
