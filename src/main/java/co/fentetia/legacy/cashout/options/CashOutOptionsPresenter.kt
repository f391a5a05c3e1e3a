/*
 * Drives a screen that lists ways to receive a loan's cash and sends the borrower into the flow
 * for the chosen channel. Loading fetches options for the loan's total amount on an IO thread,
 * maps them to list items on the main thread, stores them in cards and hands them to the view.
 * Selecting a channel, whether from the view or automatically, rebuilds fee and timing details
 * from the stored items. It then fetches confirmation details, fetches popular banks or goes
 * straight to coins navigation. Each subscription goes to trackDisposable, and every failure
 * finishes the view before the error handler runs.
 */
package co.fentetia.legacy.cashout.options

import co.fentetia.bankcashout.presentation.popularbanks.navigation.PopularBanksCashoutNavigator
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.mvp.rx.extensions.bindProgress as bindToView
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.presentation.mvp.LifecycleDestroyAwareRxPresenter
import co.fentetia.legacy.cashout.coins.CoinsCashoutIntentData
import co.fentetia.legacy.cashout.model.toAmplitudeExitEvent
import co.fentetia.legacy.cashout.model.domain.CashOutOptionsItem
import co.fentetia.legacy.cashout.options.experiment.CashOutDisburseConfirmationFlag
import co.fentetia.legacy.cashout.options.experiment.CashOutOptionsExperimentProvider
import co.fentetia.legacy.cashout.options.ui.mapper.CashOutOptionsToListItemMapper
import co.fentetia.legacy.cashout.options.ui.navigation.CoinsCashoutNavigator
import co.fentetia.legacy.cashoutflow.data.CashOutDataSource
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.legacy.cashoutflow.domain.PopularBanksInteractor
import co.fentetia.legacy.legacynetworking.servernavigation.LoanIdLegacy
import co.fentetia.navigation.cashout.ConfirmCashoutDetailsNavigator
import co.fentetia.preferences.SecuritySettings
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import javax.inject.Inject

/**
 * The view reports selection, cancel, back and cash-out start through the contract methods, and
 * the presenter answers by updating the view or navigating.
 */
