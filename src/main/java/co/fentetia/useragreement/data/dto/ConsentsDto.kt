/*
 * Holds a user's consent state for one product item: a flag saying whether every consent is
 * submitted, plus a list of per-record consents, each with optional agreement metadata.
 */
package co.fentetia.useragreement.data.dto

import com.google.gson.annotations.SerializedName

data class ConsentsDto(
  val userId: Long? = null,
  val product: String? = null,
  val productItemId: Long? = null,
  @SerializedName("allConsentsSubmitted") val areAllConsentsSubmitted: Boolean? = null,
  val consents: List<ConsentDto>? = null,
) {
  data class ConsentDto(
    val recordType: String? = null,
    val recordId: String? = null,
    val submitted: Boolean? = null,
    val agreementFileName: String? = null,
    val metadata: ConsentMetadata? = null,
  )

  data class ConsentMetadata(
    val agreementUrl: String? = null,
    val cimbContractSignedPdfUrl: String? = null,
    val digioStoredDocumentName: String? = null,
  )
}
