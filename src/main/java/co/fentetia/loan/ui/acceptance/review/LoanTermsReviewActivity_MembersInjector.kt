/*
 * Dagger members-injector base for LoanTermsReviewActivity, with an empty companion object.
 */
package co.fentetia.loan.ui.acceptance.review

import dagger.MembersInjector

abstract class LoanTermsReviewActivity_MembersInjector : MembersInjector<LoanTermsReviewActivity> {
	companion object
}
