/*
 * Abstract members injector for TargetDateSelectionActivity, declaring nothing beyond the
 * interface.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import dagger.MembersInjector

abstract class TargetDateSelectionActivity_MembersInjector :
		MembersInjector<TargetDateSelectionActivity> {

	companion object
}
