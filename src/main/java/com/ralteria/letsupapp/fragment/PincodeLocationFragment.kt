/*
 * Collects the location and language that a new user registers with, and sends them. onViewCreated
 * parses both asset lists and picks the starting language. It then builds either the pincode page
 * or the spinner page, using the same argument onCreateView used, and loads the languages from the
 * server. Both pages reduce the location to one TalukaDistric row in selectedTaluka, which the
 * sign-up button requires, together with selectedLanguageId, before registerUser runs. The
 * device-location path goes from findPincodeFromLocation to onLocationFound on a background thread
 * and back into the pincode box, whose text watcher does the lookup. onDestroyView drops any
 * location request still waiting.
 */
package com.ralteria.letsupapp.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.StateListType
import com.ralteria.letsupapp.activity.TalukaListType
import com.ralteria.letsupapp.adapter.LanguageAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.Language
import com.ralteria.letsupapp.model.Register
import com.ralteria.letsupapp.model.SaveRegistrationResponse
import com.ralteria.letsupapp.model.State
import com.ralteria.letsupapp.model.TalukaDistric
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

import es.dmoral.toasty.Toasty

import java.util.Locale

/**
 * Registration step after login: the user gives a location and a language, and registerUser saves
 * them (POST save_registration_v3); the answer goes on through handleLoginFlow like a login.
 *
 * The location is a pincode (layout fragment_pincode_location: typed with suggestions, or read from
 * the device location) or, when the pincode is unknown, a state, district and taluka chosen from
 * spinners (layout fragment_location_prefrences, argument show_location_preferences). Both lists
 * come from the assets state_list.json and taluka_list.json.
 *
 * The language list starts on Constants.selectedLanguageId when a link set it, otherwise on the
 * user's language.
 */
class PincodeLocationFragment : LoginBaseFragment() {

