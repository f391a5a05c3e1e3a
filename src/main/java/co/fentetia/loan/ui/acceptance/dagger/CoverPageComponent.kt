/*
 * Declares the activity-scoped Dagger subcomponent for the cover page, which Anvil attaches to the
 * app-scoped graph with shared error-navigation, view-model, email and navigation modules. The
 * activity gets the factory from the parent, builds the subcomponent with its runtime instances,
 * then calls inject.
 */
package co.fentetia.loan.ui.acceptance.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageActivity
import co.fentetia.navigation.dagger.CommonNavigationModule
import co.fentetia.navigation.dagger.SendEmailNavigatorModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
		scope = ActivityScope::class,
		parentScope = AppScope::class,
		modules = [
			ActivityScopedViewModelProviderModule::class,
			ActionableErrorNavigationModule::class,
			CommonNavigationModule::class,
			SendEmailNavigatorModule::class,
			CoverPageActivityModule::class
		]
)
interface CoverPageComponent {

	@ContributesSubcomponent.Factory
	interface Factory {
		/**
		 * The activity, fragment manager and lifecycle become bindings that any module in this
		 * graph can request.
		 */
		fun create(
				@BindsInstance activity: CoverPageActivity,
				@BindsInstance context: CoverPageActivity,
				@BindsInstance fragmentManager: FragmentManager,
				@BindsInstance actionableErrorHost: CoverPageActivity,
				@BindsInstance lifecycle: Lifecycle
		): CoverPageComponent
	}

	fun inject(target: CoverPageActivity)

	@ContributesTo(AppScope::class)
	interface ParentBindings {
		// Lets the activity fetch this factory from the app-level component.
		val coverPageComponentFactory: Factory
	}

	companion object
}
