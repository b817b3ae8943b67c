/*
 * Shows one row per rate category, with a title, a "view all" tap target and a nested list that
 * each row fills with its own request. Binding a row shows its shimmer and asks the repository for
 * that category's rates in the stored user's district. When the callback returns, the shimmer is
 * hidden and a CategoryRatesAdapter is attached to the inner list. A tap on "view all" passes the
 * bound category back through the caller's lambda.
 */
package com.ralteria.letsupapp.main.rates.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.RecyclerItmInnerRatesItmBinding
import com.ralteria.letsupapp.main.rates.model.RateCategory
import com.ralteria.letsupapp.main.rates.repo.RateCardRepository
import com.ralteria.letsupapp.util.SessionManager

class AllRatesAdapter(private val list : List<RateCategory>,private val viewAllClick:(category:RateCategory)->Unit): RecyclerView.Adapter<AllRatesAdapter.AllRatesViewHolder>() {


    /**
     * One repository instance serves every row of this adapter.
     */
    private val repository = RateCardRepository()


    /**
     * Reads the district from SessionManager on each call, so every bind sends a fresh request.
     * The callback writes into the holder that was passed in at bind time.
     */
    private fun getDataForCategory(category: RateCategory,holder: AllRatesViewHolder){
        holder.shimmerView.visibility = View.VISIBLE
        val context = holder.itemView.context
        val user = SessionManager(context).getUser()
        repository.getRateForCategoryForDistrict(context,category.id,user.districtId){
            holder.shimmerView.visibility = View.GONE
            // The inner rows use the fixed layout recycler_itm_rate_fix, which must supply the
            // imageView, titleTextView and rateTextView ids that CategoryRatesAdapter looks up.
            holder.recyclerRatesitm.adapter = CategoryRatesAdapter(it,R.layout.recycler_itm_rate_fix)
        }
    }


    inner class AllRatesViewHolder(view: View,binding: RecyclerItmInnerRatesItmBinding) : RecyclerView.ViewHolder(view){
        val txtViewAll = binding.txtViewAll
        val txtRatesTitle = binding.txtRatesTitle
        val recyclerRatesitm = binding.recyclerRatesItm
        val shimmerView = binding.shimmerView
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Stable ids are always enabled, whatever the caller passes
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: AllRatesViewHolder, position: Int) {
        // The listener captures the position of this bind, so a tap reports list[position] as it
        // was at bind time.
        holder.txtViewAll.setOnClickListener {
            viewAllClick(list[position])
        }
        holder.txtRatesTitle.text = list[position].categoryName
        getDataForCategory(list[position],holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllRatesViewHolder {
       // The row is inflated with attachToRoot false, because RecyclerView adds the returned root
       // itself. The binding then wraps that root.
       val binding = RecyclerItmInnerRatesItmBinding.bind(
           LayoutInflater.from(parent.context).inflate(
               R.layout.recycler_itm_inner_rates_itm,
               parent,
               false
           )
       )
        return AllRatesViewHolder(binding.root,binding)
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, for example position 3 gives 3L. Ids stay unique because
        // each position is distinct.
        return position.toLong()
    }

    // Each position gets its own view type so holders are not recycled between categories
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
