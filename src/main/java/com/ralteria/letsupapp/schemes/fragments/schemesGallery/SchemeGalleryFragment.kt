/*
 * Shows a screen with a row of scheme categories and a paged list of recent schemes, filtered by a
 * central/state radio choice. The arguments supplied through newInstance provide a navigation
 * communicator and the category list, and onCreate reads them before any view exists.
 * onViewCreated then binds views, creates the layout manager, attaches listeners and requests page
 * one, in that order. The later steps depend on the fields set by the earlier ones. Each response
 * from the view model either builds a new list adapter or appends to the current one. Clicks
 * either open other pages through fragmentCommunicator.replaceFragment, with the page chosen by a
 * Schemes value under SchemesActivity.SCHEME, or start SchemeListActivity.
 */
package com.ralteria.letsupapp.schemes.fragments.schemesGallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.SchemeGalleryFragmentBinding
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.schemes.SchemeListActivity
import com.ralteria.letsupapp.schemes.Schemes
import com.ralteria.letsupapp.schemes.SchemesActivity
import com.ralteria.letsupapp.schemes.SchemesActivityVM
import com.ralteria.letsupapp.schemes.adapters.SchemeMiniDetailsAdapter
import com.ralteria.letsupapp.schemes.adapters.SchemesCategoriesAdapters
import com.ralteria.letsupapp.schemes.interfacesAndEnums.FragmentCommunicator
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.NewsFormatUtil
import com.ralteria.letsupapp.util.SessionManager

class SchemeGalleryFragment : Fragment() {
    lateinit var binding: SchemeGalleryFragmentBinding
    lateinit var recyclerSchemeCategories: RecyclerView
    lateinit var imgBack: ImageView
    lateinit var recyclerRecentSchemes: RecyclerView
    lateinit var schemeBelongingGroup: RadioGroup
    lateinit var radioCentral: RadioButton
    lateinit var radioState: RadioButton

    /**
     * Created in initVariables and shared by the recycler and its endless scroll listener, so it
     * must exist before the first setSchemeList call.
     */
    var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Read from the arguments in onCreate; while it is null, search, category and detail clicks do
     * nothing.
     */
    var fragmentCommunicator: FragmentCommunicator? = null
    var schemeCategoriesList = ArrayList<SchemeCategoryObject>()
    /**
     * A null value makes the next response build a new adapter, which replaces the list instead of
     * appending to it. The radio listener relies on this to restart from page one.
     */
    private var schemeMiniDetailsAdapter:SchemeMiniDetailsAdapter? = null
    /**
     * Highest page the scroll listener may request. It is taken from each response's lastPage,
     * defaults to 1 when the response is null, and is capped at 3.
     */
    var totalPage = 1

    /**
     * Scoped to this fragment through viewModels(), so it is not shared with the host activity.
     */
    private val viewModel:SchemesActivityVM by viewModels()


    /**
     * Starts with the title in asterisks and a blank line. With a deeplink it adds the
     * description, stripped by NewsFormatUtil, then the link; without one it adds the title again.
     * For title "A" and no deeplink, the result is "*A*\n\nA". A null scheme gives an empty
     * string.
     */
    private fun getShareMessage(scheme: SchemeListDI?): String {
        val message = StringBuilder()
        if (scheme != null) {
            if (scheme.title != null)
                message.append("*${scheme.title}*\n\n")
            if (scheme.deeplink != null) {
                message.append(NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(scheme.description))
                message.append("\n\n")
                message.append(scheme.deeplink)
            } else {
                message.append(scheme.title)
            }
        }
        return message.toString()

    }

