/*
 * Shows the details of one SchemeListDI that arrives in the fragment arguments: a title, a banner,
 * a list of description blocks, and buttons to bookmark or share it. onCreate reads the scheme and
 * communicator, and onCreateView sets binding. onViewCreated then binds the back button, wires
 * click handlers, fills the views and logs an analytics open event, in that order. Taps on links,
 * numbers, images and videos all end as intents to other activities or system handlers. The
 * bookmark state lives in CountManager under a per-scheme key and is also sent to the view model
 * on every toggle.
 */
package com.ralteria.letsupapp.schemes.fragments.schemeDetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.WebVIewActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.activity.ZoomImageViewActivity
import com.ralteria.letsupapp.adapter.NewsDetailsAdapter
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.databinding.SchemeDetailsFragmentBinding
import com.ralteria.letsupapp.model.ArticleDescriptionModel
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.schemes.SchemesActivity
import com.ralteria.letsupapp.schemes.SchemesActivityVM
import com.ralteria.letsupapp.schemes.interfacesAndEnums.FragmentCommunicator
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.ImageManager
import com.ralteria.letsupapp.util.NewsFormatUtil
import com.ralteria.letsupapp.util.SessionManager

import java.util.ArrayList

class SchemeDetailsFragment : Fragment() {

    companion object {

        /**
         * The bundle is read with SchemesActivity.COMMUNICATOR as a Serializable,
         * SchemesActivity.SCHEME_CLICKED as a Parcelable and an optional "open_from" string used
         * only for analytics.
         */
        fun newInstance(bundle: Bundle) = SchemeDetailsFragment().apply {
            arguments = bundle
        }
    }

    /**
     * viewModels() scopes this instance to the fragment, so it is a separate object from any
     * SchemesActivityVM the activity holds.
     */
    private val viewModel: SchemesActivityVM by viewModels()

    /**
     * These lateinit fields are set in onCreateView and onViewCreated, and reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var localContext: Context
    lateinit var binding: SchemeDetailsFragmentBinding
    lateinit var imgBack: ImageView

    var schemeClicked: SchemeListDI? = null
    var fragmentCommunicator: FragmentCommunicator? = null
    /**
     * This starts as a copy of the scheme description, and setData then replaces it with a version
     * that has real line breaks.
     */
    var schemeDescription: String? = null

    var isBookmarked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives null here, but a stored value of another type makes the cast
        // throw ClassCastException.
        fragmentCommunicator =
            (arguments?.getSerializable(SchemesActivity.COMMUNICATOR) as FragmentCommunicator?)
        schemeClicked = arguments?.getParcelable(SchemesActivity.SCHEME_CLICKED)
        schemeDescription = schemeClicked?.description
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val view: View = inflater.inflate(R.layout.scheme_details_fragment, container, false)
        binding = SchemeDetailsFragmentBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext = requireContext()
        // initViews must run before initListeners, which sets a listener on imgBack, and a
        // lateinit read before assignment would throw.
        initViews()
        initVariables()
        initListeners()
        setData()

