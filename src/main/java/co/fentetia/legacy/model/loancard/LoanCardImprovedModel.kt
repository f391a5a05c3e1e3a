/*
 * Extends a loan card with a card type and nullable installment, payment, fee and due-date fields,
 * and derives two read-only values from them. Copies can be built from a base card, which leaves
 * the added fields null, or from another improved card, which copies them too.
 */
package co.fentetia.legacy.model.loancard

import co.fentetia.legacy.utilities.Utility

open class LoanCardImprovedModel : LoanCardModel {
    var loanCardType: Utility.LoanCardType? = null
    var amountOverdueInstallments: Double? = null
    var amountOverduePayments: Double? = null
    var amountNextInstallment: Double? = null
    var dueDate: String? = null
    var dueDateNextInstallment : String? = null
    var fee: Double? = null
    var paymentDate: String? = null
    var paymentAmount: Double? = null

    // Due date of the last schedule that is not a rollover
    val lastInstallmentDueDate: String?
        get() {
            // findLast returns null when schedules is empty or every schedule is a rollover.
            val lastSchedule = schedules.findLast { !it.isRollover }
             return when {
                 // The type check also rejects null, so a missing schedule yields null.
                 lastSchedule is ScheduleModel -> lastSchedule.dueDate
                 else -> null
             }

        }

    /**
     * False when loanCardType is null or holds any other type.
     */
    val isLoanWaiverActive: Boolean
        get() = loanCardType == Utility.LoanCardType.WAIVER_ACTIVE

    constructor(loanCardModel: LoanCardModel) : super(loanCardModel)

    constructor(loanCardImprovedModel: LoanCardImprovedModel) : super(loanCardImprovedModel) {
        this.loanCardType = loanCardImprovedModel.loanCardType
        this.amountOverdueInstallments = loanCardImprovedModel.amountOverdueInstallments
        this.amountOverduePayments = loanCardImprovedModel.amountOverduePayments
        this.amountNextInstallment = loanCardImprovedModel.amountNextInstallment
        this.dueDate = loanCardImprovedModel.dueDate
        this.dueDateNextInstallment = loanCardImprovedModel.dueDateNextInstallment
        this.fee = loanCardImprovedModel.fee
        this.paymentDate = loanCardImprovedModel.paymentDate
        this.waiverInfo = loanCardImprovedModel.waiverInfo
        this.paymentAmount = loanCardImprovedModel.paymentAmount
    }
}
