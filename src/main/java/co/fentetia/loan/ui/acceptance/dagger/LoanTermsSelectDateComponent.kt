/*
 * Declares the activity-scoped subcomponent for the due-date selection screen, attached to the
 * app-scoped graph and including the due-date provider binding. Its factory binds only the
 * activity and fragment manager, with no context or lifecycle.
 */
package co.fentetia.loan.ui.acceptance.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateActivity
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
			LoanTermsSelectDateActivityModule::class
		]
)
internal interface LoanTermsSelectDateComponent {

	@ContributesSubcomponent.Factory
	interface Factory {
		fun create(
				@BindsInstance activity: LoanTermsSelectDateActivity,
				@BindsInstance fragmentManager: FragmentManager,
				@BindsInstance actionableErrorHost: LoanTermsSelectDateActivity
		): LoanTermsSelectDateComponent
	}

	fun inject(target: LoanTermsSelectDateActivity)

	@ContributesTo(AppScope::class)
	interface ParentBindings {
		// Exposed as a function rather than a property; callers on the app component invoke it to
		// get the factory.
		fun loanTermsSelectDateComponentFactory(): Factory
	}

	companion object
}
