/*
 * Builds GrowthCardComponent instances when asked. get() calls get on each of the three navigator
 * fields and constructs the component through newInstance. It then sets the error navigator
 * through AbstractSDUIComponent_MembersInjector rather than the constructor. The companion's
 * create takes the factories of the concrete navigators and passes them in as the first three
 * fields.
 */
package co.fentetia.atlas.home.sdui.components.homecards.growthcard

import co.fentetia.atlas.producttour.navigation.ProductTourNavigator
import co.fentetia.atlas.producttour.navigation.ProductTourNavigatorImpl_Factory
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl_Factory
import ns.d_2
import ns.i_2

public class GrowthCardComponent_Factory(
  private val sduiNavigatorProvider: i_2<out SDUINavigator>,
  private val recoveriesOptionsNavigatorProvider: i_2<out RecoveriesOptionsNavigator>,
  private val productTourNavigatorProvider: ProductTourNavigatorImpl_Factory,
  private val errorNavigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<GrowthCardComponent> {
  override fun `get`(): GrowthCardComponent {
    val instance =
        newInstance(sduiNavigatorProvider.`get`(), recoveriesOptionsNavigatorProvider.`get`(),
        productTourNavigatorProvider.`get`())
    // This has to run after newInstance because it needs the built instance. The error navigator
    // is fetched afresh on each get(), just like the navigators.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigatorProvider.`get`())
    return instance
  }

  public companion object {
    /**
     * Passes the concrete navigator factories straight to the constructor in the same order.
     */
    @JvmStatic
    public fun create(
      sduiNavigator: SDUINavigatorImpl_Factory,
      recoveriesNavigator: RecoveriesOptionsNavigatorImpl_Factory,
      productTourNavigatorProvider: ProductTourNavigatorImpl_Factory,
      errorNavigator: i_2<ActionableErrorNavigator>,
    ): GrowthCardComponent_Factory = GrowthCardComponent_Factory(
      sduiNavigator,
      recoveriesNavigator, productTourNavigatorProvider, errorNavigator
    )

    @JvmStatic
    public fun newInstance(
      sduiNavigator: SDUINavigator,
      recoveriesOptionsNavigator: RecoveriesOptionsNavigator,
      productTourNavigator: ProductTourNavigator,
    ): GrowthCardComponent = GrowthCardComponent(sduiNavigator, recoveriesOptionsNavigator,
        productTourNavigator)
  }
}
