/*
 * Dagger factory for the mapper, which has no dependencies. Because this is a singleton object,
 * create returns itself, and each get constructs a fresh MPesaXpressPaymentDetailsMapperImpl
 * through newInstance.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import dagger.internal.Factory

public object MPesaXpressPaymentDetailsMapperImpl_Factory : Factory<MPesaXpressPaymentDetailsMapperImpl> {
  public override fun `get`(): MPesaXpressPaymentDetailsMapperImpl = newInstance()

  @JvmStatic
  public fun create(): MPesaXpressPaymentDetailsMapperImpl_Factory = this

  @JvmStatic
  public fun newInstance(): MPesaXpressPaymentDetailsMapperImpl = MPesaXpressPaymentDetailsMapperImpl()
}
