/*
 * Defines the per-activity Dagger graph for NewCashOutOptionsActivity as an Anvil subcomponent of
 * the AppScope component, pairing error navigation with NewCashOutOptionsActivityModule. The
 * activity is bound both as itself and as a FragmentActivity, so members may ask for either type.
 * To use it, obtain the Factory from ParentBindings, call create, then call inject.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import androidx.fragment.app.FragmentActivity
import co.fentetia.cashoutoptions.cashout.options.NewCashOutOptionsActivity
import co.fentetia.cashoutoptions.dagger.cashout.modules.NewCashOutOptionsActivityModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Util class to provide runtime dagger injection of a [NewCashOutOptionsActivityModule] for [NewCashOutOptionsActivity].
 */
@ContributesSubcomponent(
  modules = [
    ActionableErrorNavigationModule::class,
    NewCashOutOptionsActivityModule::class,
  ],
  scope = ActivityScope::class,
  parentScope = AppScope::class,
)
@ActivityScope
interface NewCashOutOptionsActivityComponent {
  fun inject(target: NewCashOutOptionsActivity)

  @ContributesTo(scope = AppScope::class)
  interface ParentBindings {
    // Anvil merges this interface into the AppScope component, which is how the activity reaches
    // the factory at runtime.
    fun newCashOutOptionsActivityFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
            @BindsInstance target: NewCashOutOptionsActivity,
            @BindsInstance fragmentActivity: FragmentActivity,
            @BindsInstance activity: NewCashOutOptionsActivity,
    ): NewCashOutOptionsActivityComponent
  }

  companion object
}
