/*
 * An ArrayAdapter that reads its own values list instead of the adapter's internal storage:
 * getCount and getItem both go to values. getView inflates a new copy of layoutResource for each
 * position and fills it with no data.
 */
package com.ralteria.letsupapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

class CardStackAdapter2(
    context: Context,
    private val layoutResource: Int,
    private val values: List<String>
) : ArrayAdapter<String>(context, layoutResource) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view : View = LayoutInflater.from(context).inflate(layoutResource, parent, false)!!
        return view;
    }

    override fun getItem(position: Int): String? {
        return values[position]
    }

    override fun getCount(): Int {
        return values.size
    }

}
