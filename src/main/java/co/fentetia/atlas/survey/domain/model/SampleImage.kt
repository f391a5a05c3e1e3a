/*
 * Pairs a question tag with a sample image URL and title.
 */
package co.fentetia.atlas.survey.domain.model

import co.fentetia.atlas.survey.data.model.QuestionTag

import java.io.Serializable

data class SampleImage(val questionTag: QuestionTag, val sampleImageUrl: String, val imageTitle: String) : Serializable
