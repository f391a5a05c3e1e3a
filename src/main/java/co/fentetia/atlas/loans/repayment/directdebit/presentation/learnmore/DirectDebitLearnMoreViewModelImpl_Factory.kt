/*
 * Builds a fresh DirectDebitLearnMoreViewModelImpl on every get() call. The navigator comes from
 * the injected navigator factory, analytics from a newly created analytics factory, and the mapper
 * is a new DirectDebitLearnMoreUiStateMapperImpl.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore

import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigatorImpl_Factory
import ss.d_2

class DirectDebitLearnMoreViewModelImpl_Factory(
	private val navigatorFactory: DirectDebitInternalNavigatorImpl_Factory
) : d_2<DirectDebitLearnMoreViewModel> {

	override fun get(): DirectDebitLearnMoreViewModel {
		return DirectDebitLearnMoreViewModelImpl(
			navigator = navigatorFactory.get(),
			analytics = DirectDebitAmplitudeAnalyticsImpl_Factory.create().get(),
			mapper = DirectDebitLearnMoreUiStateMapperImpl(),
		)
	}

	companion object {
		/**
		 * Only wraps the given navigator factory, and no view model is built until get() is
		 * called.
		 */
		@JvmStatic
		fun create(navigatorFactory: DirectDebitInternalNavigatorImpl_Factory): DirectDebitLearnMoreViewModelImpl_Factory {
			return DirectDebitLearnMoreViewModelImpl_Factory(navigatorFactory)
		}
	}
}
