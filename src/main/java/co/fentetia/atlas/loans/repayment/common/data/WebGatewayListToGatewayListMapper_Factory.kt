/*
 * Dagger factory for the gateway list mapper, which has no dependencies. The single object is the
 * factory: create returns it, and each get builds a new mapper.
 */
package co.fentetia.atlas.loans.repayment.common.data

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object WebGatewayListToGatewayListMapper_Factory : Factory<WebGatewayListToGatewayListMapper>
    {
  public override fun `get`(): WebGatewayListToGatewayListMapper = newInstance()

  @JvmStatic
  public fun create(): WebGatewayListToGatewayListMapper_Factory = this

  @JvmStatic
  public fun newInstance(): WebGatewayListToGatewayListMapper = WebGatewayListToGatewayListMapper()
}
