/*
 * One consent record's type, id and submitted flag after an update.
 */
package co.fentetia.useragreement.data.dto

data class UpdateUserConsentResponseDto(
  val recordType: String? = null,
  val recordId: String? = null,
  val submitted: Boolean? = null,
)
