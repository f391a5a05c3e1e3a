/*
 * Declares the activity-scoped Anvil subcomponent that injects LowBalanceDialog with bindings from
 * LowBalancePresentationModule. Its Factory is reachable from the app component through
 * ParentBindings and takes a single snackBar argument. A caller creates the component first and
 * then calls inject on the dialog.
 */
package co.fentetia.cashin.dagger.component

import androidx.fragment.app.m0
import co.fentetia.cashin.dagger.module.LowBalancePresentationModule
import co.fentetia.cashin.presentation.lowbalance.view.LowBalanceDialog
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [ LowBalancePresentationModule::class ],
  parentScope = AppScope::class
)
@ActivityScope
interface LowBalanceDialogComponent {
  fun inject(dialog: LowBalanceDialog)

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(snackBar: m0): LowBalanceDialogComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun lowBalanceDialogComponentFactory(): Factory
  }

  companion object
}
