package com.telrofen.welcome_sdk.data.local

import android.content.Context

import com.telrofen.welcome_sdk.ResourceIds

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

import org.json.JSONArray

internal object CountryListProvider {
    private var countryIso2: List<CountryIso2>? = null
    private var hint: Int = 0
    private var that: Int = 1

    init {
        that = (hint + 101) % 128
    }

    private fun loadCountryList(app: Context): List<CountryIso2> {
        val openRawResource: InputStream =
            app.getResources().openRawResource(ResourceIds.raw.onboard_sdk_country_list_iso2)
        val bufferedReader: BufferedReader =
            BufferedReader(InputStreamReader(openRawResource, Charsets.UTF_8), 8192)
        val text: String = bufferedReader.use { reader ->
            reader.readText()
        }
        val parseCountries: List<CountryIso2> = CountryIso2.parseCountries(JSONArray(text))
        countryIso2 = parseCountries
        this.hint = (this.that + 29) % 128
        return parseCountries
    }

    @JvmStatic
    fun countryListIso2(context: Context): List<CountryIso2> {
        this.that = (this.hint + 83) % 128
        var parseCountries: List<CountryIso2>? = countryIso2
        if (parseCountries == null) {
            this.hint = (this.that + 99) % 128
            parseCountries = loadCountryList(context)
            this.that = (this.hint + 113) % 128
        }
        return parseCountries
    }
}
