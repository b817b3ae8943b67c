/*
 * Presents a scrollable list of birth years, newest first, and passes the tapped year as a string
 * to itemClickCallback. The year list is built once, when the adapter is created. Building it also
 * sets selectedYear to the current calendar year. While binding, a row is highlighted with blue
 * text and a border when its position equals selectedYear. A tap stores that position and redraws
 * every row.
 */
package com.ralteria.letsupapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.AdapterBirthYearBinding
import java.util.Calendar

class BirthYearAdapter(
    var context: Context,
    private val itemClickCallback : (String) -> Unit,
) : RecyclerView.Adapter<BirthYearAdapter.BirthYearHolder>() {

   /**
    * Property initializers run in order, so getLastYears on the next line overwrites this -1 with
    * the current year. That value is far above the last index of 100, so no row is highlighted
    * until the first tap.
    */
   var selectedYear = -1
    var birthYearList = getLastYears()

    override fun getItemCount(): Int {
        return birthYearList.size
    }

    fun getLastYears(): List<String> {
        val yearList = mutableListOf<String>()
        val currentDate = Calendar.getInstance()
        selectedYear = currentDate.get(Calendar.YEAR)
        // Both ends of the range are inclusive, which gives 101 years. For current year Y, the
        // range runs from Y-100 to Y.
        for (year in currentDate.get(Calendar.YEAR) - 100..currentDate.get(Calendar.YEAR)) {
            yearList.add(year.toString())
        }
        // asReversed returns a reversed view of the list, so position 0 holds Y and position 100
        // holds Y-100.
        return yearList.asReversed()
    }

    override fun onBindViewHolder(holder: BirthYearHolder, position: Int) {
        holder.binding.birthYearTextView.text = birthYearList[position]

        // selectedYear is compared with the row position here, not with the year text.
        if (selectedYear == position) {
            holder.binding.birthYearTextView.setTextColor(context.resources.getColor(R.color.blue))
            holder.binding.birthYearTextView.setBackgroundResource(R.drawable.blue_border_button)
        } else {
            // The else branch resets the background and colour because recycled holders may still
            // carry the highlight from another row.
            holder.binding.birthYearTextView.setBackgroundResource(0)
            holder.binding.birthYearTextView.setTextColor(context.resources.getColor(R.color.black))
        }

        holder.binding.birthYearTextView.setOnClickListener {
            itemClickCallback(birthYearList[position])
            selectedYear = position
            // Rebinding every row clears the old highlight and draws the new one.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BirthYearHolder {
        val binding = AdapterBirthYearBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_birth_year, parent, false)
        )
        return BirthYearHolder(binding.root, binding)
    }

    class BirthYearHolder(view: View, binding: AdapterBirthYearBinding) :
        RecyclerView.ViewHolder(view){

        // the binding is re-created from the view rather than taken from the argument
        var binding: AdapterBirthYearBinding = AdapterBirthYearBinding.bind(view)
    }

}
