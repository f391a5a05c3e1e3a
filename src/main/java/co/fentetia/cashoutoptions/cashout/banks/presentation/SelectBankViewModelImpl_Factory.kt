/*
 * Builds the select-bank screen's view model from its dependencies. The constructor keeps
 * providers for the error navigator, mapper, use case, interactor and confirm-details navigator.
 * get() resolves those providers, takes the three analytics objects from their factories' static
 * get, and creates the formatter and the channel option id mapper itself. It then hands all ten
 * objects to newInstance, which passes them in the same order to the view model's constructor.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.atlas.cashoutoptions.domain.usecase.SelectBankUseCaseImpl_Factory
import co.fentetia.atlas.cashoutoptions.navigation.ConfirmDetailsNavigatorImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.banks.domain.usecase.SelectBankUseCase
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractorImpl_Factory
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

import inject.Factory
import inject.Provider

/**
 * Every argument after the first is a concrete generated factory. The fields below store four of
 * them under their Provider interface, which compiles only because each of those factories is
 * itself a provider of that type.
 */
public class SelectBankViewModelImpl_Factory(
  private val navigatorProvider: Provider<out ActionableErrorNavigator>,
  mapperProvider: CashoutBanksMapperImpl_Factory,
  selectBankUseCaseProvider: SelectBankUseCaseImpl_Factory,
  atlasMoneyFormatterProvider: AtlasMoneyFormatter_Factory,
  cashoutInteractorProvider: CashoutInteractorImpl_Factory,
  confirmDetailsNavigatorProvider: ConfirmDetailsNavigatorImpl_Factory,
) : Factory<SelectBankViewModelImpl> {
  /**
   * Only the interface type is kept, so get() calls the provider without depending on which
   * factory backs it.
   */
  private val mapperProvider: Provider<out CashoutBanksMapper> = mapperProvider

  private val selectBankUseCaseProvider: Provider<out SelectBankUseCase> =
      selectBankUseCaseProvider

  /**
   * get() resolves this provider on every call, so the interactor it receives is whatever the
   * provider returns at that moment.
   */
  private val cashoutInteractorProvider: Provider<out CashoutInteractor> =
      cashoutInteractorProvider

  private val confirmDetailsNavigatorProvider: Provider<out ConfirmDetailsNavigator> =
      confirmDetailsNavigatorProvider

  // The money formatter is created directly instead of being taken from its factory.
  override fun `get`(): SelectBankViewModelImpl = newInstance(
      navigatorProvider.get(),
      ConfirmGCashAnalyticsImpl_Factory.get(),
      CashoutChannelOptionsAnalyticsImpl_Factory.get(),
      mapperProvider.get(),
      selectBankUseCaseProvider.get(),
      UnavailableChannelAnalyticsImpl_Factory.get(),
      AtlasMoneyFormatter(),
      cashoutInteractorProvider.get(),
      ChannelOptionIdMapper(),
      confirmDetailsNavigatorProvider.get(),
  )

  /**
   * newInstance lets a caller that already holds all ten objects build the view model without
   * going through this factory's providers.
   */
  public companion object {
    // The parameter order here is the order get() passes its values in and the order the
    // constructor receives them, so changing the constructor means updating both lists.
    public fun newInstance(
      navigator: ActionableErrorNavigator,
      analytics: ConfirmGCashAnalytics,
      channelAnalytics: CashoutChannelOptionsAnalytics,
      mapper: CashoutBanksMapper,
      selectBankUseCase: SelectBankUseCase,
      unavailableChannelAnalytics: UnavailableChannelAnalytics,
      moneyFormatter: AtlasMoneyFormatter,
      cashoutInteractor: CashoutInteractor,
      channelOptionIdMapper: ChannelOptionIdMapper,
      confirmDetailsNavigator: ConfirmDetailsNavigator,
    ): SelectBankViewModelImpl = SelectBankViewModelImpl(
        navigator,
        analytics,
        channelAnalytics,
        mapper,
        selectBankUseCase,
        unavailableChannelAnalytics,
        moneyFormatter,
        cashoutInteractor,
        channelOptionIdMapper,
        confirmDetailsNavigator,
    )
  }
}
