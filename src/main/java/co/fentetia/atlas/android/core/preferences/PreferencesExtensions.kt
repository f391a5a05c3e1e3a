/*
 * Builds a per-category preference key; for example, category 7 gives "7UPLOAD_START_TIME".
 */
package co.fentetia.atlas.android.core.preferences

internal fun getUploadStartTimeKey(documentCategoryId: Int): String =
    "${documentCategoryId}UPLOAD_START_TIME"
