/*
 * Dagger factory for the request provider, which has no dependencies. A single object serves as
 * the factory: create returns it, and each get builds a new instance.
 */
package co.fentetia.atlas.loans.repayment.common.data

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object PaymentDataSourceRequestProviderRailsIn_Factory :
    Factory<PaymentDataSourceRequestProviderRailsIn> {
  public override fun `get`(): PaymentDataSourceRequestProviderRailsIn = newInstance()

  @JvmStatic
  public fun create(): PaymentDataSourceRequestProviderRailsIn_Factory = this

  @JvmStatic
  public fun newInstance(): PaymentDataSourceRequestProviderRailsIn =
      PaymentDataSourceRequestProviderRailsIn()
}
