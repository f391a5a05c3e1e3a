/*
 * Creates CashInChannelListUiStateMapperImpl instances for the dependency graph. Each get call
 * asks the stored providers for the channel model mapper and the format pattern, casts their
 * results to the expected types, and builds a new mapper, so nothing is cached here.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapper
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import providers.Factory
import providers.InstanceFactory
import providers.Provider2

public class CashInChannelListUiStateMapperImpl_Factory(
  channelUiModelMapperProvider: ChannelUiModelMapperImpl_Factory,
  moneyFormatterProvider: AtlasMoneyFormatter_Factory,
  moneyAmountFormatPatternProvider: InstanceFactory<MoneyAmountFormatPattern>,
) : Factory<CashInChannelListUiStateMapperImpl> {
  /**
   * The provider is held with a star projection, so get returns an untyped value and the cast in
   * the factory method supplies the type. A provider of the wrong type fails there with
   * ClassCastException.
   */
  private val channelUiModelMapperProvider: Provider2<*> = channelUiModelMapperProvider

  private val moneyAmountFormatPatternProvider: Provider2<*> = moneyAmountFormatPatternProvider

  // The money formatter has no dependencies, so it is created directly.
  public override fun `get`(): CashInChannelListUiStateMapperImpl =
      CashInChannelListUiStateMapperImpl(channelUiModelMapperProvider.get() as ChannelUiModelMapper,
      AtlasMoneyFormatter(), moneyAmountFormatPatternProvider.get() as MoneyAmountFormatPattern)

  public companion object
}
