/*
 * Joins the current offer with the list of all offers; nested types stay Serializable for Java
 * serialization.
 */
package co.fentetia.wallet.benefits.domain.model

import java.io.Serializable

data class CreditBenefits(
    val currentOffer: CurrentCreditBenefitOffer,
    val allOffers: List<CreditBenefitOffer>
) : Serializable
