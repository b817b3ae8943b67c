/*
 * Shows one news item in full, with a list of other items from the same set below it. getInstance
 * puts the item and the list into the arguments, onCreate reads them back, and onViewCreated
 * builds the related list first and then fills the item's views through setUI. Tapping a related
 * item chooses a details activity from the item's type. It passes that activity the full list, the
 * item's position and the host's advertisements, then finishes the host. Taps in the body, the
 * image and the hashtags open a viewer, the browser, the dialer or the hashtag screen. The
 * activity is cast to NewsDetailsActivity to read the group name, id and caption, so the fragment
 * must be hosted by it.
 */
package com.ralteria.letsupapp.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.activity.NewSubscriptionDetailsActivity
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.WebVIewActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.activity.ZoomImageViewActivity
import com.ralteria.letsupapp.adapter.NewsDetailsAdapter
import com.ralteria.letsupapp.adapter.RelatedNewsAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.hashtag.HashtagActivity
import com.ralteria.letsupapp.main.streams.activities.NewsDetailsActivity
import com.ralteria.letsupapp.model.ArticleDescriptionModel
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.RealatedStoriesModel
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.ImageManager
import com.ralteria.letsupapp.util.NewsFormatUtil

class NewsDetailsFragment : Fragment() {

    /**
     * Set in onViewCreated and used by the adapter and the date text, so it must not be read
     * before the view exists.
     */
    lateinit var localContext: Context
    /**
     * The item on screen. It stays null if the argument is missing or unreadable; then setUI is
     * skipped and the related list is empty.
     */
    var broadcastMessage: INews? = null
    /**
     * The full list from the host. Positions sent to the next activity index into this list, not
     * into the filtered adapter list.
     */
    var broadcastMessageList: List<INews> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The list travels wrapped in RealatedStoriesModel so it fits in one Parcelable; the
            // key matches the one written in getInstance.
            val modelObject = arguments?.getParcelable<RealatedStoriesModel>("relatedList")
            modelObject?.broadcastMessageList?.let { broadcastMessageList = it }
        } catch (e: Exception) {
            broadcastMessageList = ArrayList()
        }
        try {
            // A failure here is swallowed and leaves broadcastMessage null.
            broadcastMessage = arguments?.getParcelable<INews>("message")
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_broadcast_message_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The context is captured only once the view exists; requireContext throws if the fragment
        // is not attached.
        localContext = requireContext()
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            // Back finishes the whole host activity and sets no result, unlike "view all" below.
            activity?.finish()
        }
        // The related list is built before setUI. Both read broadcastMessage, which onCreate has
        // already set.
        setNonEmptyDataToRelatedNewsList()
        if (broadcastMessage != null) {
            setUI(broadcastMessage!!)
        }
    }

    private fun setNonEmptyDataToRelatedNewsList() {
        // The progress bar shows and the list stays hidden until the 200 ms post at the end of
        // this method swaps them.
        showHideProgressbar(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_related_news).visibility = View.GONE
        // Related news excludes the message currently shown
        val adapterBroadcastMessageList: MutableList<INews> = ArrayList()
        for (message in broadcastMessageList) {
            try {
                // With no current message nothing is added, so the adapter gets an empty list.
                // Example: with ids [a, b, c] and b shown, the adapter gets [a, c].
                if (broadcastMessage != null && message.newsId != broadcastMessage?.newsId) {
                    adapterBroadcastMessageList.add(message)
                }
            } catch (e: Exception) {
            }
        }
        // The click position indexes adapterBroadcastMessageList, so it is mapped back to the full
        // list below.
        val adapter = RelatedNewsAdapter(
            (activity as NewsDetailsActivity).groupName, localContext, adapterBroadcastMessageList
        ) { position: Int ->
            this.showHideProgressbar(true)
            // The tapped item replaces the shown one in this field before any navigation happens.
            this.broadcastMessage = adapterBroadcastMessageList[position]
            if (this.broadcastMessage != null) {
                // Position of the tapped item within the full message list
                var newsPosition: Int = -1
                // Example: with full list [a, b, c] and b shown, tapping position 1 of [a, c]
                // picks c. c is found at index 2, and 2 is sent as "position".
                for (i in this.broadcastMessageList.indices) {
                    if (this.broadcastMessageList[i].newsId == this.broadcastMessage?.newsId) {
                        newsPosition = i
                        break
                    }
                }
                // The item is read back from the full list at the found index, so it is the same
                // item that was tapped.
                val message: INews = this.broadcastMessageList[newsPosition]
                FirebaseAnaltyicsUtil.relatedNewsOpen(
                    this.requireContext(), message.type,
                    (activity as NewsDetailsActivity).groupName, message.newsId, message.newsTitle
                )

                // Stays null when the host has no advertisements; the null is then put in the
                // extra as it is.
                var advertisementList: ArrayList<NewAdvertisement>? = null
                if (activity is NewsDetailsActivity) {
                    advertisementList =
                        (activity as NewsDetailsActivity).advertisementList?.let { ArrayList(it) }
                    advertisementList?.forEach { advertisement ->
                        advertisement.shownCount = 0
                    }
                }
                var intent: Intent? = null
                // Only these three types start an activity; for any other type the intent stays
                // null and the tap opens nothing.
                if (message.type == Constants.SUBSCRIPTION) {
                    intent = Intent(localContext, NewSubscriptionDetailsActivity::class.java)
                    // Subscription screens get the list as a parcelable ArrayList plus the group
                    // name, id and caption under subscription keys.
                    intent.putParcelableArrayListExtra(
                        "message_list",
                        ArrayList(this.broadcastMessageList)
                    )
                    intent.putExtra("position", newsPosition)
                    intent.putExtra("advertisement_list", advertisementList)
                    intent.putExtra("subscription_name", (activity as NewsDetailsActivity).groupName)
                    intent.putExtra("subscription_id", (activity as NewsDetailsActivity).groupId)
                    intent.putExtra("caption", (activity as NewsDetailsActivity).captionMessage)
                    intent.putExtra("news_open_from", "related_news")
                } else if (message.type == Constants.TRENDING) {
                    // Trending screens also get the item's id as "open_message_id" and no group
                    // name, id or caption.
                    intent = Intent(this.context, NewTredingDetailsActivity::class.java)
                    intent.putExtra("message_list", ArrayList(this.broadcastMessageList))
                    intent.putExtra("advertisement_list", advertisementList)
                    intent.putExtra("open_message_id", message.newsId)
                    intent.putExtra("position", newsPosition)
                    intent.putExtra("news_open_from", "related_news")
                } else if (message.type == Constants.BROADCAST) {
                    // Broadcast screens get the same group data as subscriptions, but under
                    // broadcast_id and broadcast_name.
                    intent = Intent(localContext, NewBroadcastMessageDetailsActivity::class.java)
                    intent.putExtra("message_list", ArrayList(this.broadcastMessageList))
                    intent.putExtra("advertisement_list", advertisementList)
                    intent.putExtra("broadcast_id", (activity as NewsDetailsActivity).groupId)
                    intent.putExtra("broadcast_name", (activity as NewsDetailsActivity).groupName)
                    intent.putExtra("position", newsPosition)
                    intent.putExtra("caption", (activity as NewsDetailsActivity).captionMessage)
                    intent.putExtra("news_open_from", "related_news")
                }

                if (intent == null) {
                    // Leaves only the click lambda, not setNonEmptyDataToRelatedNewsList.
                    return@RelatedNewsAdapter
                }

                // Hides the progress bar 100 ms later. This is posted before finish, and
                // showHideProgressbar checks the context and catches errors if the fragment is
                // gone by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    showHideProgressbar(false)
                }, 100)
                startActivity(intent)
                // The host finishes, so going back does not return to the item that was shown
                // before the tap.
                activity?.finish()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_related_news).adapter = adapter
        // Uses view?. because the fragment's view may already be destroyed when this runs 200 ms
        // later.
        Handler(Looper.getMainLooper()).postDelayed({
            showHideProgressbar(false)
            view?.findViewById<RecyclerView>(R.id.recycler_related_news)?.visibility =
                View.VISIBLE
        }, 200)
        requireView().findViewById<TextView>(R.id.txt_view_all).setOnClickListener {
            // Finishes with RESULT_OK so the caller can tell "view all" from the plain back
            // button, which sets no result.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private fun setUI(message: INews) {
        // The play button shows only for TEXT_AND_VIDEO items. Their image tap plays the video;
        // for any other type it opens the full image.
        requireView().findViewById<ImageView>(R.id.playButton).visibility =
            if (message.newsType == Constants.TEXT_AND_VIDEO) View.VISIBLE else View.GONE
        if (message.newsType == Constants.TEXT_AND_VIDEO) {
            requireView().findViewById<ImageManager>(R.id.imageView).setOnClickListener {
                openVideoPlayActivity(message)
            }
        } else {
            requireView().findViewById<ImageManager>(R.id.imageView).setOnClickListener {
                openFullImagePage(
                    message.newsDownloadUrl,
                    message.newsTitle,
                    NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(
                        message.newsText
                    ),
                    message.type,
                )
            }
        }
        // Video items show their preview URL; all other items show the download URL.
        requireView().findViewById<ImageManager>(R.id.imageView).setImage(
            if (message.newsType == Constants.TEXT_AND_VIDEO) message.newsPreviewUrl else message.newsDownloadUrl
        )
        if (message.newsTitle != null) {
            requireView().findViewById<TextView>(R.id.titleTextView).text = message.newsTitle
        } else {
            // INVISIBLE keeps the title's space in the layout, so the views below do not move up.
            requireView().findViewById<TextView>(R.id.titleTextView).visibility = View.INVISIBLE
        }
        // Builds "time ago", a tab, a bar, another tab, then the group name from the host.
        requireView().findViewById<TextView>(R.id.dateTextView).text =
            DateUtil.getTimeAgoNew(localContext, message.newsCreatedTime) + "\t|\t" +
                    (activity as NewsDetailsActivity).groupName
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        val builder = StringBuilder()
        // Tags are comma separated, and the literal text "NULL" counts as no tags. Example:
        // "sports,cricket" becomes "#sports #cricket ". Parts are not trimmed, so "a, b" gives "#a
        // # b ".
        if (message.tags != null && message.tags != "NULL") {
            for (tag: String in message.tags!!.split(",")) {
                builder.append("#$tag ")
            }
            requireView().findViewById<WhatsAppTextView>(R.id.hashTagTextView).visibility =
                View.VISIBLE
            // The callback gets the tapped hashtag and opens HashtagActivity, telling it which
            // page and item it came from.
            requireView().findViewById<WhatsAppTextView>(R.id.hashTagTextView)
                .setTextClickCallback { hashTag ->
                    val intent = Intent(requireContext(), HashtagActivity::class.java)
                    intent.putExtra("hash_tag", hashTag)
                    intent.putExtra("from_page", "news_details_page")
                    intent.putExtra("from_type", message.newsType)
                    intent.putExtra("item_title", message.newsTitle)
                    intent.putExtra("item_id", message.newsId)
                    startActivity(intent)
                }
            requireView().findViewById<WhatsAppTextView>(R.id.hashTagTextView).movementMethod =
                LinkMovementMethod.getInstance()
            requireView().findViewById<WhatsAppTextView>(R.id.hashTagTextView).isClickable = true
            requireView().findViewById<WhatsAppTextView>(R.id.hashTagTextView)
                .setText(builder.toString())
        } else {
            requireView().findViewById<WhatsAppTextView>(R.id.hashTagTextView).visibility =
                View.GONE
        }
        // The body is split into parts by seprateStringCreateList. The adapter calls back into the
        // methods below for videos, links, phone numbers, images and web pages.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = NewsDetailsAdapter(
            NewsFormatUtil.seprateStringCreateList(message.newsText),
            object : NewsDetailsAdapter.ILinkHandleCallback {
                override fun onVideoClick(article: ArticleDescriptionModel) {
                    // Any URL containing "youtube.com" goes to the YouTube player. Other videos
                    // play in VideoPlayerActivity, with the article's URL in place of the item's
                    // download URL.
                    if (article.data.contains("youtube.com")) {
                        openYoutubePlayer(article.data)
                    } else {
                        openVideoPlayActivity(
                            message.newsId,
                            message.newsType,
                            article.data,
                            message.newsTitle,
                            message.newsText,
                            message.newsCreatedTime
                        )
                    }
                }

                override fun openLink(link: String) {
                    openLinkToExternalBrowser(link)
                }

                override fun openDialIntent(number: String) {
                    openCallIntent(number)
                }

                override fun onImageClick(imageUrl: String) {
                    // Inline images open with no title, description or type.
                    openFullImagePage(imageUrl, null, null, null)
                }

                override fun openWebPage(url: String?) {
                    // A null title means the tap is ignored and no page opens.
                    message.newsTitle?.let { openWebPage(url, it) }
                }
            })

        // The scroll view takes focus before its children, so focus does not go first to the
        // nested lists.
        requireView().findViewById<ScrollView>(R.id.nested_scroll).descendantFocusability =
            ViewGroup.FOCUS_BEFORE_DESCENDANTS
        requireView().findViewById<ScrollView>(R.id.nested_scroll).isFocusable = true
        requireView().findViewById<ScrollView>(R.id.nested_scroll).isFocusableInTouchMode = true
    }

    private fun openWebPage(webUrl: String?, title: String) {
        Log.d("URL: ", webUrl ?: "")
        val intent = Intent(context, WebVIewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", webUrl)
        startActivity(intent)
    }

    private fun openYoutubePlayer(youTubeUrl: String?) {
        val intent = Intent(context, YouTubeActivity::class.java)
        intent.putExtra("url", youTubeUrl)
        startActivity(intent)
    }

    private fun openCallIntent(phoneNumber: String) {
        Log.d("in call", "inCall")
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        // A device with no dialer is logged and ignored.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.d("Exception:", e.toString())
        }
    }

    /**
     * A null URL does nothing.
     */
    private fun openFullImagePage(imageUrl: String?, title: String?, newsText: String?, type: String?) {
        if (imageUrl != null) {
            val intent = Intent(context, ZoomImageViewActivity::class.java)
            intent.putExtra("image_url", imageUrl)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            intent.putExtra("description", newsText)
            val options: ActivityOptionsCompat?
            if (imageUrl.contains(".gif")) {
                intent.putExtra("zoom_allowed", false)
                startActivity(intent)
            } else {
                options = activity?.let { activity ->
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity, requireView().findViewById(R.id.imageView),
                        "image"
                    )
                }
                startActivity(intent, options?.toBundle())
            }
        }
    }

    private fun openLinkToExternalBrowser(link: String) {
        // Any failure, such as no app for the link or a bad URI, is logged and the tap has no
        // effect.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            startActivity(intent)
        } catch (e: Exception) {
            Log.d("Exception:", e.toString())
        }
    }

    /**
     * Builds a one-item playlist from the item's own download URL and starts it at position 0.
     */
    private fun openVideoPlayActivity(message: INews) {
        val mediaList: MutableList<VideoPlayerData> = ArrayList()
        mediaList.add(VideoPlayerData(message.newsId, message.type, message.newsDownloadUrl, message.newsText, message.newsCreatedTime, message.newsTitle))
        val detailsIntent = Intent(context, VideoPlayerActivity::class.java)
        detailsIntent.putExtra("video_list", mediaList as java.io.Serializable)
        detailsIntent.putExtra("position", 0)
        startActivity(detailsIntent)
    }

    /**
     * Same one-item playlist as above, but built from separate values so a video link inside the
     * body can be played.
     */
    private fun openVideoPlayActivity(playlistId: String, type: String?, videoUrl: String?, title: String?, description: String?, timestamp: String?) {
        val mediaList: MutableList<VideoPlayerData> = ArrayList()
        mediaList.add(VideoPlayerData(playlistId, type!!, videoUrl, description, timestamp, title))
        val detailsIntent = Intent(context, VideoPlayerActivity::class.java)
        detailsIntent.putExtra("video_list", mediaList as java.io.Serializable)
        detailsIntent.putExtra("position", 0)
        startActivity(detailsIntent)
    }

    private fun showHideProgressbar(show: Boolean) {
        try {
            // The context is null once the fragment is detached. The catch also covers requireView
            // throwing after the view is destroyed.
            if (context != null) {
                if (show) {
                    requireView().findViewById<ProgressBar>(R.id.shimmerView).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.shimmerView).visibility =
                        View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Packs the item and the list under the keys that onCreate reads; the list is wrapped in
         * RealatedStoriesModel.
         */
        fun getInstance(news: INews, broadcastMessageList: List<INews>): NewsDetailsFragment {
            val broadcastMessageDetailsFragment = NewsDetailsFragment()
            val args = Bundle()
            args.putParcelable("message", news)
            args.putParcelable("relatedList", RealatedStoriesModel(broadcastMessageList))
            broadcastMessageDetailsFragment.arguments = args
            return broadcastMessageDetailsFragment
        }
    }
}
