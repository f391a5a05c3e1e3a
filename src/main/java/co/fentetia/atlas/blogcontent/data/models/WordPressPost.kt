package co.fentetia.atlas.blogcontent.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped WordPress post, with every field nullable. The title arrives as a nested JSON object
 * whose rendered text lands in Title.value.
 */
data class WordPressPost(
        @SerializedName(FIELD_TITLE_OBJECT)
        val title: Title?,
        @SerializedName(FIELD_CATEGORIES)
        val categoryIds: List<Int>?,
        @SerializedName(FIELD_POST_URL)
        val postUrl: String?,
        @SerializedName(FIELD_IMAGE_URL)
        val imageUrl: String?
) {
    data class Title(
            @SerializedName(FIELD_TITLE_VALUE)
            val value: String?)
}
