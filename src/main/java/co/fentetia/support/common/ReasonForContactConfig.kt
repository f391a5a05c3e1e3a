/*
 * Holds one API base URL for reason-for-contact settings.
 */
package co.fentetia.support.common

data class ReasonForContactConfig(
  val apiBaseUrl: String,
)
