package com.ralteria.letsupapp.main.podcast

import com.ralteria.letsupapp.main.podcast.adapter.Wani

interface IPodcastListFragment {
    /**
     * Called with the genre's display title, its id (null for the favourites chip) and the wanis
     * it contains.
     */
    fun onGenreSelected(title: String, waniCategoryId: String?, wanis: List<Wani>)
    fun onMediaPlay()
}
