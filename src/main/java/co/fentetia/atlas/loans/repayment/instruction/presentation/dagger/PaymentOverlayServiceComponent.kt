/*
 * Declares a subcomponent that injects PaymentOverlayService, attached to the app scope and marked
 * with ActivityScope. Its factory binds the service instance alone, with no Lifecycle or activity,
 * so every dependency must come from its two modules or the parent.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.dagger

import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentOverlayService
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        PaymentInstructionMpesaXpressModule::class
    ]
)
interface PaymentOverlayServiceComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The service instance is the only runtime value this graph receives.
         */
        fun createComponent(
            @BindsInstance service: PaymentOverlayService
        ): PaymentOverlayServiceComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * Lets code holding the app component reach this factory.
         */
        fun paymentOverlayServiceComponentFactory(): Factory
    }

    fun inject(target: PaymentOverlayService)

    companion object
}
