/*
 * Builds a new LpsOfferSelectionViewModelImpl on every get() call. It takes one instance from each
 * of nine injected factories and creates three use cases (amount range, projected fee lookup,
 * days) directly with no arguments. The constructor only copies each factory into a provider field
 * typed to the interface it yields. The exception is confirmDrawUseCaseProvider, which keeps its
 * concrete factory type. get() then passes everything to the view model constructor by position.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCase
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.FindProjectedFeeForDateUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.offerselection.mapper.LpsOfferSelectionUiModelMapper
import co.fentetia.atlas.lps.presentation.offerselection.mapper.LpsOfferSelectionUiModelMapperImpl_Factory
import co.fentetia.calendar.domain.GetDaysUseCaseImpl
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import co.fentetia.crypto.domain.usecase.CreateWalletIfNecessaryUseCase
import co.fentetia.crypto.domain.usecase.CreateWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.preferences.SecuritySettings
import ns.Factory
import ns.Provider

/**
 * The nine constructor parameters are read only to initialise the fields below, and the factory
 * keeps no other state.
 */
public class LpsOfferSelectionViewModelImpl_Factory(
    createWalletIfNecessaryUseCaseFactory: CreateWalletIfNecessaryUseCaseImpl_Factory,
    lpsRepoFactory: LpsRepoImpl_Factory,
    securitySettingsFactory: SecuritySettingsImpl_Factory,
    lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory,
    uiModelMapperFactory: LpsOfferSelectionUiModelMapperImpl_Factory,
    creditLineTermSummaryUseCaseFactory: GetCreditLineTermSummaryUseCaseImpl_Factory,
    lpsUiConfigFactory: GlobalConfigModule_ProvideLpsUiConfigFactory,
    offerAmplitudeAnalyticsFactory: OfferAmplitudeAnalyticsImpl_Factory,
    confirmDrawUseCaseFactory: ConfirmDrawUseCaseImpl_Factory,
) : Factory<LpsOfferSelectionViewModelImpl> {
  @JvmField
  public val createWalletIfNecessaryUseCaseProvider: Provider<out CreateWalletIfNecessaryUseCase> =
      createWalletIfNecessaryUseCaseFactory

  @JvmField
  public val lpsRepoProvider: Provider<out LpsRepo> = lpsRepoFactory

  @JvmField
  public val securitySettingsProvider: Provider<out SecuritySettings> = securitySettingsFactory

  @JvmField
  public val lpsGetAccountUseCaseProvider: Provider<out LpsGetAccountUseCase> =
      lpsGetAccountUseCaseFactory

  @JvmField
  public val uiModelMapperProvider: Provider<out LpsOfferSelectionUiModelMapper> =
      uiModelMapperFactory

  @JvmField
  public val creditLineTermSummaryUseCaseProvider: Provider<out GetCreditLineTermSummaryUseCase> =
      creditLineTermSummaryUseCaseFactory

  @JvmField
  public val lpsUiConfigProvider: Provider<out LpsUiConfig> = lpsUiConfigFactory

  @JvmField
  public val offerAmplitudeAnalyticsProvider: Provider<out OfferAmplitudeAnalytics> =
      offerAmplitudeAnalyticsFactory

  /**
   * Unlike the other fields, this one is declared with the concrete ConfirmDrawUseCaseImpl_Factory
   * type rather than a Provider of an interface.
   */
  @JvmField
  public val confirmDrawUseCaseProvider: ConfirmDrawUseCaseImpl_Factory = confirmDrawUseCaseFactory

  /**
   * Arguments are positional and must follow the view model constructor's parameter order. The
   * three directly built use cases come first, then one get() per provider in field declaration
   * order. Each call creates fresh instances of those three use cases along with the view model.
   */
  public override fun `get`(): LpsOfferSelectionViewModelImpl =
      LpsOfferSelectionViewModelImpl(
          CalculateAmountRangeUseCaseImpl(),
          FindProjectedFeeForDateUseCaseImpl(),
          GetDaysUseCaseImpl(),
          createWalletIfNecessaryUseCaseProvider.get(),
          lpsRepoProvider.get(),
          securitySettingsProvider.get(),
          lpsGetAccountUseCaseProvider.get(),
          uiModelMapperProvider.get(),
          creditLineTermSummaryUseCaseProvider.get(),
          lpsUiConfigProvider.get(),
          offerAmplitudeAnalyticsProvider.get(),
          confirmDrawUseCaseProvider.get())

  public companion object
}
