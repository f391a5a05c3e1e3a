/*
 * Builds PaymentChannelCategoriesResponseMapperImpl instances. get() passes newInstance a freshly
 * constructed ChannelOptionIdMapper and the icon mapper taken from the held provider, and
 * newInstance hands both to the constructor.
 */
package co.fentetia.atlas.cashin.data.datasource.mapper

import co.fentetia.cashout.activity.details.data.ChannelOptionIdIconMapper
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper

import ns.d_2
import ns.i_2

public class PaymentChannelCategoriesResponseMapperImpl_Factory(
  private val channelOptionIdIconMapperProvider: i_2<ChannelOptionIdIconMapper>,
) : d_2<PaymentChannelCategoriesResponseMapperImpl> {

  override fun get(): PaymentChannelCategoriesResponseMapperImpl {
    // A new ChannelOptionIdMapper is created on every call, so no two built instances share one.
    return newInstance(ChannelOptionIdMapper(), channelOptionIdIconMapperProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun newInstance(
      channelOptionIdMapper: ChannelOptionIdMapper,
      channelOptionIdIconMapper: ChannelOptionIdIconMapper,
    ): PaymentChannelCategoriesResponseMapperImpl {
      return PaymentChannelCategoriesResponseMapperImpl(channelOptionIdMapper, channelOptionIdIconMapper)
    }
  }
}
