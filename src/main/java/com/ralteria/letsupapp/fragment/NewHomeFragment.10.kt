package com.ralteria.letsupapp.fragment;

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import com.bumptech.glide.Glide
import com.daasuu.cat.CountAnimationTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.HomePollAdapter
import com.ralteria.letsupapp.adapter.NewTrendingClipAdapter
import com.ralteria.letsupapp.databinding.FragmentNewHomeBinding
import com.ralteria.letsupapp.election.model.Election
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.interfaces.GetCategoryListOnClick
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.PollResponse
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.model.ViewPagerModel
import com.ralteria.letsupapp.repository.HomeRepository
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.ArrayList

class NewHomeFragment : BaseFragment() {


    private val CITY_CHANGE_PAGE: Int
    private var mSelectedMedia: MediaMetadataCompat? = null
    val listCities = ArrayList<ViewPagerModel>()
    private val mMediaList = ArrayList<MediaMetadataCompat>()
    private lateinit var mIMainActivity: GetCategoryListOnClick

    private lateinit var recyclerPollList: RecyclerView

    var pollList = ArrayList<PollResponse>()

    private var SECOND_ACTIVITY_REQUEST_CODE: Int
    lateinit var binding: FragmentNewHomeBinding
    var callback: IHomeFragmentCallback? = null
    private lateinit var homeRepository: HomeRepository
    lateinit var linearStreamMain: LinearLayout
    lateinit var linear_poll: LinearLayout
    private lateinit var localContext: Context
    var onClickListerner: View.OnClickListener? = null
    var rootView: View? = null
    lateinit var sessionManager: SessionManager
    private var trendingClipAdapter: NewTrendingClipAdapter? = null
    private var trendingClipFirstView: WeakReference<View>? = null
    var transitionTop: Transition = Slide(android.view.Gravity.TOP)
    val TAG: String
    var topVideosList = ArrayList<VidCommonData>()



    @SuppressLint("SetTextI18n")
    private fun showTrendingNewsTooltips() {
        GuideView.Builder(context)
            .setTitle(getString(R.string.trending_news_tooltips))
            .setContentText(getString(R.string.trending_news_tooltips_description))
            .setGravity(Gravity.auto)
            .setTargetView(requireView().findViewById<View>(R.id.trendingClipToolTipsView))
            .setBackgroundColor(
                ContextCompat.getColor(
                    localContext,
                    R.color.colorAccent
                )
            )
            .setDismissType(DismissType.targetView)
            .setGuideListener(object : GuideListener {
                // Dismissing step 1 moves the tour straight on to the change-language step.
                override fun onDismiss(view: View?) {
                    showChangeLanguageTooltips()
                }

                fun onPrevious(view: View?) {}

                override fun onSkipListener() {}
            })
            // Step counter shown in the tooltip, "1/6"
            .setTooltipsCount(1, 6)
            .build()
            .show()
    }


    @SuppressLint("SetTextI18n")
    private fun showViewAllCityTooltips() {

        GuideView.Builder(context)
            .setTitle(getString(R.string.explore_city_tooltips))
            .setContentText(getString(R.string.explore_city_tooltips_description))
            .setGravity(Gravity.auto)
            .setTargetView(requireView().findViewById<ConstraintLayout>(R.id.exploreCityTooltips))
            .setBackgroundColor(
                ContextCompat.getColor(
                    localContext,
                    R.color.colorAccent
                )
            )
            .setDismissType(DismissType.targetView)
            .setGuideListener(object : GuideListener {
                override fun onDismiss(view: View?) {
                    // Step 4 of the six-step tour branches: the trending clip step is shown only
                    // when a first trending clip view has been stored, after an 800 ms delay;
                    // otherwise the activity continues with its customise-stream step.
                    if (trendingClipFirstView != null) {
                        val handler = Handler()
                        handler.postDelayed({
                            showTrendingClipTooltips()
                        }, 800)

                    } else {
                        (activity as NewHomeActivity).showCustomizeStreamTooltips()
                    }
                }

                fun onPrevious(view: View?) {}

                override fun onSkipListener() {}
            })
            // Step counter shown in the tooltip, "4/6"
            .setTooltipsCount(4, 6)
            .build()
            .show()
    }

    private fun updateDataSet() {
        mIMainActivity.hideProgressBar()
    }

    interface HeightManager : Serializable, Parcelable {
        fun getHeight(pos: Int, height: String?)

    }


