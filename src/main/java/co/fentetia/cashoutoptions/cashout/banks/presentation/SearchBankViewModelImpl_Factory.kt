/*
 * Builds SearchBankViewModelImpl by taking some dependencies from providers and constructing the
 * rest directly, so each get() returns a new view model. The interactor, the confirm-details
 * navigator and the mapper arrive as concrete factory types. They are stored under their interface
 * types, which means get() receives them the same way as the error navigator. The arguments then
 * go to newInstance in the constructor's own parameter order.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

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
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractorImpl_Factory
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ss.d_2
import ss.i_2

class SearchBankViewModelImpl_Factory(
  private val navigatorProvider: i_2<ActionableErrorNavigator>,
  interactorProvider: CashoutInteractorImpl_Factory,
  confirmDetailsNavigatorProvider: ConfirmDetailsNavigatorImpl_Factory,
  atlasMoneyFormatterFactory: AtlasMoneyFormatter_Factory,
  searchBankMapperProvider: SearchBankMapperImpl_Factory) :
    d_2<SearchBankViewModelImpl> {
  /**
   * The out projection lets a provider of an implementation fill a field typed by the interface.
   * The assignment also requires CashoutInteractorImpl_Factory to be such a provider.
   */
  private val interactorProvider: i_2<out CashoutInteractor> = interactorProvider
  private val confirmDetailsNavigatorProvider: i_2<out ConfirmDetailsNavigator> =
      confirmDetailsNavigatorProvider
  /**
   * Widened in the same way, so get() receives the mapper as a SearchBankMapper rather than as
   * SearchBankMapperImpl.
   */
  private val searchBankMapperProvider: i_2<out SearchBankMapper> = searchBankMapperProvider

  /**
   * Only the error navigator, interactor, confirm-details navigator and mapper come from injected
   * providers. ChannelOptionIdMapper and AtlasMoneyFormatter are created fresh on each call, and
   * the three analytics come from their factories' instances.
   */
  override fun `get`(): SearchBankViewModelImpl = newInstance(navigatorProvider.get(),
      interactorProvider.get(), ChannelOptionIdMapper(), confirmDetailsNavigatorProvider.get(),
      AtlasMoneyFormatter(), ConfirmGCashAnalyticsImpl_Factory.instance.get(),
      CashoutChannelOptionsAnalyticsImpl_Factory.instance.get(), searchBankMapperProvider.get(),
      UnavailableChannelAnalyticsImpl_Factory.INSTANCE.get())

  /**
   * newInstance forwards its nine arguments unchanged to the constructor, which takes them in the
   * same order. Callers can pass any implementation of each type.
   */
  companion object {
    // Callable from Java as a static method on the factory class.
    @JvmStatic
    fun newInstance(
      navigator: ActionableErrorNavigator,
      cashoutInteractor: CashoutInteractor,
      channelOptionIdMapper: ChannelOptionIdMapper,
      confirmDetailsNavigator: ConfirmDetailsNavigator,
      moneyFormatter: PlatformMoneyFormatter,
      confirmGCashAnalytics: ConfirmGCashAnalytics,
      cashoutChannelOptionsAnalytics: CashoutChannelOptionsAnalytics,
      searchBankMapper: SearchBankMapper,
      unavailableChannelAnalytics: UnavailableChannelAnalytics): SearchBankViewModelImpl =
        SearchBankViewModelImpl(navigator, cashoutInteractor, channelOptionIdMapper,
        confirmDetailsNavigator, moneyFormatter, confirmGCashAnalytics,
        cashoutChannelOptionsAnalytics, searchBankMapper, unavailableChannelAnalytics)
  }
}
