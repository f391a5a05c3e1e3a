/*
 * Identifiers returned for a sign request; any of them may be absent.
 */
package co.fentetia.useragreement.data.dto

data class SignRequestResponseDto(
  val documentId: String? = null,
  val identifier: String? = null,
  val tokenId: String? = null,
)
