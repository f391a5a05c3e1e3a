/*
 * Declares the injection graph for CashOutProcessedFragment, scoped with ActivityScope and
 * contributed under the app scope with CashOutProcessedFragmentModule. A caller gets the Factory
 * from ParentBindings, binds the fragment, its FragmentActivity and a FragmentManager, and then
 * calls inject.
 */
package co.fentetia.atlas.tiab.cashout.dagger.component

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedFragment
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
  modules = [CashOutProcessedFragmentModule::class],
  parentScope = AppScope::class,
  scope = ActivityScope::class
)
interface CashOutProcessedFragmentComponent {
  fun inject(fragment: CashOutProcessedFragment)

  @ContributesSubcomponent.Factory
  interface Factory {
    // The FragmentActivity is bound twice, once unqualified and once as @Named("host"), so
    // injection sites can ask for either key. Only the concrete CashOutProcessedFragment type is
    // bound for the fragment.
    fun create(
      @BindsInstance fragment: CashOutProcessedFragment,
      @BindsInstance activity: FragmentActivity,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance @Named("host") host: FragmentActivity
    ): CashOutProcessedFragmentComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun cashOutProcessedFragmentComponentFactory(): Factory
  }

  companion object
}
