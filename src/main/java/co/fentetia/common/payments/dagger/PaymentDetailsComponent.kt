/*
 * Declares an Anvil-contributed Dagger subcomponent that lives in ActivityScope under the AppScope
 * graph and serves PaymentDetailsViewPhSevenEleven. ParentBindings puts the Factory into the app
 * graph. A caller gets that factory and calls create with the view, which is bound as an instance
 * so bindings can use it. It then calls inject on that same view.
 */
package co.fentetia.common.payments.dagger

import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewPhSevenEleven
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Dagger Component handling objects specific to the
 * `PaymentDetailsView` implementations
 */

@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [PaymentDetailsModule::class]
)
@ActivityScope
interface PaymentDetailsComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance paymentDetailsView: PaymentDetailsViewPhSevenEleven
        ): PaymentDetailsComponent
    }

    companion object

    /**
     * Fills the injectable members of the view; the view passed here should be the one given to
     * create.
     */
    fun inject(paymentDetailsView: PaymentDetailsViewPhSevenEleven)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun paymentDetailsComponentFactory(): Factory
    }
}
