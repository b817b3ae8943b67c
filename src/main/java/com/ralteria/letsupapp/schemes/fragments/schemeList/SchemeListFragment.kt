/*
 * Shows a paged list of schemes for one category, fetching pages through the view model and
 * appending them to one adapter as the user scrolls. onCreate reads the communicator, category
 * list, clicked category and type from the arguments, and these drive every request. onViewCreated
 * then runs the init steps and setData in order, because later steps use the views and layout
 * manager that earlier steps set. Each response updates totalPage and, when it carries data, hides
 * the shimmer and hands rows to setSchemeList, which builds the adapter and scroll listener once
 * and afterwards only appends. Tapping a row sends a details bundle to the communicator, and
 * sharing opens a plain-text chooser.
 */
package com.ralteria.letsupapp.schemes.fragments.schemeList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.SchemeListFragmentBinding
import com.ralteria.letsupapp.schemes.Schemes
import com.ralteria.letsupapp.schemes.SchemesActivity
import com.ralteria.letsupapp.schemes.SchemesActivityVM
import com.ralteria.letsupapp.schemes.adapters.SchemeMiniDetailsAdapter
import com.ralteria.letsupapp.schemes.interfacesAndEnums.FragmentCommunicator
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.NewsFormatUtil
import com.ralteria.letsupapp.util.SessionManager
import androidx.appcompat.app.AppCompatActivity

class SchemeListFragment : Fragment() {

    lateinit var binding: SchemeListFragmentBinding
    var fragmentCommunicator: FragmentCommunicator? = null
    var schemeCategoriesList = ArrayList<SchemeCategoryObject>()
    var categoryClicked: SchemeCategoryObject? = null
    /**
     * viewModels scopes this view model to the fragment, so it is not the activity's instance.
     */
    private val viewModel by viewModels<SchemesActivityVM>()

    // Vars
    private var type: String? = null
    private var schemeMiniDetailsAdapter: SchemeMiniDetailsAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null

    // Views
    lateinit var imgBack: ImageView
    lateinit var recyclerSchemes: RecyclerView
    /**
     * Last page number reported by the latest response; starting at 1 means no later page is
     * requested before the first response arrives.
     */
    var totalPage: Int = 1

