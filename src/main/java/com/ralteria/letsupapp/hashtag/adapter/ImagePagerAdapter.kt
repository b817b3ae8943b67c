/*
 * Supplies pages for a ViewPager carousel of video cards, and reports a fixed count of 1000 so
 * that the list of VidCommonData repeats as the user swipes. instantiateItem maps each pager
 * position back into images by modulo, inflates a card and fills in its title, relative date and
 * thumbnail. It then adds the card to the container and returns the view itself as the page key,
 * which destroyItem removes and isViewFromObject matches by identity. Each constructor stores one
 * of two callbacks, and a card tap reports the item's index in images with either that item or a
 * copy of the whole list.
 */
package com.ralteria.letsupapp.hashtag.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.fragment.NewHomeFragment
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.ImageManager

class ImagePagerAdapter : PagerAdapter {

    var context: Context
    var images: List<VidCommonData>
    var currentPager: Int
    /**
     * Set only by the first constructor; when it is non-null it takes precedence on card taps.
     */
    var callBack: NewHomeFragment.GetCallBack<VidCommonData>? = null
    var mLayoutInflater: LayoutInflater
    /**
     * Set only by the second constructor, and used on a tap only when callBack is null; it then
     * receives a fresh ArrayList copy of images.
     */
    var callBackList: NewHomeFragment.GetCallBack<ArrayList<VidCommonData>>? = null

    constructor(
        context: Context,
        images: List<VidCommonData>,
        currentPager: Int,
        callBack: NewHomeFragment.GetCallBack<VidCommonData>?
    ) : super() {
        this.context = context
        this.images = images
        this.currentPager = currentPager
        this.callBack = callBack
        mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    constructor(
        images: List<VidCommonData>,
        currentPager: Int,
        callBackList: NewHomeFragment.GetCallBack<ArrayList<VidCommonData>>?,
        context: Context
    ) : super() {
        this.context = context
        this.images = images
        this.currentPager = currentPager
        this.callBackList = callBackList
        Log.d(TAG, "constructor:images " + images.size)
        mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Removes the page view that instantiateItem returned; the cast relies on the inflated card's
     * root being a FrameLayout.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as FrameLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The pager reports a large fixed count, so positions wrap around the list
        val itemPositon: Int = position % images.size
        // For example, with three images, pager position 7 gives 7 % 3 = 1, the second item. An
        // empty list makes the modulo throw ArithmeticException.
        val item: VidCommonData = images[itemPositon]
        val itemView: View =
            mLayoutInflater.inflate(
                R.layout.recycler_itm_channel_video_fix, container, false
            )

        val imageView: ImageManager = itemView.findViewById(R.id.img_icon)
        val linearLayout: View = itemView.findViewById(R.id.relative_card)
        val txtVidTitle: TextView = itemView.findViewById(R.id.txt_vid_title)
        val txtDate: TextView = itemView.findViewById(R.id.txt_vid_des)
        val txtPos: TextView = itemView.findViewById(R.id.txt_position)
        txtVidTitle.text = item.title
        txtDate.text = DateUtil.getTimeAgoNew(txtDate.context, item.createdAt)
        // YouTube items build the thumbnail URL from the link's v query parameter; other types
        // load previewUrl directly.
        if (item.videoType == "youtube") {
            val uri = Uri.parse(item.url)
            val vdoId = uri.getQueryParameter("v")
            val thumbNailUrl = "http://img.youtube.com/vi/$vdoId/0.jpg"
            imageView.setImage(thumbNailUrl)
        } else {
            imageView.setImage(item.previewUrl)
        }
        container.addView(itemView)

        linearLayout.setOnClickListener {
            // indexOf finds the first element equal to item, so duplicates report the earliest
            // index, not the wrapped pager position.
            Log.d(TAG, "instantiateItem:itemPosition " + images.indexOf(item))

            Log.d(TAG, "instantiateItem:getTitle " + images[images.indexOf(item)].title)
            if (callBack != null) {
                callBack!!.getCallBack(images.indexOf(item), images[images.indexOf(item)])
            } else {
                callBackList!!.getCallBack(images.indexOf(item), ArrayList(images))
            }
        }
        return itemView
    }

    /**
     * The count ignores images.size, so the pager can be swiped far past the end of the list.
     */
    override fun getCount(): Int {
        return 1000
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page is keyed by its own view, so an identity check is enough.
        return view === `object`
    }

    companion object {
        private const val TAG = "ImagePagerAdapter"
    }
}
