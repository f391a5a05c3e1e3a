/*
 * Fixed set of question kinds, each carrying a string value.
 */
package co.fentetia.atlas.kyc.core.models

enum class KycQuestionTag(val value: String) {
    DOCUMENT_TYPE("documentType"),
    DOCUMENT_NUMBER("documentNumber"),
    IMAGE_FRONT("imageFront"),
    IMAGE_BACK("imageBack"),
    SELFIE("selfie");

    companion object {
        @JvmStatic
        val imageTypeQuestions: List<KycQuestionTag>
            get() = listOf(IMAGE_FRONT, IMAGE_BACK, SELFIE)
    }
}
