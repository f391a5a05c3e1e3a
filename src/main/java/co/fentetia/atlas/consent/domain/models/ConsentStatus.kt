/*
 * Carries a single flag, isRequired, with no other status data.
 */
package co.fentetia.atlas.consent.domain.models

data class ConsentStatus(
  val isRequired: Boolean,
)
