package com.ralteria.letsupapp.main.podcast

import com.ralteria.letsupapp.main.podcast.adapter.Wani

interface IPodcastListFragment {
    /**
     * Called with the genre's id, display title and the wanis it contains.
     */
    fun onGenreSelected(waniCategoryId: String, title: String, wanis: List<Wani>)
    fun onMediaPlay()
}
