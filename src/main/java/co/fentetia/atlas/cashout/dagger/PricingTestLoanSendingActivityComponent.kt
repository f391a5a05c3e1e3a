/*
 * Declares the activity-scoped subcomponent, with the app scope as its parent, for the
 * pricing-test loan-sending activity. A caller creates it with the activity, takes the factory
 * from the app graph through ParentBindings, and injects that activity.
 * PricingTestLoanSendingActivityModule is installed; this component has no companion object.
 */
package co.fentetia.atlas.cashout.dagger

import co.fentetia.atlas.cashout.loansending.pricingtest.PricingTestLoanSendingActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [PricingTestLoanSendingActivityModule::class]
)
interface PricingTestLoanSendingActivityComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Only the concrete activity type is bound. Anything that asks for a plain Activity must
         * get it from another binding.
         */
        fun create(
            @BindsInstance
            activity: PricingTestLoanSendingActivity
        ): PricingTestLoanSendingActivityComponent
    }

    fun inject(activity: PricingTestLoanSendingActivity)

    /**
     * Puts the factory on the app-scope component.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun pricingTestLoanSendingActivityComponentFactory(): Factory
    }
}
