/*
 * Creates CreditPricingCardComponent instances with their error navigator injected.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import inject.Factory
import inject.Provider

class CreditPricingCardComponent_Factory(
  private val errorNavigatorProvider: Provider<ActionableErrorNavigator>
) : Factory<CreditPricingCardComponent> {
  /**
   * Field injection runs after construction, so the returned component already holds a navigator
   * taken from the provider on this call.
   */
  override fun `get`(): CreditPricingCardComponent {
    val instance = newInstance()
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance,
        errorNavigatorProvider.`get`())
    return instance
  }

  companion object {
    @JvmStatic
    fun create(errorNavigator: Provider<ActionableErrorNavigator>):
        CreditPricingCardComponent_Factory = CreditPricingCardComponent_Factory(errorNavigator)

    /**
     * Returns a bare component with no navigator set; callers must inject one themselves, as get()
     * does.
     */
    @JvmStatic
    fun newInstance(): CreditPricingCardComponent = CreditPricingCardComponent()
  }
}
