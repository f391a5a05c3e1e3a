/*
 * One home tab section with a title and its cards as nested string lists, both nullable.
 */
package co.fentetia.legacy.home.hometab.data.network.models

import com.google.gson.annotations.SerializedName

data class TabResponseData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("cards")
    val cards: List<List<String>>?
)
