/*
 * Dagger factory for the due information card component. get constructs the component with the
 * home cards factory, then injects the error navigator as a member, so that field is set only
 * after the constructor has run.
 */
package co.fentetia.atlas.home.sdui.components.dueinformationcard

import co.fentetia.atlas.home.presentation.HomeCardsFactory
import co.fentetia.atlas.home.presentation.HomeCardsFactory_Factory
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class DueInformationCardComponent_Factory(
  private val homeCardsFactoryProvider: Provider<HomeCardsFactory>,
  private val errorNavigatorProvider: Provider<ActionableErrorNavigator>
) : Factory<DueInformationCardComponent> {
  override fun get(): DueInformationCardComponent {
    val instance = newInstance(homeCardsFactoryProvider.get())
    // Member injection has to follow construction, so the component's constructor and init code
    // cannot rely on the error navigator.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigatorProvider.get())
    return instance
  }

  companion object {
    /**
     * Static entry point that wires this factory from its two providers.
     */
    @JvmStatic
    fun create(homeCardsFactory: HomeCardsFactory_Factory,
        errorNavigator: Provider<ActionableErrorNavigator>): DueInformationCardComponent_Factory = DueInformationCardComponent_Factory(
        homeCardsFactory, errorNavigator)

    @JvmStatic
    fun newInstance(homeCardsFactory: HomeCardsFactory): DueInformationCardComponent =
        DueInformationCardComponent(homeCardsFactory)
  }
}