    /**
     * Runs only while the fragment has a context and its host is a SchemesActivity; otherwise
     * nothing is requested and the loading views stay as they are. The type is "central" when that
     * radio is checked and "state" otherwise.
     */
    private fun getSchemeList(pageNumber: Int) {
        this.context?.let { context ->
            val stateId = SessionManager(context).getUser().userStateId

            if (activity is SchemesActivity) {
                // In the state branch the user's stored state id is sent as well; the other branch
                // sends only type and page.
                if ((activity as SchemesActivity).isStateScheme) {
                    viewModel.getSchemeList(context, stateId= stateId,
                        type = if (radioCentral.isChecked) "central" else "state",
                        page = pageNumber) { list: PaginatedResponse<SchemeListDI>? ->
                        binding.shimmerLayout.visibility = View.GONE
                        binding.progressLoadSchemes.visibility = View.GONE
                        // For example, lastPage 7 becomes 3, so the scroll listener fetches pages
                        // 2 and 3 and then stops.
                        totalPage = list?.lastPage ?: 1
                        list?.data?.let {
                            setSchemeList(it)
                        }

                        // Here the cap is applied after the list is set. This is early enough,
                        // because totalPage is read only later, when onLoadMore fires.
                        if (totalPage > 3) {
                            totalPage = 3
                        }
                    }
                } else {
                    viewModel.getSchemeList(context, type = if (radioCentral.isChecked) "central" else "state",
                        page = pageNumber) { list: PaginatedResponse<SchemeListDI>? ->
                        binding.shimmerLayout.visibility = View.GONE
                        binding.progressLoadSchemes.visibility = View.GONE
                        totalPage = list?.lastPage ?: 1
                        if (totalPage > 3) {
                            totalPage = 3
                        }
                        list?.data?.let {
                            setSchemeList(it)
                        }
                    }
                }
            }
        }
    }


