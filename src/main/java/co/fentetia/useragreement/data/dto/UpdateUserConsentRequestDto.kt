/*
 * Request body that carries only the required submitted flag for a consent.
 */
package co.fentetia.useragreement.data.dto

data class UpdateUserConsentRequestDto(
  val submitted: Boolean,
)
