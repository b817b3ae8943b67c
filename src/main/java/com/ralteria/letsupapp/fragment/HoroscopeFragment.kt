/*
 * Shows the day's horoscope for a zodiac sign picked from a horizontal sign strip. If the stored
 * user has no sign, it opens a dialog that asks for sign, gender and birth year. onViewCreated
 * runs setData, which builds the repository, strip and adapter; tapping a sign fetches that day's
 * prediction through the repository. Whenever the fragment becomes visible, resetData either
 * applies the stored sign or opens the dialog. A successful save there stores the sign and reruns
 * setData. Every step reads the shared companion mContext, mostly through !!, so it must be
 * non-null before any of them run.
 */
package com.ralteria.letsupapp.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.BirthYearAdapter
import com.ralteria.letsupapp.adapter.ZodiacSignAdapter
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.ZodiacModel
import com.ralteria.letsupapp.repository.HomeRepository
import com.ralteria.letsupapp.util.ConstantLists
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import es.dmoral.toasty.Toasty
import kotlinx.android.synthetic.main.horoscope_fragment.*
import java.util.Date

class HoroscopeFragment : BaseFragment() {
    companion object {
        /**
         * Kept in the companion, so every instance of this fragment shares one value.
         */
        var mContext: Context? = null
    }

    /**
     * Index into zodiacList used to scroll the strip. Taps, getZodiacDataName, the dialog's
     * adapter and the dialog's arrow button all write it.
     */
    var selectedZodiacPosition = 0
    /**
     * Filled from ConstantLists on first need by setData, resetData or showZodiacPopup, and reused
     * after that.
     */
    var zodiacList = ArrayList<ZodiacModel>()

    /**
     * getZodiacDataName checks isInitialized, so a resetData call that comes before setData does
     * not throw.
     */
    lateinit var adapterHoroscopePage: ZodiacSignAdapter
    private var homeRepository: HomeRepository? = null
    /**
     * Used as the key matched against zodiacEnglishName, as the sign highlighted by the adapter
     * and as the sign named in the share text. Stored or tapped signs replace the initial value.
     */
    var defaultZodiacSign: String = "Aries"
    lateinit var layoutManager: LinearLayoutManager

    // Returns the localized name of the given English sign and selects it in the sign list
    private fun getZodiacDataName(sign: String, position: Int): String {
        var name = sign
        // Linear search where the first match wins. With no match the input comes back unchanged
        // and the position is untouched, so an unknown "Xyz" returns "Xyz".
        for ((index, zodiacModel) in zodiacList.withIndex()) {
            if (name == zodiacModel.zodiacEnglishName) {
                selectedZodiacPosition = index
                name = zodiacModel.zodiacOtherName
                if (this::adapterHoroscopePage.isInitialized) {
                    // Highlights defaultZodiacSign, which is also the value both callers pass in
                    // as sign.
                    adapterHoroscopePage.setSelectedZodiacSign(defaultZodiacSign)
                    layoutManager.scrollToPositionWithOffset(selectedZodiacPosition, 0)
                    adapterHoroscopePage.notifyDataSetChanged()
                }
                break
            }
        }
        return name
    }

    /**
     * Rebuilds the repository, layout manager and adapter on each call, and keeps zodiacList if it
     * is already loaded.
     */
    fun setData() {
        if (zodiacList.isEmpty())
            zodiacList = ConstantLists.getZodiacList(mContext!!)
        homeRepository = HomeRepository(mContext!!)
        layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerview_horoscope_sign.layoutManager = layoutManager
        // On a tap, the callback fetches and logs the sign before recording its index and name, so
        // later shares and scrolls use the tapped sign.
        adapterHoroscopePage = ZodiacSignAdapter(
            mContext!!,
            defaultZodiacSign,
            zodiacList
        ) { selectedZodiacSign, i ->
            getHoroscope(selectedZodiacSign)
            FirebaseAnaltyicsUtil.horoscopePredicationView(mContext, selectedZodiacSign)
            selectedZodiacPosition = i
            defaultZodiacSign = selectedZodiacSign
        }
        recyclerview_horoscope_sign.adapter = adapterHoroscopePage
        // The main-thread Handler runs the scroll 100 ms later, reading selectedZodiacPosition as
        // it stands at that time.
        Handler().postDelayed({
            layoutManager.scrollToPositionWithOffset(selectedZodiacPosition, 0)
        }, 100)
        imageviewShare.setOnClickListener {
            FirebaseAnaltyicsUtil.shareZodiacPredication(mContext, defaultZodiacSign)
            // Builds a header of the form "*<local name> : <date>*", then the current prediction
            // text, then a footer. getZodiacDataName also re-highlights the sign and scrolls the
            // strip as a side effect.
            shareMessage(
                "\n" + "*" + (getZodiacDataName(
                    defaultZodiacSign,
                    selectedZodiacPosition
                ) + " : " + DateUtil.getDisplayDate(Date())) + "*\n"
                        + textview_horoscope.text + "\n\n*Shared by LetsUp App*\n\nDownload Now: \nhttps://share.example/apps "
            )
        }
    }

