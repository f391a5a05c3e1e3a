/*
 * Declares the ActivityScope subcomponent that injects CashoutChannelsOptionsActivity, contributed
 * by Anvil as a child of the AppScope component. The activity gets the factory through
 * ParentBindings and creates the component with itself and its fragment manager. It then calls
 * inject, which fills its injected members from ActionableErrorNavigationModule,
 * EWalletOptionsActivityModule and the bound instances.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import androidx.fragment.app.FragmentManager
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutChannelsOptionsActivity
import co.fentetia.cashoutoptions.dagger.cashout.modules.EWalletOptionsActivityModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
  modules = [
    ActionableErrorNavigationModule::class,
    EWalletOptionsActivityModule::class,
  ],
  scope = ActivityScope::class,
  parentScope = AppScope::class,
)
@ActivityScope
interface EWalletOptionsActivityComponent {
  fun inject(target: CashoutChannelsOptionsActivity)

  @ContributesTo(scope = AppScope::class)
  interface ParentBindings {
    fun eWalletOptionsActivityComponentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Bound instances can be injected anywhere in this component's graph.
     */
    fun create(
            @BindsInstance target: CashoutChannelsOptionsActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: CashoutChannelsOptionsActivity,
    ): EWalletOptionsActivityComponent
  }

  companion object
}
