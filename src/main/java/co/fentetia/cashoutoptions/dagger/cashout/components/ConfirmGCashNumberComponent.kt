/*
 * Builds the activity-scoped Dagger subcomponent that injects ConfirmNumberDialog, attached by
 * Anvil as a child of the AppScope component. Its module list matches the details dialog's
 * component, so both dialogs receive the same error-navigation and GCash loan-flow bindings.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmNumberDialog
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
interface ConfirmGCashNumberComponent {
  fun inject(target: ConfirmNumberDialog)

  @ContributesTo(scope = AppScope::class)
  interface ParentBindings {
    fun confirmGCashNumberFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Each call makes a separate component, and its ActivityScope instances are not shared with
     * the component from any other call.
     */
    fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance lifecycleOwner: FragmentActivity,
            @BindsInstance fragmentManager: FragmentManager,
    ): ConfirmGCashNumberComponent
  }

  companion object
}
