/*
 * Account state whose only data is the biller-selector eligibility flag.
 */
package co.fentetia.wallet.account.domain.model

data class InReviewAccount(
  val isEligibleForBillerSelector: Boolean
) : Account
