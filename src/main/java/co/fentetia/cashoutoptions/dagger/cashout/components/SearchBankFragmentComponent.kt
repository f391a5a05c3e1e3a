/*
 * Declares an Anvil-contributed Dagger subcomponent, parented to the AppScope component and marked
 * ActivityScope, that injects SearchBankFragment. The fragment, an activity and a fragment manager
 * are bound at creation. SearchBankFragmentModule adds no bindings, so the graph is those
 * instances plus ActionableErrorNavigationModule and whatever the parent exposes.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import co.fentetia.cashoutoptions.cashout.banks.presentation.SearchBankFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
  modules = [
    ActionableErrorNavigationModule::class,
    SearchBankFragmentModule::class,
  ],
  scope = ActivityScope::class,
  parentScope = AppScope::class,
)
@ActivityScope
interface SearchBankFragmentComponent {
  /**
   * Call this after create so the fragment receives its injected members.
   */
  fun inject(target: SearchBankFragment)

  @ContributesTo(scope = AppScope::class)
  interface ParentBindings {
    fun searchBankFragmentComponentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance fragment: SearchBankFragment,
    ): SearchBankFragmentComponent
  }

  companion object
}
