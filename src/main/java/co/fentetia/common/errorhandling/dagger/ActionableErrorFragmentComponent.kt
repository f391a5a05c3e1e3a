/*
 * Declares an activity-scoped Anvil subcomponent of the app graph that injects both
 * ActionableErrorFragment and ActionableErrorFragmentV2. The app component exposes its factory
 * through ParentBindings. createComponent takes an activity and a fragment and binds each as an
 * instance, so bindings in the installed module can depend on them.
 */
package co.fentetia.common.errorhandling.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.m0
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragment
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragmentV2
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [ActionableErrorFragmentModule::class],
)
interface ActionableErrorFragmentComponent {

  companion object

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Each fragment needs its own component, because the bound fragment and activity are fixed
     * when the component is created.
     */
    fun createComponent(
      @BindsInstance
      activity: m0,
      @BindsInstance
      fragment: Fragment,
    ): ActionableErrorFragmentComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun actionableErrorFragmentComponentFactory(): Factory
  }

  fun inject(fragment: ActionableErrorFragment)
  fun injectV2(fragment: ActionableErrorFragmentV2)
}
