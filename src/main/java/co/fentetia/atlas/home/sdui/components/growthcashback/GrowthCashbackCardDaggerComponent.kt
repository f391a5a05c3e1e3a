/*
 * Declares an Anvil-contributed Dagger subcomponent in activity scope under the app scope. It
 * combines the card module, the actionable-error navigation module and the SDUI view model factory
 * module, and exposes the resulting SDUIViewModelFactory. A parent component merged into AppScope
 * gets the Factory through ParentBindings. It then calls create with a fragment manager and two
 * activity instances, which become bindings inside the new graph.
 */
package co.fentetia.atlas.home.sdui.components.growthcashback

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

/**
 * Dagger component for the growth cashback card scope.
 */
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    GrowthCashbackCardDaggerModule::class,
    ActionableErrorNavigationModule::class,
    SDUIViewModelFactoryModule::class,
  ],
)
/**
 * Bindings scoped to ActivityScope inside this graph are created once per component instance.
 */
@ActivityScope
interface GrowthCashbackCardDaggerComponent {

  /**
   * Exposes the ViewModel factory for the component.
   */
  fun viewModelFactory(): SDUIViewModelFactory

  companion object

  /**
   * Factory for creating [GrowthCashbackCardDaggerComponent] instances.
   */
  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance dependencies: AppCompatActivity,
      @BindsInstance @Named("parentDependencies") parentDependencies: AppCompatActivity,
    ): GrowthCashbackCardDaggerComponent
  }

  /**
   * Contributes the factory to AppScope for parent components.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    /**
     * Because this interface is merged into the AppScope component, anything holding that
     * component can call this accessor to build card subcomponents.
     */
    fun growthCashbackCardDaggerComponentFactory(): Factory
  }
}
