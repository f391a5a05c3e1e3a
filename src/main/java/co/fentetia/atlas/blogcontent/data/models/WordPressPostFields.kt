/*
 * JSON keys that WordPressPost binds. FIELD_POST_URL has the same value as FIELD_LINK.
 */
@file:JvmName("WordPressPostKt")

package co.fentetia.atlas.blogcontent.data.models

const val FIELD_CATEGORIES = "categories"
const val FIELD_POST_URL = "link"
const val FIELD_IMAGE_URL = "jetpack_featured_media_url"
const val FIELD_TITLE_OBJECT = "title"
const val FIELD_TITLE_VALUE = "rendered"
