/*
 * Dagger factory for the parameters mapper, which has no dependencies. The single object is the
 * factory: create returns it, and each get builds a new mapper.
 */
package co.fentetia.atlas.loans.repayment.common.data

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object WebPaymentParamsToPaymentParamsMapper_Factory :
    Factory<WebPaymentParamsToPaymentParamsMapper> {
  public override fun `get`(): WebPaymentParamsToPaymentParamsMapper = newInstance()

  @JvmStatic
  public fun create(): WebPaymentParamsToPaymentParamsMapper_Factory = this

  @JvmStatic
  public fun newInstance(): WebPaymentParamsToPaymentParamsMapper =
      WebPaymentParamsToPaymentParamsMapper()
}
