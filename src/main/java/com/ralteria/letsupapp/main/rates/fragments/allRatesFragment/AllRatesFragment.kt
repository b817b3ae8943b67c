/*
 * Lists the current rate categories for the signed-in user's district. onViewCreated binds the
 * layout, makes the included toolbar the action bar and wires the back image. setData then checks
 * connectivity, shows the shimmer and requests the categories through Retrofit. Every callback
 * outcome hides the shimmer, and only onSuccess attaches an AllRatesAdapter. Tapping "view all" on
 * a category puts it in a bundle under "category" and hands a new CategoriesRatesFragment to the
 * communicator, which onCreate reads from the arguments.
 */
package com.ralteria.letsupapp.main.rates.fragments.allRatesFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.FragmentAllRatesBinding
import com.ralteria.letsupapp.main.rates.RatesActivity
import com.ralteria.letsupapp.main.rates.adapters.AllRatesAdapter
import com.ralteria.letsupapp.main.rates.fragments.categoryRatesFragment.CategoriesRatesFragment
import com.ralteria.letsupapp.main.rates.model.RateCardCategoryResponse
import com.ralteria.letsupapp.main.rates.model.RateCategory
import com.ralteria.letsupapp.main.videos.interfacesAndEnum.ActiveFragmentProvider
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.customOnClick
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager

import es.dmoral.toasty.Toasty

class AllRatesFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentAllRatesBinding
    lateinit var localContext: Context
    /**
     * Set only when the arguments carry an ActiveFragmentProvider under
     * RatesActivity.COMMUNICATOR. Without it, tapping "view all" reads an uninitialized lateinit
     * and throws.
     */
    lateinit var communicator : ActiveFragmentProvider
    lateinit var imgBack : ImageView
    lateinit var txtActionHeader : TextView
    lateinit var recyclerRates : RecyclerView


    companion object{
        /**
         * The bundle becomes the fragment's arguments, which is where onCreate looks for the
         * communicator.
         */
        fun getInstance(bundle: Bundle): Fragment {
          return  AllRatesFragment().apply {
                arguments = bundle
          }
        }
    }


    private fun initVariables() {

    }

    private fun initViews() {

        // The host activity must be an AppCompatActivity, or the cast throws. After
        // setSupportActionBar, supportActionBar is non-null, so the !! calls hold.
        activity?.let {
            (it as AppCompatActivity).setSupportActionBar(binding.ratesActions.toolbar)
            it.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        recyclerRates = binding.recyclerRates

        txtActionHeader = binding.ratesActions.txtHeader
        imgBack = binding.ratesActions.includeBack.imgBack
    }

    private fun initListeners() {
        // Routes clicks on the back image to this fragment's onClick.
        imgBack.customOnClick(this)
    }

    private fun setData() {
        txtActionHeader.text = resources.getString(R.string.current_rates)
        // When offline, a warning toast is shown and the method returns before the shimmer
        // appears, so the list stays empty and no request is sent.
        if(!InternetUtil.isNetworkConnected(context)){
            context?.let {
                Toasty.warning(it, getString(R.string.no_internet_access)).show()
            }
            return
        }


        // view is already set at this point, because setData runs from onViewCreated.
        view!!.findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility = View.VISIBLE


        val localContext = requireContext()
        val user = SessionManager(localContext).getUser()
        // Both the client and the interface are nullable. If either is null, no request runs and
        // the shimmer stays visible.
        val retrofitClient = ApiClient.getRetrofitClient(context)

        val apiInterface = retrofitClient?.create(ApiInterface::class.java)
        apiInterface?.let {
            val call =  it.getRateCardCategory(user.districtId)
            call?.enqueue(object : NetworkCallback<SuperResponse<RateCardCategoryResponse>>(){
                override fun showErrorMessage(errorMessage: String) {
                    // Uses a safe call because the response can arrive after the fragment's view
                    // has been destroyed.
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerView)?.visibility = View.GONE
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerView)?.visibility = View.GONE
                }

                override fun onSuccess(response: SuperResponse<RateCardCategoryResponse>?) {
                    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerView)?.visibility = View.GONE
                    // A null response or a null category list leaves the recycler without an
                    // adapter.
                    val categories = response?.response?.categoryList
                    categories?.let { list->
                        recyclerRates.adapter =
                            AllRatesAdapter(list) { category: RateCategory ->
                                val bundle =  Bundle()
                                bundle.putParcelable("category",category)
                                communicator.getActiveFragment(CategoriesRatesFragment.newInstance(bundle))
                            }
                    }

                }
            })

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
        arguments?.getSerializable(RatesActivity.COMMUNICATOR)?.let {
            communicator = it as ActiveFragmentProvider
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (inflater.inflate(R.layout.fragment_all_rates, container, false))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in initViews. Handling it here returns true so
        // the event is consumed.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAllRatesBinding.bind(view)
        localContext = requireContext()
        // initViews must run first, because initListeners uses imgBack and setData uses
        // recyclerRates and txtActionHeader, all of which initViews assigns.
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    override fun onClick(view: View?) {
        // Only imgBack is registered as a click source, so matching on its tag triggers back
        // navigation.
        if(view?.tag == imgBack.tag) activity?.onBackPressed()
    }
}
