/*
 * Shows the live IPL match score with a remote-configured background image and today's date.
 * Remote config settings and defaults are applied first, then the background URL is read and
 * loaded by Glide. The score view model's LiveData drives setIplScore, which fills every text
 * view, the current-over strip and both team logos, and hides the progress bar.
 */
package com.ralteria.letsupapp.ipl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.ipl.ScoreViewModel
import com.ralteria.letsupapp.ipl.adapter.IplMatchOverScoreAdapter
import com.ralteria.letsupapp.ipl.model.IplScore
import com.ralteria.letsupapp.util.DateUtil

import kotlinx.android.synthetic.main.fragment_ipl_score.*

import java.util.Date

class IplScoreFragment : Fragment() {


    /**
     * The whole update is skipped when the fragment has no context, since Glide.with needs one;
     * the progress bar is only hidden once a score arrives.
     */
    private fun setIplScore(score: IplScore){

        val context = context

        if (context != null){

            progressBar3.visibility = View.GONE
            matchTitleTextView.text = score.title
            venueTextView.text = score.venue
            statusStr.text = score.statusStr
            scoreTextView.text = score.score
            overTextView.text = score.over
            bastmenOneTextView.text = score.ba1Name+ " -"
            bastmenTwoTextView.text = score.ba2Name +" -"
            bastmenOneScoreTextView.text = score.ba1Score.toString()
            bastmenTwoScoreTextView.text = score.ba2Score.toString()
            bowlerNameTeView.text = score.boName + " -"
            bowlerStatisticTeView.text = score.boStatistics
            statusNoteTextView.text = score.statusNote

            // The current over arrives as one comma-separated string, and at most its first six
            // entries are shown: "1,4,W,0,6,2,1" splits into seven parts, and only "1,4,W,0,6,2"
            // reach the adapter.
            val overList = score.thisOver.split(",")

            iplOverScoreRecyclerView.adapter =
                    IplMatchOverScoreAdapter(if (overList.size > 6)
                        overList.subList(0,6)
                    else
                        overList)


            Glide.with(context)
                    .load(score.baTLogo)
                    .into(battingTeamImageView)

            Glide.with(context)
                    .load(score.boTLogo)
                    .into(bowlingTeamImageView)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ipl_score, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Called before the background URL is read so that the settings and in-app defaults are
        // requested first.
        setUpRemoteConfig()

        val iplBackgroundImageURL = Firebase.remoteConfig.getString("ipl_background_image")

        val context = context!!

        Glide.with(context)
                .load(iplBackgroundImageURL)
                .into(iplBackgroundImageView)


        // A single Date feeds both the display date and the week name so the two stay consistent.
        val date = Date()
        currentDateTextView.text = DateUtil.getDisplayDate(date)
        textView64.text = DateUtil.getWeekName(date)

        val scoreViewModel =  ViewModelProvider(this)
                .get(ScoreViewModel::class.java)


        scoreViewModel.scoreLiveData.observe(this){
            // Null emissions are ignored and leave the last shown score on screen.
            setIplScore(it ?: return@observe)
        }

    }


    private fun setUpRemoteConfig(){

        val remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // Remote values are fetched at most once per 3600 seconds, i.e. one hour.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Set default Remote Config parameter values. An app uses the in-app default values, and
        // when you need to adjust those defaults, you set an updated value for only the values you
        // want to change in the Firebase console.
        remoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
    }

}
