/*
 * Links a question tag to a titled sample image URL; implementing Serializable permits Java
 * serialization.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

import co.fentetia.atlas.loans.core.survey.data.model.QuestionTag
import java.io.Serializable

data class SampleImage(val questionTag: QuestionTag, val sampleImageUrl: String, val imageTitle: String):
  Serializable
