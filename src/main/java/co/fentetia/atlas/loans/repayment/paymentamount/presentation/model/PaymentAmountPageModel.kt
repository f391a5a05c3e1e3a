/*
 * Serializable state behind the payment amount screen, covering loan status, due dates, amounts,
 * waiver offers, foreclosure details and document ids.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation.model

import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.loans.repayment.common.domain.model.LoanPaymentStatus
import co.fentetia.atlas.loans.repayment.common.presentation.model.ViewVisibility
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

/**
 * Due date, balance, window amount and date, isForeclosureLoan and foreclosureInfo must be passed.
 * If omitted, status defaults to ON_TIME, the colours to 0 and canContact to INVISIBLE. Changing a
 * var field also changes equals and hashCode.
 */
data class PaymentAmountPageModel(
    var loanPaymentStatus: LoanPaymentStatus = LoanPaymentStatus.ON_TIME,
    var loanStatusInfo: String? = null,
    var loanStatusColor: Int = 0,
    var loanStatusTextColor: Int = 0,
    var dueDateInfo: String,
    var canContact: ViewVisibility = ViewVisibility.INVISIBLE,
    var loanBalance: Money,
    var windowDueAmount: Money,
    var windowDueDate: String,
    var overdueInterest: Money? = null,
    var waiverOffersInfo: WaiverOffersInfo? = null,
    val principalAmount : Money? = null,
    val isForeclosureLoan : Boolean,
    val foreclosureInfo : ForeclosureLoanModel?,
    val loanAgreementDocumentId: String? = null,
    val sanctionLetterDocumentId: String? = null
) : Serializable