    fun interface GetCallBack<T> {
        fun getCallBack(position: Int, value: T)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        if (requestCode == CITY_CHANGE_PAGE) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                getHomePageData()

            }

        } else if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setUpProfileProgress()
            }
        }


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement GetCategoryListOnClick; any other host makes this
        // cast throw while attaching.
        mIMainActivity = activity as GetCategoryListOnClick
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView: View = inflater.inflate(R.layout.fragment_new_home, container, false)
        binding = FragmentNewHomeBinding.bind(rootView)



        return binding.root
    }


    /**
     * position must be a valid index into mMediaList, which is indexed directly and throws when
     * out of range.
     */
    fun onMediaSelected(position: Int, listArray: ArrayList<Wani>) {
        Log.d(TAG, "onMediaSelected:position:: $position")
        // The whole media list is handed over first, so the selected item is played within that
        // queue.
        mIMainActivity.myApplicationInstance.setMediaItems(mMediaList)
        mSelectedMedia = mMediaList[position]
        mIMainActivity.onMediaSelected(
            null,
            mMediaList[position],
            position
        )
        mIMainActivity.getCategoryList(listArray, "", "")
        (activity as NewHomeActivity).openFullPlayer()
    }


    override fun onPause() {
        super.onPause()

        // Video playback in the trending clip adapter is stopped while the fragment is paused and
        // allowed again on resume.
        if (trendingClipAdapter != null) {
            trendingClipAdapter?.setPlayVideoAllowed(false)
        }

    }

    override fun onResume() {
        super.onResume()
        if (trendingClipAdapter != null) {
            trendingClipAdapter?.setPlayVideoAllowed(true)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view

        // rootView was just assigned from the non-null view, so init always runs here.
        rootView?.let { init(it) }

    }




    @SuppressLint("SetTextI18n")
    fun setUpProfileProgress() {
        // localContext is assigned here, so the tooltip builders that read it for their background
        // colour depend on this method having run first.
        localContext = requireContext()
        var user: User = LoginManager.getUser(localContext)
        var profileUpdatedProgress: Double = 0.0
        // Glide must not be started for a destroyed activity, so the picture load is skipped then,
        // while the progress bar and counter below are still updated.
        if (!requireActivity().isDestroyed) {
            Glide.with(localContext)
                .load(user.userProfilePic)
                .fitCenter()
                .circleCrop()
                .error(R.drawable.user_defualt_pic)
                .placeholder(R.drawable.progress_amimation)
                .into(
                    requireView().findViewById<ImageView>(R.id.profileIcon)
                )
        }

        Log.d(
            "user prop: ",
            user.userMobileNo.toString() + " " + user.userEmailId + " " + user.firstName

        )
        // Mobile number, user name, last name, taluka and district count as soon as they are
        // non-null, while email, profile picture and gender must also be non-empty.
        if (user.userMobileNo != null)
            profileUpdatedProgress++


        if (user.userEmailId != null && user.userEmailId != "")
            profileUpdatedProgress++


        if (user.userName != null)
            profileUpdatedProgress++


        if (user.lastName != null)
            profileUpdatedProgress++

        if (user.userProfilePic != null && user.userProfilePic != "")
            profileUpdatedProgress++

        if (user.talukaId != null)
            profileUpdatedProgress++

        if (user.districtId != null)
            profileUpdatedProgress++


        if (user.gender != null && user.gender != "")
            profileUpdatedProgress++


        profileUpdatedProgress = (profileUpdatedProgress / 8) * 100


        // Below 100 the bar and the counter both animate from 0 over the same 4000 ms so they
        // finish together; at 100 the bar is set without animation and the percentage text is
        // hidden.
        if (profileUpdatedProgress < 100) {
            val progressBar = requireView().findViewById<ProgressBar>(R.id.profileComplitionBar)
            val objectAnimator = ObjectAnimator.ofInt(
                progressBar,
                "progress",
                0,
                profileUpdatedProgress.toInt()
            )
            objectAnimator.duration = 4000
            objectAnimator.start()
            val numberAnim = requireView().findViewById<CountAnimationTextView>(R.id.profileProgressTextView)
            numberAnim.let {
                it.setAnimationDuration(4000)
                it.countAnimation(0, profileUpdatedProgress.toInt())
            }

        } else {
            requireView().findViewById<ProgressBar>(R.id.profileComplitionBar)
                .setProgress(profileUpdatedProgress.toInt());
            requireView().findViewById<CountAnimationTextView>(R.id.profileProgressTextView)
                .setVisibility(View.GONE);
        }


    }

    fun showLukeBookDownloadView() {
        val handler = Handler()
        // The success view appears 800 ms after the call rather than immediately.
        handler.postDelayed({
            llLukeBookDownloadSuccess.visibility = View.VISIBLE
        }, 800)
    }


    private fun getPollList() {
        activity?.let { activity ->
            homeRepository.getPollList(activity.applicationContext) { newPollList ->
                if (context != null) {
                    try {
                        // The result is cast to ArrayList; any failure in this block, including
                        // the cast, is only logged, so the poll section keeps its previous state.
                        pollList = newPollList as ArrayList<PollResponse>
                        Log.e("HomeFragment", "Polllist size " + pollList.size)
                        // An empty list hides the whole poll section instead of showing an empty
                        // list.
                        if (pollList.size <= 0) {
                            linear_poll.visibility = View.GONE
                        } else {
                            linear_poll.visibility = View.VISIBLE

                            // The adapter receives a copy made by toList(), so a later
                            // reassignment of pollList does not alter the list it shows.
                            recyclerPollList.adapter= HomePollAdapter(
                                activity,
                                pollList.toList()
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("home_page_error", e.message, e)
                    }
                }
            }
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }


    interface IHomeFragmentCallback {
        fun onElectionCardClick(election: Election?)

    }

    fun scrollToTop() {

    }
}
