/*
 * Declares the activity-scoped subcomponent that supplies the card's SDUIViewModelFactory. Anvil
 * places it as a child of the AppScope graph, with the three listed modules. The app graph exposes
 * the subcomponent's Factory through ParentBindings. createViewModelFactory then calls create with
 * Android objects taken from the activity and asks the result for viewModelFactory().
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dependency.DependencyProvider

@ContributesSubcomponent(
  parentScope = AppScope::class,
  scope = ActivityScope::class,
  modules = [
    ActionableErrorNavigationModule::class,
    CreditPricingCardModule::class,
    SDUIViewModelFactoryModule::class,
  ],
)
@ActivityScope
interface CreditPricingCardDaggerComponent {
  fun viewModelFactory(): SDUIViewModelFactory

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Every argument becomes a binding in the new subcomponent. One subcomponent is built per
     * call, so ActivityScope instances are not shared between separate calls.
     */
    fun create(
      @BindsInstance packageManager: PackageManager,
      @BindsInstance fragmentManager: FragmentManager,
      @BindsInstance lifecycle: Lifecycle,
      @BindsInstance viewModelOwner: DependencyProvider,
      @BindsInstance viewModelDependencyProvider: DependencyProvider,
    ): CreditPricingCardDaggerComponent
  }

  // Needed to fetch the Factory above
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    /**
     * Reached through findBindings on the activity in
     * CreditPricingCardComponent.createViewModelFactory.
     */
    val creditPricingCardDaggerComponentFactory: Factory
  }

  companion object
}
