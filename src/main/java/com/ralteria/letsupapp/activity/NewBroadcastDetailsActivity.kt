/*
 * Broadcast detail screen that reuses NewsDetailsActivity with a fixed bookmark group name, the
 * default caption text and no group id. Its page loader is empty, so it never fetches any further
 * pages.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.streams.activities.NewsDetailsActivity

class NewBroadcastDetailsActivity : NewsDetailsActivity() {

    override fun getPaginatedNewsList(page: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate so that it is already in place when the parent's
        // onCreate runs.
        setContentView(R.layout.activity_new_broadcast_message_details)
        super.onCreate(savedInstanceState)
    }

    override val openFromPage: String? get() {
        return intent.getStringExtra("news_open_from")
    }

    override val groupName: String? get() {
        return getString(R.string.my_bookmark)
    }

    override val captionMessage: String get() {
        return getString(R.string.to_know_more_click_here)
    }

    override val groupId: String? get() {
        return null
    }
}
