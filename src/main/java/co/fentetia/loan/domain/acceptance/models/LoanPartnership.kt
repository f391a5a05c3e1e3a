/*
 * Pairs a partnership type with its fee items, disclosure link and agreement code.
 */
package co.fentetia.loan.domain.acceptance.models

import java.io.Serializable

data class LoanPartnership(
    val loanPartnershipType: LoanPartnershipType,
    val fees: List<TermFeeItem>,
    val disclosureLink: String,
    val loanAgreementMnoCode: String,
) : Serializable
