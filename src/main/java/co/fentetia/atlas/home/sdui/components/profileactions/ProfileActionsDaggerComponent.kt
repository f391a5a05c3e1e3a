/*
 * Declares the activity-scoped subcomponent that supplies the profile actions view model factory,
 * built with the three listed modules under AppScope. ParentBindings exposes its Factory on the
 * app graph, so ProfileActionsComponent can reach it through findBindings. create binds the
 * fragment manager and the activity as instances, and binds the activity a second time under the
 * activityContext name.
 */
package co.fentetia.atlas.home.sdui.components.profileactions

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
  parentScope = AppScope::class,
  scope = ActivityScope::class,
  modules = [
    ProfileActionsModule::class,
    SDUIViewModelFactoryModule::class,
    ActionableErrorNavigationModule::class,
  ],
)
/**
 * ActivityScope bindings are shared only within one created subcomponent, and each create call
 * yields a fresh one.
 */
@ActivityScope
interface ProfileActionsDaggerComponent {

  companion object

  fun viewModelFactory(): SDUIViewModelFactory

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance activity: AppCompatActivity,
      @BindsInstance @Named("activityContext") activityContext: AppCompatActivity,
    ): ProfileActionsDaggerComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun profileActionsDaggerComponentFactory(): Factory
  }
}
