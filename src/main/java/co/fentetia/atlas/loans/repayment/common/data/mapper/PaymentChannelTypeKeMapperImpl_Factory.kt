/*
 * Creates PaymentChannelTypeKeMapperImpl instances, which need no dependencies.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import ns.d_2

object PaymentChannelTypeKeMapperImpl_Factory : d_2<PaymentChannelTypeKeMapperImpl> {
  /**
   * Builds a new mapper on every call.
   */
  override fun get(): PaymentChannelTypeKeMapperImpl = newInstance()

  /**
   * Returns this same object, not a new factory.
   */
  @JvmStatic
  public fun create(): PaymentChannelTypeKeMapperImpl_Factory = this

  @JvmStatic
  public fun newInstance(): PaymentChannelTypeKeMapperImpl = PaymentChannelTypeKeMapperImpl()
}
