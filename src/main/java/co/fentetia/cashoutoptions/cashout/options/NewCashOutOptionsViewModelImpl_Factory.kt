/*
 * Builds a NewCashOutOptionsViewModelImpl on each get() call. It asks every held factory or
 * provider for one dependency and creates the rest inline. The mappers and the money formatter are
 * constructed directly, while four analytics objects come from other factories' shared instances
 * rather than from constructor arguments. The arguments are passed by position, so their order in
 * get() must follow the order of the view model constructor's parameters.
 */
package co.fentetia.cashoutoptions.cashout.options

import co.fentetia.atlas.cashoutoptions.datasource.CashOutTalaCardFlowImpl_Factory
import co.fentetia.atlas.cashoutoptions.domain.usecase.NewCashoutOptionsUseCaseImpl_Factory
import co.fentetia.atlas.cashoutoptions.navigation.ConfirmDetailsNavigatorImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.amplitude.NewCashOutOptionsAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.braze.NewCashoutOptionsBrazeAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractorImpl_Factory
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.GetCashoutChannelOptionsUseCaseImpl_Factory
import co.fentetia.cashoutoptions.cashout.options.presentation.mappers.CashOutOutletsToListItemsMapper
import co.fentetia.cashoutoptions.cashout.options.presentation.navigation.EWalletCashOutNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ss.Factory
import ss.Provider

/**
 * Most dependencies are held as concrete generated factory types. Only the two navigators use the
 * generic Provider interface, and both kinds are queried through get().
 */
public class NewCashOutOptionsViewModelImpl_Factory(
  private val interactorProvider: CashoutInteractorImpl_Factory,
  private val confirmDetailsNavigatorProvider: ConfirmDetailsNavigatorImpl_Factory,
  private val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
  private val channelOptionsUseCaseProvider: GetCashoutChannelOptionsUseCaseImpl_Factory,
  private val brazeAnalyticsProvider: NewCashoutOptionsBrazeAnalyticsImpl_Factory,
  private val talaCardFlowProvider: CashOutTalaCardFlowImpl_Factory,
  private val eWalletNavigatorProvider: Provider<EWalletCashOutNavigator>,
  private val newCashoutOptionsUseCaseFactory: NewCashoutOptionsUseCaseImpl_Factory,
  // Not used; the formatter is created directly in get().
  moneyFormatterFactory: AtlasMoneyFormatter_Factory,
) : Factory<NewCashOutOptionsViewModelImpl> {
  /**
   * Every call queries each provider again, so whether a view model shares a dependency with
   * earlier ones depends on that provider. ChannelOptionIdMapper, CashOutOutletsToListItemsMapper
   * and AtlasMoneyFormatter are new objects for every view model.
   * NewCashOutOptionsAnalyticsImpl_Factory.get() is called on the class name itself, while the
   * other analytics go through an instance or INSTANCE field.
   */
  override public fun `get`(): NewCashOutOptionsViewModelImpl =
      NewCashOutOptionsViewModelImpl(interactorProvider.get(), confirmDetailsNavigatorProvider.get(),
      ChannelOptionIdMapper(), CashoutChannelOptionsAnalyticsImpl_Factory.instance.get(),
      actionableErrorNavigatorProvider.get(), channelOptionsUseCaseProvider.get(),
      CashOutOutletsToListItemsMapper(), NewCashOutOptionsAnalyticsImpl_Factory.get(),
      brazeAnalyticsProvider.get(), talaCardFlowProvider.get(), eWalletNavigatorProvider.get(),
      newCashoutOptionsUseCaseFactory.get(), UnavailableChannelAnalyticsImpl_Factory.INSTANCE.get(),
      AtlasMoneyFormatter(), ConfirmGCashAnalyticsImpl_Factory.instance.get())

  /**
   * Holds no members. Callers reach the analytics factories through their own instance
   * fields, not through this one.
   */
  public companion object
}
