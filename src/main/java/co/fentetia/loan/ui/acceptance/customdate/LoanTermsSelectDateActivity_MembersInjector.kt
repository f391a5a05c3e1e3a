/*
 * Abstract members-injector type for LoanTermsSelectDateActivity, built on b_2, with an empty
 * companion.
 */
package co.fentetia.loan.ui.acceptance.customdate

import ms.b_2

abstract class LoanTermsSelectDateActivity_MembersInjector : b_2<LoanTermsSelectDateActivity> {
    companion object
}
