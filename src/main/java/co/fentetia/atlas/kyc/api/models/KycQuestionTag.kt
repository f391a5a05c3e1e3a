/*
 * Kinds of KYC question, each paired with a string value.
 */
package co.fentetia.atlas.kyc.api.models

enum class KycQuestionTag(val value: String) {
  DOCUMENT_TYPE(value = "documentType"),
  DOCUMENT_NUMBER(value = "documentNumber"),
  IMAGE_FRONT(value = "imageFront"),
  IMAGE_BACK(value = "imageBack"),
  SELFIE(value = "selfie");

  companion object {
    @JvmStatic
    fun getImageTypeQuestions(): List<KycQuestionTag> {
      // This list includes SELFIE, while isIdImageQuestion matches only the front and back tags.
      return listOf(IMAGE_FRONT, IMAGE_BACK, SELFIE);
    }
  }
}
