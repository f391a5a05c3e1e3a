/*
 * Abstract members injector type for the loan information activity, with an empty companion.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import injection.MembersInjector

abstract class LoanInformationActivity_MembersInjector : MembersInjector<LoanInformationActivity> {
  companion object
}
