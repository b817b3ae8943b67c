/*
 * Opens DailyStoryStatusActivity at the tapped position, passing a copy of the whole story list
 * along with that position index.
 */
package com.ralteria.letsupapp.fragment

import android.content.Intent

import com.ralteria.letsupapp.activity.DailyStoryStatusActivity
import com.ralteria.letsupapp.model.Story

import java.util.ArrayList

internal class NewHomeFragmentSetUpDailyStoryListCallback(
    private val fragment: NewHomeFragment,
    private val storyList: List<Story>
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.startActivity(
            Intent(fragment.requireContext(), DailyStoryStatusActivity::class.java).apply {
                // Copied into an ArrayList, which matches putExtra's Serializable overload.
                putExtra("status_array", ArrayList<Story>().apply { addAll(storyList) })
                putExtra("position", position)
            }
        )
    }
}
