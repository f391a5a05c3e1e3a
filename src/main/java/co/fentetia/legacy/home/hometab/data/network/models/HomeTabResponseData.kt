/*
 * Home-tab payload of cards as nested string lists plus per-tab sections; absent JSON keys leave
 * fields null.
 */
package co.fentetia.legacy.home.hometab.data.network.models

import com.google.gson.annotations.SerializedName

data class HomeTabResponseData(
    @SerializedName("cards")
    val cards: List<List<String>>?,
    @SerializedName("homeTabs")
    val homeTabs: List<TabResponseData>?
)
