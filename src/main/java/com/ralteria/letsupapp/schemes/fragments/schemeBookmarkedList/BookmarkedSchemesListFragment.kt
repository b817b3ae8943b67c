/*
 * Shows the signed-in user's bookmarked schemes in a vertical list under a toolbar with an up
 * arrow, and lets each row either open its details or be shared as plain text. onCreate reads the
 * communicator and category list from the arguments. onViewCreated sets up the toolbar and layout
 * manager, then asks the view model for bookmarks keyed by the session user's id. The view model's
 * callback builds the adapter on the UI thread. Row taps pass a bundle to the communicator to
 * switch to the details screen, and share taps build a message and open the system chooser.
 */
package com.ralteria.letsupapp.schemes.fragments.schemeBookmarkedList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.FragmentBookmarkedSchemesListBinding
import com.ralteria.letsupapp.schemes.Schemes
import com.ralteria.letsupapp.schemes.SchemesActivity
import com.ralteria.letsupapp.schemes.SchemesActivityVM
import com.ralteria.letsupapp.schemes.adapters.SchemeMiniDetailsAdapter
import com.ralteria.letsupapp.schemes.interfacesAndEnums.FragmentCommunicator
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.NewsFormatUtil
import com.ralteria.letsupapp.util.SessionManager

class BookmarkedSchemesListFragment : Fragment() {


    private val viewModel by viewModels<SchemesActivityVM>()
    var fragmentCommunicator: FragmentCommunicator? = null
    private var schemeMiniDetailsAdapter: SchemeMiniDetailsAdapter? = null
    var schemeCategoriesList: ArrayList<SchemeCategoryObject> = ArrayList()
    var linearLayoutManager: LinearLayoutManager? = null

    companion object {
        /**
         * The bundle is expected to hold COMMUNICATOR and SCHEME_RESOURCES, because onCreate
         * force-unwraps the resource list.
         */
        fun newInstance(bundle: Bundle): BookmarkedSchemesListFragment {
            val categorySchemeFragment = BookmarkedSchemesListFragment()
            categorySchemeFragment.arguments = bundle
            return categorySchemeFragment
        }
    }

    lateinit var binding: FragmentBookmarkedSchemesListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // If arguments exist but lack SCHEME_RESOURCES, the !! throws a NullPointerException here.
        arguments?.apply {
            fragmentCommunicator = this.getSerializable(SchemesActivity.COMMUNICATOR)
                    as FragmentCommunicator?
            schemeCategoriesList =
                arguments?.getParcelableArrayList(SchemesActivity.SCHEME_RESOURCES)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentBookmarkedSchemesListBinding.bind(
            inflater.inflate(
                R.layout.fragment_bookmarked_schemes_list,
                container, false
            )
        )

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled in onViewCreated; it maps to the activity's back action,
        // and returning true marks the item as consumed.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.apply {
            // The fragment's toolbar becomes the host activity's action bar each time this view is
            // created.
            setSupportActionBar(binding.toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerSchemes.layoutManager = linearLayoutManager
        // Runs after the layout manager is set, so the adapter assigned later has a layout to
        // render into.
        setBookmarkList()

    }


    /**
     * Does nothing when the fragment has no context. The bookmark callback may run off the main
     * thread, so adapter work is posted with runOnUiThread. A null list leaves the recycler
     * without an adapter, and each call builds a new adapter over a copy of the list.
     */
    private fun setBookmarkList() {
        context?.run {
            val sessionManager = SessionManager(this)
            viewModel.getBookmarkList(
                this,
                sessionManager.getUser().id.toString()
            ) { schemeList ->
                schemeList?. also {
                    activity?.runOnUiThread {
                        schemeMiniDetailsAdapter = SchemeMiniDetailsAdapter(
                            ArrayList(schemeList),
                            { schemeData ->
                                fragmentCommunicator?.also {
                                    // The bundle carries the tapped item, the "bookmark" origin
                                    // marker and Schemes.Details; nothing happens if no
                                    // communicator was supplied.
                                    val bundle = Bundle()
                                    bundle.putParcelable(SchemesActivity.SCHEME_CLICKED, schemeData)
                                    bundle.putString("open_from", "bookmark")
                                    bundle.putSerializable(SchemesActivity.SCHEME, Schemes.Details)
                                    it.replaceFragment(bundle)
                                }
                            },
                            { schemeData ->
                                shareMessage(schemeData)
                            }
                        )
                        binding.recyclerSchemes.adapter = schemeMiniDetailsAdapter
                    }
                }
            }
        }
    }


    /**
     * Returns an empty string for a null object. With title "A", a deeplink "L" and a description,
     * the result is "*A*", a blank line, the description text, a blank line, then "L". Without a
     * deeplink, the title is appended again after the bold heading.
     */
    fun getShareMessage(schemeObject: SchemeListDI?): String {
        val stringBuilder = StringBuilder()

        schemeObject?.apply {
            if (title != null)
                stringBuilder.append('*').append(title).append("*\n\n")
            if (deeplink != null) {
                stringBuilder.append(
                    NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(
                        description
                    )
                )
                stringBuilder.append("\n\n")
                stringBuilder.append(deeplink)
            } else {
                stringBuilder.append(title)
            }
        }
        return stringBuilder.toString()
    }

    fun shareMessage(schemeObject: SchemeListDI) {
        val whatsappIntent = Intent()
        val message = getShareMessage(schemeObject)

        val replacedMessage = message.replace("\\/", "/")
        whatsappIntent.action = Intent.ACTION_SEND
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, replacedMessage)
        whatsappIntent.type = "text/plain"
        // A null chooser title leaves the system's default heading in place.
        val j = Intent.createChooser(whatsappIntent, null)
        startActivity(j)
    }

}
