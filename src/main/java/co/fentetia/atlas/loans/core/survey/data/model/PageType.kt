/*
 * Turns a raw page type string into a PageType case, and returns null when the string is not
 * recognised.
 */
package co.fentetia.atlas.loans.core.survey.data.model

enum class PageType {

    ID_DOC_UPLOAD, SELFIE_UPLOAD, SECTION_SEPARATOR;

    companion object {
        @JvmStatic
        fun toPageType(type: String?) = when (type) {
            ID_DOC_UPLOAD_VALUE -> ID_DOC_UPLOAD
            SELFIE_UPLOAD_VALUE -> SELFIE_UPLOAD
            SECTION_SEPARATOR_VALUE -> SECTION_SEPARATOR
            else -> null
        }
    }
}
