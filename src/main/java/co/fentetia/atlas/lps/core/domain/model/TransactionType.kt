/*
 * Lists the kinds a Transaction's type can take; the constants use their Kotlin names as written,
 * in upper camel case.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class TransactionType {
  ApplyingSAFundsToMD,
  Withdraw,
  Interest,
  TaxOnInterest,
  Fee,
  TaxOnFee,
  Payment,
  PrincipalCredit,
  PrincipalPayment,
  InterestPayment,
  FeePayment,
  OneTimeCareAdjustments,
  ReferralCredit,
  TaxOnInterestPayment,
  TaxOnFeePayment,
  CashbackRedeemed,
}
