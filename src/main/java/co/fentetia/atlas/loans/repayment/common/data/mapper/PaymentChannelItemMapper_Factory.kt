/*
 * Builds PaymentChannelItemMapper instances from a held source of the fee composer, which it reads
 * each time get() is called.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer
import ns.d_2
import ns.i_2

/**
 * The constructor is private, so instances come only from create.
 */
class PaymentChannelItemMapper_Factory private constructor(private val paymentChannelFeeTextComposer: i_2<PaymentChannelFeeTextComposer>) : d_2<PaymentChannelItemMapper> {
  /**
   * Reads a composer from the held source on every call and builds a new mapper with it.
   */
  override fun get(): PaymentChannelItemMapper =
      newInstance(paymentChannelFeeTextComposer.get())

  public companion object {
    @JvmStatic
    public fun create(paymentChannelFeeTextComposer: i_2<PaymentChannelFeeTextComposer>):
        PaymentChannelItemMapper_Factory =
        PaymentChannelItemMapper_Factory(paymentChannelFeeTextComposer)

    // Builds a mapper directly from a ready composer, without the held source.
    @JvmStatic
    public fun newInstance(paymentChannelFeeTextComposer: PaymentChannelFeeTextComposer):
        PaymentChannelItemMapper = PaymentChannelItemMapper(paymentChannelFeeTextComposer)
  }
}
