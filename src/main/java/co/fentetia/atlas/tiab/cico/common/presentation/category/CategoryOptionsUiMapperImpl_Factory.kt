/*
 * Builds CategoryOptionsUiMapperImpl for dependency injection, taking its ChannelUiModelMapper
 * from a provider each time get is called.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.category

import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapper
import di.Factory
import di.Provider2

class CategoryOptionsUiMapperImpl_Factory private constructor(
  private val channelUiModelMapper: Provider2<ChannelUiModelMapper>,
) : Factory<CategoryOptionsUiMapperImpl> {
  /**
   * The provider is read on every call, and each call constructs a new mapper instance.
   */
  override fun `get`(): CategoryOptionsUiMapperImpl =
      newInstance(channelUiModelMapper.`get`())

  public companion object {
    // Because the constructor is private, create is the only way to obtain a factory.
    @JvmStatic
    public fun create(channelUiModelMapper: Provider2<ChannelUiModelMapper>):
        CategoryOptionsUiMapperImpl_Factory = CategoryOptionsUiMapperImpl_Factory(channelUiModelMapper)

    @JvmStatic
    public fun newInstance(channelUiModelMapper: ChannelUiModelMapper):
        CategoryOptionsUiMapperImpl =
        CategoryOptionsUiMapperImpl(channelUiModelMapper)
  }
}
