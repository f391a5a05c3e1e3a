/*
 * Holds a current offer's detail text, goal icon and list of additional info entries.
 */
package co.fentetia.wallet.benefits.domain.model

import java.io.Serializable

data class CreditBenefitDetails(
    val title: String,
    val description: String,
    val goalIcon: CreditBenefitIcon,
    val showAdditionalInfo: Boolean,
    val creditBenefitAdditionalInfo: List<CreditBenefitAdditionalInfo>
) : Serializable
