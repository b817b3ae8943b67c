/*
 * A RecyclerView adapter that lists zodiac entries and highlights the one whose English name
 * equals selectedZodiac. Tapping a row stores that row's English name as the selection and calls
 * notifyDataSetChanged, which rebinds every visible row. It is during that rebind that the
 * highlighted row calls itemClickCallback with its name and position, so the callback comes from
 * binding rather than straight from the click. setSelectedZodiacSign only changes the stored
 * value, so the caller has to trigger a refresh before rows show the new selection.
 */
package com.ralteria.letsupapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.AdapterZodiacSignsBinding
import com.ralteria.letsupapp.model.ZodiacModel

class ZodiacSignAdapter(
    var context: Context,
    var selectedZodiac: String,
    var zodiacList: List<ZodiacModel>,
    private val itemClickCallback: (String, Int) -> Unit
) :
    RecyclerView.Adapter<ZodiacSignAdapter.ZodiacViewHolder>() {
    override fun getItemCount(): Int {
        return zodiacList.size
    }

    fun setSelectedZodiacSign(sign: String) {
        selectedZodiac = sign
    }

    override fun onBindViewHolder(
        holder: ZodiacSignAdapter.ZodiacViewHolder, position: Int
    ) {
        // This fixed drawable is shown first; the Glide request at the end of this method then
        // sets the placeholder and later the loaded zodiacImage on the same view.
        holder.binding.imageviewZodiacSign.setImageDrawable(context.resources.getDrawable(R.drawable.taurus))
        holder.binding.textviewZodiacName.text = zodiacList[position].zodiacOtherName
        // The match is on zodiacEnglishName, while the visible label is zodiacOtherName.
        if (selectedZodiac == zodiacList[position].zodiacEnglishName) {
            holder.binding.linearZodiacSign
                .setBackground(context.getDrawable(R.drawable.lightblue_bg_round_corner))
            // This runs every time the selected row is bound, on the first bind, after each tap
            // and when the row scrolls back into view, so the callback can fire several times for
            // one selection.
            itemClickCallback(zodiacList[position].zodiacEnglishName, position)
        } else {
            holder.binding.linearZodiacSign
                .setBackground(context.getDrawable(R.drawable.white_bg_round_corner))
        }
        // The listener captures the position from this bind; each rebind replaces it with a new
        // one.
        holder.binding.linearZodiacSign.setOnClickListener {
            selectedZodiac = zodiacList[position].zodiacEnglishName
            notifyDataSetChanged()
        }

        Glide.with(holder.itemView.context)
            .load(zodiacList[position].zodiacImage)
            .apply(
                RequestOptions.centerCropTransform()
                    .placeholder(R.drawable.chat_image_placeholder)
                    .error(R.drawable.chat_image_placeholder)
            )
            .into(holder.binding.imageviewZodiacSign)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ZodiacSignAdapter.ZodiacViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_zodiac_signs, parent, false)
        val binding = AdapterZodiacSignsBinding.bind(view)
        return ZodiacViewHolder(binding.root, binding)
    }


    class ZodiacViewHolder(view: View, var binding: AdapterZodiacSignsBinding) :
        RecyclerView.ViewHolder(view) {

        /**
         * This binds the given view again, replacing the binding from the constructor with one for
         * the same root view.
         */
        init {
            binding = AdapterZodiacSignsBinding.bind(view)
        }
    }
}
