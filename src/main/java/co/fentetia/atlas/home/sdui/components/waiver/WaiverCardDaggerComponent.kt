/*
 * Declares an activity-scoped graph for the waiver card, contributed as a child of the app-scoped
 * graph, whose only exposed value is a view-model factory. The app graph exposes its Factory
 * through ParentBindings. WaiverCardComponent.createViewModelFactory uses it with a fragment
 * manager and two DependencyProvider arguments.
 */
package co.fentetia.atlas.home.sdui.components.waiver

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
import activity.DependencyProvider

@ActivityScope
@ContributesSubcomponent(
  modules = [
    ActionableErrorNavigationModule::class,
    WaiverCardDaggerModule::class,
    SDUIViewModelFactoryModule::class,
  ],
  scope = ActivityScope::class,
  parentScope = AppScope::class,
)
interface WaiverCardDaggerComponent {
  val viewModelFactory: SDUIViewModelFactory

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance @Named("resultActivityContext") resultActivityContext: DependencyProvider,
      @BindsInstance activityContext: DependencyProvider,
    ): WaiverCardDaggerComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    val waiverCardDaggerComponentFactory: Factory
  }

  companion object
}
