/*
 * Declares an activity-scoped Dagger subcomponent, contributed under the app scope, whose only
 * exit is the SDUI view model factory. The card component reaches it through ParentBindings and
 * creates it with the activity.
 */
package co.fentetia.atlas.home.sdui.components.customersupport

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ContactCustomerSupportCardDaggerModule::class,
    ActionableErrorNavigationModule::class,
    SDUIViewModelFactoryModule::class,
  ],
)
@ActivityScope
interface ContactCustomerSupportCardDaggerComponent {

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance appComponent: AppCompatActivity,
      @BindsInstance @Named("scopeDependencyProvider") scopeDependencyProvider: AppCompatActivity,
    ): ContactCustomerSupportCardDaggerComponent
  }

  /**
   * Exposed in the app scope so callers holding app bindings can reach the factory.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun contactCustomerSupportCardDaggerComponentFactory(): Factory
  }

  fun createViewModelFactory(): SDUIViewModelFactory

  companion object
}
