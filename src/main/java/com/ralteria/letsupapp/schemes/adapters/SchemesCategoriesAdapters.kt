/*
 * Shows scheme categories as tappable tiles, each with a name and an image, and passes the tapped
 * category to action. The wantImage flag is fixed at construction and picks one of two row layouts
 * for the whole list: the icon layout, filled from schemeIcon, or the image layout, filled from
 * schemeCategoryIcon. onCreateViewHolder builds the holder for that layout, and onBindViewHolder
 * checks the holder's class to know which field and view to use. Item ids and view types both
 * equal the position.
 */
package com.ralteria.letsupapp.schemes.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.RecyclerItmSchemeImageBinding
import com.ralteria.letsupapp.databinding.RecyclerItmSchemesIconBinding
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject
import com.ralteria.letsupapp.util.IconPooler
import com.ralteria.letsupapp.util.ImagePooler

/**
 * wantImage defaults to false, which gives the icon layout.
 */
class SchemesCategoriesAdapters(val schemeResponse : List<SchemeCategoryObject>, val wantImage : Boolean=false, val action: ((SchemeCategoryObject)-> Unit)): RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount(): Int {

        return schemeResponse.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val mCategory = schemeResponse[position]

        // A null icon skips setImage, so the view keeps whatever image it already holds.
        if(holder is SchemesListIconViewHolder){
            holder.txtScheme.text = mCategory.categoryName
            if(mCategory.schemeIcon != null) {
                holder.imageScheme.setImage(mCategory.schemeIcon)
            }
            // The whole row, not just the text or the image, triggers action.
            holder.linear.setOnClickListener {
                action(mCategory)
            }

        }else if (holder is SchemesListImgViewHolder){
            holder.txtScheme.text = mCategory.categoryName
            if(mCategory.schemeCategoryIcon != null) {
                holder.imageScheme.setImage(mCategory.schemeCategoryIcon)
            }
            holder.linear.setOnClickListener {
                action(mCategory)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var mHolder : RecyclerView.ViewHolder
        // viewType is not consulted, and the layout depends only on wantImage.
        if(!wantImage){
            val binding = RecyclerItmSchemesIconBinding
                .bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_itm_schemes_icon, parent, false))
            mHolder = SchemesListIconViewHolder(binding.root, binding)

        }else{
            val binding = RecyclerItmSchemeImageBinding
                .bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_itm_scheme_image, parent, false))
            mHolder = SchemesListImgViewHolder(binding.root, binding)
        }

        return mHolder
    }


    // Stable ids are always enabled, whatever value is passed
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position makes each row a separate view type, so holders are never shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int = position


    /**
     * As an inner class, each holder keeps a reference to the adapter, and its views come from the
     * icon layout's binding.
     */
    inner class SchemesListIconViewHolder(view: View, binding: RecyclerItmSchemesIconBinding): RecyclerView.ViewHolder(view) {
        val imageScheme : IconPooler = binding.imageScheme
        val linear : LinearLayout = binding.linearMain
        val txtScheme : TextView = binding.txtSchemeName
    }

    inner class SchemesListImgViewHolder(view: View, binding: RecyclerItmSchemeImageBinding): RecyclerView.ViewHolder(view) {
        val imageScheme : ImagePooler = binding.imageScheme
        val linear : LinearLayout = binding.linearMain
        val txtScheme : TextView = binding.txtSchemeName
    }

}
