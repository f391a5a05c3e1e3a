/*
 * Builds PaymentChannelTypeMxMapperImpl instances, reading the Context from the given i_2 holder
 * each time get is called.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import android.content.Context

import ns.d_2
import ns.i_2

class PaymentChannelTypeMxMapperImpl_Factory private constructor(
  private val context: i_2<Context>,
) : d_2<PaymentChannelTypeMxMapperImpl> {

  override fun `get`(): PaymentChannelTypeMxMapperImpl = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: i_2<Context>): PaymentChannelTypeMxMapperImpl_Factory =
        PaymentChannelTypeMxMapperImpl_Factory(context)

    // get delegates here, so each call constructs a new mapper from the Context passed in.
    @JvmStatic
    public fun newInstance(context: Context): PaymentChannelTypeMxMapperImpl =
        PaymentChannelTypeMxMapperImpl(context)
  }
}
