/*
 * Lists the tags a question can carry, and gives each constant a Gson serialized name equal to its
 * value string.
 */
package co.fentetia.atlas.loans.core.survey.data.model

import com.google.gson.annotations.SerializedName

enum class QuestionTag(val value: String) {
    @SerializedName("documentType")
    DOCUMENT_TYPE("documentType"),
    @SerializedName("documentNumber")
    DOCUMENT_NUMBER("documentNumber"),
    @SerializedName("imageFront")
    IMAGE_FRONT("imageFront"),
    @SerializedName("imageBack")
    IMAGE_BACK("imageBack"),
    @SerializedName("selfie")
    SELFIE("selfie");

    companion object {
        /**
         * Looks the tag up by declaration position, so 0 gives DOCUMENT_TYPE and 4 gives SELFIE.
         * Any other index throws ArrayIndexOutOfBoundsException.
         */
        fun getQuestionTagFromValue(ordinal: Int): QuestionTag {
            return QuestionTag.values()[ordinal]
        }
    }
}
