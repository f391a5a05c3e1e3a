/*
 * Declares an activity-scoped Dagger subcomponent that injects ConfirmDetailsDialog, contributed
 * by Anvil under the app-scoped component. A caller reaches the Factory through ParentBindings on
 * the app component, calls create with the activity and its fragment manager, and then passes the
 * dialog to inject. Scoped objects live as long as that one component instance.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsDialog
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
interface ConfirmGCashDetailsComponent {
  fun inject(target: ConfirmDetailsDialog)

  @ContributesTo(scope = AppScope::class)
  interface ParentBindings {
    // Anvil merges this interface into the AppScope component, so that component exposes this
    // factory.
    fun confirmGCashDetailsComponentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance lifecycleOwner: FragmentActivity,
            @BindsInstance fragmentManager: FragmentManager,
    ): ConfirmGCashDetailsComponent
  }

  companion object
}
