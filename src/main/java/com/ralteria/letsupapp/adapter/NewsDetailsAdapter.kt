/*
 * Renders an article body as a RecyclerView of text, image and video-thumbnail blocks, picking the
 * row layout from each ArticleDescriptionModel's type. getItemViewType passes types 0, 1 and 2
 * through and maps any other type to -1. onCreateViewHolder falls back to the text layout for -1.
 * onBindViewHolder fills the holder and sends taps to ILinkHandleCallback: links by kind, images
 * by URL and videos with the whole model. A model with an unknown type gets a text row that
 * onBindViewHolder leaves unfilled, because its when has no branch for it.
 */
package com.ralteria.letsupapp.adapter

import android.graphics.Color
import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.ArticleDescriptionModel
import com.ralteria.letsupapp.util.TextViewClickMovement
import com.ralteria.letsupapp.util.TextViewClickMovement.LinkType
import com.ralteria.letsupapp.util.TextViewClickMovement.OnTextViewClickMovementListener

class NewsDetailsAdapter(private val articleDescriptionList: List<ArticleDescriptionModel>, private val callback: ILinkHandleCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var count = 1

    // view types: 0 = text, 1 = image, 2 = video
    override fun getItemViewType(position: Int): Int {
        val articleDescriptionModel = articleDescriptionList[position]
        return when (articleDescriptionModel.type) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_article_text_type, parent, false)
                TextTypeViewHolder(
                    view
                )
            }
            1 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_article_image_type, parent, false)
                ImageTypeViewHolder(
                    view
                )
            }
            2 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_article_video_type, parent, false)
                VideoTypeViewHolder(
                    view
                )
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_article_text_type, parent, false)
                TextTypeViewHolder(
                    view
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only because the holder was created from the same type field. If a
        // model's type changed between creation and binding, the cast would throw
        // ClassCastException.
        val articleDescriptionModel = articleDescriptionList[position]

        when (articleDescriptionModel.type) {
            0 -> {
                val textHolder = holder as TextTypeViewHolder
                textHolder.tv_article_text_type.setText(articleDescriptionModel.data)
                // Turns recognisable links in the text into spans, which TextViewClickMovement
                // then reports through onLinkClicked with their LinkType.
                Linkify.addLinks(textHolder.tv_article_text_type, Linkify.ALL)
                textHolder.tv_article_text_type.setLinkTextColor(Color.parseColor("#3D79E0"))
                textHolder.tv_article_text_type.setMovementMethod(
                    TextViewClickMovement(object : OnTextViewClickMovementListener {
                        override fun onLinkClicked(
                            linkText: String?,
                            linkType: LinkType
                        ) {
                            // Null or empty link text is ignored. Web URLs containing any of the
                            // listed short-link hosts go to openLink, other web URLs go to
                            // openWebPage, phone numbers go to openDialIntent, and every other
                            // link type goes to openLink.
                            if (linkText != null && linkText.length > 0) {
                                if (linkType == LinkType.WEB_URL) {
                                    if (linkText.contains("shortlinks.example") || linkText.contains(
                                            "bit.ly"
                                        ) || linkText.contains("amzn.to")
                                        || linkText.contains("wa.me") || linkText.contains(
                                            "tinyurl.com"
                                        ) || linkText.contains("rb.gy")
                                    ) {
                                        callback.openLink(linkText)
                                    } else {
                                        callback.openWebPage(linkText)
                                    }
                                } else if (linkType == LinkType.PHONE) {
                                    callback.openDialIntent(linkText)
                                } else {
                                    callback.openLink(linkText)
                                }
                            }
                        }

                        override fun onLongClick(linkText: String?) {}
                    }, textHolder.tv_article_text_type.context)
                )
                // Returning false leaves the long press unconsumed, so the view's default
                // long-press handling still runs.
                textHolder.tv_article_text_type.setOnLongClickListener(object :
                    View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        return false
                    }
                })
            }
            1 -> {
                val options: RequestOptions = RequestOptions().centerCrop()
                // Loaded center-cropped, with the placeholder drawable while loading and on error.
                // A tap passes the same data string to onImageClick.
                Glide.with(holder.itemView.context)
                    .load(articleDescriptionModel.data)
                    .apply(
                        RequestOptions.centerCropTransform()
                            .placeholder(R.drawable.chat_image_placeholder).error(
                                R.drawable.chat_image_placeholder
                            )
                    )
                    .into((holder as ImageTypeViewHolder).iv_article_image_type)
                holder.iv_article_image_type.setOnClickListener {
                    callback.onImageClick(
                        articleDescriptionModel.data
                    )
                }
            }
            2 -> {
                // When data contains "youtube.com", the thumbnail is built from its "v" query
                // parameter; otherwise data itself is given to Glide. A tap hands the whole model
                // to onVideoClick.
                val uri = Uri.parse(articleDescriptionModel.data)
                Glide.with(holder.itemView.context)
                    .load(if (articleDescriptionModel.data.contains("youtube.com")) "http://img.youtube.com/vi/${uri?.getQueryParameter("v")}/0.jpg"  else articleDescriptionModel.data)
                    .apply(
                        RequestOptions().placeholder(
                            R.drawable.chat_image_placeholder
                        ).error(R.drawable.chat_image_placeholder)
                    )
                    .into((holder as VideoTypeViewHolder).vv_article_video_type)
                holder.vv_article_video_type.setOnClickListener {
                    callback.onVideoClick(
                        articleDescriptionModel
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return articleDescriptionList.size
    }

    class TextTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_article_text_type: WhatsAppTextView = view.findViewById(R.id.tv_article_text_type)
    }

    class ImageTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iv_article_image_type: ImageView =
            view.findViewById(R.id.iv_article_image_type)
    }

    class VideoTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var vv_article_video_type: ImageView =
            view.findViewById(R.id.iv_article_video_type)
    }

    /**
     * Implemented by the screen hosting this adapter. The adapter only forwards link, image and
     * video taps; the receiver decides how to open them.
     */
    interface ILinkHandleCallback {
        fun openDialIntent(phoneNumber: String)
        fun openLink(url: String)
        fun openWebPage(htmlPage: String?)
        fun onImageClick(imageUrl: String)
        fun onVideoClick(articleDescriptionModel: ArticleDescriptionModel)
    }
}
