package co.fentetia.atlas.survey.data.model

const val ID_DOC_UPLOAD_VALUE = "ID_DOC_UPLOAD"
const val SELFIE_UPLOAD_VALUE = "SELFIE_UPLOAD"

/**
 * @param ID_DOC_UPLOAD - status represents identity document upload
 * @param SELFIE_UPLOAD - status represents selfie upload
 */
enum class PageType {
    ID_DOC_UPLOAD,
    SELFIE_UPLOAD;

    companion object {
        @JvmStatic
        fun toPageType(type: String?): PageType? {
            return when (type) {
                ID_DOC_UPLOAD_VALUE -> ID_DOC_UPLOAD
                SELFIE_UPLOAD_VALUE -> SELFIE_UPLOAD
                else -> null
            }
        }
    }
}
