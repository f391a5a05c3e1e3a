/*
 * JSON key names that WordPressCategory binds through @SerializedName annotations.
 */
@file:JvmName("WordPressCategoryKt")

package co.fentetia.atlas.blogcontent.data.models

const val FIELD_ID = "id"
const val FIELD_LINK = "link"
const val FIELD_NAME = "name"
