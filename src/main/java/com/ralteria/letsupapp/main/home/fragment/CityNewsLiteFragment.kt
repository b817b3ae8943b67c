/*
 * Shows the first page of messages for one broadcast, fetched for the user's cities and language.
 * onCreate reads the broadcast and home response from the arguments, and onCreateView creates the
 * binding. onViewCreated then wires the views and the coverage click before setData starts the
 * request in a background coroutine. A successful response replaces the message list and installs
 * an adapter whose taps open the detail screen. Validation and error callbacks go through
 * onRequestFailed, which hides the shimmer and may show a toast.
 */
package com.ralteria.letsupapp.main.home.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastActivity
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.databinding.FragmentCityNewsLiteBinding
import com.ralteria.letsupapp.main.home.adapter.CityNewsLiteAdapter
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewHomeResponse
import com.ralteria.letsupapp.model.PaginatedResponseWithAdvertisement
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.SessionManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CityNewsLiteFragment : Fragment() {
    val TAG: String = "CityNewsLiteFragment"
    lateinit var binding: FragmentCityNewsLiteBinding
    /**
     * Read from the "broadcast" argument. Its id is sent with the request, and opening a message
     * dereferences it with !!, so taps need it to be non-null.
     */
    var broadcast: NewBroadcast? = null
    /**
     * Only forwarded to NewBroadcastActivity when the coverage row is tapped.
     */
    private var newHomeResponse: NewHomeResponse? = null
    lateinit var recyclerCityNews : RecyclerView
    /**
     * Replaced as a whole on each successful response, and also handed to the detail screen.
     */
    var cityCatDataList: ArrayList<NewBroadcastMessage> = ArrayList()




    private fun initListeners() {
        // Opens NewBroadcastActivity with the home response, a false flag and the broadcast id,
        // which is null when no broadcast argument was given.
        requireView().findViewById<LinearLayout>(R.id.linear_coverage).setOnClickListener {
            val intent = Intent(context, NewBroadcastActivity::class.java)
            intent.putExtra(Constants.NEW_HOME_RESPONSE, newHomeResponse)
            intent.putExtra(Constants.BOOLIAN, false)
            intent.putExtra(
                Constants.CLICK_ITEM_ID,
                broadcast?.id
            )
            startActivity(intent)
        }
    }

    private fun initViews() {
        // Relies on binding having been set in onCreateView.
        recyclerCityNews=binding.recyclerCityNewsLite
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        broadcast = arguments?.getParcelable("broadcast")
        newHomeResponse=arguments?.getParcelable(Constants.NEW_HOME_RESPONSE)

    }






    private fun initVariables() {
    }






    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
       binding = FragmentCityNewsLiteBinding.bind(inflater.inflate(R.layout.fragment_city_news_lite, container, false))
       return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume:cityCatDataList ${cityCatDataList.size}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initVariables()
        initListeners()
        // setData must run after initViews, because the success callback assigns
        // recyclerCityNews.adapter.
        setData()
    }

    companion object {
        val HEIGHT_COMMUNICATOR = "height_communicator"
        val CITY_ID = "city_id"

    }
    private fun setData() {
        // Catches only exceptions thrown while scheduling. Exceptions inside the launched
        // coroutine or the callbacks are not caught here.
        try {

        // Shows the shimmer until data arrives. It stays visible when the call returns no items,
        // because only the success and error branches hide it.
        activity?.runOnUiThread {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility = View.VISIBLE
        }
        // context?.let skips the whole request if the fragment is no longer attached when the
        // coroutine runs.
        GlobalScope.launch {
            context?.let { context1 ->
                Log.d(TAG, "setData: URL ${ApiClient.URL}api/v2/get_broadcast_message_by_id")
                Log.d(TAG, "setData: brodcastId ${broadcast?.id}")
                // Without a stored language the request is skipped and the shimmer hidden.
                val user = SessionManager(requireContext()).getUser()
                // If no Retrofit client is returned, data is null, no request is sent and no
                // callback runs.
                val data =
                   ApiClient.getRetrofitClient(context1)?.create(ApiInterface::class.java)?.getPaginatedBroadcastMessageWithAdvertisement(
                       1,//pagination
                           broadcast?.id ?: "",
                       user.city?.joinToString() ?: "",
                       user.userLanguageId ?: return@let onRequestFailed(""),
                   )

                data?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponseWithAdvertisement<NewBroadcastMessage>>>() {
                    override fun onSuccess(response: SuperResponse<PaginatedResponseWithAdvertisement<NewBroadcastMessage>>?) {
                        // Only a positive status with at least one item changes the UI. Empty
                        // pages are ignored.
                        if (response?.isStatus == true && (response.response?.paginatedData?.data?.size
                                ?: 0) > 0
                        ) {
                            activity?.runOnUiThread {
                                try {
                                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility =
                                        View.GONE
                                    // The page data is cast to ArrayList, and the fragment keeps
                                    // that same list.
                                    cityCatDataList =
                                        response.response?.paginatedData?.data as ArrayList<NewBroadcastMessage>
                                    Log.d(TAG, "setData:cityCatDataList ${cityCatDataList.size}")

                                    val adapter =
                                        CityNewsLiteAdapter(cityCatDataList) { bmsg, i -> activity?.runOnUiThread { openBroadcastMessageDetailsActivity(i, broadcast!!, cityCatDataList,response?.response?.advertisementList?:ArrayList()) } }
                                    recyclerCityNews.adapter = adapter
                                }catch (e:Exception){
                                    Log.d(TAG, "setData: ")

                                }
                            }
                        }
                    }

                    override fun validationError(error: Map<*, *>) {
                        // Uses the "message" entry of the error map. If it is missing, the empty
                        // string hides the shimmer without a toast.
                        onRequestFailed(error["message"]?.toString() ?: "")
                    }

                    override fun showErrorMessage(message: String) {
                        onRequestFailed(message)
                    }
                })
            }
        }


    }catch (e:Exception){
        e.fillInStackTrace()
    }
    }
    /**
     * Uses the nullable activity and view, so nothing happens once the fragment is detached or its
     * view is gone. A blank message hides the shimmer and shows no toast.
     */
    private fun onRequestFailed(message: String) {
        activity?.let { act ->
            act.runOnUiThread {
                view?.findViewById<ShimmerFrameLayout>(R.id.shimmerView)?.visibility = View.GONE
                if (message.isNotBlank()) Toast.makeText(act, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * The lists are copied into new ArrayLists before being put in the intent as extras. position
     * is the index of the tapped message within messages, and the detail screen receives
     * "home_city_tab" as its opening source.
     */
    internal fun openBroadcastMessageDetailsActivity(position: Int, broadcast: NewBroadcast, messages: List<NewBroadcastMessage>, advertisements: List<NewAdvertisement>) {
        val intent = Intent(context, NewBroadcastMessageDetailsActivity::class.java)
        intent.putExtra("message_list", ArrayList(messages))
        intent.putExtra("advertisement_list", ArrayList(advertisements))
        intent.putExtra("broadcast_id", broadcast.id)
        intent.putExtra("broadcast_name", broadcast.broadCastName)
        intent.putExtra("position", position)
        intent.putExtra("caption", broadcast.caption)
        intent.putExtra("news_open_from", "home_city_tab")
        startActivity(intent)
    }

}
