/*
 * Serializable KYC document type with an optional number regex and sample images.
 */
package co.fentetia.atlas.kyc.api.models

import java.io.Serializable

data class KycDocumentType(
    val value: String,
    val label: String,
    val preferred: Boolean,
    val documentNumberRegex: String?,
    val sampleImages: List<KycSampleImage>?
) : Serializable
