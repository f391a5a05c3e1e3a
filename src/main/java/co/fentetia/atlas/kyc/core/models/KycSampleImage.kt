/*
 * Links a question tag to a titled sample image URL, and is Serializable.
 */
package co.fentetia.atlas.kyc.core.models

import java.io.Serializable

data class KycSampleImage(val questionTag: KycQuestionTag, val sampleImageUrl: String,
                          val imageTitle: String) : Serializable
