/*
 * Pairs a partner code with whether that partner is eligible.
 */
package co.fentetia.atlas.home.wallettab.domain.model

data class PartnerEligibility(
    val partnerCode: PartnerCode,
    val eligible: Boolean,
)
