/*
 * Robolectric tests that drive the news screens through a Phone, which starts activities, runs the
 * main looper and waits for the app's network calls, and delivers taps, typing and swipes. Before
 * each test the backend is started and a user is signed in, so every screen opens with a session.
 * Each test opens a screen by intent, acts on it, then checks the views and the counts the backend
 * stores, which are read over HTTP. Actions that start an activity need a settle before
 * phone.top() shows it, because settle is what turns the started intents into activities. The
 * private helpers at the end read the pager's current story and walk view trees to find, click or
 * touch views.
 */
package com.ralteria.letsupapp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralteria.letsupapp.activity.NewBookmarkActivity
import com.ralteria.letsupapp.activity.NewBroadcastDetailsActivity
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.activity.NewSearchActivity
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.activity.WebVIewActivity
import com.ralteria.letsupapp.activity.ZoomImageViewActivity
import com.ralteria.letsupapp.backend.Backend
import com.ralteria.letsupapp.fragment.NewsDetailsFragment
import com.ralteria.letsupapp.hashtag.HashtagActivity
import com.ralteria.letsupapp.main.streams.activities.NewsDetailsActivity
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.util.StateViewPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** Reading news, from the screens the app's callers open, with a signed-in user (Asha, English). */
@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {
    /**
     * Read on each use, since Robolectric makes a new Application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * quiet keeps show() from printing and from writing screenshots; making a Phone also makes it
     * the one Relaunch asks for the task's root.
     */
    private val phone = Phone().apply { quiet = true }

    @Before
    fun signIn() {
        // Must come before signIn, whose user_login call goes through the app's Retrofit client to
        // this backend.
        Backend.startForApp()
        // the session the app keeps after login, with the user the stand-in sends
        phone.signIn("9000000001")
    }

    @Test
    fun detailsOpenAtTheChosenStoryAndPageToTheNext() {
        val details = openStory("101")
        val pager = details.findViewById<ViewPager>(R.id.viewPager)
        // The swipe below adds one to this index.
        val at = pager.currentItem
        assertEquals("Pune rain warning", current(details).findViewById<TextView>(R.id.titleTextView).text.toString())
        // the pager takes the room between the top bar and the story's like/share bar
        val bar = details.findViewById<View>(R.id.bottomBar)
        assertTrue("pager ${pager.width}x${pager.height}", pager.width > 0 && pager.height > bar.height)
        assertTrue("bottom bar shown", bar.isShown && details.findViewById<View>(R.id.likeView).height > 0)
        assertTrue("no poll question on a story without a poll", !details.findViewById<View>(R.id.pollQuestion).isShown)
        // the story's title and the start of its text show on the first view, between the bars
        val page = current(details)
        // The pager's vertical span on screen, e.g. top 200 and height 1500 give 200..1700; the
        // top and bottom of each view checked must both fall in it.
        val room = IntArray(2).also { pager.getLocationOnScreen(it) }[1].let { it..it + pager.height }
        // Child 0 of the article list is its first laid-out row, the start of the story's text.
        for (v in listOf(page.findViewById<View>(R.id.titleTextView), page.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))) {
            val top = IntArray(2).also { v.getLocationOnScreen(it) }[1]
            assertTrue("${v.javaClass.simpleName} ${v.width}x${v.height} at $top, room $room", v.width > 0 && v.height > 0 && top in room && top + v.height in room)
        }
        // On a ViewPager this sets currentItem + 1, then settles.
        phone.step("swipe:id/viewPager=left")
        assertEquals(at + 1, pager.currentItem)
        assertTrue(news(details).newsId != "101")
        // a story's text after an in-text video link shows too (the stand-in's broadcast 101)
        val linked = phone.start(Intent(app, NewBroadcastMessageDetailsActivity::class.java).putExtra("broadcast_id", "1").putExtra("open_message_id", "101"))
        assertNotNull(findText(current(linked).findViewById(R.id.recyclerView), "the water went down by morning"))
    }

    @Test
    fun likeUnlikeAndShareOnWhatsAppReachTheStandInAndShareTheFile() {
        val details = openStory("101")
        // The count before tapping, so the test holds whatever the backend starts with.
        val likes = stored("101").get("like_count").asInt
        // The first tap likes and the second unlikes; count polls until the backend shows each.
        phone.step("tap:id/likeView")
        assertEquals(likes + 1, count("101", "like_count", likes + 1))
        assertEquals("${likes + 1} Likes", details.findViewById<TextView>(R.id.likeCountTextView).text.toString())
        phone.step("tap:id/likeView")
        assertEquals(likes, count("101", "like_count", likes))

        // no storage permission on this phone (the app needs none from SDK 29): the image is downloaded and handed to
        // WhatsApp through the file provider
        val shares = stored("101").get("whatsapp_share_count").asInt
        // Clicked directly instead of as a step: a step's settle takes every started intent off
        // the queue and drops those for other apps, so waitForStarted would never see ACTION_SEND.
        details.findViewById<View>(R.id.shareOnWhatsApp).performClick()
        val send = waitForStarted { it.action == Intent.ACTION_SEND }
        // Null means the activity asked for no permission before sharing.
        assertEquals(null, shadowOf(details).lastRequestedPermission)
        assertEquals("com.whatsapp", send.`package`)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.ralteria.letsupapp.provider", uri.authority)
        // Registers the FileProvider under the authority the manifest gives it, with its
        // meta-data, so the query below reaches it.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider(uri.authority!!, PackageManager.GET_META_DATA)!!)
        // the provider's paths file maps the link back to the downloaded file
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            // A size above 0 means the shared file was written before the intent went out.
            assertTrue(it.getLong(it.getColumnIndexOrThrow(android.provider.OpenableColumns.SIZE)) > 0)
        }
        assertEquals(shares + 1, count("101", "whatsapp_share_count", shares + 1))
    }

    @Test
    fun aPollAnswerIsCountedOnTheStandIn() {
        // Story 5 carries a poll; answerA is the count for its first option.
        val details = openStory("5")
        val answers = stored("5").get("answerA").asInt
        val options = details.findViewById<RecyclerView>(R.id.pollOptionRecyclerView)
        assertTrue("poll options laid out", options.isShown && options.height > 0)
        // the first option, tapped where it shows
        phone.step("tap:text=Yes")
        // Read at once: the step's settle waits until no Retrofit call is running or queued.
        assertEquals(answers + 1, stored("5").get("answerA").asInt)
    }

    @Test
    fun aPollAnswerIsKeptForItsStoryWhenTheNextPageShowsBeforeTheReply() {
        val details = openStory("5")
        // The session key the answer is kept under, built from the story's type and id.
        val key = news(details).let { "poll_${it.type}_${it.newsId}" }
        val pager = details.findViewById<ViewPager>(R.id.viewPager)
        // tap, not step: nothing settles, so the answer's reply is still on its way when the page
        // changes.
        phone.tap("text=Yes")
        // Without smooth scrolling the next page is current at once.
        pager.setCurrentItem(pager.currentItem + 1, false)
        phone.settle()
        // 0 is the position of the first option, the one tapped.
        assertEquals(0, SessionManager(app).getPollSelectedAnswerPosition(key))
    }

    @Test
    fun searchFindsAStoryAndOpensIt_anEmptyBoxSearchesNothing() {
        val search = phone.start(Intent(app, NewSearchActivity::class.java))
        // An empty box; wait moves the clock 800 ms so delayed work posted by typing runs.
        phone.step("type:id/searchEditText=")
        phone.step("wait:800")
        // No adapter means no result list was set up.
        assertEquals(null, search.findViewById<RecyclerView>(R.id.recyclerView).adapter)
        phone.step("type:id/searchEditText=rain warning")
        phone.step("wait:800")
        phone.step("tap:text=Pune rain warning")
        val details = phone.top()
        // The result's screen is checked by class, and must also be a NewsDetailsActivity for the
        // cast below.
        assertTrue("details after a result: $details", details is NewBroadcastDetailsActivity)
        assertEquals("101", news(details as NewsDetailsActivity).newsId)
    }

    @Test
    fun aBookmarkedStoryIsListedWithItsLikesAndOpens() {
        openStory("101")
        phone.step("tap:id/bookmarkView")
        // Back, then settle, so the details screen is destroyed and the bookmark list starts on a
        // settled stack.
        phone.back()
        phone.settle()
        phone.start(Intent(app, NewBookmarkActivity::class.java))
        val list = phone.top()!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("the list fills the page", list.isShown && list.height > 0 && !phone.top()!!.findViewById<View>(R.id.noBookmarkFoundView).isShown)
        // Rows exist only once their list scrolls to them, so each position is scrolled to and
        // settled; the search stops at the first row holding the title.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            phone.settle()
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { findText(it, "Pune rain warning") != null }
        }
        assertNotNull("bookmarked story listed", row)
        // The row's label must match the backend's like count, as "N Likes".
        assertEquals("${stored("101").get("like_count").asInt} Likes", row!!.findViewById<TextView>(R.id.likeCount).text.toString())
        phone.step("tap:text=Pune rain warning")
        assertEquals("101", news(phone.top() as NewsDetailsActivity).newsId)
    }

    @Test
    fun aTagInTheStoryOpensItsSections() {
        val details = openStory("101")
        val tags = current(details).findViewById<TextView>(R.id.hashTagTextView)
        val text = tags.text as Spannable
        // The first clickable span covering exactly "#rain"; first throws if there is none.
        val rain = text.getSpans(0, text.length, ClickableSpan::class.java).first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "#rain" }
        // The span is clicked without a touch, then settle turns the started intent into the
        // hashtag screen.
        rain.onClick(tags)
        phone.settle()
        assertTrue("hashtag screen: ${phone.top()}", phone.top() is HashtagActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("Pune: roads flooded after rain"))
        // the news section shows with its list; the sections with nothing for #rain hide with their "View all"
        val tag = phone.top()!!
        assertTrue(tag.findViewById<View>(R.id.newsViewAllButton).isShown && tag.findViewById<View>(R.id.newsRecyclerView).height > 0)
        // Sections with nothing for the tag hide their "View all" buttons.
        assertTrue(!tag.findViewById<View>(R.id.videoViewAllButton).isShown && !tag.findViewById<View>(R.id.waniViewAllButton).isShown)
    }

    @Test
    fun theStoryImageOpensFullScreenAndZooms() {
        val details = openStory("101")
        current(details).findViewById<View>(R.id.imageView).performClick()
        phone.settle()
        val zoom = phone.top()
        assertTrue("zoom screen: $zoom", zoom is ZoomImageViewActivity)
        val image = zoom!!.findViewById<ImageView>(R.id.imgGallery)
        // Two fingers spreading apart should scale the image above 1.
        pinchOut(image)
        assertTrue("scale ${image.scaleX}", image.scaleX > 1f)
    }

    @Test
    fun aLinkInTheStoryOpensTheWebPageScreen() {
        val details = openStory("101")
        val article = current(details).findViewById<RecyclerView>(R.id.recyclerView)
        val link = "https://news.example/pune-rain-warning"
        val textView = findText(article, link)!!
        // Three characters into the link, so the touch falls inside it rather than on its edge.
        tapAt(textView, textView.text.indexOf(link) + 3)
        phone.settle()
        val web = phone.top()
        assertTrue("web screen: $web", web is WebVIewActivity)
        assertEquals(link, web!!.intent.getStringExtra("url"))
        // The page screen must both receive the link and load it in its WebView.
        assertEquals(link, shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun anElectionPhotoOpensTheImageSwitcherAtIt() {
        // Only the id and the title are given; the other fields are null.
        val election = com.ralteria.letsupapp.election.model.Election("1", "City Council Polls", null, null, null)
        val gallery = phone.start(Intent(app, com.ralteria.letsupapp.election.activity.ElectionImageGalleryActivity::class.java).putExtra("election", election))
        val photos = gallery.findViewById<RecyclerView>(R.id.recyclerView)
        // The second photo, so the switcher must open at index 1.
        clickFirst(holderAt(photos, 1))
        phone.settle()
        val switcher = phone.top()
        assertTrue("switcher: $switcher", switcher is com.ralteria.letsupapp.activity.ImageSwitcherActivity)
        assertEquals(1, switcher!!.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun aRedeemProductsImageOpensTheProductImageSwitcher() {
        val store = phone.start(Intent(app, com.ralteria.letsupapp.ipl.IplRedeemProductActivity::class.java).putExtra("run", 40))
        val products = store.findViewById<RecyclerView>(R.id.recyclerView)
        val row = holderAt(products, 0)
        // The first view with a click listener inside the row's carousel.
        clickFirst(findType(row, com.synnapps.carouselview.CarouselView::class.java)!!)
        phone.settle()
        val switcher = phone.top()
        assertTrue("switcher: $switcher", switcher is com.ralteria.letsupapp.activity.ProductImageSwitcherActivity)
        assertEquals(1, switcher!!.findViewById<ViewPager>(R.id.imageSwitcher).adapter!!.count)
    }

    // ---- the way there ----

    private fun openStory(id: String): NewsDetailsActivity {
        // The cast throws ClassCastException unless the screen started is a NewsDetailsActivity.
        val details = phone.start(Intent(app, NewTredingDetailsActivity::class.java)
            .putExtra("open_message_id", id).putExtra("news_open_from", "home")) as NewsDetailsActivity
        assertEquals(id, news(details).newsId)
        return details
    }

    private fun current(details: Activity): View {
        val pager = details.findViewById<ViewPager>(R.id.viewPager)
        // requireView throws if the current page's fragment has no view yet.
        return (pager.adapter as StateViewPagerAdapter).getItem(pager.currentItem).requireView()
    }

    private fun news(details: Activity): INews {
        val pager = details.findViewById<ViewPager>(R.id.viewPager)
        // The story the current page shows; !! throws if its fragment holds none.
        return ((pager.adapter as StateViewPagerAdapter).getItem(pager.currentItem) as NewsDetailsFragment).broadcastMessage!!
    }

    /**
     * Blocking GET on the backend URL from the app.backend.url property; returns the reply's
     * "data" object.
     */
    private fun backend(path: String): JsonObject =
        JsonParser.parseString(URL(System.getProperty("app.backend.url") + path).readText()).asJsonObject.getAsJsonObject("data")

    private fun stored(id: String) = backend("get_message_by_id?type=trending&id=$id")

    /** The stand-in's count, once the app's request (on OkHttp's own threads) has reached it, or after 5 s. */
    private fun count(id: String, field: String, expected: Int): Int {
        // One read, then up to 50 more 100 ms apart (about 5 s); the last value is returned even
        // if it differs, so the caller's assertEquals shows it.
        var n = stored(id).get(field).asInt
        repeat(50) {
            if (n == expected) return n
            Thread.sleep(100)
            // Lets the app's main-thread callbacks for the reply run between reads.
            shadowOf(Looper.getMainLooper()).idle()
            n = stored(id).get(field).asInt
        }
        return n
    }

    /**
     * Up to 150 rounds of a 20 ms clock step and a 20 ms sleep; each round drains every started
     * intent, so those not matching are gone for good.
     */
    private fun waitForStarted(what: (Intent) -> Boolean): Intent {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            var i = shadowOf(app).nextStartedActivity
            while (i != null) {
                if (what(i)) return i
                i = shadowOf(app).nextStartedActivity
            }
            Thread.sleep(20)
        }
        throw AssertionError("nothing started")
    }

    /**
     * Depth first, matching a substring and ignoring whether the view is shown, unlike Phone's
     * exact, shown-only search.
     */
    private fun findText(v: View, part: String): TextView? {
        if (v is TextView && v.text.contains(part)) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), part)?.let { return it }
        return null
    }

    /**
     * Scroll, relayout and settle so the holder at i is bound; !! throws if it is still not laid
     * out.
     */
    private fun holderAt(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        list.requestLayout()
        phone.settle()
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Depth first: the first view with a click listener is clicked and its result returned; false
     * when none has one.
     */
    private fun clickFirst(v: View): Boolean {
        if (v.hasOnClickListeners()) return v.performClick()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) if (clickFirst(v.getChildAt(i))) return true
        return false
    }

    private fun <T : View> findType(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findType(v.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun tapAt(view: TextView, offset: Int) {
        val layout = view.layout
        val line = layout.getLineForOffset(offset)
        // Coordinates are inside the view: the offset's horizontal position plus padding, and the
        // vertical middle of its line.
        val x = layout.getPrimaryHorizontal(offset) + view.totalPaddingLeft
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.totalPaddingTop
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * A pinch on the view's own coordinates around (150, 150): the fingers start 20 px from that
     * point along each axis and end 170 px from it.
     */
    private fun pinchOut(view: View) {
        val t = SystemClock.uptimeMillis()
        fun event(time: Long, action: Int, spread: Float): MotionEvent {
            val ids = arrayOf(MotionEvent.PointerProperties().apply { id = 0 }, MotionEvent.PointerProperties().apply { id = 1 })
            val coords = arrayOf(MotionEvent.PointerCoords().apply { x = 150f - spread; y = 150f - spread; pressure = 1f; size = 1f },
                MotionEvent.PointerCoords().apply { x = 150f + spread; y = 150f + spread; pressure = 1f; size = 1f })
            // The first down carries one finger; every later event carries both.
            val count = if (action == MotionEvent.ACTION_DOWN) 1 else 2
            return MotionEvent.obtain(t, time, action, count, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, 20f))
        // The pointer index 1 in the action marks the second finger going down.
        view.dispatchTouchEvent(event(t + 10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20f))
        // Ten moves 16 ms apart, the spread growing 15 px each, from 35 to 170.
        for (i in 1..10) view.dispatchTouchEvent(event(t + 10 + i * 16L, MotionEvent.ACTION_MOVE, 20f + i * 15f))
        // The second finger lifts at the widest spread, ending the gesture.
        view.dispatchTouchEvent(event(t + 200, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 170f))
    }
}
