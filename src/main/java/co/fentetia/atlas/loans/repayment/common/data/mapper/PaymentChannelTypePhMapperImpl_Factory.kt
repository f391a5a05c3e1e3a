/*
 * Builds PaymentChannelTypePhMapperImpl for Dagger from a Context provider: create wraps the
 * provider, and get asks it for a Context and passes that to newInstance.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import android.content.Context

import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentChannelTypePhMapperImpl_Factory private constructor(
  private val context: Provider<Context>,
) : Factory<PaymentChannelTypePhMapperImpl> {
  /**
   * Builds a new mapper on each call; this factory keeps no instance.
   */
  override fun get(): PaymentChannelTypePhMapperImpl = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): PaymentChannelTypePhMapperImpl_Factory =
        PaymentChannelTypePhMapperImpl_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): PaymentChannelTypePhMapperImpl =
        PaymentChannelTypePhMapperImpl(context)
  }
}