class CashOutOptionsPresenter @Inject constructor(
  val view: CashOutOptionsView,
  private val cashOutDataSource: CashOutDataSource,
  private val cashOutOptionsToListItemMapper: CashOutOptionsToListItemMapper,
  private val analytics: CashOutOptionsAnalytics,
  private val dataSourceErrorHandler: DataSourceErrorHandler,
  private val cashoutInteractor: CashoutInteractor,
  private val popularBanksInteractor: PopularBanksInteractor,
  private val popularBanksCashoutNavigator: PopularBanksCashoutNavigator,
  private val coinsCashoutNavigator: CoinsCashoutNavigator,
  private val confirmCashoutDetailsNavigator: ConfirmCashoutDetailsNavigator,
  private val brazeEvent: CashOutOptionsBrazeAnalytics,
  private val cashOutOptionsExperimentProvider: CashOutOptionsExperimentProvider,
  private val cashOutTalaCardFlow: CashOutTalaCardFlow,
  private val securitySettings: SecuritySettings
) : LifecycleDestroyAwareRxPresenter<CashOutOptionsView>(view), CashOutOptionsContract {

  /**
   * Holds the items from the last successful load. It must be set before any channel is selected;
   * reading it earlier fails because it is lateinit.
   */
  lateinit var cards: List<CashOutOptionsItem>

  override fun onCashoutChannelSelected(cashoutChannelId: CashoutChannelId, loanDetails: LoanDetails) {
    onChannelSelected(cashoutChannelId, loanDetails)
  }

  override fun onCancel() {
    view.close()
  }

  /**
   * Drops item kinds other than CashOutOption, then drops options whose enabled flag is false.
   */
  private fun getEnabledCashOutOptions(cashOutOptionsItems: List<CashOutOptionsItem>) =
      cashOutOptionsItems.filterIsInstance<CashOutOptionsItem.CashOutOption>().filter { it.enabled }

  /**
   * Precondition: cards must hold an option for this channel. With no match, find yields null and
   * the cast to a non-null type throws.
   */
  private fun findCashOutOption(cashoutChannelId: CashoutChannelId) =
      cards.find {
        it is CashOutOptionsItem.CashOutOption && it.cashOutChannelId == cashoutChannelId
      } as CashOutOptionsItem.CashOutOption

  /**
   * Used by every channel that needs a confirmation screen. bindToView ties the progress display
   * to the request, and a failure finishes the view before the error is reported.
   */
  private fun fetchConfirmDetails(cashoutDetail: CashoutDetail, loanDetails: LoanDetails, cashoutChannelId: CashoutChannelId) {
    val disposable = cashoutInteractor.getConfirmDetails(cashoutDetail, loanDetails, CashoutOutlet(cashoutChannelId))
        .subscribeOn(io())
        .observeOn(mainThread())
        .bindToView(view)
        .subscribe({
          confirmCashoutDetailsNavigator.navigate(it)
        }, {
          view.finish()
          dataSourceErrorHandler.handle(it)
        })
    trackDisposable(disposable)
  }

  /**
   * Uses the same threading and error path as fetchConfirmDetails, but loads the bank list and
   * opens the popular-banks cashout.
   */
  private fun fetchPopularBanks(cashoutDetail: CashoutDetail, loanDetails: LoanDetails) {
    val disposable = popularBanksInteractor.getPopularBanks(cashoutDetail, loanDetails)
        .subscribeOn(io())
        .observeOn(mainThread())
        .bindToView(view)
        .subscribe({
          popularBanksCashoutNavigator.navigate(it)
        }, {
          view.finish()
          dataSourceErrorHandler.handle(it)
        })
    trackDisposable(disposable)
  }

  /**
   * Splits the option's amount using its largest fee. For example, amount 1000 with biggestFee 50
   * gives loanAmount 950 and feeAmount 50.
   */
  private fun buildCashoutDetail(cashoutChannelId: CashoutChannelId): CashoutDetail {
    val cashOutOption = findCashOutOption(cashoutChannelId)
    val pickupTime = cashOutOption.pickUpTimeMills
    val creationTime = cashOutOption.currentTimeMills
    val loanAmount = cashOutOption.cashoutAmount.amount.minus(cashOutOption.cashoutAmount.biggestFee)
    val feeAmount = cashOutOption.cashoutAmount.biggestFee

    return CashoutDetail(creationTime, pickupTime, feeAmount, loanAmount)
  }

  /**
   * The Braze view event is logged before the request starts, so it fires even when loading fails.
   */
  override fun loadCashOutOptions(loanDetails: LoanDetails) {
    brazeEvent.logCashOutOptionsView()
    val disposable = cashOutDataSource.getCashOutOptions(loanDetails.totalAmount)
        .subscribeOn(io())
        .observeOn(mainThread())
        .map {
          // Runs on the main thread because observeOn comes before map. The doOnSuccess after it
          // stores cards before the subscriber runs, so an automatic selection can find its
          // option.
          cashOutOptionsToListItemMapper.mapToListItems(it)
        }
        .doOnSuccess { this.cards = it }
        .doOnSubscribe { view.showProgressIndicator() }
        .doOnError { view.dismissProgressIndicator() }
        .doOnSuccess { view.dismissProgressIndicator() }
        .subscribe({ listItems ->
          view.showOptions(listItems, loanDetails)
          // Go straight to the channel when it is the only enabled cash out option
          val enabledCashOutOptions = getEnabledCashOutOptions(listItems)
          // With exactly one enabled option, that channel is selected without user input. With
          // zero or several, the choice is left to the user.
          if (enabledCashOutOptions.size == 1) {
            onChannelSelected(enabledCashOutOptions[0].cashOutChannelId, loanDetails)
          }
          // This check is independent of the single-option case. A lone enabled TALA_CARD both
          // starts its confirmation fetch and shows the disburse confirmation.
          val talaCardItem = enabledCashOutOptions.find { it.cashOutChannelId == CashoutChannelId.TALA_CARD }
          if (talaCardItem != null) {
            showDisburseConfirmation(loanDetails)
          }
        }, {
          view.finish()
          dataSourceErrorHandler.handle(it)
        })

    trackDisposable(disposable)
  }

  /**
   * Logs the start together with the current experiment flag, then hands off to the card flow.
   * loanId must be a LoanIdLegacy, or the cast throws.
   */
  override fun onCashOutStarted(loanDetails: LoanDetails) {
    val map = mapOf(
        "channel" to CashoutChannelId.TALA_CARD.toString(),
        "amount" to format(loanDetails.totalAmount),
        "loanId" to (loanDetails.loanId as LoanIdLegacy).value)
    cashOutOptionsExperimentProvider.logEvent(map, cashOutOptionsExperimentProvider.flag())
    cashOutTalaCardFlow.start(loanDetails)
  }

  /**
   * buildCashoutDetail runs before the when, so every channel, including ones the when ignores,
   * needs a matching entry in cards.
   */
  private fun onChannelSelected(cashoutChannelId: CashoutChannelId, loanDetails: LoanDetails) {
    val cashoutDetail = buildCashoutDetail(cashoutChannelId)
    // The five named channels and TALA_CARD go through confirmation details, BANK goes through
    // popular banks, and COINS navigates directly. Any other channel does nothing here.
    when (cashoutChannelId) {
      CashoutChannelId.GCASH,
      CashoutChannelId.MLHUILLIER,
      CashoutChannelId.LBC,
      CashoutChannelId.CEBUANA,
      CashoutChannelId.PALAWAN,
      CashoutChannelId.TALA_CARD -> fetchConfirmDetails(cashoutDetail, loanDetails, cashoutChannelId)
      CashoutChannelId.BANK -> fetchPopularBanks(cashoutDetail, loanDetails)
      CashoutChannelId.COINS -> coinsCashoutNavigator
          .navigate(CoinsCashoutIntentData(loanDetails, cashoutDetail))
      else -> Unit
    }
    // The exit event is logged for every channel. It fires right after an async fetch starts, not
    // when the fetch finishes.
    analytics.logExit(cashoutChannelId.toAmplitudeExitEvent())
  }

  /**
   * The experiment flag picks template A or B. Any other flag value closes the view instead of
   * showing a confirmation.
   */
  private fun showDisburseConfirmation(loanDetails: LoanDetails) {
    when (cashOutOptionsExperimentProvider.flag()) {
      CashOutDisburseConfirmationFlag.ON_TEMPLATE_A -> view.showDisburseConfirmationA(loanDetails)
      CashOutDisburseConfirmationFlag.ON_TEMPLATE_B -> view.showDisburseConfirmationB(loanDetails)
      else -> view.close()
    }
  }

  /**
   * Back logs its own exit event and finishes the view, whereas onCancel only closes it.
   */
  override fun onNavigateBack() {
    analytics.logExitBack()
    view.finish()
  }
}
