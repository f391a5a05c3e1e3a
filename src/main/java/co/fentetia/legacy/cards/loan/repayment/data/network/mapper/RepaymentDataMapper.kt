/*
 * Turns raw repayment card data into the domain RepaymentData and rejects incomplete payloads. map
 * checks the top-level fields, converts dates with Joda LocalDate and amounts with toMoney, and
 * maps each installment by its status to an on-time, overdue or closed installment. Each failed
 * check raises IllegalArgumentException, which map catches and rethrows as
 * InvalidResponseException.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network.mapper

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.cards.loan.repayment.data.network.model.InstallmentData
import co.fentetia.legacy.cards.loan.repayment.data.network.model.InstallmentStatusData
import co.fentetia.legacy.cards.loan.repayment.data.network.model.LoanRepaymentCardData
import co.fentetia.legacy.cards.loan.repayment.domain.model.ClosedInstallment
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.OnTimeInstallment
import co.fentetia.legacy.cards.loan.repayment.domain.model.OverdueInstallment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.util.asMoney
import javax.inject.Inject
import org.joda.time.LocalDate

class RepaymentDataMapper @Inject constructor() {

    @Throws(InvalidResponseException::class)
    fun map(model: LoanRepaymentCardData?): RepaymentData {
        // requireNotNull, require and LocalDate.parse all throw IllegalArgumentException on bad
        // input, so this one catch covers both missing and malformed fields.
        try {
            requireNotNull(model) { "LoanRepaymentCardData is null" }
            val isFirstLoan = requireNotNull(model.isFirstLoan) { "isFirstLoan is null" }
            return RepaymentData(
                    generatedAt = model.serverDate.toLocalDate(),
                    paidAmount = model.paidAmount.toMoney(),
                    loanAmount = model.loanAmount.toMoney(),
                    isFirstLoan = isFirstLoan.toInt() == 1,
                    installments = model.installments.mapInstallments()
            )
        } catch (e: IllegalArgumentException) {
            throw InvalidResponseException("Invalid response data returned by BE", e)
        }
    }

    private fun List<InstallmentData>?.mapInstallments(): List<Installment> = this
            .requireInstallmentsNotEmpty()
            .map { installmentData ->
                installmentData.mapInstallment()
            }

    private fun InstallmentData.mapInstallment(): Installment {
        // The null check lets the when below switch on a non-null status.
        require(status != null) { "installment status is null" }
        return when (status) {
            // Current installments need a late fee value, while NEXT below reads a missing fee as
            // zero.
            InstallmentStatusData.CURRENT -> OnTimeInstallment(
                    expectedPaymentAmount = expectedPayment.toMoney(),
                    outstandingBalance = outstandingTotal.toMoney(),
                    dueDate = dueDate.toLocalDate(),
                    isPaid = false,
                    lateFee = outstandingLateFee.toMoney()
            )
            InstallmentStatusData.NEXT -> OnTimeInstallment(
                    expectedPaymentAmount = expectedPayment.toMoney(),
                    outstandingBalance = outstandingTotal.toMoney(),
                    dueDate = dueDate.toLocalDate(),
                    isPaid = false,
                    lateFee = outstandingLateFee.toMoneyOrZero()
            )
            InstallmentStatusData.CURRENT_PAST_DUE, InstallmentStatusData.CURRENT_OVERDUE -> OverdueInstallment(
                    expectedPaymentAmount = expectedPayment.toMoney(),
                    outstandingBalance = outstandingTotal.toMoney(),
                    dueDate = dueDate.toLocalDate(),
                    isPaid = false,
                    lateFee = outstandingLateFee.toMoney()
            )
            // Closed statuses keep only the expected payment, the due date and the late fee, with
            // a missing fee read as zero.
            InstallmentStatusData.CLOSED_MISSED_PARTIAL,
            InstallmentStatusData.CLOSED_MISSED_FULL,
            InstallmentStatusData.CLOSED_MISSED_PAID_OFF,
            InstallmentStatusData.CLOSED_PAID_OFF -> ClosedInstallment(
                    expectedPaymentAmount = expectedPayment.toMoney(),
                    dueDate = dueDate.toLocalDate(),
                    lateFee = outstandingLateFee.toMoneyOrZero()
            )
        }
    }

    /**
     * A null list and an empty list are both rejected, so RepaymentData holds at least one
     * installment.
     */
    private fun List<InstallmentData>?.requireInstallmentsNotEmpty(): List<InstallmentData> {
        require(this != null) { "Installments is null" }
        require(isNotEmpty()) { "Unexpected empty list returned by backend" }
        return this
    }

    private fun String?.toLocalDate(): LocalDate {
        require(this != null) { "date value is null" }
        // Joda's parse reads ISO-8601 text and throws IllegalArgumentException for other formats.
        return LocalDate.parse(this)
    }

    /**
     * Only null becomes zero; a non-numeric string still fails in toMoney.
     */
    private fun String?.toMoneyOrZero(): Money = (this ?: "0").toMoney()

    private fun String?.toMoney(): Money {
        // The text is parsed as a Double and then truncated by toLong, so "12.99" gives 12 and
        // "-3.5" gives -3, while null or non-numeric text fails this check.
        val coreLong = requireNotNull(this?.toDoubleOrNull()) { "Invalid money value: $this" }

        return coreLong.toLong().asMoney()
    }
}
