/*
 * Declares an activity-scoped subcomponent that injects CashoutOtpFragment, and Anvil places it
 * under the app scope. Its graph combines OtpActivityModule, ActivityScopedViewModelProviderModule
 * and CashoutOtpModule with the instances bound at creation. A caller gets the Factory through
 * ParentBindings, supplies those instances and calls inject.
 */
package co.fentetia.atlas.tiab.cashout.dagger.component

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.otp.dagger.OtpActivityModule
import co.fentetia.atlas.tiab.cashout.dagger.module.CashoutOtpModule
import co.fentetia.atlas.tiab.cashout.presentation.otp.CashoutOtpFragment
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dependency.DependencyProvider

@ActivityScope
@ContributesSubcomponent(
  modules = [
    OtpActivityModule::class,
    ActivityScopedViewModelProviderModule::class,
    CashoutOtpModule::class
  ],
  parentScope = AppScope::class,
  scope = ActivityScope::class
)
interface CashoutOtpComponent {
  fun inject(fragment: CashoutOtpFragment)
  @ContributesSubcomponent.Factory
  interface Factory {
    // A DependencyProvider is bound here next to the activity and FragmentManager, so the listed
    // modules can draw on it. No fragment instance is bound in this component.
    fun create(
      @BindsInstance activity: FragmentActivity,
      @BindsInstance dependencyProvider: DependencyProvider,
      @BindsInstance fragmentManager: FragmentManager,
    ): CashoutOtpComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun cashoutOtpFactory(): Factory
  }
}
