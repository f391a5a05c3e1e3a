/*
 * Dagger factory for PaymentChannelDetailsMapperImpl. create stores one provider for each of the
 * three country mappers. get resolves all three and hands them to newInstance, which calls the
 * constructor in the same Ke, Mx, Ph order.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentChannelDetailsMapperImpl_Factory private constructor(
  private val paymentChannelTypeKeMapper: Provider<PaymentChannelTypeKeMapper>,
  private val paymentChannelTypeMxMapper: Provider<PaymentChannelTypeMxMapper>,
  private val paymentChannelTypePhMapper: Provider<PaymentChannelTypePhMapper>,
) : Factory<PaymentChannelDetailsMapperImpl> {
  /**
   * The providers are resolved on every call, so whether the three mappers are shared between
   * instances depends on how those providers are scoped.
   */
  public override fun `get`(): PaymentChannelDetailsMapperImpl =
      newInstance(paymentChannelTypeKeMapper.get(), paymentChannelTypeMxMapper.get(),
      paymentChannelTypePhMapper.get())

  public companion object {
    @JvmStatic
    public
        fun create(paymentChannelTypeKeMapper: Provider<PaymentChannelTypeKeMapper>,
        paymentChannelTypeMxMapper: Provider<PaymentChannelTypeMxMapper>,
        paymentChannelTypePhMapper: Provider<PaymentChannelTypePhMapper>): PaymentChannelDetailsMapperImpl_Factory =
        PaymentChannelDetailsMapperImpl_Factory(paymentChannelTypeKeMapper, paymentChannelTypeMxMapper,
        paymentChannelTypePhMapper)

    // Builds the mapper directly from ready instances without going through providers; the
    // argument order must match the constructor's.
    @JvmStatic
    public fun newInstance(paymentChannelTypeKeMapper: PaymentChannelTypeKeMapper,
        paymentChannelTypeMxMapper: PaymentChannelTypeMxMapper,
        paymentChannelTypePhMapper: PaymentChannelTypePhMapper): PaymentChannelDetailsMapperImpl =
        PaymentChannelDetailsMapperImpl(paymentChannelTypeKeMapper, paymentChannelTypeMxMapper,
        paymentChannelTypePhMapper)
  }
}
