/*
 * Declares an activity-scoped subcomponent, contributed under the app scope, that exposes only the
 * SDUI view model factory. The parent graph exposes its Factory, which binds a fragment manager
 * and two activity instances when the component is created.
 */
package co.fentetia.atlas.home.sdui.components.invite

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
import androidx.appcompat.app.AppCompatActivity

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules =
  [InviteCardDaggerComponentModule::class, SDUIViewModelFactoryModule::class,
    ActionableErrorNavigationModule::class],
)
@ActivityScope
interface InviteCardDaggerComponent {
  fun sduiViewModelFactory(): SDUIViewModelFactory

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance dependencies: AppCompatActivity,
      @BindsInstance @Named("dependenciesV2") dependenciesV2: AppCompatActivity,
    ): InviteCardDaggerComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun inviteCardDaggerComponentFactory(): Factory
  }

  companion object
}
