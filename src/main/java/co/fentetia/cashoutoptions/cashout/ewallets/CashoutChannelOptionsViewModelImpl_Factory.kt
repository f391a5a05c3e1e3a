/*
 * Builds CashoutChannelOptionsViewModelImpl instances from five i_2 fields and a
 * CashoutInteractorImpl_Factory. Each get call creates a new view model. Five of its dependencies
 * are read from the i_2 fields at that moment, and the interactor comes from the held factory. The
 * two analytics dependencies come from the shared instance objects of their own factories. The
 * companion create function is the entry point for callers that hold the concrete factory types.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.atlas.cashoutoptions.datasource.CashOutTalaCardFlowImpl_Factory
import co.fentetia.atlas.cashoutoptions.navigation.ConfirmDetailsNavigatorImpl_Factory
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractorImpl_Factory
import co.fentetia.cashoutoptions.cashout.options.CashOutTalaCardFlow
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.GetCashoutChannelOptionsUseCase
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.GetCashoutChannelOptionsUseCaseImpl_Factory
import co.fentetia.cashoutoptions.cashout.options.presentation.mappers.CashOutChannelsToListItemsMapper
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

import ss.d_2
import ss.i_2

public class CashoutChannelOptionsViewModelImpl_Factory(
  public val errorNavigator: i_2<ActionableErrorNavigator>,
  public val getCashoutChannelOptionsUseCase: i_2<out GetCashoutChannelOptionsUseCase>,
  public val cashOutTalaCardFlow: i_2<out CashOutTalaCardFlow>,
  public val phoneFormatter: i_2<out PhoneNumberFormatterImpl>,
  public val confirmDetailsNavigator: i_2<out ConfirmDetailsNavigator>,
  public val interactorFactory: CashoutInteractorImpl_Factory,
) : d_2<CashoutChannelOptionsViewModelImpl> {
  /**
   * The two mappers are constructed fresh on every call rather than injected. The interactor is
   * obtained by calling get on the held CashoutInteractorImpl_Factory each time, so get does its
   * work again for every new view model.
   */
  public override fun `get`(): CashoutChannelOptionsViewModelImpl =
      CashoutChannelOptionsViewModelImpl(
    errorNavigator = errorNavigator.get(),
    channelOptionsUseCase = getCashoutChannelOptionsUseCase.get(),
    channelItemsMapper = CashOutChannelsToListItemsMapper(),
    analytics = CashoutChannelOptionsAnalyticsImpl_Factory.instance.get(),
    confirmGCashAnalytics = ConfirmGCashAnalyticsImpl_Factory.instance.get(),
    flow = cashOutTalaCardFlow.get(),
    channelOptionIdMapper = ChannelOptionIdMapper(),
    phoneNumberFormatter = phoneFormatter.get(),
    confirmDetailsNavigator = confirmDetailsNavigator.get(),
    cashoutInteractor = interactorFactory.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      errorNavigator: i_2<ActionableErrorNavigator>,
      getCashoutChannelOptionsUseCase: GetCashoutChannelOptionsUseCaseImpl_Factory,
      cashOutTalaCardFlow: CashOutTalaCardFlowImpl_Factory,
      phoneFormatter: PhoneNumberFormatterImpl_Factory,
      confirmDetailsNavigator: ConfirmDetailsNavigatorImpl_Factory,
      interactor: CashoutInteractorImpl_Factory,
    ): CashoutChannelOptionsViewModelImpl_Factory =
        CashoutChannelOptionsViewModelImpl_Factory(errorNavigator, getCashoutChannelOptionsUseCase,
        cashOutTalaCardFlow, phoneFormatter, confirmDetailsNavigator, interactor)
  }
}
