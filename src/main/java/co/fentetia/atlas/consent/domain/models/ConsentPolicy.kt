/*
 * Holds a consent policy's id, verification type and ordered list of content steps.
 */
package co.fentetia.atlas.consent.domain.models

data class ConsentPolicy(
  val id: Int,
  val verificationType: String,
  val steps: List<ConsentPolicyContent>,
)
