/*
 * Abstract members-injector type for PricingTestLoanSendingActivity, with only an empty companion
 * object.
 */
package co.fentetia.atlas.cashout.loansending.pricingtest

import ms.b_2

abstract class PricingTestLoanSendingActivity_MembersInjector :
  b_2<PricingTestLoanSendingActivity> {
  companion object
}
