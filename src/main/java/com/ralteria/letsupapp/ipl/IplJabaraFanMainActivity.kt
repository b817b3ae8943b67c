/*
 * Runs a quiz screen: on creation it greets the user, then requests the current quiz and the
 * leaderboard at the same time. The quiz response decides what is shown. If the first quiz's id
 * equals the last played id kept in SessionManager, only a countdown to the next quiz appears;
 * otherwise the question card appears with a countdown to its end. The timers chain: when a quiz
 * ends the next-quiz countdown is shown, and when that ends the quiz is fetched again.
 * isActivityRunning, set in onStart and onStop, lets several network callbacks drop results that
 * arrive while the screen is stopped.
 */
package com.ralteria.letsupapp.ipl

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.ipl.fragment.IplFeedsFragment
import com.ralteria.letsupapp.ipl.fragment.IplLeaderBoardFragment
import com.ralteria.letsupapp.ipl.model.IplLeaderBoardResponse
import com.ralteria.letsupapp.ipl.model.IplQuizAnswerQuestion
import com.ralteria.letsupapp.ipl.model.IplQuizResponse
import com.ralteria.letsupapp.ipl.model.TodaysMatch
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.ScreenSlidePagerAdapter2
import com.ralteria.letsupapp.util.SessionManager

import kotlinx.android.synthetic.main.activity_ipl_jabara_fan_main.*

import java.util.Calendar
import java.util.Date

class IplJabaraFanMainActivity : BaseActivity() {

