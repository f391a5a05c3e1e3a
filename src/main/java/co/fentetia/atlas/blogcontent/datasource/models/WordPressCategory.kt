/*
 * Gson model for a WordPress category, mapping the JSON keys id, link and name. Every field is
 * nullable because Gson leaves absent keys null.
 */
package co.fentetia.atlas.blogcontent.datasource.models

import com.google.gson.annotations.SerializedName

const val FIELD_ID = "id"
const val FIELD_NAME = "name"
const val FIELD_LINK = "link"

data class WordPressCategory(
        @SerializedName(FIELD_ID)
        val id: Int?,

        @SerializedName(FIELD_LINK)
        val url: String?,

        @SerializedName(FIELD_NAME)
        val name: String?
)
