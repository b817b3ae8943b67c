/*
 * Shows each language's name and image. It marks every language whose id equals the
 * selectedLanguageId given at construction. The adapter keeps no selection and sets no click
 * listener, so the mark only changes when a new adapter is built. If no id matches, nothing is
 * marked.
 */
package com.ralteria.letsupapp.adapter

import android.content.Context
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
 * Grid of the app languages in the language dialog; the user's current language is marked.
 * Taps are handled by the dialog's item touch listener.
 */
class LanguageDialogAdapter(
    private val context: Context,
    private val languageList: ArrayList<Language>,
    private val selectedLanguageId: String
) : RecyclerView.Adapter<LanguageDialogAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.onVoice_logo)
        val nameTextView: TextView = itemView.findViewById(R.id.title)
        val selectedView: View = itemView.findViewById(R.id.selectedView)
    }

    /**
     * Inflates with the context passed to the adapter, not the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_change_language, parent, false))

    override fun getItemCount(): Int = languageList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languageList[position]
        holder.nameTextView.text = language.name
        Glide.with(context).load(language.image).into(holder.imageView)
        // The match is plain string equality on the language id.
        holder.selectedView.visibility = if (language.id == selectedLanguageId) View.VISIBLE else View.GONE
    }
}
