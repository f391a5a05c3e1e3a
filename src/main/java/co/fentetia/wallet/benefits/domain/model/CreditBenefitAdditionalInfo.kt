/*
 * Pairs a message with a PathToApprovalIcon; CreditBenefitDetails holds a list of these.
 */
package co.fentetia.wallet.benefits.domain.model

import java.io.Serializable

data class CreditBenefitAdditionalInfo(
    val message: String,
    val pathToApprovalIcon: PathToApprovalIcon
) : Serializable
