/*
 * Declares the activity-scoped subcomponent for the loan amount screen, contributed to the
 * app-scoped graph. It carries only error navigation and an empty module, so the factory's runtime
 * arguments are its main bindings. It has no due-date provider binding.
 */
package co.fentetia.loan.ui.acceptance.dagger

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountActivity
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
		scope = ActivityScope::class,
		parentScope = AppScope::class,
		modules = [
			ActionableErrorNavigationModule::class,
			LoanTermsSelectAmountActivityModule::class
		]
)
internal interface LoanTermsSelectAmountComponent {

	@ContributesSubcomponent.Factory
	interface Factory {
		/**
		 * Unlike the other screens, no Lifecycle is bound here, but the launcher of the date
		 * screen, whose result comes back to the amount screen, is.
		 */
		fun create(
				@BindsInstance activity: LoanTermsSelectAmountActivity,
				@BindsInstance fragmentManager: FragmentManager,
				@BindsInstance actionableErrorHost: LoanTermsSelectAmountActivity,
				@BindsInstance activityResultLauncher: ActivityResultLauncher<Intent>
		): LoanTermsSelectAmountComponent
	}

	/**
	 * Populates the activity's injected fields; the launcher it receives is the one passed to
	 * create.
	 */
	fun inject(target: LoanTermsSelectAmountActivity)

	@ContributesTo(AppScope::class)
	interface ParentBindings {
		// Exposed on the app-level component so the activity can reach this factory.
		val loanTermsSelectAmountComponentFactory: Factory
	}

	companion object
}
