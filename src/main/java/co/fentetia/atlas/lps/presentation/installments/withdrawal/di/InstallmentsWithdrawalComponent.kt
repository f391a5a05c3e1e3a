/*
 * Defines an activity-scoped Dagger subcomponent, contributed by Anvil under the app scope, that
 * injects the withdrawal activity. ParentBindings exposes the factory from the app graph. Create
 * must run before inject. The listed module adds its providers to the bindings that create
 * supplies.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.di

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [InstallmentsWithdrawalModule::class],
)
interface InstallmentsWithdrawalComponent {
    fun inject(activity: LpsInstallmentsWithdrawalActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        // Each argument becomes a binding inside this graph, so providers in this scope receive
        // these exact instances.
        fun create(
            @BindsInstance activity: LpsInstallmentsWithdrawalActivity,
            @BindsInstance lifecycleOwner: LifecycleOwner,
            @BindsInstance lifecycle: Lifecycle,
            @BindsInstance fragmentManager: FragmentManager,
        ): InstallmentsWithdrawalComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun installmentsWithdrawalComponentFactory(): Factory
    }

    companion object
}
