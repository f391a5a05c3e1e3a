/*
 * Creates PaymentChannelTypeMapperImpl instances from a held source of RepaymentChannelType.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.data.config.RepaymentChannelType
import ns.d_2
import ns.i_2

/**
 * The constructor is private, so instances come only from create.
 */
public class PaymentChannelTypeMapperImpl_Factory private constructor(private val repaymentChannelType:
    i_2<RepaymentChannelType>) : d_2<PaymentChannelTypeMapperImpl> {
  /**
   * Reads RepaymentChannelType on every call, so each new mapper builds its table from the value
   * read at that moment.
   */
  override fun get(): PaymentChannelTypeMapperImpl = newInstance(repaymentChannelType.get())

  public companion object {
    @JvmStatic
    public fun create(repaymentChannelType: i_2<RepaymentChannelType>):
        PaymentChannelTypeMapperImpl_Factory = PaymentChannelTypeMapperImpl_Factory(repaymentChannelType)

    // Builds a mapper directly from a known RepaymentChannelType.
    @JvmStatic
    public fun newInstance(repaymentChannelType: RepaymentChannelType): PaymentChannelTypeMapperImpl
        = PaymentChannelTypeMapperImpl(repaymentChannelType)
  }
}
