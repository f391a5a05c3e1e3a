/*
 * Builds a TargetDateSelectionViewModelImpl on each get() call from the interactor and navigator
 * that the two injected providers return. The analytics object comes straight from the analytics
 * factory object rather than from a constructor argument. Each result is cast to its expected
 * type, so a provider that yields another type throws ClassCastException from get().
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor_Factory
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.analytics.TargetDateSelectionAnalytics
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.analytics.TargetDateSelectionAnalyticsImpl_Factory
import co.fentetia.navigation.presentation.HomeNavigator
import ns.Factory
import ns.Provider2

class TargetDateSelectionViewModelImpl_Factory(
	interactorProvider: RailsInteractor_Factory,
	navigatorProvider: HomeNavigatorImpl_Factory
): Factory<Any> {
	/**
	 * The field is typed as Provider2<*>, which compiles only because RailsInteractor_Factory is a
	 * Provider2.
	 */
	private val interactorProvider: Provider2<*> = interactorProvider
	private val navigatorProvider: HomeNavigatorImpl_Factory = navigatorProvider
	override fun get(): Any {
		val interactor: RailsInteractor = interactorProvider.get() as RailsInteractor
		val navigator: HomeNavigator = navigatorProvider.get() as HomeNavigator
		val analytics: TargetDateSelectionAnalytics = TargetDateSelectionAnalyticsImpl_Factory.get() as
			TargetDateSelectionAnalytics
		return TargetDateSelectionViewModelImpl(interactor, navigator, analytics)
	}

	companion object
}
