/*
 * Abstract b_2 for LoanTermsSelectAmountActivity that declares only an empty companion object.
 */
package co.fentetia.loan.ui.acceptance.amount

import ms.b_2

abstract class LoanTermsSelectAmountActivity_MembersInjector : b_2<LoanTermsSelectAmountActivity> {
    companion object
}
