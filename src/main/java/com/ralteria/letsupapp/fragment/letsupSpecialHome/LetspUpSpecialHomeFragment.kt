/*
 * Shows the letsup special channels for an optional category, either as a horizontal strip or as a
 * two-column grid, and opens ChannelActivity when an item with a channelId is tapped. newInstance
 * stores the caller's bundle as the fragment's arguments, and onCreate reads the category and
 * layout flag from it. onCreateView inflates the binding, and onViewCreated then captures the
 * context, picks up the RecyclerView and requests the data. The request goes through
 * ChannelActivityVM with the category id and the session user's language id, and its callback
 * builds the layout manager and adapter on the main thread.
 */
package com.ralteria.letsupapp.fragment.letsupSpecialHome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.LetspUpSpecialHomeFragmentBinding
import com.ralteria.letsupapp.fragment.letsupSpecialHome.adapter.LetsupSpecialRecyclerAdapter
import com.ralteria.letsupapp.main.channel.ChannelActivity
import com.ralteria.letsupapp.main.channel.ChannelActivityVM
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialCategories
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialModel
import com.ralteria.letsupapp.util.SessionManager

class LetspUpSpecialHomeFragment : Fragment() {
    companion object {
        val CATEGORY = "category"
        val WANT_HORIZONTAL = "wantHorizontal"
        /**
         * A bundle without CATEGORY leaves category null, and one without WANT_HORIZONTAL keeps
         * the horizontal layout.
         */
        fun newInstance(bundle: Bundle): LetspUpSpecialHomeFragment {
            val f = LetspUpSpecialHomeFragment()
            f.arguments = bundle
            return f
        }
    }

    lateinit var binding: LetspUpSpecialHomeFragmentBinding
    private lateinit var viewModel: LetspUpSpecialHomeViewModel
    /**
     * by viewModels() scopes this ChannelActivityVM to the fragment, not to the hosting activity.
     */
    private val channelVM: ChannelActivityVM by viewModels()

    var category: LetsupSpecialCategories? = null
    var wantHorizontal = true

    /**
     * This is set in onViewCreated before setData runs, because the data callback uses it to build
     * layout managers and intents.
     */
    lateinit var localContext: Context

    lateinit var recyclerLetsUpSpecial: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<LetsupSpecialCategories>(CATEGORY)?.let {
            category = it
        }
        // The default is true both when the key is absent and when arguments is null.
        wantHorizontal = arguments?.getBoolean(WANT_HORIZONTAL, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LetspUpSpecialHomeFragmentBinding.bind(
            inflater.inflate(
                R.layout.letsp_up_special_home_fragment,
                container,
                false
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        localContext = requireContext()

        // initViews must run before setData, because the callback writes to recyclerLetsUpSpecial.
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    private fun initVariables() {
        // ViewModelProvider(this) ties this instance to the fragment's lifetime.
        viewModel = ViewModelProvider(this).get(LetspUpSpecialHomeViewModel::class.java)
    }

    private fun initViews() {
        recyclerLetsUpSpecial = binding.recyclerLetsupSpecials
    }

    private fun initListeners() {

    }

    private fun setData() {
        // A null category sends a null id, and the language id is null when there is no context or
        // no stored user.
        channelVM.getLetsupSpecialChannels(
            context,
            category?.id?.toString(),
            context?.let { SessionManager(it) }?.getUser()?.userLanguageId
        ) {
            // The result may arrive off the main thread
            Handler(Looper.getMainLooper()).post {
                // On a null or empty result, no layout manager or adapter is set, so the list
                // shows nothing.
                if (it != null && it.isNotEmpty()) {
                    recyclerLetsUpSpecial.layoutManager = if (wantHorizontal)
                        LinearLayoutManager(localContext, LinearLayoutManager.HORIZONTAL, false)
                    else
                        GridLayoutManager(localContext, 2)
                    // The item layout is chosen to match the layout manager: the compact row for
                    // the strip, the full row for the grid.
                    recyclerLetsUpSpecial.adapter = LetsupSpecialRecyclerAdapter(
                        if (wantHorizontal) R.layout.recycler_itm_letsup_special
                        else R.layout.recycler_itm_letsup_special_full,
                        it
                    ) { model: LetsupSpecialModel ->
                        if (model.channelId != null) {

                            // Items without a channelId were skipped above; this one is handed
                            // over whole, and open_from records the home page as the source.
                            val intent = Intent(localContext, ChannelActivity::class.java)
                            intent.putExtra(ChannelActivity.CHANNEL_OBJECT, model)
                            intent.putExtra("open_from", "home_page")
                            localContext.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