    private fun initListeners() {
        imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Both radio cases do the same work: record whether the state radio is checked, drop the
        // adapter, and reload page one so the new filter replaces the old list.
        schemeBelongingGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == radioState.id) {
                if (activity is SchemesActivity) (activity as SchemesActivity).isStateScheme =
                    radioState.isChecked
                schemeMiniDetailsAdapter = null
                getSchemeList(1)
            } else if (i == radioCentral.id) {
                if (activity is SchemesActivity) (activity as SchemesActivity).isStateScheme =
                    radioState.isChecked
                schemeMiniDetailsAdapter = null
                getSchemeList(1)
            }
        }
        // The search icon leads to the Search page without passing any other data.
        binding.imgSearchScheme.setOnClickListener {
            fragmentCommunicator?.let { fragmentCommunicator ->
                val bundle = Bundle()
                bundle.putSerializable(SchemesActivity.SCHEME, Schemes.Search)
                fragmentCommunicator.replaceFragment(bundle)
            }
        }
    }

    private fun initVariables() {
        linearLayoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
    }

    /**
     * The host must be an AppCompatActivity or null, since the cast fails for any other activity.
     * The lateinit view fields are filled here, and the listeners and loaders depend on them.
     */
    private fun initViews() {
        (activity as AppCompatActivity?)?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        imgBack = binding.includeBack.imgBack
        recyclerRecentSchemes = binding.recyclerRecentSchemes
        recyclerSchemeCategories = binding.recyclerSchemeCategories
        schemeBelongingGroup = binding.radioSchemeBelonging
        radioState = binding.radioState
        radioCentral = binding.radioCentral
    }


    /**
     * The shimmer stays visible until the first page's callback hides it.
     */
    private fun setData() {
        binding.shimmerLayout.visibility = View.VISIBLE
        setSchemeCategories()
        getSchemeList(1)

    }

    /**
     * Category clicks are routed by id. An id of -1 opens the Categories page with the current
     * type, -2 opens the BookmarkPage, and any other id starts SchemeListActivity for that
     * category.
     */
    private fun setSchemeCategories() {
        recyclerSchemeCategories.adapter = SchemesCategoriesAdapters(schemeCategoriesList) {
            if (it?.id == -1) {
                fragmentCommunicator?.let { fragmentCommunicator ->
                    val bundle = Bundle()
                    bundle.putString("type", if (radioCentral.isChecked) "central" else "state")
                    bundle.putSerializable(SchemesActivity.SCHEME, Schemes.Categories)
                    fragmentCommunicator.replaceFragment(bundle)
                }
            } else {
                if (it?.id == -2) {
                    fragmentCommunicator?.let { fragmentCommunicator ->
                        val bundle = Bundle()
                        bundle.putSerializable(SchemesActivity.SCHEME, Schemes.BookmarkPage)
                        fragmentCommunicator.replaceFragment(bundle)
                    }
                } else {
                    val stateId = SessionManager(requireContext()).getUser().userStateId

                    val intent = Intent(requireContext(), SchemeListActivity::class.java)
                    intent.putExtra("title", it?.categoryName)
                    // The category id is sent as a String; it is null if the clicked item is null.
                    intent.putExtra("scheme_id", it?.id?.toString())
                    intent.putExtra("state_id", stateId)
                    intent.putExtra("type", if (radioCentral.isChecked) "central" else "state")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Builds a fresh adapter when this fragment has dropped its adapter or the recycler has none;
     * otherwise it appends the page. The data is copied into a new ArrayList so the adapter holds
     * its own list.
     */
    private fun setSchemeList(schemeMiniDetails: List<SchemeListDI>) {
        if (this.schemeMiniDetailsAdapter == null || recyclerRecentSchemes.adapter == null) {
            val list = ArrayList<SchemeListDI>(schemeMiniDetails)
            // The first lambda opens the Details page for the tapped scheme, and the trailing
            // lambda shares it.
            schemeMiniDetailsAdapter = SchemeMiniDetailsAdapter(list, {
                fragmentCommunicator?.let { fragmentCommunicator ->
                    val bundle = Bundle()
                    bundle.putParcelable(SchemesActivity.SCHEME_CLICKED, it)
                    bundle.putString("open_from", "scheme_list")
                    bundle.putSerializable(SchemesActivity.SCHEME, Schemes.Details)
                    fragmentCommunicator.replaceFragment(bundle)
                }
            }) {
                shareMessage(it)
            }
            // Nested scrolling is turned off, so the list's scroll events are not passed to a
            // parent scrolling container.
            recyclerRecentSchemes.isNestedScrollingEnabled = false
            // calling the layout manager to display the data recyclerView layout
            recyclerRecentSchemes.layoutManager = linearLayoutManager

            recyclerRecentSchemes.adapter = schemeMiniDetailsAdapter
            // A new scroll listener is added each time a fresh adapter is built, replacing the
            // listener left from the previous adapter.
            recyclerRecentSchemes.clearOnScrollListeners()
            recyclerRecentSchemes.addOnScrollListener(object :
                EndlessRecyclerViewScrollListener(linearLayoutManager, 2) {
                override fun onLoadMore(pageNumber: Int) {
                    // Pages past totalPage are ignored. The progress bar shown here is hidden
                    // again in the getSchemeList callback.
                    if (pageNumber <= totalPage) {
                        binding.progressLoadSchemes.visibility = View.VISIBLE
                        getSchemeList(pageNumber)
                    }
                }
            })
        } else {
            // Later pages are added to the existing adapter through its AddAll.
            schemeMiniDetailsAdapter?.AddAll(schemeMiniDetails)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The communicator travels in the arguments as a Serializable and is cast back; a missing
        // entry leaves it null.
        fragmentCommunicator =
            arguments?.getSerializable(SchemesActivity.COMMUNICATOR) as FragmentCommunicator?
        val tempList = arguments?.getParcelableArrayList<SchemeCategoryObject>(SchemesActivity.SCHEME_RESOURCES) ?: ArrayList()
        schemeCategoriesList = ArrayList(tempList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false, so the fragment manager can attach the
        // root view itself.
        binding = SchemeGalleryFragmentBinding.bind(
            inflater.inflate(
                R.layout.scheme_gallery_fragment,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // handle item selection
        return when (item.itemId) {
            // This handles the toolbar's up arrow, enabled in initViews, and behaves like the back
            // image.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is required: views are bound first, then the layout manager is created,
        // listeners are attached, and finally data is loaded, because each step reads fields set
        // by the one before it.
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    companion object {
        /**
         * The fragment should be created through this method so that onCreate finds the
         * communicator and categories in its arguments.
         */
        fun newInstance(arguments: Bundle): SchemeGalleryFragment {
            return SchemeGalleryFragment().apply { this.arguments = arguments }
        }
    }

    fun shareMessage(scheme: SchemeListDI) {
            var sendMessage = getShareMessage(scheme)
            sendMessage = sendMessage.replace("\\/", "/")
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, sendMessage)
            sharingIntent.type = "text/plain"
            // Shows the system chooser with no title for the plain-text ACTION_SEND intent.
            startActivity(Intent.createChooser(sharingIntent, null))
    }
}
