/*
 * Declares an activity-scoped Anvil subcomponent of the app graph that injects ActionableErrorView
 * using the view-model and public actionable-error modules. The app component exposes its factory
 * through ParentBindings. Callers get the factory there, call createComponent, then pass the view
 * to inject.
 */
package co.fentetia.common.errorhandling.dagger

import co.fentetia.common.errorhandling.presentation.view.ActionableErrorView
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [ActivityScopedViewModelProviderModule::class, PublicActionableErrorModule::class],
)
interface ActionableErrorComponent {

  companion object

  @ContributesSubcomponent.Factory
  interface Factory {
    fun createComponent(): ActionableErrorComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun actionableErrorComponentFactory(): Factory
  }

  fun inject(view: ActionableErrorView)
}
