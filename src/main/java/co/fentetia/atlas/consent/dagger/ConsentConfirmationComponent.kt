/*
 * Defines the activity-scoped Dagger subcomponent for ConsentConfirmationActivity and contributes
 * it under the app scope through Anvil. The wiring matches the consent request component: the app
 * graph exposes a Factory, which the caller uses to create the component with the activity, a
 * FragmentManager and the activity as lifecycle owner. The caller then calls inject. It shares the
 * view model, error navigation and consent API modules and adds its own confirmation module.
 */
package co.fentetia.atlas.consent.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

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
        ConsentModule::class,
        ConsentConfirmationActivityModule::class
    ]
)
interface ConsentConfirmationComponent {

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * Declared as a property, so its Kotlin getter serves Dagger as the provision method for
         * the factory.
         */
        val consentConfirmationFactory: Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: ConsentConfirmationActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance lifecycleOwner: ConsentConfirmationActivity
        ): ConsentConfirmationComponent
    }

    /**
     * Fills the confirmation activity's injected fields after create.
     */
    fun inject(activity: ConsentConfirmationActivity)

    companion object
}
