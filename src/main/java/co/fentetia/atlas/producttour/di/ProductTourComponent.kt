/*
 * Declares the activity-scoped Dagger subcomponent for the product tour screen, contributed under
 * AppScope with the view-model provider, actionable-error navigation and product tour modules.
 * Callers get Factory from the app graph through ParentBindings, call create with the activity and
 * its FragmentManager, then call inject to fill the activity's dependencies. The activity type is
 * bound twice, once plainly and once under the name action_error.
 */
package co.fentetia.atlas.producttour.di

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.producttour.presentation.ProductTourActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ActivityScopedViewModelProviderModule::class,
    ActionableErrorNavigationModule::class,
    ProductTourModule::class
  ]
)
internal interface ProductTourComponent {

  companion object

  fun inject(productTourActivity: ProductTourActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Each argument becomes a binding in this component; the Named qualifier keeps the second
    // ProductTourActivity binding apart from the unqualified one.
    fun create(
      @BindsInstance activity: ProductTourActivity,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance @Named("action_error") actionErrorActivity: ProductTourActivity,
    ): ProductTourComponent
  }

  /**
   * Merged into the AppScope graph so app-level code can request the subcomponent factory.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun productTourComponentFactory(): Factory
  }
}