        FirebaseAnaltyicsUtil.govtSchemeOpen(
            requireContext(),
            schemeClicked,
            arguments?.getString("open_from")
        )

    }

    private fun initVariables() {

    }

    // Bookmark state is stored locally under "<govType>_isBookmarked_<id>"
    private fun checkIfBookmarked(): Boolean {
        // A detached fragment reports the scheme as not bookmarked. For example, govType "state"
        // with id 12 reads the key "state_isBookmarked_12".
        val context = context ?: return false
        return CountManager.getBooleanValue(
            context.applicationContext,
            "${schemeClicked?.govType}_isBookmarked_${schemeClicked?.id}"
        )
    }

    private fun initListeners() {
        imgBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Each tap reads the stored flag, inverts it, redraws the icon and writes the new value
        // locally, all before the view model call, so the screen does not wait on it.
        binding.cardSave.setOnClickListener {
            val context = context ?: return@setOnClickListener
            val manager = SessionManager(context.applicationContext)
            val isBookmarkedNew = !checkIfBookmarked()
            updateBookmarkButton(isBookmarkedNew)

            CountManager.setBooleanValue(
                context.applicationContext,
                "${schemeClicked?.govType}_isBookmarked_${schemeClicked?.id}",
                isBookmarkedNew
            )

            // The flag is sent as 1 when the scheme is now bookmarked and 0 when it is removed,
            // and a null scheme id is passed as null.
            viewModel.saveBookmark(
                context,
                manager.getUser().id.toString(),
                schemeClicked?.id?.toString(),
                if (isBookmarkedNew) 1 else 0
            )
        }

        binding.cardShare.setOnClickListener {
            shareMessage()
        }

        binding.cardWhatsapp.setOnClickListener {
            sendWhatsAppTextMessage()
        }
    }

    private fun initViews() {
        imgBack = binding.imgBack
    }

    private fun setData() {
        // With no description the recycler gets no adapter, but the title, bookmark icon and
        // banner below are still set.
        schemeDescription?.let {
            // Literal backslash-n pairs become newlines, so "a\\nb" turns into two lines before
            // NewsFormatUtil splits the text into blocks.
            schemeDescription = it.replace("\\n", "\n")
            binding.recyclerSchemeDetails.adapter =
                NewsDetailsAdapter(
                    NewsFormatUtil.seprateStringCreateList(schemeDescription),
                    object : NewsDetailsAdapter.ILinkHandleCallback {
                        override fun openLink(link: String) {
                            openLinkToExternalBrowser(link)
                        }

                        override fun openDialIntent(number: String) {
                            openCallIntent(number)
                        }

                        override fun onImageClick(imageUrl: String) {
                            openFullImagePage(
                                imageUrl,
                                null,
                                null,
                                null
                            )
                        }

                        override fun onVideoClick(article: ArticleDescriptionModel) {
                            // Links containing "youtube.com" open in the YouTube screen. Any other
                            // video opens the tapped article data in the video player, and does
                            // nothing when schemeClicked is null.
                            if (article.data.contains("youtube.com"))
                                openYoutubePlayer(article.data)
                            else {
                                schemeClicked?.let { scheme ->
                                    openVideoPlayActivity(
                                        scheme.id.toString(),
                                        "govt_scheme",
                                        article.data,
                                        scheme.title,
                                        scheme.description,
                                        null
                                    )
                                }
                            }
                        }

                        override fun openWebPage(url: String?) {
                            // Pages opened from description blocks get an empty title.
                            openWebPage(url, "")
                        }
                    }
                )
        }
        binding.txtSchemeName.text = schemeClicked?.title
        updateBookmarkButton(checkIfBookmarked())

        // mediaType picks how the banner is drawn and what a tap on it does.
        when (schemeClicked?.mediaType) {
            "youtube" -> {
                requireView().findViewById<ImageView>(R.id.playButton).visibility = View.VISIBLE
                // The thumbnail uses the "v" query parameter of mediaUrl, so a URL ending
                // "watch?v=abc" gives the id "abc", and a URL without "v" puts the text "null" in
                // its place.
                val uri = Uri.parse(schemeClicked?.mediaUrl)
                binding.imgBanner.setImage(
                    "http://img.youtube.com/vi/${uri.getQueryParameter("v")}/0.jpg"
                )
                binding.imgBanner.setOnClickListener {
                    schemeClicked?.mediaUrl?.let {
                        openYoutubePlayer(it)
                    }
                }
            }
            "video" -> {
                // For "video" the mediaUrl itself is loaded as the banner image, and a tap plays
                // it through openVideoPlayActivity.
                requireView().findViewById<ImageView>(R.id.playButton).visibility = View.VISIBLE
                binding.imgBanner.setImage(schemeClicked?.mediaUrl)

                binding.imgBanner.setOnClickListener {
                    schemeClicked?.let {
                        openVideoPlayActivity(
                            it.id.toString(),
                            "govt_scheme",
                            it.mediaUrl,
                            it.title,
                            it.description,
                            null
                        )
                    }
                }
            }
            else -> binding.imgBanner.setImage(schemeClicked?.mediaUrl)
        }
    }

    private fun openCallIntent(number: String) {
        Log.d("in call", "inCall")
        val openDialer = Intent(Intent.ACTION_DIAL)
        openDialer.data = Uri.parse("tel:$number")
        // ACTION_DIAL only fills in the dialer and needs no call permission. A missing dialer is
        // logged and ignored.
        try {
            startActivity(openDialer)
        } catch (e: ActivityNotFoundException) {
            Log.d("Exception:", e.toString())
        }
    }

    private fun openLinkToExternalBrowser(link: String) {
        try {
            // ACTION_VIEW leaves the choice of handler to the system. Any exception, such as
            // having no handler, is logged and the tap does nothing.
            val openBrowser = Intent(Intent.ACTION_VIEW)
            openBrowser.data = Uri.parse(link)
            startActivity(openBrowser)
        } catch (e: Exception) {
            Log.d("Exception:", e.toString())
        }
    }

    private fun openWebPage(url: String?, title: String?) {
        val webViewIntent = Intent(context, WebVIewActivity::class.java)
        webViewIntent.putExtra("title", title)
        webViewIntent.putExtra("url", url)
        startActivity(webViewIntent)
    }

    private fun openFullImagePage(
        url: String?,
        title: String?,
        description: String?,
        type: String?
    ) {
        val fullImageIntent = Intent(context, ZoomImageViewActivity::class.java)
        fullImageIntent.putExtra("image_url", url)
        fullImageIntent.putExtra("title", title)
        fullImageIntent.putExtra("type", type)
        fullImageIntent.putExtra("description", description)


        // A ".gif" URL turns zooming off and starts with no transition.
        if (url?.contains(".gif") == true) {
            fullImageIntent.putExtra("zoom_allowed", false)
            startActivity(fullImageIntent)
        } else {
            // A shared-element transition named "image" runs from the view with id imageView. If
            // there is no activity or no such view, options is null and the screen opens without
            // animation.
            val options = activity?.let {
                requireView().findViewById<ImageManager>(R.id.imageView)?.let { it1 ->
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        it,
                        it1,
                        "image"
                    )
                }
            }
            startActivity(fullImageIntent, options?.toBundle())
        }

    }

    private fun openVideoPlayActivity(
        id: String,
        type: String,
        url: String?,
        title: String?,
        description: String?,
        image: String?
    ) {
        // The player receives a list and a start position, so the single entry here is passed at
        // position 0, and both callers pass a null image.
        val reelList = ArrayList<VideoPlayerData>()
        reelList.add(
            VideoPlayerData(
                id,
                type,
                url,
                description,
                image,
                title
            )
        )


        // The list is put in the intent as an ArrayList, which is Serializable, and this requires
        // VideoPlayerData to be serializable as well.
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.putExtra("video_list", reelList)
        intent.putExtra("position", 0)
        startActivity(intent)
    }

    private fun openYoutubePlayer(youtubeUrl: String) {
        val intent = Intent(context, YouTubeActivity::class.java)
        intent.putExtra("url", youtubeUrl)
        startActivity(intent)
    }

    /**
     * This only changes the icon, and callers are responsible for keeping the stored flag in step.
     */
    private fun updateBookmarkButton(isBookmarked: Boolean) {
        if (isBookmarked)
            binding.imgBookmark.setImageResource(R.drawable.ic_bookmark_fill)
        else binding.imgBookmark.setImageResource(R.drawable.ic_bookmark)
    }

    /**
     * The title is wrapped in asterisks and followed by a blank line. With a deeplink, the
     * description with its inline links removed comes next, then a blank line and the deeplink.
     * Without a deeplink the title is appended again, so "Scheme A" gives "*Scheme A*\n\nScheme
     * A". A null scheme gives an empty string.
     */
    private fun getShareMessage(schemeListDi: SchemeListDI?): String {
        val message = StringBuilder()

        schemeListDi?.let {
            it.title?.let { title ->
                message.append("*".plus(title).plus("*\n\n"))
            }
            if (it.deeplink != null) {
                message.append(
                    NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(it.description)
                )
                message.append("\n\n")
                message.append(it.deeplink)
            } else message.append(it.title)
        }
        return message.toString()
    }

    fun shareMessage() {
        val message = getShareMessage(schemeClicked)
        val sharingIntent = Intent()

        // Escaped slashes are unescaped, so "a\/b" becomes "a/b".
        val string = message.replace("\\/", "/")
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, string)
        sharingIntent.type = "text/plain"

        // The chooser has a null title and lets the user pick any app that accepts text/plain.
        startActivity(Intent.createChooser(sharingIntent, null))
    }

    fun sendWhatsAppTextMessage() {
        val message = getShareMessage(schemeClicked)
        val sharingIntent = Intent()
        val string = message.replace("\\/", "/")
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, string)
        sharingIntent.type = "text/plain"
        // setPackage sends the intent to that one app only, and if it is not installed
        // startActivity throws ActivityNotFoundException, which shows a toast instead.
        sharingIntent.setPackage("com.whatsapp")

        try {
            startActivity(sharingIntent)
        } catch (ex: ActivityNotFoundException) {
            context?.let {
                Toast.makeText(
                    it, R.string.whatsapp_not_installed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
