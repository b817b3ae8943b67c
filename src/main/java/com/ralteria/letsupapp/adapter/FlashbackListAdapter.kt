/*
 * Shows flashback posts in a RecyclerView, each with a caption, an image, reaction counts and a
 * reaction button. Tapping the button with no reaction set opens a card of four reaction icons.
 * Picking one changes the matching count and likeType on the Flashback held in the list, then
 * redraws the row through the ViewHolder. The host is told through IFlashbackCallback with "1"
 * when a reaction is added and "0" when one is removed. Share, download and WhatsApp taps go
 * straight to the callback.
 */
package com.ralteria.letsupapp.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.TextUtils
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.Flashback

/**
 * Works on the caller's list in place, so reaction changes made here are visible to whoever else
 * holds the same list.
 */
class FlashbackListAdapter(private val list: MutableList<Flashback>,private val callback:IFlashbackCallback): RecyclerView.Adapter<FlashbackListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The picker card is hidden on every bind, so a recycled holder never shows a picker left open
     * by the row it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(list[position])
        holder.cardView.visibility = View.GONE
        holder.likeImageButton.setOnClickListener {
            // No reaction yet: toggle the reaction picker; otherwise remove the current reaction
            if(list[position].likeType == null){
                // A second tap while the picker is open just closes it.
                if(holder.cardView.visibility==View.VISIBLE){
                    holder.cardView.visibility =View.GONE
                }
                else {
                    holder.cardView.visibility=View.VISIBLE

                    // Delays of 0, 100, 200 and 300 ms make the four icons bounce one after
                    // another rather than together.
                    showAnimation(holder.likeActionImageView,0)
                    showAnimation(holder.insightfulActionImageView,100)
                    showAnimation(holder.loveActionImageView,200)
                    showAnimation(holder.curiousActionImageView,300)
                }
            }else{
                // Takes one off the count of the reaction being withdrawn; for example loveLikes 5
                // becomes 4. The matching count must be non-null or `!!` throws.
                when(list[position].likeType!!){
                    "love_likes" ->{
                        list[position].loveLikes = list[position].loveLikes!!-1
                    }
                    "likes" ->{
                        list[position].likes = list[position].likes!!-1
                    }
                    "insightful_likes" ->{
                        list[position].insightfulLikes = list[position].insightfulLikes!!-1
                    }
                    "curious_likes" ->{
                        list[position].curiousLikes = list[position].curiousLikes!!-1
                    }
                }
                // Reports the removal before likeType is cleared, so the callback still gets the
                // type being taken away.
                callback.onLikeDislikeFlashback(list[position],list[position].likeType,"0")
                list[position].likeType=null
                // With likeType now null, the button goes back to the neutral icon and the total
                // drops by one.
                holder.manageLikeView(list[position])
            }
        }

        // The picker only opens when likeType is null, so each of the four reaction handlers adds
        // a reaction without first removing an old one. Each hides the picker, adds one to its
        // count, sets the type, redraws and reports "1".
        holder.likeActionImageView.setOnClickListener {
            holder.cardView.visibility =View.GONE
            list[position].likes = list[position].likes!!+1
            list[position].likeType="likes"
            holder.manageLikeView(list[position])
            // The row is redrawn before the callback runs, and likeType is already set, so the
            // callback gets the new type.
            callback.onLikeDislikeFlashback(list[position],list[position].likeType,"1")
            animateBigSmall(holder.likeImageButton)
        }

        holder.insightfulActionImageView.setOnClickListener {
            holder.cardView.visibility =View.GONE
            list[position].insightfulLikes = list[position].insightfulLikes!!+1
            list[position].likeType="insightful_likes"
            holder.manageLikeView(list[position])
            callback.onLikeDislikeFlashback(list[position],list[position].likeType,"1")
            animateBigSmall(holder.likeImageButton)
        }

        holder.loveActionImageView.setOnClickListener {
            holder.cardView.visibility =View.GONE
            list[position].loveLikes = list[position].loveLikes!!+1
            list[position].likeType="love_likes"
            holder.manageLikeView(list[position])
            callback.onLikeDislikeFlashback(list[position],list[position].likeType,"1")
            animateBigSmall(holder.likeImageButton)
        }

        holder.curiousActionImageView.setOnClickListener {
            holder.cardView.visibility =View.GONE
            list[position].curiousLikes = list[position].curiousLikes!!+1
            list[position].likeType="curious_likes"
            holder.manageLikeView(list[position])
            callback.onLikeDislikeFlashback(list[position],list[position].likeType,"1")
            animateBigSmall(holder.likeImageButton)
        }

        holder.shareImageButton.setOnClickListener {
            callback.onShareFlashback(list[position])
        }

        holder.downloadImageButton.setOnClickListener {
            callback.onDownloadFlashback(list[position])
        }

        holder.whatsAppImageButton.setOnClickListener {
            callback.shareOnWhatsApp(list[position])
        }


    }

    /**
     * Grows the view to 1.5 times its size over 300 ms, then shrinks it back to normal size in
     * onAnimationEnd. Both apply blocks return the same ViewPropertyAnimator, so X and Y scale
     * together in one animation.
     */
    private fun animateBigSmall(view: View) {
        view.animate().apply {
            scaleX(1.5f)
        }.apply {
            scaleY(1.5f)
        }.setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.animate().apply {
                        scaleX(1f)
                    }.apply {
                        scaleY(1f)
                    }.setDuration(300)
                }
            })
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_flashback_list, parent, false)
        )
    }


    /**
     * Looks up each child view once when the holder is created, so binding only sets values on
     * cached views.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        private val whatsAppTextView: WhatsAppTextView = itemView.findViewById(R.id.whatsAppTextView)
        private val viewMoreTextView: TextView = itemView.findViewById(R.id.viewMoreTextView)
        private val flashbackImageView: ImageView = itemView.findViewById(R.id.imageView3)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val likeActionImageView: ImageView = itemView.findViewById(R.id.likeActionImageView)
        val insightfulActionImageView: ImageView = itemView.findViewById(R.id.insightfulActionImageView)
        val loveActionImageView: ImageView = itemView.findViewById(R.id.loveActionImageView)
        val curiousActionImageView: ImageView = itemView.findViewById(R.id.curiousActionImageView)

        val likeOneImageView: ImageView = itemView.findViewById(R.id.likeOneImageView)
        val likeTwoImageView: ImageView = itemView.findViewById(R.id.likeTwoImageView)
        val likeThreeImageView: ImageView = itemView.findViewById(R.id.likeThreeImageView)
        val likeFourImageView: ImageView = itemView.findViewById(R.id.likeFourImageView)
        val likeCountTextView: TextView = itemView.findViewById(R.id.likeCountTextView)
        val likeTextView: TextView = itemView.findViewById(R.id.textView16)

        val likeImageButton:ImageView = itemView.findViewById(R.id.likeImageButton)
        val whatsAppImageButton: ImageView = itemView.findViewById<ImageButton>(R.id.whatsAppImageButton)
        val shareImageButton: ImageButton = itemView.findViewById(R.id.shareImageButton)
        val downloadImageButton: ImageButton = itemView.findViewById(R.id.downloadImageButton)
        /**
         * Fills the row's caption, image and reaction area. It must run before the adapter adds
         * its click listeners, since it calls manageLikeView first.
         */
        fun setUI(flashback: Flashback) {
            manageLikeView(flashback)
                if(flashback.caption!=null)
                {
                    // A caption longer than 120 characters has its newlines turned into spaces and
                    // is cut to two lines with an ellipsis, with "view more" shown. A
                    // 150-character caption is shortened; a 120-character one is shown in full.
                    if(flashback.caption?.length!!>120){
                        whatsAppTextView.text = flashback.caption?.replace("\n", " ")
                        whatsAppTextView.maxLines=2
                        whatsAppTextView.ellipsize= TextUtils.TruncateAt.END
                        viewMoreTextView.visibility=View.VISIBLE
                    }else {
                        whatsAppTextView.text = flashback.caption
                        viewMoreTextView.visibility=View.GONE
                        // maxLines is set back to 100 because a recycled holder may still be
                        // limited to two lines by a long caption it showed before.
                        whatsAppTextView.maxLines=100
                    }
                }else
                {
                    whatsAppTextView.text = flashback.caption
                    viewMoreTextView.visibility=View.GONE
                    whatsAppTextView.maxLines=100
                }
               // Expanding puts back the full caption with its newlines. Linkify runs again
               // because setting new text removes the link spans added earlier.
               viewMoreTextView.setOnClickListener {
                   viewMoreTextView.text=viewMoreTextView.context.getString(R.string.view_more)
                   whatsAppTextView.text = flashback.caption
                   whatsAppTextView.maxLines=100
                   viewMoreTextView.visibility=View.GONE
                   Linkify.addLinks(whatsAppTextView, Linkify.ALL);
                   whatsAppTextView.setLinkTextColor(Color.parseColor("#3D79E0"));
               }
            // Turns web addresses, email addresses, phone numbers and map addresses in the caption
            // into tappable links. It runs after the text is set, since it works on the current
            // text.
            Linkify.addLinks(whatsAppTextView, Linkify.ALL);
            whatsAppTextView.setLinkTextColor(Color.parseColor("#3D79E0"));

            // Tapping the image closes an open reaction picker and does nothing when it is closed.
            flashbackImageView.setOnClickListener {
                if(cardView.visibility==View.VISIBLE) {
                    cardView.visibility=View.GONE
                }
            }
                // Glide shows a placeholder while the image loads and the launcher icon if loading
                // fails.
                Glide.with(flashbackImageView.context)
                    .load(flashback.imageUrl).apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder)
                    .error(R.mipmap.ic_launcher_foreground))
                    .into(flashbackImageView)


        }

         /**
          * Each small icon appears only when its reaction type has a count above zero. The four
          * counts must all be non-null, because `!!` throws otherwise.
          */
         fun manageLikeView(flashback: Flashback) {
             likeOneImageView.visibility = if(flashback.likes!!>0) View.VISIBLE else View.GONE
             likeTwoImageView.visibility = if(flashback.insightfulLikes!!>0) View.VISIBLE else View.GONE
             likeThreeImageView.visibility = if(flashback.loveLikes!!>0) View.VISIBLE else View.GONE
             likeFourImageView.visibility = if(flashback.curiousLikes!!>0) View.VISIBLE else View.GONE

             // For example likes 2, insightfulLikes 0, loveLikes 1 and curiousLikes 0 show icons
             // one and three and the text "3". A total of zero shows empty text.
             val finalLikeCount = flashback.likes!! + flashback.insightfulLikes!! + flashback.loveLikes!! + flashback.curiousLikes!!
             likeCountTextView.text = if(finalLikeCount>0) finalLikeCount.toString() else ""

             if(flashback.likeType!=null)
             {
                 // A likeType outside the four keys matches no branch, so the button keeps
                 // whatever icon and label it had before.
                 when (flashback.likeType) {
                     "love_likes" -> {
                         likeImageButton.setImageResource(R.drawable.ic_like_love)
                         likeTextView.text = "Love"
                         likeTextView.setTextColor(ContextCompat.getColor(likeTextView.context, R.color.like_love))
                     }
                     "likes" -> {
                         likeImageButton.setImageResource(R.drawable.ic_like_flashback)
                         likeTextView.text = "Like"
                         likeTextView.setTextColor(ContextCompat.getColor(likeTextView.context, R.color.like_blue))
                     }
                     "insightful_likes" -> {
                         likeImageButton.setImageResource(R.drawable.ic_like_insightful)
                         likeTextView.text = "Insightful"
                         likeTextView.setTextColor(ContextCompat.getColor(likeTextView.context, R.color.like_insightful))
                     }
                     "curious_likes" -> {
                         likeImageButton.setImageResource(R.drawable.ic_like_curious)
                         likeTextView.text = "Curious"
                         likeTextView.setTextColor(ContextCompat.getColor(likeTextView.context, R.color.like_curious))
                     }
                 }
             }
             else{
                 // The neutral state is a thin icon with "Like" in the primary text color.
                 likeImageButton.setImageResource(R.drawable.ic_like_thin)
                 likeTextView.text = "Like"
                 likeTextView.setTextColor(ContextCompat.getColor(likeTextView.context, R.color.primary_text))
             }
        }
    }

    /**
     * Moves the view up 30 pixels and back over 600 ms with a bounce. It works on any View, even
     * though the parameter is named textView.
     */
    private fun showAnimation(textView: View, startDelay: Long) {
        val animator = ObjectAnimator.ofFloat(textView, "translationY", 0f, -30f, 0f)
        animator.interpolator = BounceInterpolator()
        animator.startDelay = startDelay
        animator.duration = 600L
        animator.start()
    }

    /**
     * By the time these methods are called, the local counts have already been changed. In
     * onLikeDislikeFlashback, likeType is one of the four reaction keys, and likeValue is "1" for
     * adding a reaction or "0" for removing one.
     */
    interface IFlashbackCallback{
        fun onLikeDislikeFlashback(flashback: Flashback,likeType:String?,likeValue:String)
        fun onShareFlashback(flashback: Flashback)
        fun onDownloadFlashback(flashback: Flashback)
        fun shareOnWhatsApp(flashback: Flashback)
    }
}
