/*
 * RecyclerView adapter for a fixed list of countries. It inflates a country_item row for each
 * holder and gives every holder the same click callback; binding just passes the item at that
 * position to its holder.
 */
package com.valviro.app.ui.authentication.register.registertype.country

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valviro.app.R

class CountryAdapter(
        val list : List<CountryItem>,
        val itemClick: OnClickCountry): RecyclerView.Adapter<CountryViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.country_item, parent, false)
        return CountryViewHolder(v, itemClick)

    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

}
