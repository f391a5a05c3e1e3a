/*
 * Builds CashOutChannelListUiStateMapperImpl for Dagger. Each get() reads a value from the
 * channel, input-account, confirm-details and config providers, casts each value to the type the
 * mapper expects, and creates a new AtlasMoneyFormatter. It then passes all five to newInstance.
 * The factory keeps only its providers, so every get() call builds a new mapper.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import co.fentetia.atlas.tiab.cashout.presentation.config.CashoutChannelListUiConfig
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapper
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.configs.cashout.CashOutModule_ProvideTiabCashoutChannelListUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Provider

class CashOutChannelListUiStateMapperImpl_Factory(
  channelUiModelMapperProvider: ChannelUiModelMapperImpl_Factory,
  inputAccountUiStateMapperProvider: InputAccountUiStateMapperImpl_Factory,
  val confirmDetailsUiStateMapperProvider: ConfirmDetailsUiStateMapperImpl_Factory,
  // The formatter is created directly in get(), so this provider is not kept.
  atlasMoneyFormatterProvider: AtlasMoneyFormatter_Factory,
  cashoutChannelListUiConfigProvider: CashOutModule_ProvideTiabCashoutChannelListUiConfigFactory,
) : Factory<CashOutChannelListUiStateMapperImpl> {
  /**
   * The concrete factory types are widened to Provider<*>, so get() returns an untyped value and
   * needs the casts in get(). If a provider returns some other type, get() throws
   * ClassCastException.
   */
  val channelUiModelMapperProvider: Provider<*> = channelUiModelMapperProvider
  val inputAccountUiStateMapperProvider: Provider<*> = inputAccountUiStateMapperProvider
  val cashoutChannelListUiConfigProvider: Provider<*> = cashoutChannelListUiConfigProvider

  /**
   * The arguments are passed by position, so their order must match newInstance's parameters. The
   * formatter is never shared between mappers, because a fresh one is constructed on every call.
   */
  override fun get(): CashOutChannelListUiStateMapperImpl = newInstance(
    channelUiModelMapperProvider.get() as ChannelUiModelMapper,
    inputAccountUiStateMapperProvider.get() as InputAccountUiStateMapper,
    confirmDetailsUiStateMapperProvider.get() as ConfirmDetailsUiStateMapper,
    AtlasMoneyFormatter(),
    cashoutChannelListUiConfigProvider.get() as CashoutChannelListUiConfig,
  )

  companion object {
    // @JvmStatic exposes newInstance as a static method of the factory class. It calls the
    // constructor directly, so callers that already hold the dependencies can skip the providers.
    @JvmStatic
    fun newInstance(
      channelUiModelMapper: ChannelUiModelMapper,
      inputAccountUiStateMapper: InputAccountUiStateMapper,
      confirmDetailsUiStateMapper: ConfirmDetailsUiStateMapper,
      moneyFormatter: AtlasMoneyFormatter,
      config: CashoutChannelListUiConfig,
    ): CashOutChannelListUiStateMapperImpl = CashOutChannelListUiStateMapperImpl(
        channelUiModelMapper,
        inputAccountUiStateMapper,
        confirmDetailsUiStateMapper,
        moneyFormatter,
        config,
    )
  }
}
