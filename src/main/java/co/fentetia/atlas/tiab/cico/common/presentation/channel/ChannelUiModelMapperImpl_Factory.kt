/*
 * Builds ChannelUiModelMapperImpl instances from two dependency holders. create stores the
 * holders. Each get call reads both holders and passes the results to newInstance, which calls the
 * constructor directly.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.channel

import co.fentetia.common.core.PlatformMoneyFormatter

import ns.d_2
import ns.i_2

public class ChannelUiModelMapperImpl_Factory private constructor(
  private val iconMapper: i_2<IconMapper>,
  private val moneyFormatter: i_2<PlatformMoneyFormatter>,
) : d_2<ChannelUiModelMapperImpl> {
  /**
   * Both holders are read on every call, and each call returns a new mapper.
   */
  public override fun `get`(): ChannelUiModelMapperImpl = newInstance(iconMapper.get(), moneyFormatter.get())

  public companion object {
    @JvmStatic
    public fun create(iconMapper: i_2<IconMapper>, moneyFormatter: i_2<PlatformMoneyFormatter>):
        ChannelUiModelMapperImpl_Factory = ChannelUiModelMapperImpl_Factory(iconMapper, moneyFormatter)

    // Lets callers that already hold both dependencies build the mapper without holders.
    @JvmStatic
    public fun newInstance(iconMapper: IconMapper, moneyFormatter: PlatformMoneyFormatter):
        ChannelUiModelMapperImpl = ChannelUiModelMapperImpl(iconMapper, moneyFormatter)
  }
}
