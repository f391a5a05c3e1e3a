/*
 * Declares an ActivityScope Dagger subcomponent, contributed by Anvil under the AppScope
 * component, that injects SelectBankFragment. Creating it binds the fragment, an activity as
 * FragmentActivity and a fragment manager. SelectBankFragmentModule contributes nothing, so
 * injected members draw on those instances, ActionableErrorNavigationModule and the parent graph.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import co.fentetia.cashoutoptions.cashout.banks.presentation.SelectBankFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
  modules = [
    ActionableErrorNavigationModule::class,
    SelectBankFragmentModule::class,
  ],
  scope = ActivityScope::class,
  parentScope = AppScope::class,
)
@ActivityScope
interface SelectBankFragmentComponent {
  fun inject(target: SelectBankFragment)

  @ContributesTo(scope = AppScope::class)
  interface ParentBindings {
    // Made available on the AppScope component through Anvil's ContributesTo merge.
    fun selectBankFragmentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance fragment: SelectBankFragment,
    ): SelectBankFragmentComponent
  }

  companion object
}
