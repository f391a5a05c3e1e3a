/*
 * Describes one entry in the full offer list, with an active flag, a goal icon and text about the
 * repaid-loans threshold.
 */
package co.fentetia.wallet.benefits.domain.model

import java.io.Serializable

data class CreditBenefitOffer(
    val description: String,
    val subText: String,
    val isActive: Boolean,
    val goalIcon: CreditBenefitIcon,
    val repaidLoansThresholdTitle: String,
    val repaidLoansThresholdDescription: String,
) : Serializable
