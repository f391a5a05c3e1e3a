/*
 * Declares an Anvil subcomponent at ActivityScope, created from the AppScope graph, that injects
 * TopUpConfirmationFragment using the error-navigation and confirmation modules. Callers get
 * Factory from an AppScope component through ParentBindings and pass it the activity, a
 * FragmentManager and the fragment itself. They then call inject. Those three instances become
 * bindings that everything the subcomponent provides can use.
 */
package co.fentetia.atlas.topup.ui.confirmation.di

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        TopUpConfirmationModule::class,
    ],
    parentScope = AppScope::class
)
@ActivityScope
interface TopUpConfirmationComponent {
    fun inject(topUpConfirmationFragment: TopUpConfirmationFragment)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: m0,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance rootFragment: TopUpConfirmationFragment
        ): TopUpConfirmationComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun topUpConfirmationComponentFactory(): Factory
    }

    companion object
}
