/*
 * Creates PaymentChannelDetailsMapperPh for the dependency graph from a Provider of Context.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import di.Factory

import android.content.Context

import javax.inject.Provider

class PaymentChannelDetailsMapperPh_Factory(private val context: Provider<Context>) : Factory<PaymentChannelDetailsMapperPh> {
  /**
   * Asks the provider for a Context on every call and returns a new mapper each time; nothing is
   * cached here.
   */
  override fun get(): PaymentChannelDetailsMapperPh = newInstance(context.get())

  public companion object {
    @JvmStatic
    fun create(context: Provider<Context>): PaymentChannelDetailsMapperPh_Factory =
        PaymentChannelDetailsMapperPh_Factory(context)

    // Constructs the mapper directly from an already resolved Context, bypassing the provider.
    @JvmStatic
    fun newInstance(context: Context): PaymentChannelDetailsMapperPh = PaymentChannelDetailsMapperPh(context)
  }
}
