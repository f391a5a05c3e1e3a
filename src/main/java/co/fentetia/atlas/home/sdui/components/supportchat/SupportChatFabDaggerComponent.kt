/*
 * Declares an activity-scoped Dagger subcomponent, contributed through Anvil under the app scope.
 * It installs the error-navigation, support chat FAB and SDUI view model factory modules and
 * exposes an SDUIViewModelFactory. The app graph reaches it through ParentBindings, which hands
 * out the Factory. Callers then create the subcomponent with a FragmentManager and two activities.
 */
package co.fentetia.atlas.home.sdui.components.supportchat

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

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [ActionableErrorNavigationModule::class, SupportChatFabModule::class, SDUIViewModelFactoryModule::class]
)
interface SupportChatFabDaggerComponent {
  fun viewModelFactory(): SDUIViewModelFactory

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance fragmentManager: FragmentManager,
      dependencyProvider: AppCompatActivity,
      parentDependencyProvider: AppCompatActivity,
    ): SupportChatFabDaggerComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun supportChatFabDaggerComponentFactory(): Factory
  }

  companion object
}