    /**
     * Request code for the redeem screen; onActivityResult matches on it to refresh the
     * leaderboard.
     */
    private val REDEEM_POINTS = 21
    private lateinit var sessionManager: SessionManager
    /**
     * Taken from the leaderboard's myPosition; stays 0 until getLeaderBoardInfo succeeds, so a
     * redeem tap before then passes 0.
     */
    private var myPoints = 0
    /**
     * Holds one of "A" to "D", set by the option click listeners; submitQuizAnswer refuses to send
     * while it is null.
     */
    private var selectedAnswer : String? = null
    /**
     * True only between onStart and onStop.
     */
    private var isActivityRunning = false
    /**
     * Set only in setUpQuizQuestion and dereferenced with !! when an answer is submitted.
     */
    private var currentQuiz : IplQuizAnswerQuestion? = null
    /**
     * First entry of the response's nextQuiz list; setUpNextQuizView does nothing while this is
     * null.
     */
    private var nextQuizQuestion: IplQuizAnswerQuestion ? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipl_jabara_fan_main)
        sessionManager = SessionManager(this)
        val user = LoginManager.getUser(this)
        // A null, empty or whitespace-only name falls back to plain "Welcome".
        personNameTextView.text = if ( user.userName != null && !user.userName.trim().isEmpty() ) "Welcome ${user.userName}!" else "Welcome"
        setClickLister()
        // The bitwise OR adds underlining while keeping any paint flags already set.
        quizQuestion.paintFlags = quizQuestion.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        FirebaseAnaltyicsUtil.iplJabraFanQuizOpen(this)
        // Both requests are enqueued without waiting, so either may complete first.
        getQuizQuestion()
        getLeaderBoardInfo()
    }

    private fun getLeaderBoardInfo() {
        val apiService = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
        // The user id is sent as a string; both error callbacks are empty, so on failure the
        // points and tabs simply never appear.
        apiService?.getLeaderBoard(LoginManager.getUserId(this).toString())?.enqueue(object : NetworkCallback<SuperResponse<IplLeaderBoardResponse>>() {
            override fun onSuccess(response: SuperResponse<IplLeaderBoardResponse>?) {
                if (response != null && response.response != null) {
                    // A response arriving while the screen is stopped is discarded entirely,
                    // including myPoints.
                    if (isActivityRunning) {
                        myPoints = response.response!!.myPosition.points
                        quizPointTextView.setAnimationDuration(1200)
                        // Counts the label up from 0 over 1200 ms; for example, 350 points animate
                        // from 0 to 350.
                        quizPointTextView.countAnimation(0, response.response!!.myPosition.points)
                        // Runs on every successful fetch, so a refresh after redeeming builds a
                        // new adapter in place of the old one.
                        setUpTabLayout(response.response)
                    }
                }
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
            }

            override fun showErrorMessage(errorMessage: String) {
            }
        })
    }

    private fun getQuizQuestion() {
        if ( InternetUtil.isNetworkConnected(this) ) {
            progressBar.visibility = View.VISIBLE
            val user = LoginManager.getUser(this)
            val apiService = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            // The question is requested in the user's language id.
            apiService?.getQuizQuestion(user.userLanguageId)?.enqueue(object : NetworkCallback<SuperResponse<IplQuizResponse>>() {
                override fun onSuccess(response: SuperResponse<IplQuizResponse>?) {
                    if (response != null && response.response != null) {
                        progressBar.visibility = View.GONE

                        // Example: quizList starts with id 7 and the stored last played id is 7,
                        // so only the countdown to nextQuiz is shown. With id 8, question 8 is
                        // displayed, and the next quiz is kept for when its countdown ends.
                        if ( response.response!!.quizList.isNotEmpty() ) {
                            //allready fire the quiz
                            if ( response.response!!.quizList.first().id == sessionManager.getLastPlayedQuizId()) {
                                // An already played quiz with an empty nextQuiz list leaves no
                                // quiz view visible.
                                if ( response.response!!.nextQuiz.isNotEmpty() ) {
                                    this@IplJabaraFanMainActivity.nextQuizQuestion = response.response!!.nextQuiz.first()
                                    setUpNextQuizView()
                                }

                            } else {
                                if ( response.response!!.nextQuiz.isNotEmpty() ) {
                                    this@IplJabaraFanMainActivity.nextQuizQuestion = response.response!!.nextQuiz.first()
                                }
                                // setUpQuizQuestion fills the card only while running, but
                                // setQuizEndView below starts its timer either way.
                                setUpQuizQuestion(response.response!!.quizList.first())
                                setQuizEndView(response.response!!.quizList.first())
                            }

                        } else if ( response.response!!.nextQuiz.isNotEmpty() ) {
                            this@IplJabaraFanMainActivity.nextQuizQuestion = response.response!!.nextQuiz.first()
                            setUpNextQuizView()
                        }
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    progressBar.visibility = View.GONE
                }

                override fun showErrorMessage(errorMessage: String) {
                    progressBar.visibility = View.GONE
                }
            })
        } else {
            // Offline, only a message is shown; nothing retries the fetch later.
            val snackbar = Snackbar
                    .make(rootView, getString(R.string.no_internt_connection), Snackbar.LENGTH_LONG)

            snackbar.show()
        }
    }

    private fun getTodayMatch() {
        if ( InternetUtil.isNetworkConnected(this) ) {
            val apiService = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            apiService?.getTodayMatch()?.enqueue(object : NetworkCallback<SuperResponse<TodaysMatch>>() {
                override fun onSuccess(response: SuperResponse<TodaysMatch>?) {
                    if (response != null && response.response != null) {
                        // On success the match panel is revealed and filled; both error callbacks
                        // are empty.
                        if ( isActivityRunning ) {
                            todayMatchView.visibility = View.VISIBLE
                            setTodayMatchUi(response.response!!)
                        }
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }

                override fun showErrorMessage(errorMessage: String) {
                }
            })
        }
    }

    private fun setClickLister() {
        backImageView.setOnClickListener {
            finish()
        }

        // Sends the current points under the "run" extra; only a RESULT_OK return triggers a
        // refresh.
        redeemPointView.setOnClickListener {
            val intent = Intent(this, IplRedeemProductActivity::class.java)
            intent.putExtra("run", myPoints)
            startActivityForResult(intent, REDEEM_POINTS)
        }

        // Each option listener records its letter, highlights its own view and clears the other
        // three backgrounds (resource 0), so only one option looks selected.
        optionAview.setOnClickListener {
            selectedAnswer = "A"
            optionAview.setBackgroundResource(R.drawable.ipl_orange_rect_gradient)
            optionBview.setBackgroundResource(0)
            optionCview.setBackgroundResource(0)
            optionDview.setBackgroundResource(0)
        }
        optionBview.setOnClickListener {
            selectedAnswer = "B"
            optionAview.setBackgroundResource(0)
            optionBview.setBackgroundResource(R.drawable.ipl_orange_rect_gradient)
            optionCview.setBackgroundResource(0)
            optionDview.setBackgroundResource(0)
        }

        optionCview.setOnClickListener {
            selectedAnswer = "C"
            optionAview.setBackgroundResource(0)
            optionBview.setBackgroundResource(0)
            optionCview.setBackgroundResource(R.drawable.ipl_orange_rect_gradient)
            optionDview.setBackgroundResource(0)
        }

        optionDview.setOnClickListener {
            selectedAnswer = "D"
            optionAview.setBackgroundResource(0)
            optionBview.setBackgroundResource(0)
            optionCview.setBackgroundResource(0)
            optionDview.setBackgroundResource(R.drawable.ipl_orange_rect_gradient)
        }

        submitChoiceButton.setOnClickListener {
            submitQuizAnswer()
        }
    }

    private fun setTodayMatchUi(todaysMatch: TodaysMatch) {
        if ( isActivityRunning ) {
            // Team icons are looked up by team name through Constants.getIplTeamIcon.
            Glide.with(this)
                    .load(Constants.getIplTeamIcon(todaysMatch.firstTeamName))
                    .into(firstTeamImageView)
            Glide.with(this)
                    .load(Constants.getIplTeamIcon(todaysMatch.secondTeamName))
                    .into(secondTeamImageView)

            matchDateTextView.text = todaysMatch.date
            // The time is shown with an "(IST)" suffix appended.
            matchTimeTextView.text = "${todaysMatch.time}(IST)"
        }
    }

    /**
     * Passes the leaderboard response as a Parcelable under "leader_board"; tab titles follow the
     * addFragment order, with position 0 as the leaderboard and 1 as feeds.
     */
    private fun setUpTabLayout(iplLeaderBoardResponse: IplLeaderBoardResponse?) {
        val iplLeaderBoardFragment = IplLeaderBoardFragment()

        val bundle = Bundle()
        bundle.putParcelable("leader_board", iplLeaderBoardResponse)

        iplLeaderBoardFragment.arguments = bundle
        val screenSlidePagerAdapter = ScreenSlidePagerAdapter2(this)
        screenSlidePagerAdapter.addFragment(iplLeaderBoardFragment)
        screenSlidePagerAdapter.addFragment(IplFeedsFragment())
        viewPager.adapter = screenSlidePagerAdapter
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when(position) {
                0 -> tab.text = "LeaderBoards"
                1 -> tab.text = "Feeds"
            }
        }.attach()
    }

    private fun setQuizEndView( iplQuizAnswerQuestion: IplQuizAnswerQuestion ) {
        quizEndTimeView.visibility = View.VISIBLE
        val endDate = DateUtil.getServerTimeStupToDate(iplQuizAnswerQuestion.endDate)
        // Remaining time is the server end time minus the device clock; for example, an end of
        // 10:30:00 seen at 10:29:00 gives 60000 ms.
        val endDateMillisecond = endDate.time - Calendar.getInstance().timeInMillis
        countDownTimerView.start(endDateMillisecond) // Millisecond
        // When the quiz time runs out, the card and the end timer are hidden and the next-quiz
        // countdown takes over.
        countDownTimerView.setOnCountdownEndListener {
            quizCardView.visibility = View.GONE
            quizEndTimeView.visibility = View.GONE
            setUpNextQuizView()
        }
    }

    private fun setUpNextQuizView() {
        nextQuizQuestion?.let { iplQuizAnswerQuestion ->
            nextQuizView.visibility = View.VISIBLE
            // Counts down to the next quiz's startDate, measured against the device clock in the
            // same way as setQuizEndView.
            val endDate = DateUtil.getServerTimeStupToDate(iplQuizAnswerQuestion.startDate)
            val endDateMillisecond = endDate.time - Calendar.getInstance().timeInMillis
            nextQuizTimeTextView.text = "Will Start At ${DateUtil.getReadableDateTime(endDate)}"
            nextQuizTimerView.start(endDateMillisecond) // Millisecond
            nextQuizTimerView.setOnCountdownEndListener {
                nextQuizView.visibility = View.GONE
                // Refetching re-runs the decision in getQuizQuestion, so the quiz that has just
                // opened is shown if it has not been played.
                getQuizQuestion()
            }
        }
    }

    private fun setUpQuizQuestion(iplQuizAnswerQuestion: IplQuizAnswerQuestion) {
        // Skipped entirely while stopped, which leaves currentQuiz unchanged.
        if ( isActivityRunning ) {
            currentQuiz = iplQuizAnswerQuestion
            quizCardView.visibility = View.VISIBLE
            // Shows the device's current date, not a date from the quiz.
            quizDateTextView.text = DateUtil.getDisplayDate(Date())
            questionTextView.text = iplQuizAnswerQuestion.question
            optionATextView.text = iplQuizAnswerQuestion.optionA
            optionBTextView.text = iplQuizAnswerQuestion.optionB
            optionCTextView.text = iplQuizAnswerQuestion.optionC
            optionDTextView.text = iplQuizAnswerQuestion.optionD

            // A null option C or D text hides that option's whole view; a non-null value shows it
            // again, which matters when the views are reused for a later quiz.
            if ( iplQuizAnswerQuestion.optionC == null ) {
                optionCview.visibility = View.GONE
            } else {
                optionCview.visibility = View.VISIBLE
            }

            if ( iplQuizAnswerQuestion.optionD == null ) {
                optionDview.visibility = View.GONE
            } else {
                optionDview.visibility = View.VISIBLE
            }

            // Each option image is loaded only when its URL is non-null; otherwise that image view
            // is hidden.
            if ( iplQuizAnswerQuestion.optionAImage != null ) {
                optionAImageView.visibility = View.VISIBLE
                Glide.with(this)
                        .load(iplQuizAnswerQuestion.optionAImage)
                        .into(optionAImageView)
            } else {
                optionAImageView.visibility = View.GONE
            }


            if ( iplQuizAnswerQuestion.optionBImage != null ) {
                optionBImageView.visibility = View.VISIBLE
                Glide.with(this)
                        .load(iplQuizAnswerQuestion.optionBImage)
                        .into(optionBImageView)
            } else {
                optionBImageView.visibility = View.GONE
            }


            if ( iplQuizAnswerQuestion.optionCImage != null ) {
                optionCImageView.visibility = View.VISIBLE
                Glide.with(this)
                        .load(iplQuizAnswerQuestion.optionCImage)
                        .into(optionCImageView)
            } else {
                optionCImageView.visibility = View.GONE
            }


            if ( iplQuizAnswerQuestion.optionDImage != null ) {
                optionDImageView.visibility = View.VISIBLE
                Glide.with(this)
                        .load(iplQuizAnswerQuestion.optionDImage)
                        .into(optionDImageView)
            } else {
                optionDImageView.visibility = View.GONE
            }

        }
    }

    /**
     * Checks run in order: an answer must be chosen, then a network must be available; only then
     * is the user id, the current quiz id and the letter sent.
     */
    private fun submitQuizAnswer() {
        if ( selectedAnswer != null ) {
            if ( InternetUtil.isNetworkConnected(this) ) {
                showProgressDialog(true)
                val apiService = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
                apiService?.saveQuizAnswer(LoginManager.getUserId(this), currentQuiz!!.id, selectedAnswer!!)?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                    override fun onSuccess(response: SuperResponse<String>?) {
                        showProgressDialog(false)
                        // A true status means the server accepted the answer; a false one shows
                        // the server's message when it has one and otherwise shows nothing.
                        if ( response!!.isStatus ) {
                            FirebaseAnaltyicsUtil.iplJabraFanQuizPlayed(this@IplJabaraFanMainActivity, this@IplJabaraFanMainActivity.currentQuiz!!.question)

                            // Storing this id makes later fetches treat the quiz as played, so
                            // reopening the screen shows only the next-quiz countdown.
                            sessionManager.setLastQuizId(this@IplJabaraFanMainActivity.currentQuiz !!.id)
                            // Switches straight to the next-quiz countdown instead of waiting for
                            // the quiz's own end timer.
                            this@IplJabaraFanMainActivity.setUpNextQuizView()
                            quizCardView.visibility = View.GONE
                            quizEndTimeView.visibility = View.GONE
                            val snackbar = Snackbar
                                    .make(rootView, "Your answer saved successfully! Will notify you if your answer is correct.", Snackbar.LENGTH_LONG)

                            snackbar.show()
                        } else {
                            if ( response.message != null ) {
                                val snackbar = Snackbar
                                        .make(rootView, response.message!!, Snackbar.LENGTH_LONG)

                                snackbar.show()
                            }
                        }
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        // The progress dialog is dismissed on every outcome, so error paths do not
                        // leave it open.
                        showProgressDialog(false)
                    }

                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                    }
                })
            } else {
                val snackbar = Snackbar
                        .make(rootView, getString(R.string.no_internet_access), Snackbar.LENGTH_LONG)

                snackbar.show()
            }
        } else {
            // Shown when submit is tapped before any option is picked.
            val snackbar = Snackbar
                    .make(rootView, "Please select your answer", Snackbar.LENGTH_LONG)

            snackbar.show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled redeem, or any other request code, leaves the displayed points as they are.
        if ( requestCode == REDEEM_POINTS && resultCode == Activity.RESULT_OK ) {
            getLeaderBoardInfo()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart so callbacks may update views from here on.
        isActivityRunning = true
    }

    override fun onStop() {
        super.onStop()
        // From here on, late responses for the leaderboard, today's match and question filling are
        // ignored.
        isActivityRunning = false
    }
}
