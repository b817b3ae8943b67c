/*
 * Shows the Story list passed in the "status_array" extra as a vertical list. Tapping a row opens
 * DailyStoryStatusActivity at that row, and long presses do nothing.
 */
package com.ralteria.letsupapp.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.AllDailyStoryAdapter
import com.ralteria.letsupapp.model.Story

import kotlinx.android.synthetic.main.activity_all_daily_stories.*

class AllDailyStoriesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_daily_stories)

        toolbar.title = "20 Ke 10"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The !! throws if the activity was started without a "status_array" extra, so callers
        // must always supply it.
        val statusList = intent?.getParcelableArrayListExtra<Story>("status_array")!!

        // Sends the full list plus the index, not just one story, so the next screen can start
        // from the tapped item.
        val onClick: (Int) -> Unit = { position ->
            val intent = Intent(this, DailyStoryStatusActivity::class.java)
            intent.putExtra("status_array", statusList)
            intent.putExtra("position", position)
            startActivity(intent)
        }

        val onLongClick: () -> Unit = {}

        allDailyStoriesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        allDailyStoriesRecyclerView.adapter = AllDailyStoryAdapter(statusList, onClick, onLongClick)
    }
}
