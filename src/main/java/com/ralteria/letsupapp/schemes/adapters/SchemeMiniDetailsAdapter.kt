/*
 * Shows a list of schemes as cards, each with a title, a description stripped of in-between links,
 * a read-more button and a share icon. The caller supplies the backing list and two callbacks, and
 * taps on the button or the icon hand the bound item to onClick or onShareClick. AddAll appends to
 * that same list and rebinds everything, and item ids and view types both equal the position.
 */
package com.ralteria.letsupapp.schemes.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.RecyclerItmSchemeMiniDetailsBinding
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.NewsFormatUtil

/**
 * schemeList is held by reference, so AddAll grows the caller's own ArrayList.
 */
class SchemeMiniDetailsAdapter(val schemeList : ArrayList<SchemeListDI>
                                , val onClick : (SchemeListDI)-> Unit
                                , val onShareClick : (SchemeListDI)-> Unit) : RecyclerView.Adapter<SchemeMiniDetailsAdapter.SchemeMiniDetailsVH>(){



    class SchemeMiniDetailsVH(view: View, binding: RecyclerItmSchemeMiniDetailsBinding) : RecyclerView.ViewHolder(view){

        val readMore: Button = binding.btnSchemeDetails
        val txtSchemeName: TextView = binding.txtScheme
        val txtSchemeDetails: TextView = binding.txtSchemeDetails
        val img_share: ImageView = binding.imgShare
    }

    /**
     * Appends after the existing items, and notifyDataSetChanged rebinds every row rather than
     * announcing only the inserted range.
     */
    fun AddAll(schemeList: List<SchemeListDI>) {
        this.schemeList.addAll(schemeList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return schemeList.size
    }

    // Stable ids are always enabled, whatever value is passed
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }


    override fun onBindViewHolder(holder: SchemeMiniDetailsVH, position: Int) {
        val scheme = schemeList[position]
        holder.txtSchemeName.text = scheme.title

        // Getting description without any in between link
        val descriptionWithText = NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(scheme.description)

        holder.txtSchemeDetails.text = descriptionWithText

        // Listeners are set again on every bind so each one captures the item at the current
        // position.
        holder.readMore.setOnClickListener{
            onClick(scheme)
        }


        holder.img_share.setOnClickListener{
            onShareClick(scheme)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchemeMiniDetailsVH {
        val binding = RecyclerItmSchemeMiniDetailsBinding
            .bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_itm_scheme_mini_details, parent, false))

        return SchemeMiniDetailsVH(binding.root, binding)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every position is its own view type, so a holder is only ever reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

}
