/*
 * Row holder that shows a country's name and flag image and reports taps on the whole row to the
 * callback.
 */
package com.valviro.app.ui.authentication.register.registertype.country

import android.support.v7.widget.AppCompatImageButton
import android.support.v7.widget.RecyclerView
import android.view.View
import com.valviro.app.R
import com.valviro.app.ui.utils.typefaces.TypefaceTextView

class CountryViewHolder(
        itemView: View,
        val itemClick: OnClickCountry) : RecyclerView.ViewHolder(itemView) {

    fun bind(countryItem: CountryItem) {
        // Views are looked up again on every bind, and each bind replaces the row's click listener
        // with one for the new item.
        itemView.findViewById<TypefaceTextView>(R.id.tv_country_name)!!.text = countryItem.name
        itemView.findViewById<AppCompatImageButton>(R.id.imb_flag_country)!!.setImageResource(countryItem.resourceId)
        itemView.setOnClickListener { itemClick.onCountrySelected(countryItem) }
    }
}