    companion object {
        fun newInstance(bundle: Bundle) = SchemeListFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar's home button.
        setHasOptionsMenu(true)

        // The keys must match those the caller writes into the bundle; the category list must be
        // present, since it is cast to a non-null type.
        fragmentCommunicator =
            arguments?.getSerializable(SchemesActivity.COMMUNICATOR) as FragmentCommunicator?
        schemeCategoriesList =
            arguments?.getParcelableArrayList<SchemeCategoryObject>(SchemesActivity.SCHEME_RESOURCES) as ArrayList<SchemeCategoryObject>
        categoryClicked =
            arguments?.getParcelable(SchemesActivity.SCHEME_CATEGORY_CLICKED)
        // Only the non-state request uses this, and it falls back to "all" when absent.
        type = arguments?.getString("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = SchemeListFragmentBinding.bind(
            inflater.inflate(
                R.layout.scheme_list_fragment,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves the same as imgBack, going through the activity's
                // back handling.
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first because the later steps read imgBack, recyclerSchemes and the
        // toolbar it assigns.
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    private fun initListeners() {
        // Back button
        imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initVariables() {

        // Must exist before setSchemeList, which sets it on the RecyclerView and passes it to the
        // scroll listener.
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.txtHeader.text = categoryClicked?.categoryName
    }

    private fun initViews() {
        // Toolbar
        activity?.let { currentActivity ->
            (currentActivity as AppCompatActivity).let {
                // The hosting activity must be of type AppCompatActivity, or this cast throws.
                it.setSupportActionBar(binding.toolbar)
                // The action bar was just installed from binding.toolbar, so it is expected to be
                // non-null here.
                it.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                it.supportActionBar!!.setDisplayShowHomeEnabled(true)
            }
        }
        imgBack = binding.includeBack.imgBack
        recyclerSchemes = binding.recyclerSchemes
    }

    private fun setData() {
        // The shimmer stays visible until a response arrives with non-null data.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = View.VISIBLE
        // Clearing the adapter makes the next response build a fresh list rather than append to an
        // old one.
        schemeMiniDetailsAdapter = null
        getSchemeList(1)
    }

    // Get scheme list of the category
    private fun getSchemeList(page: Int) {
        val context = context
        if (context != null) {
            val user = SessionManager(context).getUser()
            val stateId = user.userStateId
            if (activity is SchemesActivity) {
                // A state scheme sends the user's stateId with type "state"; otherwise the state
                // is null and the type is the argument or "all". For example, with no "type"
                // argument, a non-state request for page 1 sends null and "all". If the activity
                // is not a SchemesActivity, nothing is requested.
                if ((activity as SchemesActivity).isStateScheme) {
                    viewModel.getSchemeList(
                        context,
                        schemeId = categoryClicked?.id.toString(),
                        stateId,
                        "state",
                        page
                    ) { it ->
                        binding.progressLoadSchemes.visibility = View.GONE
                        // A response without lastPage, or a null response, sets totalPage to 1,
                        // which stops further page loads.
                        totalPage = it?.lastPage ?: 1

                        // With null data, the progress bar is still hidden but the shimmer stays
                        // on.
                        it?.data?.let {
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = View.GONE
                            setSchemeList(it)
                        }
                    }
                } else {
                    viewModel.getSchemeList(context, schemeId = categoryClicked?.id.toString(), null, type ?: "all", page) {
                        binding.progressLoadSchemes.visibility = View.GONE
                        totalPage = it?.lastPage ?: 1

                        it?.data?.let {
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = View.GONE
                            setSchemeList(it)
                        }
                    }
                }
            }
        }
    }

    // Set scheme list
    private fun setSchemeList(schemes: List<SchemeListDI>) {
        // The scroll listener is only added on this first branch, so repeated responses never
        // stack listeners.
        if (schemeMiniDetailsAdapter == null) {
            schemeMiniDetailsAdapter = SchemeMiniDetailsAdapter(
                ArrayList(schemes),
                { scheme ->
                    fragmentCommunicator?.let { communicator ->
                        val bundle = Bundle().apply {
                            // With no communicator, a tap builds nothing and does nothing.
                            putParcelable(SchemesActivity.SCHEME_CLICKED, scheme)
                            putString("open_from", "scheme_list")
                            putSerializable(SchemesActivity.SCHEME, Schemes.Details)
                        }
                        communicator.replaceFragment(bundle)
                    }
                },
                {
                    shareMessage(it)
                }
            )
            recyclerSchemes.layoutManager = linearLayoutManager
            recyclerSchemes.adapter = schemeMiniDetailsAdapter

            // Scroll listener
            recyclerSchemes.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager, 2) {
                // The listener supplies the next page number; pages beyond the stored totalPage
                // are ignored.
                override fun onLoadMore(page: Int) {
                    // Pages are fetched up to and including the last page stored from the previous
                    // response; with no lastPage in a response totalPage falls back to 1 and loading
                    // stops.
                    if(page <= totalPage){
                        binding.progressLoadSchemes.visibility = View.VISIBLE
                        getSchemeList(page)
                    }
                }
            })
        } else {
            // Later pages are appended to the existing adapter rather than replacing its rows.
            schemeMiniDetailsAdapter?.AddAll(schemes)
        }
    }

    fun shareMessage(schemeListDI: SchemeListDI) {
        val sharedMessage = getShareMessage(schemeListDI)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // Turns escaped slashes into plain ones, so "a\/b" becomes "a/b".
        val st = sharedMessage.replace("\\/", "/")
        sendIntent.putExtra(Intent.EXTRA_TEXT, st)
        sendIntent.type = "text/plain"
        // A null title leaves the chooser with its default heading.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    /**
     * A null item yields an empty string.
     */
    private fun getShareMessage(news: SchemeListDI?): String {
        val sb = StringBuilder()
        if (news != null) {
            // The title is wrapped in asterisks and followed by a blank line.
            if (news.title != null) sb.append("*" + news.title + "*\n\n")
            if (news.deeplink != null) {
                // With a deeplink, the text is the bolded title, the description with in-between
                // links removed, a blank line, then the deeplink.
                sb.append(NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(news.description))
                sb.append("\n")
                sb.append("\n")
                sb.append(news.deeplink)

            } else {
                // Without a deeplink, the title follows its bolded copy, so title "X" gives
                // "*X*\n\nX".
                sb.append(news.title)
            }
        }
        return sb.toString()
    }
}
