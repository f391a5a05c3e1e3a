/*
 * Serializable identity document type with label, preference flag, optional number regex and
 * sample images.
 */
package co.fentetia.atlas.kyc.core.models

import java.io.Serializable

data class KycDocumentType(
    val value: String,
    val label: String,
    val preferred: Boolean,
    val documentNumberRegex: String?,
    val sampleImages: List<KycSampleImage>?,
) : Serializable
