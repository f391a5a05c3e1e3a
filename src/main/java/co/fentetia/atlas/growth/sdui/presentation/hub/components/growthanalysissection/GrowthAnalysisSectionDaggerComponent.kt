/*
 * Defines the activity-scoped Dagger subcomponent that supplies the section's
 * SDUIViewModelFactory. Anvil attaches it under AppScope with the error-navigation, section and
 * view-model-factory modules. ParentBindings exposes its Factory from the app graph. Callers pass
 * the fragment manager and activity instances to create, then read viewModelFactory from the
 * returned subcomponent.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import androidx.appcompat.app.AppCompatActivity

/**
 * ActivityScope lets bindings scoped to ActivityScope in the listed modules be held once for each
 * created subcomponent.
 */
@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [
    ActionableErrorNavigationModule::class,
    GrowthAnalysisSectionModule::class,
    SDUIViewModelFactoryModule::class
  ],
  parentScope = AppScope::class
)
interface GrowthAnalysisSectionDaggerComponent {

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * The same AppCompatActivity type is bound twice here, once as saved-state owner and once as navigator.
     */
    fun create(
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance savedStateRegistryOwner: AppCompatActivity,
      @BindsInstance actionableErrorNavigator: AppCompatActivity
    ): GrowthAnalysisSectionDaggerComponent
  }

  /**
   * Contributed to the AppScope graph; GrowthAnalysisSectionComponent looks up this interface to
   * get the Factory.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun growthAnalysisSectionDaggerComponentFactory(): Factory
  }

  /**
   * Each create call yields a new subcomponent, and each one has its own factory.
   */
  val viewModelFactory: SDUIViewModelFactory
}
