/*
 * Declares the activity-scoped subcomponent for the loan terms review screen, contributed to the
 * app-scoped graph through Anvil. It includes the due-date provider binding, so the screen can
 * inject a DueDateProvider. The activity gets the factory through the parent bindings, passes
 * itself, its fragment manager and its lifecycle, then calls inject.
 */
package co.fentetia.loan.ui.acceptance.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewActivity
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
		scope = ActivityScope::class,
		parentScope = AppScope::class,
		modules = [
			ActionableErrorNavigationModule::class,
			DueDateProviderModule::class,
			LoanTermsReviewActivityModule::class
		]
)
internal interface LoanTermsReviewComponent {

	@ContributesSubcomponent.Factory
	interface Factory {
		fun create(
				@BindsInstance activity: LoanTermsReviewActivity,
				@BindsInstance context: LoanTermsReviewActivity,
				@BindsInstance fragmentManager: FragmentManager,
				@BindsInstance actionableErrorHost: LoanTermsReviewActivity,
				@BindsInstance lifecycle: Lifecycle
		): LoanTermsReviewComponent
	}

	/**
	 * Must run after create; it fills the activity's injected members from this graph.
	 */
	fun inject(target: LoanTermsReviewActivity)

	@ContributesTo(AppScope::class)
	interface ParentBindings {
		val loanTermsReviewComponentFactory: Factory
	}

	companion object
}
