/*
 * Declares an activity-scoped Dagger subcomponent under the app scope that installs
 * error-navigation, banner and view-model-factory modules. ParentBindings is contributed to the
 * app scope so callers can reach the subcomponent's factory from the app graph. A caller creates
 * the subcomponent with a fragment manager, an activity and an owner, then asks it for the SDUI
 * view model factory.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner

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

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ActionableErrorNavigationModule::class,
    RecommendedOfferBannerModule::class,
    SDUIViewModelFactoryModule::class,
  ],
)
interface RecommendedOfferBannerDaggerComponent {

  companion object

  @ContributesSubcomponent.Factory
  fun interface Factory {
    /**
     * The qualifier on owner keeps its binding apart from the unqualified activity, so both
     * AppCompatActivity instances can be bound even when they are the same object.
     */
    fun create(
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance activity: AppCompatActivity,
      @BindsInstance @Named("owner") owner: AppCompatActivity,
    ): RecommendedOfferBannerDaggerComponent
  }

  @ContributesTo(AppScope::class)
  fun interface ParentBindings {
    fun recommendedOfferBannerDaggerComponentFactory(): RecommendedOfferBannerDaggerComponent.Factory
  }

  /**
   * ActivityScope bindings live once per created subcomponent instance, not once per activity.
   */
  fun viewModelFactory(): SDUIViewModelFactory
}
