/*
 * Declares a fragment-scoped subcomponent under the AppScope graph that injects
 * ReferralRewardDialog, taking its bindings from the view-model provider module and the dialog
 * module.
 */
package co.fentetia.referrals.dagger

import androidx.fragment.app.m0

import co.fentetia.common.mvvm.di.FragmentScopedViewModelProviderModule
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.referrals.presentation.rewards.ReferralRewardDialog

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ContributesSubcomponent(
        parentScope = AppScope::class,
        scope = FragmentScope::class,
        modules = [FragmentScopedViewModelProviderModule::class, ReferralRewardDialogModule::class],
)
@FragmentScope
interface ReferralRewardDialogComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The m0 given here is bound as an instance, so any binding in this graph that asks for m0
         * receives this object; each call builds a separate graph.
         */
        fun createComponent(
                @BindsInstance parent: m0,
        ): ReferralRewardDialogComponent
    }

    fun inject(screen: ReferralRewardDialog)

    /**
     * Contributed to the AppScope component, so code holding that component can fetch the factory
     * and build this graph.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun referralRewardDialogComponentFactory(): Factory
    }
}
