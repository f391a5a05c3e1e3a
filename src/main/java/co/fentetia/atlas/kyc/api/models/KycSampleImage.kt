/*
 * Serializable pairing of a question tag with a sample image URL and title.
 */
package co.fentetia.atlas.kyc.api.models

import java.io.Serializable

data class KycSampleImage(
  val questionTag: KycQuestionTag,
  val sampleImageUrl: String,
  val imageTitle: String,
) : Serializable
