/*
 * Turns the KYC question tags for ID front, ID back and selfie into analytics image types through
 * one static function. Any other tag throws an IllegalArgumentException.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.mappers

import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.talakyc.presentation.analytics.models.AnalyticsImageType

public class KycQuestionTagToAnalyticsImageTypeMapper {
  companion object {
    @JvmStatic
    fun mapToImageType(
      questionTag: KycQuestionTag,
      messageProvider: () -> String,
    ): AnalyticsImageType {
      // messageProvider is called only on the failing branch, so the error text is built only for
      // unsupported tags.
      return when (questionTag) {
        KycQuestionTag.IMAGE_FRONT -> AnalyticsImageType.ID_FRONT
        KycQuestionTag.IMAGE_BACK -> AnalyticsImageType.ID_BACK
        KycQuestionTag.SELFIE -> AnalyticsImageType.SELFIE
        else -> throw IllegalArgumentException(messageProvider())
      }
    }
  }
}
