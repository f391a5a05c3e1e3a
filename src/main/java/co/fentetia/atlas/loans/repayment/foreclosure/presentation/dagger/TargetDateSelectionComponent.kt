/*
 * Declares an activity-scoped Anvil subcomponent, under the app scope, that injects
 * TargetDateSelectionActivity. The app-scope graph exposes its factory through ParentBindings. The
 * factory's create takes the activity as a bound instance, so the activity must exist before this
 * graph is built. Bindings that need the activity can then resolve it.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation.dagger

import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(scope = ActivityScope::class,
	parentScope = AppScope::class,
	modules = [ActivityScopedViewModelProviderModule::class,
		TargetDateSelectionActivityModule::class,
		CommonNavigationModule::class])
interface TargetDateSelectionComponent {

	/**
	 * Fills the injected members of the given activity from this subcomponent's bindings.
	 */
	fun inject(activity: TargetDateSelectionActivity)

	@ContributesTo(AppScope::class)
	interface ParentBindings {

		fun targetDateSelectionComponentFactory(): Factory
	}

	@ContributesSubcomponent.Factory
	interface Factory {

		fun create(@BindsInstance activity: TargetDateSelectionActivity): TargetDateSelectionComponent
	}

	companion object
}
