/*
 * Reads the raw country-list JSON resource, parses it with CountryEntry.fromJsonArray, and keeps
 * the result in memory so later calls skip the resource read.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.Context
import com.telrofen.welcome_sdk.R
import org.json.JSONArray

internal object CountryListLoader {
    // Filled on the first load and reused afterwards
    private var cachedCountries: List<CountryEntry>? = null

    @Suppress("NewApi")
    fun getCountries(context: Context): List<CountryEntry> {
        return cachedCountries ?: loadCountries(context)
    }

    private fun loadCountries(context: Context): List<CountryEntry> {
        val json = context.resources
            .openRawResource(R.raw.onboard_sdk_country_list_iso2)
            .bufferedReader()
            .use { it.readText() }

        // Malformed JSON throws here, before the cache is set, so a later call reads the resource
        // again.
        val jsonArray = JSONArray(json)
        val countries = CountryEntry.fromJsonArray(jsonArray)

        cachedCountries = countries
        return countries
    }
}
