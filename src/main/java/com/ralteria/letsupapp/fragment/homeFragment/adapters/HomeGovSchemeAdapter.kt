/*
 * Binds scheme categories to cards that show the category name and an icon, and passes the tapped
 * category to onClick. The icon is set through scheme_pic's setImage, and any exception it throws
 * is swallowed so the row still shows its name. The first four positions get a fixed background
 * tint on the name; later positions are not tinted here.
 */
package com.ralteria.letsupapp.fragment.homeFragment.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject
import com.ralteria.letsupapp.util.ImageManager

class HomeGovSchemeAdapter(
    val localContext: Context,
    val list: List<SchemeCategoryObject>, val onClick: (SchemeCategoryObject) -> Unit
) :
    RecyclerView.Adapter<HomeGovSchemeAdapter.HomeGovSchemeViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: HomeGovSchemeViewHolder, position: Int) {
        val model = list[position]
        // The model is captured at bind time, so the click reports the item this row was bound to.
        holder.card_main.setOnClickListener { onClick.invoke(model) }
        holder.txtSchemeName.setText(model.categoryName)
        // Any failure from setImage is caught and ignored, so the row keeps its name and click
        // handling even when the icon cannot be shown.
        try {
            holder.scheme_pic.setImage(model.schemeCategoryIcon)
        } catch (e: Exception) {

        }
        // Only positions 0 to 3 set a colour, and 0 and 3 share the same tint; for position 4 and
        // beyond no branch matches and no colour is set.
        when (position) {
            0 -> holder.txtSchemeName.setBackgroundColor(Color.parseColor("#FFE6E4"))
            1 -> holder.txtSchemeName.setBackgroundColor(Color.parseColor("#E7FFF6"))
            2 -> holder.txtSchemeName.setBackgroundColor(Color.parseColor("#FFEAC8"))
            3 -> holder.txtSchemeName.setBackgroundColor(Color.parseColor("#FFE6E4"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeGovSchemeViewHolder {
        return HomeGovSchemeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_itm_home_gov_scheme,
                parent, false
            )
        )
    }

    class HomeGovSchemeViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val txtSchemeName = itemView.findViewById<TextView>(R.id.txt_scheme_name)
        val card_main = itemView.findViewById<CardView>(R.id.card_main)
        /**
         * The icon view is looked up as an ImageManager, which supplies the setImage call used in
         * onBindViewHolder.
         */
        val scheme_pic = itemView.findViewById<ImageManager>(R.id.scheme_pic)
    }

}
