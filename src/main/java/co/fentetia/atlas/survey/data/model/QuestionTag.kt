/*
 * Lists question tags, each carrying the same string in value and as its Gson serialized name.
 */
package co.fentetia.atlas.survey.data.model

import com.google.gson.annotations.SerializedName

enum class QuestionTag(val value: String) {
    @SerializedName("documentType") DOCUMENT_TYPE("documentType"),
    @SerializedName("documentNumber") DOCUMENT_NUMBER("documentNumber"),
    @SerializedName("imageFront") IMAGE_FRONT("imageFront"),
    @SerializedName("imageBack") IMAGE_BACK("imageBack"),
    @SerializedName("selfie") SELFIE("selfie");

    companion object {
        // Looks the tag up by its ordinal
        fun getQuestionTagFromValue(ordinal: Int): QuestionTag {
            // Ordinal 2 gives IMAGE_FRONT, and any ordinal outside 0..4 throws
            // ArrayIndexOutOfBoundsException.
            return values()[ordinal]
        }
    }
}
