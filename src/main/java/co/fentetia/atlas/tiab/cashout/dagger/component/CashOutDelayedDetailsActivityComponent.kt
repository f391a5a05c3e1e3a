/*
 * Builds the activity-scoped injection graph for CashOutDelayedDetailsActivity, with Anvil
 * contributing it under the app scope and adding CashOutDelayedDetailsActivityModule. A caller
 * takes the Factory from ParentBindings, hands over the activity and a FragmentManager, and calls
 * inject on the result.
 */
package co.fentetia.atlas.tiab.cashout.dagger.component

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
  modules = [CashOutDelayedDetailsActivityModule::class],
  parentScope = AppScope::class,
  scope = ActivityScope::class
)
interface CashOutDelayedDetailsActivityComponent {
  fun inject(activity: CashOutDelayedDetailsActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // The same activity type is bound three times, once unqualified and once each under
    // @Named("owner") and @Named("host"). The qualifiers make these three separate keys; without
    // them Dagger would reject the duplicate bindings.
    fun create(
      @BindsInstance activity: CashOutDelayedDetailsActivity,
      @BindsInstance @Named("owner") owner: CashOutDelayedDetailsActivity,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance @Named("host") host: CashOutDelayedDetailsActivity
    ): CashOutDelayedDetailsActivityComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    /**
     * Declared as a property, so Dagger treats its getter as the provision method for the Factory.
     */
    val cashOutDelayedDetailsFactory: Factory
  }

  companion object
}
