/*
 * Builds BrazeBannerCardsComponent instances for Dagger. get creates the component first, then
 * sets the error navigator field declared on the SDUI component base.
 */
package co.fentetia.atlas.home.sdui.components.brazebannercards

import co.fentetia.atlas.home.presentation.cards.HomeSectionsFactory
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

public class BrazeBannerCardsComponent_Factory(
  public val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<BrazeBannerCardsComponent> {
  override fun `get`(): BrazeBannerCardsComponent {
    // HomeSectionsFactory is constructed here rather than taken from a provider, so each get gives
    // the component a new instance.
    val instance = BrazeBannerCardsComponent(HomeSectionsFactory())
    // Member injection needs the finished instance, so it must follow construction. The provider
    // is asked again on every get.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigatorProvider.get())
    return instance
  }

  /**
   * create only wraps the given provider; no component is built until get is called.
   */
  public companion object {
    @JvmStatic
    public fun create(errorNavigator: Provider<ActionableErrorNavigator>):
        BrazeBannerCardsComponent_Factory = BrazeBannerCardsComponent_Factory(errorNavigator)
  }
}
