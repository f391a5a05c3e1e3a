/*
 * Declares the activity-scoped subcomponent for CreatePaymentPlanActivity, which Anvil contributes
 * under the AppScope parent with the view-model provider, view-model and activity modules. The app
 * graph exposes its Factory through ParentBindings. The activity calls create with itself, then
 * inject to fill its fields.
 */
package co.fentetia.payment.plans.impl.create.di

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.ComponentActivityAsActivityModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.payment.plans.impl.create.presentation.CreatePaymentPlanActivity

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        CreatePaymentPlanViewModelsModule::class,
        ComponentActivityAsActivityModule::class,
    ]
)
interface CreatePaymentPlanComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The activity passed here becomes a bound instance, so any binding inside this
         * subcomponent can request it.
         */
        fun create(
            @BindsInstance activity: CreatePaymentPlanActivity
        ): CreatePaymentPlanComponent
    }

    /**
     * Fills the activity's injected members from this component's graph.
     */
    fun inject(activity: CreatePaymentPlanActivity)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun createPaymentPlanComponentFactory(): Factory
    }

    companion object
}
