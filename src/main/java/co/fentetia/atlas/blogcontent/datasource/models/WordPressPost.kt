/*
 * Gson model for a WordPress post: its title, category ids, link and featured image URL. Every
 * field is nullable because any key may be missing.
 */
package co.fentetia.atlas.blogcontent.datasource.models

import com.google.gson.annotations.SerializedName

const val FIELD_TITLE_OBJECT = "title"
const val FIELD_TITLE_VALUE = "rendered"
const val FIELD_CATEGORIES = "categories"
const val FIELD_POST_URL = "link"
const val FIELD_IMAGE_URL = "jetpack_featured_media_url"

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
    /**
     * The title arrives as a nested JSON object, so its text is read from the rendered key.
     */
    data class Title(
            @SerializedName(FIELD_TITLE_VALUE)
            val value: String?
    )
}
