/*
 * A dialog that loads interest categories from its view model on a background coroutine, shows
 * them as chips through UserIntrestTopicsAdapter, and saves the user's picks. The adapter's list
 * is the shared state: taps flip isSelected in it, and the save button reads it back and sends it.
 * The playOnDismiss callback receives true after a save and false when the dialog closes without
 * one.
 */
package com.ralteria.letsupapp.main.videos.fragment.askVideoIntrest

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.AskVideoIntrestFragmentBinding
import com.ralteria.letsupapp.main.videos.adapter.UserIntrestTopicsAdapter
import com.ralteria.letsupapp.main.videos.videoModels.VideoCatIntrestDataItem

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AskVideoIntrestFragment(
    val playOnDismiss: (Boolean) -> Unit = {}
) : DialogFragment() {
    private lateinit var viewModel: AskVideoIntrestViewModel
    lateinit var binding: AskVideoIntrestFragmentBinding
    lateinit var localContext: Context
    lateinit var RecyclerTopics: RecyclerView
    lateinit var txtNoDataFound: TextView
    lateinit var cardSubscribe: CardView
    // Stays null until categories arrive, so a save tap before then finds no selection and shows
    // the error toast.
    private var adapter: UserIntrestTopicsAdapter? = null

    companion object {
        fun newInstance(playOnDismiss: (Boolean) -> Unit) : AskVideoIntrestFragment{
            return AskVideoIntrestFragment(playOnDismiss);
        }
    }

    // Order matters: setData uses the view model and recycler set by the earlier steps, and
    // initListeners needs cardSubscribe from initViews.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext = requireContext()
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AskVideoIntrestFragmentBinding.bind(
            inflater.inflate(
                R.layout.ask_video_intrest_fragment,
                container,
                false
            )
        )
        return binding.root
    }

    private fun initViews() {
        RecyclerTopics = binding.topicsList
        txtNoDataFound = binding.txtNoDataFound
        cardSubscribe = binding.cardwatchVid
    }

    private fun initVariables() {
        viewModel = ViewModelProvider(this).get(AskVideoIntrestViewModel::class.java)
    }

    private fun initListeners() {
        cardSubscribe.setOnClickListener {
            // With three items and one selected, the size is 1 and saving proceeds. With none
            // selected, or no adapter yet, the size is 0 and the toast shows instead.
            val selectedIntrests = adapter?.list?.filter { it?.isSelected == true }
            if ((selectedIntrests?.size ?: 0) > 0) {
                activity?.runOnUiThread {
                    view?.findViewById<TextView>(R.id.txt_save)?.visibility = View.GONE
                    view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
                }
                GlobalScope.launch {
                    // The whole list is sent, not the filtered selection. The subscription fetch
                    // runs only after saveIntrest returns, and the progress spinner is swapped
                    // back only after both calls finish.
                    viewModel.saveIntrest(localContext, adapter?.list)
                    viewModel.getSusbscribedVideoCats(localContext)
                    activity?.runOnUiThread {
                        view?.findViewById<TextView>(R.id.txt_save)?.visibility = View.VISIBLE
                        view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                    }
                    // This is the only path that reports true.
                    playOnDismiss.invoke(true)
                    dismiss()
                }
            } else {
                Toasty.error(requireContext(), "Please select the your interest").show()
            }
        }

        // The view lookup works because onViewCreated has already received the view. Closing here
        // reports false.
        view?.findViewById<RelativeLayout>(R.id.closeButton)?.setOnClickListener {
            dismiss()
            playOnDismiss.invoke(false)
        }

    }

    private fun setData() {
        RecyclerTopics.layoutManager = getChipsLayoutManager()
        GlobalScope.launch {
            val response = viewModel.getIntrestCategoriesList(localContext)
            // A true status with a null response, or with an empty list, dismisses the dialog and
            // reports false. A non-null list still goes on to the adapter below. A false status,
            // or no response object at all, shows the no-data state instead.
            if (response?.isStatus == true) {
                if (response.response != null) {
                    val data = response.response as List<VideoCatIntrestDataItem>?
                    if (data?.isEmpty() == true){
                        dismiss()
                        playOnDismiss.invoke(false)
                    }
                }
                else {
                    dismiss()
                    playOnDismiss.invoke(false)
                }
                (response.response as List<VideoCatIntrestDataItem>?)?.let {
                    // The coroutine runs off the main thread, so all view changes are posted back
                    // to the UI thread.
                    activity?.runOnUiThread {
                        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                        hasData()
                        // The response list itself becomes the adapter's list, so taps made in the
                        // adapter are what the save button later reads through adapter.list.
                        adapter = UserIntrestTopicsAdapter(localContext, it as ArrayList<VideoCatIntrestDataItem>)
                        RecyclerTopics.adapter = adapter
                    }
                }
            } else {
                activity?.runOnUiThread { noData() }
            }
        }
    }


    override fun onResume() {
        // Runs before super.onResume and sizes the window to full width with wrapped height. The
        // transparent background stops the default dialog background from being drawn behind the
        // layout.
        val params = dialog?.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window!!.attributes = params as WindowManager.LayoutParams
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }

    override fun isCancelable() = false

    // The argument is ignored and false is always passed on. Together with isCancelable, this
    // means back presses and outside taps never close the dialog. Only the close button, a
    // finished save or an empty or null category list dismiss it.
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(false)
    }


    // Topics flow across in rows that wrap, centered within each row, with scrolling enabled.
    private fun getChipsLayoutManager(): RecyclerView.LayoutManager {
        return ChipsLayoutManager.newBuilder(localContext)
            .setChildGravity(Gravity.CENTER)
            .setScrollingEnabled(true)
            .setGravityResolver { 0 }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()
    }


    // Shows the topics and the save card and hides the empty message. noData does the exact
    // reverse.
    private fun hasData() {
        cardSubscribe.visibility = View.VISIBLE
        RecyclerTopics.visibility = View.VISIBLE
        txtNoDataFound.visibility = View.GONE
    }

    private fun noData() {
        cardSubscribe.visibility = View.GONE
        RecyclerTopics.visibility = View.GONE
        txtNoDataFound.visibility = View.VISIBLE
    }

}
