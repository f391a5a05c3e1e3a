/*
 * Declares a smaller activity-scoped subcomponent, attached to the app scope, that injects only
 * PaymentInstructionsActivity. Unlike the M-Pesa component, it binds the activity under its
 * concrete type and adds no fragment manager, named owner or error-navigation module. Its
 * companion has no helper, so callers get the Factory from ParentBindings themselves before
 * calling inject.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.dagger

import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.loans.repayment.common.presentation.dagger.PaymentInstructionsViewModelModule
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        CommonNavigationModule::class,
        PaymentInstructionsViewModelModule::class
    ]
)
interface PaymentInstructionsComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Only the concrete activity and its Lifecycle enter the graph, so anything needing a
         * SessionTrackingActivity or FragmentManager cannot be resolved here.
         */
        fun createComponent(
            @BindsInstance activity: PaymentInstructionsActivity,
            @BindsInstance lifecycle: Lifecycle
        ): PaymentInstructionsComponent
    }

    /**
     * Exposes the factory on the app-scoped parent component.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun paymentInstructionsComponentFactory(): Factory
    }

    fun inject(target: PaymentInstructionsActivity)

    companion object
}
