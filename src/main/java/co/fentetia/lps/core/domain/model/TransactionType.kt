/*
 * Names eleven transaction kinds, covering withdrawals, interest, fees, their taxes and
 * repayments.
 */
package co.fentetia.lps.core.domain.model

enum class TransactionType {
    Withdraw,
    Interest,
    TaxOnInterest,
    Fee,
    TaxOnFee,
    PrincipalCredit,
    PrincipalPayment,
    InterestPayment,
    FeePayment,
    TaxOnInterestPayment,
    TaxOnFeePayment
}
