/*
 * A Serializable document type with a value, a label, a preferred flag, an optional number regex
 * and optional sample images.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

import java.io.Serializable
import java.util.ArrayList

data class DocumentType(
  val value: String,
  val label: String,
  val preferred: Boolean,
  val documentNumberRegex: String?,
  val sampleImages: ArrayList<SampleImage>?
) : Serializable
