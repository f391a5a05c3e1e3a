package co.fentetia.atlas.blogcontent.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped WordPress category, with every field nullable because Gson leaves absent JSON keys
 * null.
 */
data class WordPressCategory(
        @SerializedName(FIELD_ID)
        val id: Int?,
        @SerializedName(FIELD_LINK)
        val url: String?,
        @SerializedName(FIELD_NAME)
        val name: String?
)
