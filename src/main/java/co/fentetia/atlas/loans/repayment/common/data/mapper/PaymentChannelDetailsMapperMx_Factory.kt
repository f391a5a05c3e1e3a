/*
 * Lets Dagger build PaymentChannelDetailsMapperMx from a Context provider. get() resolves the
 * Context on each call and passes it to newInstance, while create() only wraps the provider.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import dagger.internal.Factory

import android.content.Context

import javax.inject.Provider

public class PaymentChannelDetailsMapperMx_Factory(
    private val context: Provider<Context>,
) : Factory<PaymentChannelDetailsMapperMx> {
  public override fun `get`(): PaymentChannelDetailsMapperMx = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): PaymentChannelDetailsMapperMx_Factory =
        PaymentChannelDetailsMapperMx_Factory(context)

    // Used when a Context is already at hand and no provider lookup is needed.
    @JvmStatic
    public fun newInstance(context: Context): PaymentChannelDetailsMapperMx =
        PaymentChannelDetailsMapperMx(context)
  }
}
