/*
 * Callback that receives the country whose list row was tapped.
 */
package com.valviro.app.ui.authentication.register.registertype.country

interface OnClickCountry {
    fun onCountrySelected(countryItem: CountryItem)
}
