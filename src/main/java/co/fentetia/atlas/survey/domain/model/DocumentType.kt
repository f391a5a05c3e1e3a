/*
 * Serializable document choice. A non-null sampleImages list serializes only if each SampleImage
 * is serializable.
 */
package co.fentetia.atlas.survey.domain.model

import java.io.Serializable

data class DocumentType(
    val value: String,
    val label: String,
    val preferred: Boolean,
    val documentNumberRegex: String?,
    val sampleImages: ArrayList<SampleImage>?
) : Serializable
