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
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import f.q.a.a.a
import f.q.a.a.b
import f.q.a.a.e
import f.q.a.a.g_2
import h.z.a.m_2
import h.z.a.n_2
import kotlinx.android.synthetic.main.fragment_jobs.*

class JobsFragment : BaseFragment(), a {

    private lateinit var cardStackView: CardStackView
    // Lazy, so activity is read on first use in initialize(), after the fragment is attached. This
    // fragment is passed as the callback.
    private val manager by lazy { CardStackLayoutManager(activity, this) }
    // Starts with the eleven words from createSpots().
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
        toolbar.n(R.menu.job_fragment_menu)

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

    // Eleven fixed words; paginate() appends a fresh copy of this list each time.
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
        manager.c.a = e.Bottom
        manager.c.b_3 = 3
        manager.c.c = 8.0f
        manager.c.d = 0.95f
        manager.c.e_3 = 0.3f
        manager.c.f_3 = 20.0f
        manager.c.g = b.m
        manager.c.h = true
        manager.c.i = true
        manager.c.j = g_2.AutomaticAndManual
        val linearInterpolator: Interpolator = LinearInterpolator()
        manager.c.m = linearInterpolator
        cardStackView.setLayoutManager(manager)
        cardStackView.setAdapter(adapter)
        val itemAnimator = cardStackView.getItemAnimator()
        // The flag is cleared only when the animator is an m_2; any other animator is left as is.
        if (itemAnimator is m_2) {
            itemAnimator.g = false
        }
    }

    private fun openFilterDialog(){
        val fragmentDialog = JobsFilterDialogFragment()
        fragmentDialog.show(childFragmentManager, "JobsFilterDialogFragment")
    }

    // The diff is computed from old and new before the adapter's list is replaced, and dispatched
    // after. The notifications then describe the list the adapter now holds.
    private fun paginate() {
        val old = adapter.getSpots()
        val new = o.j.e.s(old, createSpots())
        val callback: SpotDiffCallback = SpotDiffCallback(old, new)
        val result: n_2.c = n_2.a(callback)
        adapter.setSpots(new)
        result.a(h.z.a.b(adapter))
    }

    override fun onCardDragging(direction: b?, ratio: Float) {
    }

    override fun onCardSwiped(direction: b?) {
        Log.d("CardStackView", "onCardSwiped: p = ${manager.d_4.f_3}, d = $direction")
        // With 11 items this fires when the value logged as p equals 2. The test is an equality,
        // so each item count triggers it at most once.
        if (manager.d_4.f_3 == adapter.getItemCount() - 9) {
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
