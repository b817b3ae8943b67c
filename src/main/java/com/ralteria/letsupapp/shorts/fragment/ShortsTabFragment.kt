/*
 * Builds the Shorts tab. On view creation it wires the language buttons, hides or shows the top
 * bar as the page scrolls, and requests home-page data for the logged-in user's cities and
 * language. When the response arrives, recent shorts are grouped by category into a horizontal
 * list, and categories with statuses fill a vertical list. Taps on either list open
 * ViewStoryActivity with the grouped statuses and the tapped position. A view reported by the
 * category adapter is kept weakly, so that showStatusTooltips can point a guide tooltip at it
 * later.
 */
package com.ralteria.letsupapp.shorts.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.PostStatusActivity
import com.ralteria.letsupapp.databinding.ShortsTabFragmentBinding
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.ShortsCategory
import com.ralteria.letsupapp.model.ShortsHomePageResponse
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.shorts.ShortsViewAllActivity
import com.ralteria.letsupapp.shorts.ViewStoryActivity
import com.ralteria.letsupapp.shorts.adapter.ShortsCategoryAdapter
import com.ralteria.letsupapp.shorts.adapter.ShortsItemAdapter
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.RecyclerTouchListner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class ShortsTabFragment : Fragment() {

    private lateinit var changeLanguage2: ImageView
    private lateinit var changeLanguage: ImageView
    lateinit var binding: ShortsTabFragmentBinding
    /**
     * 48 is the value of Gravity.TOP, so the app bar slides in and out from the top edge.
     */
    var transitionTop: Transition = Slide(48)
    lateinit var appBarLayout: AppBarLayout
    /**
     * Held weakly so a recycled or detached list item is not kept alive; get() may return null by
     * the time the tooltip is built.
     */
    private var viewOldWeakRef: WeakReference<View>? = null




    /**
     * The request is asynchronous: both setters run later from onSuccess, and validation and error
     * responses are ignored, leaving both lists empty.
     */
    private fun getShortsHomePageData(){
        val apiInterface = ApiClient.getRetrofitClient(context)!!.create(ApiInterface::class.java)
        val user = LoginManager.getUser(requireContext())
        // Cities are joined with ", " and then all spaces are removed, so a list of Pune and New
        // Delhi is sent as "Pune,NewDelhi". A null city list passes null.
        apiInterface.getShotsHomePageData(user.city?.joinToString()?.
            replace(" ","")  ,user.userLanguageId!!).enqueue(object: NetworkCallback<SuperResponse<ShortsHomePageResponse>>(){
            override fun onSuccess(response: SuperResponse<ShortsHomePageResponse>?) {
                try {
                    // The callback can arrive after the fragment has detached. The context check
                    // and the catch keep requireView and requireContext from crashing the app in
                    // that case.
                    if(context!=null&&response!=null){
                        response.response?.let {
                            setRecentShortsView(it.recentShots)
                            setCategoryWiseData(it.shortsCategory)
                        }
                    }
                }catch ( e:Exception){
                    e.printStackTrace()
                }
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {

            }

            override fun showErrorMessage(errorMessage: String) {

            }

        })

    }
    /**
     * fetchAndActivate is asynchronous, so getBoolean returns the value that is already active.
     * That is either a value activated on an earlier run or the XML default. A newly fetched value
     * takes effect only on a later call. Fetches are throttled to once per hour.
     */
    private fun isShowPostStatusButton(): Boolean {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(60 * 60L)
        val configSettings = configSettingsBuilder.build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)

        mFirebaseRemoteConfig.fetchAndActivate()
        return mFirebaseRemoteConfig.getBoolean( "show_post_status_button")
    }

    /**
     * Only categories whose categoryStatus list is non-null and non-empty get a row. A category
     * with no statuses is dropped entirely.
     */
    private fun setCategoryWiseData(shortsCategory: List<ShortsCategory>) {
      val filterShortsCategory = ArrayList<ShortsCategory>()
        for(category in shortsCategory){
            if((category.categoryStatus != null)&&category.categoryStatus.isNotEmpty()){
                filterShortsCategory.add(category)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(ShortsCategoryAdapter(filterShortsCategory, object : ShortsCategoryAdapter.IShortsCallback{
            override fun onViewAllClick(shortsCategory: ShortsCategory) {
               val intent =  Intent(requireContext(),ShortsViewAllActivity::class.java)
                intent.putExtra("status_category",shortsCategory)
                startActivity(intent)
            }

            // Each inner list is copied into a new list before it is wrapped in ListOfListStatus
            // and passed in the intent. ViewStoryActivity opens on the group at position.
            override fun onStatusClick(dataList: ArrayList<List<StatusMessage>>, position: Int) {
                val listOfListStatus : ArrayList<List<StatusMessage>> = ArrayList()
                for(list in dataList){
                    listOfListStatus.add(list.toList())
                }
                val intent =  Intent(requireContext(),ViewStoryActivity::class.java)
                intent.putExtra("status_array", ListOfListStatus(listOfListStatus))
                intent.putExtra("position", position)
                startActivity(intent)
            }

            // The adapter reports the item view that showStatusTooltips later highlights. Until
            // this runs, no tooltip is shown.
            override fun oldStatusViewFind(view: View) {
                this@ShortsTabFragment.viewOldWeakRef = WeakReference(view)
            }

        }))


    }

    private fun setRecentShortsView(recentShorts: List<StatusMessage>) {
        // The title and the list are hidden together when there are no recent shorts. The adapter
        // is still attached with an empty list.
        requireView().findViewById<TextView>(R.id.recentShotsTextView).visibility = if(!recentShorts.isNullOrEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.recentRecyclerView).visibility = if(!recentShorts.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Group the recent shorts by category name, keeping the order in which categories first appear
        val listOfListStatus : ArrayList<List<StatusMessage>> = ArrayList()
        val listOfKeyStatus : HashMap<String, ArrayList<StatusMessage>> = HashMap()
        val listOfStatusCategoryName = ArrayList<String>()
        for( status in recentShorts){
            // Statuses with no category name are grouped together under the empty-string key.
            val statusCategoryName = status.statusCategoryName ?: ""
            if(listOfKeyStatus.containsKey(statusCategoryName)){
                listOfKeyStatus[statusCategoryName]!!.add(status)
            }else{
                val list = ArrayList<StatusMessage>()
                list.add(status)
                listOfKeyStatus[statusCategoryName] = list
                listOfStatusCategoryName.add(statusCategoryName)
            }
        }
     // The HashMap does not keep order, so groups are read back in first-seen order from
     // listOfStatusCategoryName. For example, statuses in categories A, B, A give [[A1, A3],
     // [B2]]. The list position then refers to a category group, not to a single status.
     for(key in listOfStatusCategoryName){
         listOfListStatus.add(listOfKeyStatus[key]!!.toList())
    }


        requireView().findViewById<RecyclerView>(R.id.recentRecyclerView).setLayoutManager(LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false))
        requireView().findViewById<RecyclerView>(R.id.recentRecyclerView).setAdapter(ShortsItemAdapter(listOfListStatus,true))
        requireView().findViewById<RecyclerView>(R.id.recentRecyclerView).addOnItemTouchListener(
            RecyclerTouchListner(
                requireContext(),
                requireView().findViewById<RecyclerView>(R.id.recyclerView),
                object : RecyclerTouchListner.ClickListener {
                    // position is the tapped group index in listOfListStatus. The lists are copied
                    // again so that the intent carries its own lists.
                    override fun onClick(view: View?, position: Int) {
                        val statusList : ArrayList<List<StatusMessage>> = ArrayList()
                        for(list in listOfListStatus){
                            statusList.add(list.toList())
                        }
                        val intent =  Intent(requireContext(),ViewStoryActivity::class.java)
                        intent.putExtra("status_array", ListOfListStatus(statusList))
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }

                    override fun onLongClick(view: View?, position: Int) {

                    }
                })
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment manager adds the returned root to the
        // container.
        binding = ShortsTabFragmentBinding.bind(inflater.inflate(R.layout.shorts_tab_fragment, container,false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two language buttons exist, one in the fixed bar and one in the scrolling header. Both
        // open the same dialog, and only when the host is NewHomeActivity.
        changeLanguage = binding.includeFixedAction.imgChangeLang
        changeLanguage2 = binding.includeScrolledAction.imgChangeLang
        appBarLayout = binding.includeFixedAction.appBarLayout

        changeLanguage.setOnClickListener {
            if (activity is NewHomeActivity)
                (activity as NewHomeActivity).openLanguageDialog()
        }

        changeLanguage2.setOnClickListener {
            if (activity is NewHomeActivity)
                (activity as NewHomeActivity).openLanguageDialog()
        }
        requireView().findViewById<NestedScrollView>(R.id.nested_main).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            try {

                // Any downward scroll hides the bar, but it reappears only when scrolling up while
                // still below 700 px. For example, 850 to 800 shows it, while 600 to 500 leaves it
                // hidden because the header copy is in view near the top.
                if (scrollY > oldScrollY) {
                    TransitionManager.beginDelayedTransition(appBarLayout, transitionTop)
                    activity?.runOnUiThread {
                        appBarLayout.visibility = View.GONE
                    }
                }
                if (scrollY < oldScrollY && scrollY > 700) {
                    TransitionManager.beginDelayedTransition(appBarLayout, transitionTop)
                    activity?.runOnUiThread {
                        appBarLayout.visibility = View.VISIBLE
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        })

        // Called on every view creation, so returning to this tab from the back stack reloads the
        // data.
        getShortsHomePageData()
        // The button is shown or hidden once, using the flag as it stands at this moment. A later
        // activation does not change it until the view is created again.
        requireView().findViewById<FloatingActionButton>(R.id.cameraView).visibility = if(isShowPostStatusButton()){
            View.VISIBLE
        }else{
            View.GONE
        }
        requireView().findViewById<FloatingActionButton>(R.id.cameraView).setOnClickListener {
            startActivity(Intent(context, PostStatusActivity::class.java))
        }
    }
    companion object {

        fun newInstance(): ShortsTabFragment {
            return ShortsTabFragment()
        }
    }
    /**
     * Does nothing unless the category adapter has already reported a view through
     * oldStatusViewFind.
     */
    fun showStatusTooltips(){
        val viewOldWeakRef = viewOldWeakRef
        if (viewOldWeakRef != null) {
            val title = getString(R.string.old_status_tooltips)
            val description = getString(R.string.old_status_tooltips_description)
            val highlightColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            val tooltip = GuideView.Builder(context)
            tooltip.setTargetView(viewOldWeakRef.get())
            tooltip.setGravity(Gravity.auto)
            tooltip.setDismissType(DismissType.targetView)
            tooltip.setTitle(title)
            tooltip.setContentText(description)
            tooltip.setGuideListener(object :
                GuideListener {
                // Dismissing this tooltip hands off to the host activity's next tooltip, which
                // chains the guide sequence.
                override fun onDismiss(view: View?) {
                    (activity as NewHomeActivity).showWaniPageTooltips()

                }

                fun onPrevious(view: View?) {

                }

                override fun onSkipListener() {
                }
            })
            // getColor returns 0 only for a fully transparent color, so the library's default
            // background is kept in that case.
            if (highlightColor != 0) {
                tooltip.setBackgroundColor(highlightColor)
            }
            // Step counter of the tooltip sequence
            tooltip.setTooltipsCount(6, 7)
            tooltip.build().show()
        }
    }
}
