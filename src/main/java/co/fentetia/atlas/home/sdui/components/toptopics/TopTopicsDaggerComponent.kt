/*
 * Declares an activity-scoped dependency graph for the top topics component, contributed as a
 * child of the app-scoped graph, that exposes a view-model factory and a custom tabs navigator.
 * The app graph hands out this graph's Factory through ParentBindings. The companion create looks
 * those bindings up from a DependencyProvider and passes that provider's package manager, fragment
 * manager and lifecycle to the Factory, together with the provider itself for both context slots.
 */
package co.fentetia.atlas.home.sdui.components.toptopics

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.dagger.findBindings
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
    SDUIViewModelFactoryModule::class,
    TopTopicsModule::class,
  ],
  scope = ActivityScope::class,
  parentScope = AppScope::class,
)
interface TopTopicsDaggerComponent {
  val viewModelFactory: SDUIViewModelFactory
  val customTabsNavigator: CustomTabsNavigator

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Both context slots are DependencyProvider, so the activity slot carries a qualifier to keep
     * them apart.
     */
    fun create(
      @BindsInstance packageManager: PackageManager,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance lifecycle: Lifecycle,
      @BindsInstance resultActivityContext: DependencyProvider,
      @BindsInstance @Named("activityContext") activityContext: DependencyProvider,
    ): TopTopicsDaggerComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    /**
     * Lets code that holds the app-scoped graph reach this subcomponent's factory; the companion
     * create depends on this accessor through findBindings.
     */
    val topTopicsDaggerComponentFactory: Factory
  }

  companion object {
    /**
     * The same dependencyProvider is passed twice, once unqualified as the result activity context
     * and once under the activityContext name, so both bindings resolve to one object.
     */
    fun create(dependencyProvider: DependencyProvider): TopTopicsDaggerComponent =
        findBindings(dependencyProvider, ParentBindings::class.java)
            .topTopicsDaggerComponentFactory
            .create(
                dependencyProvider.packageManager,
                dependencyProvider.supportFragmentManager,
                dependencyProvider.lifecycle,
                dependencyProvider,
                dependencyProvider,
            )
  }
}
