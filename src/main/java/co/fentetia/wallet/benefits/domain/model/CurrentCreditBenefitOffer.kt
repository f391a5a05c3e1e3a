/*
 * Describes the offer now in effect: its details, qualification progress and steps, and its kind.
 */
package co.fentetia.wallet.benefits.domain.model

import java.io.Serializable

data class CurrentCreditBenefitOffer(
    val title: String,
    val subText: String,
    val details: CreditBenefitDetails,
    val qualificationState: QualificationState,
    val qualificationInstructions: List<QualificationInstruction>,
    val offersTitle: String,
    val type: BenefitOfferType
) : Serializable
