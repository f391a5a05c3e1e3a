/*
 * Builds CategoryResponseMapperImpl on demand and returns it typed as Any. The icon mapper comes
 * from the stored provider, so the factory does not look it up until get runs.
 */
package co.fentetia.atlas.cashoutoptions.datasource.mapper

import co.fentetia.cashout.activity.details.data.ChannelOptionIdIconMapper
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import ss.d_2
import ss.i_2

class CategoryResponseMapperImpl_Factory(
  private val iconMapperProvider: i_2<ChannelOptionIdIconMapper>
) : d_2<Any> {
  override fun get(): Any {
    // The id mapper is created here with its no-argument constructor rather than taken from a
    // provider, so every call gets its own new instance.
    return CategoryResponseMapperImpl(ChannelOptionIdMapper(), iconMapperProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(iconMapperProvider: i_2<ChannelOptionIdIconMapper>):
        CategoryResponseMapperImpl_Factory = CategoryResponseMapperImpl_Factory(iconMapperProvider)
  }
}
