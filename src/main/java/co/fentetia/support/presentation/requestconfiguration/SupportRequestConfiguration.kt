/*
 * Carries a support request's subject, tags, flavor environment, optional help center URI and
 * optional ticket field; it is Serializable, and the three optional fields default to null.
 */
package co.fentetia.support.presentation.requestconfiguration

import java.io.Serializable

data class SupportRequestConfiguration(
  val subject: String,
  val tag: String,
  val mnoCodeTag: String,
  val countryTag: String,
  val platformTag: String,
  val helpCenterUri: String? = null,
  val flavorEnvironment: String,
  val ticketFieldId: Long? = null,
  val ticketFieldValue: String? = null
) : Serializable
