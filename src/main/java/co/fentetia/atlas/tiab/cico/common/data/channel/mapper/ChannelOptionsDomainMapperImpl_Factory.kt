/*
 * Builds ChannelOptionsDomainMapperImpl instances for injection. create wraps an ActionMapper
 * provider, and each get call pulls a value from that provider and passes it to newInstance, which
 * calls the constructor directly.
 */
package co.fentetia.atlas.tiab.cico.common.data.channel.mapper

import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapper
import ns.Factory
import ns.Provider2

/**
 * The private constructor means instances come only from create.
 */
class ChannelOptionsDomainMapperImpl_Factory private constructor(
  private val actionMapper: Provider2<ActionMapper>
) : Factory<ChannelOptionsDomainMapperImpl> {

  override fun get(): ChannelOptionsDomainMapperImpl {
    // Each call builds a new mapper, and whether its ActionMapper is shared depends on the
    // provider.
    return newInstance(actionMapper.get())
  }

  companion object {
    @JvmStatic
    fun create(actionMapper: Provider2<ActionMapper>): ChannelOptionsDomainMapperImpl_Factory {
      return ChannelOptionsDomainMapperImpl_Factory(actionMapper)
    }

    @JvmStatic
    fun newInstance(actionMapper: ActionMapper): ChannelOptionsDomainMapperImpl {
      return ChannelOptionsDomainMapperImpl(actionMapper)
    }
  }
}
