/*
 * Holds the full terms of one loan offer: its Money amounts, due date, interest, late fee rate and
 * fees. Because it implements java.io.Serializable, serializing an instance also requires Money,
 * Interest and Fee to be serializable.
 */
package co.fentetia.atlas.loans.core.loans.approval.domain.model

import co.fentetia.atlas.loans.core.loans.domain.model.Fee
import co.fentetia.atlas.loans.core.loans.domain.model.Interest
import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class LoanOfferDetail(
    val offerId: Int,
    val loanTermPeriod: Int,
    val disbursalAmount: Money,
    val owedAmount: Money,
    val principal: Money,
    val loanDueOn: Date,
    val interest: Interest,
    val lateFeeRate: Double,
    val fees: Fee
) : Serializable