    /**
     * State names and ids, used by the state spinner and to name the state for analytics.
     */
    private var stateList: List<State> = ArrayList()
    /**
     * Every row of taluka_list.json. Each row carries a pincode with its state, district and
     * taluka, so districts and talukas repeat across rows, which is why the spinner lists use
     * distinctBy.
     */
    private var districtTalukaList: List<TalukaDistric> = ArrayList()
    /**
     * The districts of the selected state, in the order the district spinner shows them, so a
     * spinner position indexes this list directly.
     */
    private var districtList: List<TalukaDistric> = ArrayList()
    /**
     * The talukas of the selected district, indexed by the taluka spinner's position in the same
     * way.
     */
    private var talukaList: List<TalukaDistric> = ArrayList()
    /**
     * The row that registration uses; null means there is no valid location yet and blocks
     * sign-up.
     */
    private var selectedTaluka: TalukaDistric? = null
    private var languageList: List<Language> = ArrayList()
    /**
     * The id of the language to register with; it may hold an id that no server language matches
     * until getLanguageList resolves it.
     */
    private var selectedLanguageId: String? = null
    private var isLocationPreferencePage = false
    /**
     * Kept together with locationListener so onDestroyView can cancel a pending single update.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read here rather than in onViewCreated because it decides which layout is inflated; both
        // layouts need the language list and sign-up button that onViewCreated looks up.
        isLocationPreferencePage = arguments?.getBoolean("show_location_preferences", false) ?: false
        return inflater.inflate(
            if (isLocationPreferencePage) R.layout.fragment_location_prefrences else R.layout.fragment_pincode_location,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        // A null parse result falls back to an empty list, so the later filters and maps run on
        // empty data.
        stateList = gson.fromJson<List<State>>(loadJSONFromAsset("state_list.json"), StateListType().type) ?: ArrayList()
        districtTalukaList = gson.fromJson<List<TalukaDistric>>(loadJSONFromAsset("taluka_list.json"), TalukaListType().type) ?: ArrayList()

        // A language id from a link takes precedence over the stored user's language; the server
        // list decides later whether the id exists.
        selectedLanguageId = Constants.selectedLanguageId?.toString() ?: LoginManager.getUser(requireContext()).userLanguageId

        // Only one page setup runs, and each page logs its own analytics event.
        if (isLocationPreferencePage) {
            FirebaseAnaltyicsUtil.registrationPageOpen(context)
            setupLocationPreferences(view)
        } else {
            FirebaseAnaltyicsUtil.newRegistrationPageOpen(context)
            setupPincode(view)
        }

        val languageRecyclerView = view.findViewById<RecyclerView>(R.id.languageRecyclerView)
        languageRecyclerView.layoutManager = ChipsLayoutManager.newBuilder(requireContext())
            .setChildGravity(Gravity.NO_GRAVITY)
            .setScrollingEnabled(true)
            .setGravityResolver { Gravity.NO_GRAVITY }
            .setOrientation(1)
            .setRowStrategy(1)
            .build()
        getLanguageList(languageRecyclerView)

        view.findViewById<Button>(R.id.signUpButton).setOnClickListener {
            val taluka = selectedTaluka
            // The error names what the current page lacks: a location choice on the spinner page,
            // or a known pincode on the pincode page.
            if (taluka == null) {
                Toasty.error(
                    requireContext(),
                    getString(if (isLocationPreferencePage) R.string.error_select_location else R.string.error_invalid_pincode)
                ).show()
            } else if (selectedLanguageId.isNullOrEmpty()) {
                Toasty.error(requireContext(), getString(R.string.choose_your_language)).show()
            } else {
                // selectedLanguageId cannot be null or empty here after the check above.
                registerUser(taluka, selectedLanguageId!!)
            }
        }
    }

    /**
     * Pincode page: every pincode of taluka_list.json is offered as a suggestion; a complete pincode,
     * typed, picked or read from the device location, selects its taluka.
     */
    private fun setupPincode(view: View) {
        val autoCompleteTextView = view.findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView)
        val errorTextView = view.findViewById<TextView>(R.id.errorTextView)
        // A pincode shared by several rows is offered only once.
        val pincodeList = districtTalukaList.map { it.pincode }.distinct()
        autoCompleteTextView.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, pincodeList))
        // Suggestions start after the first typed character.
        autoCompleteTextView.threshold = 1
        errorTextView.visibility = View.GONE
        autoCompleteTextView.doAfterTextChanged {
            val pincode = it?.toString()?.trim() ?: ""
            // Every text change redoes the lookup, so editing a valid pincode clears
            // selectedTaluka until the text matches again. When several rows share a pincode, the
            // first row in the file is taken.
            selectedTaluka = districtTalukaList.firstOrNull { taluka -> taluka.pincode == pincode }
            // A whole pincode that is not in the list offers the state, district and taluka page.
            errorTextView.visibility = if (pincode.length == 6 && selectedTaluka == null) View.VISIBLE else View.GONE
        }
        errorTextView.text = getString(R.string.pincode_not_found)
        errorTextView.setOnClickListener {
            // Opens a fresh instance of this fragment in spinner mode; selections made on this
            // page do not carry over.
            val fragment = PincodeLocationFragment()
            fragment.arguments = Bundle().apply { putBoolean("show_location_preferences", true) }
            replaceFragmentWIthSlideAnimation(fragment)
        }
        view.findViewById<TextView>(R.id.getLocationTextView).setOnClickListener {
            // When the check returns false, the lookup waits for onRequestPermissionsResult
            // instead.
            if (checkLocationPermission(getString(R.string.location_permission_title), getString(R.string.location_permission_message))) {
                findPincodeFromLocation()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findPincodeFromLocation()
            } else {
                showSnackBar(R.string.permission_denied)
            }
        }
    }

    /**
     * Uses the last known location when there is one, otherwise waits for one fix.
     */
    @SuppressLint("MissingPermission")
    private fun findPincodeFromLocation() {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        // Only enabled providers are queried.
        val providers = manager.getProviders(true)
        // The newest cached fix across providers wins: of fixes taken at times 1000 and 5000, the
        // one at 5000 is used.
        val lastLocation = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (lastLocation != null) {
            onLocationFound(lastLocation)
        } else if (providers.isNotEmpty()) {
            showProgressDialog(true)
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // The listener unregisters itself once the fix arrives.
                    manager.removeUpdates(this)
                    showProgressDialog(false)
                    onLocationFound(location)
                }

                override fun onProviderDisabled(provider: String) {}

                override fun onProviderEnabled(provider: String) {}

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            }
            // Stored so onDestroyView can cancel the request if no fix has come by the time the
            // view goes away. GPS is preferred when it is enabled; otherwise the first enabled
            // provider is used.
            locationListener = listener
            manager.requestSingleUpdate(
                if (providers.contains(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else providers[0],
                listener,
                Looper.getMainLooper()
            )
        } else {
            // With no enabled provider no fix can come, so the user is told at once.
            showSnackBar(R.string.error_location_not_found)
        }
    }

    /**
     * Turns the location into a postal code (the geocoder blocks, so it runs off the main thread)
     * and fills it in as the pincode.
     */
    private fun onLocationFound(location: Location) {
        // The application context is taken on the main thread before the worker starts, so the
        // worker never needs the fragment to still be attached.
        val appContext = requireContext().applicationContext
        showProgressDialog(true)
        Thread {
            // Only the first address is requested; a missing list, a missing postal code or any
            // geocoder exception all end as null.
            val pincode = try {
                @Suppress("DEPRECATION")
                Geocoder(appContext, Locale.getDefault())
                    .getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()?.postalCode
            } catch (e: Exception) {
                Log.w(TAG, "onLocationFound: geocoder", e)
                null
            }
            // If the fragment has lost its activity, the result is dropped. If only its view is
            // gone, the dialog is still closed before returning.
            activity?.runOnUiThread {
                showProgressDialog(false)
                val currentView = view ?: return@runOnUiThread
                if (pincode != null) {
                    FirebaseAnaltyicsUtil.onGpsPincodeUsed(context)
                    // Setting the text fires the watcher from setupPincode, which looks up the
                    // taluka or shows the not-found link.
                    currentView.findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView).setText(pincode)
                } else {
                    showSnackBar(R.string.error_location_not_found)
                }
            }
        }.start()
    }

    /**
     * State, district and taluka page: picking a state fills the districts, picking a district
     * fills the talukas, and the taluka picked is the one registered.
     */
    private fun setupLocationPreferences(view: View) {
        val stateSpinner = view.findViewById<Spinner>(R.id.stateSpinner)
        val districtSpinner = view.findViewById<Spinner>(R.id.districtSpinner)
        val talukaSpinner = view.findViewById<Spinner>(R.id.talukaSpinner)

        // Spinner positions line up with stateList, which onItemSelected relies on.
        stateSpinner.adapter = ArrayAdapter(requireContext(), R.layout.adapter_spinner_item, stateList.map { it.name })
        stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Districts are matched by state id, kept once per districtId and sorted by name,
                // so the spinner shows each district once, in alphabetical order.
                districtList = districtTalukaList.filter { stateList[position].id == it.stateId }
                    .distinctBy { it.districtId }
                    .sortedWith(compareBy { it.districtName })
                districtSpinner.adapter = ArrayAdapter(requireContext(), R.layout.adapter_spinner_item, districtList.map { it.districtName })
                // Only the empty case is cleared here; a non-empty district list gets its talukas
                // from the district spinner's listener. Without this, a state with no districts
                // would keep the previous state's taluka selected.
                if (districtList.isEmpty()) {
                    talukaList = ArrayList()
                    talukaSpinner.adapter = ArrayAdapter(requireContext(), R.layout.adapter_spinner_item, ArrayList<String>())
                    selectedTaluka = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        districtSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                talukaList = districtTalukaList.filter { districtList[position].districtId == it.districtId }
                    .distinctBy { it.talukaId }
                    .sortedWith(compareBy { it.talukaName })
                talukaSpinner.adapter = ArrayAdapter(requireContext(), R.layout.adapter_spinner_item, talukaList.map { it.talukaName })
                // The first taluka is taken at once, so a selection exists even before the taluka
                // spinner reports one; an empty list gives null.
                selectedTaluka = talukaList.firstOrNull()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        talukaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions index talukaList, which is replaced together with the taluka spinner's
                // adapter.
                selectedTaluka = talukaList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Starts on the user's state when it is known.
        val userStateId = LoginManager.getUser(requireContext()).userStateId
        // A user state missing from the list gives -1, and the spinner stays on its first state.
        val statePosition = stateList.indexOfFirst { it.id == userStateId }
        if (statePosition >= 0) {
            stateSpinner.setSelection(statePosition)
        }

        view.findViewById<TextView>(R.id.termsAndCondition).setOnClickListener {
            openWebPage("https://company.example/terms")
        }
        view.findViewById<TextView>(R.id.privacy_policy).setOnClickListener {
            openWebPage("http://company.example/legal")
        }
    }

    private fun getLanguageList(languageRecyclerView: RecyclerView) {
        // Without a connection the list is not loaded, and the chip list stays empty.
        if (!InternetUtil.isNetworkConnected(context)) {
            showNoInternetMessage()
            return
        }
        ApiClient.getRetrofitClient(context)
            ?.create(ApiInterface::class.java)
            ?.getApplicationLanguageList()?.enqueue(object :
                NetworkCallback<SuperResponse<List<Language>>>() {
                override fun onSuccess(response: SuperResponse<List<Language>>?) {
                    // A response that arrives after the fragment is detached, or that has no list,
                    // is ignored.
                    if (context == null || response?.response == null) {
                        return
                    }
                    languageList = response.response!!.toList()
                    // The chip to highlight is the one matching selectedLanguageId. If none
                    // matches, the first language is both highlighted and selected, so an unknown
                    // id from a link falls back to it. An empty list keeps position -1 and leaves
                    // the id as it was.
                    var position = languageList.indexOfFirst { it.id == selectedLanguageId }
                    if (position < 0 && languageList.isNotEmpty()) {
                        position = 0
                        selectedLanguageId = languageList[0].id
                    }
                    languageRecyclerView.adapter = LanguageAdapter(languageList, position, object :
                        LanguageAdapter.LanguageChangeListener {
                        override fun onLanguageChange(language: Language) {
                            // Tapping a chip only records the id; nothing is sent until sign-up.
                            selectedLanguageId = language.id
                        }
                    })
                }

                override fun showErrorMessage(errorMessage: String) {
                    context?.let { Toasty.error(it, getString(R.string.try_again)).show() }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    context?.let { Toasty.error(it, getString(R.string.try_again)).show() }
                }
            })
    }

    /**
     * Sends the chosen location and language with the user's details and the invitation data kept
     * from a dynamic link; a saved registration subscribes the user's broadcasts and continues as
     * a login.
     */
    private fun registerUser(taluka: TalukaDistric, languageId: String) {
        if (!InternetUtil.isNetworkConnected(context)) {
            showNoInternetMessage()
            return
        }
        showProgressDialog(true)
        // The messaging token is fetched before the request is built; a failed fetch sends null in
        // its place rather than cancelling registration.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val localContext = context
            // If the fragment was detached in the meantime, the request is abandoned and the
            // dialog closed.
            if (localContext == null) {
                showProgressDialog(false)
                return@addOnCompleteListener
            }
            val user = LoginManager.getUser(localContext)
            val sessionManager = SessionManager(localContext)
            // The arguments are positional, so their order must match the Register constructor.
            val register = Register(
                if (task.isSuccessful) task.result else null,
                user.userName ?: "",
                user.userEmailId ?: "",
                taluka.stateId,
                LoginManager.getUserId(localContext).toString(),
                languageId,
                // Step 3 is the location step (see handleLoginFlow); this registration completes it.
                "4",
                "1",
                taluka.districtId,
                taluka.talukaId,
                user.gender ?: "",
                user.referLink ?: "",
                sessionManager.getDynamicLinkInviteById(),
                sessionManager.getDynamicLinkEventName(),
                sessionManager.getDynamicReporterLinkInviteById()
            )
            ApiClient.getRetrofitClient(localContext)
                ?.create(ApiInterface::class.java)
                ?.registerUser("", register)
                ?.enqueue(object : NetworkCallback<SuperResponse<SaveRegistrationResponse>>() {
                    override fun onSuccess(response: SuperResponse<SaveRegistrationResponse>?) {
                        showProgressDialog(false)
                        val registeredUser = response?.response?.user
                        // Registration counts as saved only when the response exists, its status
                        // is true and it carries a user. Otherwise the server's message is shown,
                        // or the generic retry text when there is none.
                        if (response == null || !response.isStatus || registeredUser == null) {
                            context?.let { Toasty.error(it, response?.message ?: getString(R.string.try_again)).show() }
                            return
                        }
                        // The progress dialog is already closed, so a detached fragment can stop
                        // here without leaving it open.
                        val ctx = context ?: return
                        FirebaseAnaltyicsUtil.signUp(ctx)
                        // The state name is looked up in the asset list by the taluka's state id
                        // and may be null when that id is absent.
                        FirebaseAnaltyicsUtil.setUserFullProperty(
                            ctx,
                            Constants.getUserLanguageNameById(languageId),
                            stateList.firstOrNull { it.id == taluka.stateId }?.name,
                            taluka.districtName
                        )
                        // The same broadcast bookkeeping as the home page load.
                        val broadCastIds: MutableSet<String> = HashSet()
                        // Each broadcast is subscribed as a topic named from Constants.BROADCAST,
                        // a hyphen and its id, and the set of ids is saved to the session.
                        response.response?.broadcast?.forEach {
                            broadCastIds.add(it.id)
                            FirebaseMessaging.getInstance().subscribeToTopic(Constants.BROADCAST + "-" + it.id)
                        }
                        SessionManager(ctx).setUserBroadcastIds(broadCastIds)
                        // The link's language has been used for this registration.
                        Constants.selectedLanguageId = null
                        handleLoginFlow(registeredUser)
                    }

                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                        context?.let { Toasty.error(it, getString(R.string.try_again)).show() }
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        showProgressDialog(false)
                        context?.let { Toasty.error(it, getString(R.string.try_again)).show() }
                    }
                })
        }
    }

    override fun onDestroyView() {
        // Cancels a single update that is still pending, so its callback cannot run against a
        // destroyed view.
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = null
        super.onDestroyView()
    }
}
