/*
 * Declares the activity-scoped subcomponent for the pricing-test explanation screen, attached to
 * the app-scoped graph with one empty module. Its factory binds only the activity, which inject
 * then fills. No error-navigation bindings are included.
 */
package co.fentetia.loan.ui.acceptance.dagger

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.loan.ui.acceptance.pricingtest.PricingTestHowItWorksActivity
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
		scope = ActivityScope::class,
		parentScope = AppScope::class,
		modules = [
			PricingTestHowItWorksModule::class
		]
)
interface PricingTestHowItWorksComponent {

	@ContributesSubcomponent.Factory
	interface Factory {
		fun create(@BindsInstance activity: PricingTestHowItWorksActivity): PricingTestHowItWorksComponent
	}

	fun inject(target: PricingTestHowItWorksActivity)

	@ContributesTo(AppScope::class)
	interface ParentBindings {
		// Reached from the app-level component to build this subcomponent.
		fun pricingTestHowItWorksComponentFactory(): Factory
	}

	companion object
}
