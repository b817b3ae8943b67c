/*
 * Shows a prize-wheel dialog built from the subscriptions passed in its arguments, so the user can
 * spin it to pick one stream. Pressing play starts a bundled sound and spins the wheel to a random
 * segment. When the wheel stops, its listener stores the index, shows the chosen name on the "go
 * to stream" row, logs an analytics event and bounces that row. Tapping the row passes the
 * subscription and index to the registered callback and closes the dialog. The MediaPlayer is
 * created in onViewCreated, stopped in onStop and released in onDestroyView, and selectedIndex
 * links the wheel listener to the go-to click.
 */
package com.ralteria.letsupapp.main.streams.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.diwali.donation.DiwaliCsrActivity
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.util.SessionManager

import java.util.ArrayList
import java.util.Random

import rubikstudio.library.LuckyWheelView
import rubikstudio.library.model.LuckyItem

class StreamRotateWheelDialog : DialogFragment() {
    /**
     * Stays null until setCallback is called; while null, tapping the go-to row still dismisses
     * the dialog but reports nothing.
     */
    private var callback: IStreamCallback? = null

    interface IStreamCallback {
        /**
         * The index is the position in the "streams_list" argument, which is also the wheel
         * segment index because segments are added in list order.
         */
        fun onStreamSelected(subscription: NewSubscription, index: Int)
    }

    fun setCallback(callback: IStreamCallback) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requested before the layout is inflated and set as the dialog content, so the dialog has
        // no title bar.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_stream_rotate_wheel, container, false)
        return view
    }

    /**
     * Null until the wheel reports a finished spin; the go-to click does nothing while it is null.
     */
    private var selectedIndex: Int? = null
    override fun onResume() {
        // Get existing layout params for the window
        val params: ViewGroup.LayoutParams? = dialog?.window?.attributes

        // Let the window wrap its content
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the changed attributes back to the window makes the wrap-content size take
        // effect.
        dialog?.window?.attributes = params as android.view.WindowManager.LayoutParams

        // A transparent window background leaves only the layout's own drawing visible around the
        // wrapped content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        super.onResume()
    }


    override fun onStop() {
        super.onStop()
        // Stops the sound only if it is still playing; an IllegalStateException from the player is
        // caught and printed.
        try {
            player.apply {
                if (isPlaying) {
                    reset()
                    stop()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // The player is only assigned in onViewCreated, so release is skipped if that never ran.
        if (::player.isInitialized) {
            player.release()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arrColor1 gives segment fill colors and arrColor2 secondary colors; both are indexed
        // modulo 6, so with 8 streams segment 6 reuses color 0 and segment 7 reuses color 1.
        val arrColor1 = arrayOf(
            Color.parseColor("#0065A3"),
            Color.parseColor("#008ADF"),
            Color.parseColor("#54E360"),
            Color.parseColor("#FFD400"),
            Color.parseColor("#FF9100"),
            Color.parseColor("#FF4949")
        ).toList()

        val arrColor2 = arrayOf(
            Color.parseColor("#005183"),
            Color.parseColor("#0065A3"),
            Color.parseColor("#00AB5E"),
            Color.parseColor("#FF9F04"),
            Color.parseColor("#FF4B00"),
            Color.parseColor("#E80048")
        ).toList()

        // Prepared synchronously here so start() in the play click can begin at once.
        val fd = requireContext().assets.openFd("spin_wheel_sound.mp3")
        player = MediaPlayer().apply {
            setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            prepare()
        }

        val sessionManager = SessionManager(requireContext())

        // Set text size for luckyWheel
        val textSize =
            if (sessionManager.getLanguageId() == "ta") resources.getDimension(R.dimen.nine_sp) else resources.getDimension(
                R.dimen._15sp
            )
        // getDimension returns pixels as a float, so toInt truncates; the smaller nine_sp size is
        // used only when the language id is "ta".
        requireView().findViewById<rubikstudio.library.LuckyWheelView>(R.id.luckyWheel)
            .setmTopTextSize(textSize.toInt())

        // Get streams list from arguments
        val streamsList = arguments?.getParcelableArrayList<NewSubscription>("streams_list")

        // Create wheel data
        val data = ArrayList<LuckyItem>().apply {
            // One segment per subscription, in list order, so a wheel index maps straight back to
            // list[index].
            streamsList?.forEachIndexed { index, subscription ->
                this.add(LuckyItem().apply {
                    text = subscription.subscriptionName
                    color = arrColor1[index % arrColor1.size]
                    secondaryColor = arrColor2[index % arrColor1.size]

                })
            }
        }

        requireView().findViewById<rubikstudio.library.LuckyWheelView>(R.id.luckyWheel)
            .apply {
                setRound(11)
                setData(data)
            }

        // Handle play button click
        requireView().findViewById<Button>(R.id.playButton).setOnClickListener {
            // Disabling the button keeps a second spin from starting while the wheel turns.
            try {
                player.apply {
                    start()
                    requireView().findViewById<Button>(R.id.playButton).isEnabled = false
                    requireView().findViewById<Button>(R.id.playButton).isClickable = false

                    // With no segments nextInt(0) throws IllegalArgumentException, which the catch
                    // below prints, leaving the button disabled.
                    val index = getRandomIndex(data.size)
                    requireView().findViewById<rubikstudio.library.LuckyWheelView>(R.id.luckyWheel).startLuckyWheelWithTargetIndex(index)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Handle "Go to Stream" button click
        requireView().findViewById<LinearLayout>(R.id.goToStream).setOnClickListener {
            streamsList?.let { list ->
                val selectedIndex = this@StreamRotateWheelDialog.selectedIndex
                if (selectedIndex != null) {
                    callback?.onStreamSelected(list[selectedIndex], selectedIndex)
                    dismiss()
                }
            }
        }

        // Handle wheel spin end
        requireView().findViewById<rubikstudio.library.LuckyWheelView>(R.id.luckyWheel)
            .setLuckyRoundItemSelectedListener { index: Int ->
                selectedIndex = index
                // selectedIndex is stored before the context check, so the go-to click can still
                // use it even if the UI update is skipped while detached.
                streamsList?.let { list ->
                    if (context != null) {
                        requireView().findViewById<TextView>(R.id.goToStreamText).text = list[index].subscriptionName
                        requireView().findViewById<LinearLayout>(R.id.goToStream).visibility = View.VISIBLE
                        // Hiding the play button after the spin means each dialog spins only once.
                        requireView().findViewById<Button>(R.id.playButton).visibility = View.GONE

                        FirebaseAnaltyicsUtil.streamWheelRotate(
                            requireContext(),
                            list[index].subscriptionName,
                            list[index].id
                        )
                        animateGoToStreamButton()
                    }
                }
            }
    }

    /**
     * Bounces the go-to row using the bounce animation resource with the interpolator from
     * DiwaliCsrActivity.
     */
    private fun animateGoToStreamButton() {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce_animation)
        val interpolator = DiwaliCsrActivity.MyBounceInterpolator(0.2, 10.0)
        animation.interpolator = interpolator
        requireView().findViewById<LinearLayout>(R.id.goToStream).startAnimation(animation)
    }

    /**
     * Returns a uniform value from 0 to range - 1, for example 0..4 for range 5; range must be
     * positive.
     */
    private fun getRandomIndex(range: Int): Int {
        val n = range
        val random = Random()
        return 0 + random.nextInt(n - 0)
    }

    /**
     * Used by the play click, onStop and onDestroyView.
     */
    private lateinit var player: MediaPlayer
}
