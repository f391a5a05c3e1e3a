/*
 * Wraps the URL of one consent policy step's content.
 */
package co.fentetia.atlas.consent.domain.models

data class ConsentPolicyContent(
  val url: String,
)
