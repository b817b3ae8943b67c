/*
 * Shows a swipeable stack of placeholder word cards under a toolbar whose filter item opens a
 * filter dialog. onViewCreated sets up the toolbar, finds the CardStackView and calls initialize.
 * That first use builds the lazy manager and adapter, attaches them, and sets the stack's look and
 * swipe rules. The fragment is its own CardStackListener. After each swipe it checks the top
 * position, and when nine cards remain it appends another batch of the same words through
 * paginate. paginate uses DiffUtil so that only the new cards are announced to the adapter.
 */
package com.ralteria.letsupapp.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.CardStackAdapter
import com.ralteria.letsupapp.fragment.dialog.JobsFilterDialogFragment
import com.ralteria.letsupapp.util.SpotDiffCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import kotlinx.android.synthetic.main.fragment_jobs.*

class JobsFragment : BaseFragment(), CardStackListener {

    private lateinit var cardStackView: CardStackView
    // The manager is lazy, so `activity` is read on first use in initialize, after the fragment is
    // attached.
    private val manager by lazy { CardStackLayoutManager(activity, this) }
    // The adapter starts with the 11 words from createSpots.
    private val adapter by lazy { CardStackAdapter(createSpots()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_jobs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(getString(R.string.letsup_jobs))
        toolbar.inflateMenu(R.menu.job_fragment_menu)

        cardStackView = view.findViewById(R.id.card_stack_view)
        initialize()

        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.action_filter -> {
                    openFilterDialog()
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    // Each call returns a new list of the same 11 words, and paginate appends one such batch per
    // call.
    private fun createSpots(): List<String> {
        val spots = ArrayList<String>()
        spots.add("We")
        spots.add("are")
        spots.add("all")
        spots.add("devils")
        spots.add("in")
        spots.add("someones")
        spots.add("story")
        spots.add("by")
        spots.add("someone")
        spots.add("to")
        spots.add("somebody")
        return spots
    }

    private fun initialize() {
        // Cards stack from the bottom, with three shown at once. Each card behind is offset by 8
        // and scaled by 0.95.
        manager.setStackFrom(StackFrom.Bottom)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        // A drag released past a ratio of 0.3 completes the swipe, and a shorter drag returns the
        // card. Cards may tilt up to 20 degrees.
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        // Only left and right swipes count, although vertical dragging is allowed. Cards can be
        // swiped by code as well as by finger.
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        val linearInterpolator: Interpolator = LinearInterpolator()
        manager.setOverlayInterpolator(linearInterpolator)
        cardStackView.setLayoutManager(manager)
        cardStackView.setAdapter(adapter)
        val itemAnimator = cardStackView.getItemAnimator()
        // The flag is cleared only when the animator is a SimpleItemAnimator; any other animator is left as is.
        if (itemAnimator is SimpleItemAnimator) {
            // With change animations off, item changes sent by DiffUtil are applied without the
            // default change animation.
            itemAnimator.supportsChangeAnimations = false
        }
    }

    private fun openFilterDialog(){
        val fragmentDialog = JobsFilterDialogFragment()
        // Using the child manager ties the dialog to this fragment's lifecycle. The tag lets the
        // dialog be found later.
        fragmentDialog.show(childFragmentManager, "JobsFilterDialogFragment")
    }

    // Example: 11 cards become 22, and DiffUtil reports 11 insertions at the end. setSpots runs
    // before dispatchUpdatesTo so that the adapter's count already matches when the insert
    // notifications arrive.
    private fun paginate() {
        val old = adapter.getSpots()
        val new = old.plus(createSpots())
        val callback: SpotDiffCallback = SpotDiffCallback(old.toMutableList(), new.toMutableList())
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)
        adapter.setSpots(new)
        result.dispatchUpdatesTo(adapter)
    }

    // This and the other empty callbacks are required by CardStackListener and do nothing here.
    override fun onCardDragging(direction: Direction?, ratio: Float) {
    }

    override fun onCardSwiped(direction: Direction?) {
        Log.d("CardStackView", "onCardSwiped: p = ${manager.topPosition}, d = $direction")
        // With 11 cards the target is 11 - 9 = 2, so the second swipe triggers paginate. That
        // raises the count to 22, and the next target becomes 13. The equality check fires once
        // per target position.
        if (manager.topPosition == adapter.getItemCount() - 9) {
            paginate()
        }
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardDisappeared(view: View?, position: Int) {
    }

    override fun onCardRewound() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
