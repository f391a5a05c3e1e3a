/*
 * Supplies PaymentChannelDetailsMapperKe, which takes no dependencies, so a single object serves
 * as its own factory and each get() builds a new mapper.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import dagger.internal.Factory

public object PaymentChannelDetailsMapperKe_Factory : Factory<PaymentChannelDetailsMapperKe> {
  public override fun `get`(): PaymentChannelDetailsMapperKe = newInstance()

  @JvmStatic
  public fun create(): PaymentChannelDetailsMapperKe_Factory = this

  @JvmStatic
  public fun newInstance(): PaymentChannelDetailsMapperKe = PaymentChannelDetailsMapperKe()
}
