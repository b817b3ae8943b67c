/*
 * Hosts VideosFragment for a list of videos. onCreate reads the video list and start position from
 * the intent and passes them on as fragment arguments under the same keys. It then places the
 * fragment in containerVidsScreen and calls playPlayer on it.
 */
package com.ralteria.letsupapp.main.videos

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData

import java.util.ArrayList

class PlayListofVideosActivity : AppCompatActivity() {


    var vidsFragment: VideosFragment? = null
    var data: ArrayList<VidCommonData> = arrayListOf<VidCommonData>()
    /**
     * Defaults to 0 when the intent has no position extra.
     */
    var position: Int = 0
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_listof_videos)
        // The !! throws if the launching intent did not include the list, so callers must always
        // supply it.
        data =intent.getParcelableArrayListExtra(VideosFragment.VIDEOS_LIST)!!
        position = intent.getIntExtra(VideosFragment.POSITION, 0)
        vidsFragment = VideosFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList(VideosFragment.VIDEOS_LIST, data)
        bundle.putInt(VideosFragment.POSITION, position)
        vidsFragment!!.arguments = bundle
        supportFragmentManager?.beginTransaction()?.apply {
            replace(R.id.containerVidsScreen, vidsFragment!!)
            commit()
        }
        vidsFragment?.playPlayer()


    }
}
