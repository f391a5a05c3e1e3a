/*
 * Declares a members injector type for ViewLoanAgreementActivity that has no members.
 */
package co.fentetia.atlas.loans.repayment.viewloanagreement.presentation

import dagger.MembersInjector

public abstract class ViewLoanAgreementActivity_MembersInjector :
    MembersInjector<ViewLoanAgreementActivity> {

  public companion object
}