    /**
     * Does nothing until setData has created homeRepository. Otherwise it asks for the sign's
     * prediction dated with today's display date.
     */
    fun getHoroscope(selectedZodiacSign: String) {
        homeRepository?.let { homeRepo ->
            homeRepo.getZodiacInfo(
                mContext,
                selectedZodiacSign,
                DateUtil.getDisplayDate(
                    Date()
                )
            ) {
                try {
                    // Skips the update when mContext is null. The catch only prints any exception
                    // thrown while writing to the view.
                    if (mContext != null) {
                        // Only the first result is shown. An empty result clears the text, so the
                        // previous sign's prediction does not remain.
                        if (it.isNotEmpty()) {
                            textview_horoscope.text = it[0].horoscope_prediction
                        } else
                            textview_horoscope.text = ""
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.horoscope_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData touches the inflated synthetic views, so it runs only once the view exists.
        setData()

    }

    /**
     * Chooses between opening the dialog and applying the stored sign.
     */
    fun resetData() {
        if (zodiacList.isEmpty())
            zodiacList = ConstantLists.getZodiacList(mContext!!)
        val user = SessionManager(mContext!!).getUser()
        if (user.zodiac == null) {
            // The !! throws if the flag comes back null. The dialog's cancel button stores false
            // for this flag, which stops the popup from reopening.
            if (SessionManager(mContext!!).isUserWantoSetZodiac()!!)
                showZodiacPopup()
            else
                Log.e("Horoscope", "already zodiac sign set")
        } else {
            // The stored sign replaces the default. The returned name is discarded; the call is
            // made for its selection and scroll side effects.
            defaultZodiacSign = user.zodiac!!
            getZodiacDataName(defaultZodiacSign, -1)
        }
    }

    /**
     * Only a change to visible does anything; each time the fragment becomes visible, resetData is
     * applied again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser)
            resetData()
    }


    /**
     * The three empty strings mean "not chosen yet" and are checked when okay is pressed.
     */
    fun showZodiacPopup() {
        var selectedBirthYear: String = ""
        var selectedGender: String = ""
        var selectedZodiacSign: String = ""
        if (zodiacList.isEmpty())
            zodiacList = ConstantLists.getZodiacList(mContext!!)
        val dialog = Dialog(mContext!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the okay or cancel handlers close the dialog.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_zodiac_info)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val zodiacSignRecycler: RecyclerView = dialog.findViewById(R.id.zodiacSignRecycler)
        val birthYearRecyclerview: RecyclerView = dialog.findViewById(R.id.birthYearRecyclerview)
        val femaleIcon: ImageView = dialog.findViewById(R.id.femaleIcon)
        val maleIcon: ImageView = dialog.findViewById(R.id.maleIcon)
        val femaleTextView: TextView = dialog.findViewById(R.id.femaleTextView)
        val maleTextView: TextView = dialog.findViewById(R.id.maleTextView)
        val cancel_textView: TextView = dialog.findViewById(R.id.cancel_textView)
        val okay_textView: TextView = dialog.findViewById(R.id.okay_textView)
        val rightArrowImagview: ImageView = dialog.findViewById(R.id.rightArrowImagview)


        // This local layoutManager shadows the field, so every use inside the dialog, including
        // the scroll after saving, moves the dialog's strip and not the page's strip.
        val layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        zodiacSignRecycler.layoutManager = layoutManager
        val zodiacSignAdapter = ZodiacSignAdapter(
            mContext!!,
            defaultZodiacSign,
            zodiacList
        ) { selectedSign, i ->
            selectedZodiacSign = selectedSign
            // Writes the same selectedZodiacPosition that the page strip uses.
            selectedZodiacPosition = i
        }
        zodiacSignRecycler.adapter = zodiacSignAdapter
        zodiacSignAdapter.notifyDataSetChanged()


        zodiacSignRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Hides the right arrow once the last item, at index itemCount - 1, is visible,
                // and shows it otherwise.
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1)
                    rightArrowImagview.visibility = View.GONE
                else {
                    rightArrowImagview.visibility = View.VISIBLE
                    // Post-increment assigned back leaves the position unchanged
                    selectedZodiacPosition = selectedZodiacPosition++
                }
            }
        })
        rightArrowImagview.setOnClickListener {
            // Each tap moves the shared index forward by one and scrolls the dialog strip to it.
            selectedZodiacPosition++
            layoutManager.scrollToPositionWithOffset(selectedZodiacPosition, 0)
        }


        maleIcon.setOnClickListener {
            // The last gender tapped wins; each handler recolours both icons and labels so that
            // only one looks selected.
            selectedGender = "male"
            maleIcon.setColorFilter(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.blue
                )
            )
            maleTextView.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.blue
                )
            )
            femaleTextView.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.black
                )
            )
            maleIcon.background = ContextCompat.getDrawable(mContext!!, R.drawable.selected_round_bg)
            femaleIcon.setColorFilter(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.tab_unselected_color
                )
            )
            femaleIcon.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.unselected_round_background)

        }
        femaleIcon.setOnClickListener {
            selectedGender = "female"
            maleIcon.setColorFilter(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.tab_unselected_color
                )
            )
            femaleTextView.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.blue
                )
            )
            maleTextView.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.black
                )
            )
            maleIcon.background = ContextCompat.getDrawable(
                mContext!!,
                R.drawable.unselected_round_background
            )
            femaleIcon.setColorFilter(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.blue
                )
            )
            femaleIcon.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.selected_round_bg)
        }



        // Birth years appear in a three-column grid, and the adapter callback stores the chosen
        // year as text.
        birthYearRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        birthYearRecyclerview.adapter = BirthYearAdapter(mContext!!) {
            selectedBirthYear = it
        }
        okay_textView.setOnClickListener {
            // Checks run in the order year, gender, sign; the first missing value shows an error
            // toast and stops the save.
            if (selectedBirthYear == "") {
                Toasty.error(mContext!!, "Select your birth year").show()
            } else if (selectedGender == "") {
                Toasty.error(mContext!!, "Select your Gender").show()
            } else if (selectedZodiacSign == "") {
                Toasty.error(mContext!!, "Select your zodiac sign").show()
            } else {
                homeRepository?.saveHoroscopeInfo(
                    mContext,
                    selectedZodiacSign,
                    selectedBirthYear,
                    selectedGender
                ) {
                    // Runs before the status check, so the topic subscription and analytics happen
                    // even when the save fails. The topic is "Zodiac_" + sign + "_" + language id,
                    // so sign "Leo" with id 2 gives "Zodiac_Leo_2".
                    FirebaseMessaging.getInstance()
                        .subscribeToTopic("Zodiac_" + selectedZodiacSign + "_" + LoginManager.getUser(mContext!!).userLanguageId)
                    FirebaseAnaltyicsUtil.saveUseZodiacProperty(mContext!!, selectedZodiacSign)
                    if (it.isStatus) {
                        dialog.dismiss()
                        Toasty.success(mContext!!, "" + it.message).show()
                        SessionManager(mContext!!).setZodiacSign(selectedZodiacSign)
                        layoutManager.scrollToPositionWithOffset(selectedZodiacPosition, 0)
                        // defaultZodiacSign is set before setData runs, so the rebuilt adapter
                        // highlights the saved sign.
                        defaultZodiacSign = selectedZodiacSign
                        setData()
                    } else {
                        Toasty.error(mContext!!, "" + it.message).show()
                    }
                }

            }
        }
        cancel_textView.setOnClickListener {
            dialog.dismiss()
            // Stores false through wantToSetZodiacSign; resetData reads isUserWantoSetZodiac
            // before opening the popup.
            SessionManager(mContext!!).wantToSetZodiacSign(false)
        }

        // The dialog is shown only after all of its adapters and listeners are attached.
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }


}
