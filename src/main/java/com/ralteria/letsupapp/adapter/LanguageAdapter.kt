/*
 * Keeps the selection only in selectedPosition. Each bind sets both the marker and the row's
 * selected state from it. A tap on a different chip moves the selection, rebinds every row, then
 * reports the language. selectedPosition is public and mutable, so an owner that changes it must
 * also notify the adapter.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.Language

/**
 * Language chips of the profile screen. The chip at selectedPosition is marked; tapping another
 * chip selects it and reports the language to the listener.
 */
class LanguageAdapter(
    private val languageList: List<Language>,
    var selectedPosition: Int,
    private val languageChangeListener: LanguageChangeListener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    interface LanguageChangeListener {
        fun onLanguageChange(language: Language)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.onVoice_logo)
        val nameTextView: TextView = itemView.findViewById(R.id.title)
        val selectedView: View = itemView.findViewById(R.id.selectedView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_change_language, parent, false))

    override fun getItemCount(): Int = languageList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languageList[position]
        holder.nameTextView.text = language.name
        Glide.with(holder.itemView.context).load(language.image).into(holder.imageView)
        // The marker view and the row's selected state both follow selectedPosition, so a
        // state-based background on the row changes with it.
        holder.selectedView.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // Read at tap time; it is NO_POSITION while the row has no adapter position.
            val clickedPosition = holder.adapterPosition
            // A tap on the chip that is already selected does nothing, so the listener only hears
            // real changes.
            if (clickedPosition != RecyclerView.NO_POSITION && clickedPosition != selectedPosition) {
                selectedPosition = clickedPosition
                // A full refresh rebinds both the old chip and the new chip.
                notifyDataSetChanged()
                // The listener is called after the selection has moved, with the language at the
                // tapped position.
                languageChangeListener.onLanguageChange(languageList[clickedPosition])
            }
        }
    }
}
