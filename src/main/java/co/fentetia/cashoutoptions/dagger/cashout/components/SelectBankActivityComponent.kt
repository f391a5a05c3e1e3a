/*
 * Declares the ActivityScope Anvil subcomponent for SelectBankActivity. It lists no modules, so
 * its graph holds only the bound activity and what the AppScope parent exposes. The companion's
 * findParentBindings gives the activity a route from a Context to ParentBindings, from which it
 * obtains the Factory, creates the component and calls inject.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import android.content.Context
import co.fentetia.dagger.findParentBindings

import co.fentetia.cashoutoptions.cashout.banks.SelectBankActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Util class to provide runtime dagger injection for [SelectBankActivity].
 */
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
)
@ActivityScope
interface SelectBankActivityComponent {
  fun inject(target: SelectBankActivity)

  @ContributesTo(scope = AppScope::class)
  interface ParentBindings {
    fun selectBankActivityFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
            @BindsInstance target: SelectBankActivity,
    ): SelectBankActivityComponent
  }

  companion object {
    /** The app component's accessor of this screen's factory. */
    fun findParentBindings(context: Context): ParentBindings = context.findParentBindings()
  }
}
