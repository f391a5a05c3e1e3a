/*
 * Runs the line-of-credit due-date screen. loadOffer stores the offer and params, then fetches
 * loan terms off the main thread, sorts them and shows the first term's interest schedules with a
 * day preselected. onTermSelected changes the chosen day, and onContinue either opens the helper's
 * confirmation popup or goes to review with the first term and that day. Failed loads go to the
 * error navigator, which can call loadData again. loadOffer must run first, because the other
 * calls read lateinit fields that it or the load fills.
 */
package co.fentetia.loan.ui.acceptance.loc.loanterm

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.presentation.rx.bindTo
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.analytics.LoanOfferScheduleAnalytics
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateFormat
import duedate.CurrencyFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepository
import locnavigation.LocNavigator
import mappers.LoanTermPresentationMapper
import mappers.LocReviewUiMapper
import zs.LoanTermsRepository
import javax.inject.Inject

class LocSelectDatePresenter @Inject constructor(
        private val view: LocSelectDateView,
        private val dueDateProvider: CurrencyFormatter,
        private val errorNavigator: ActionableErrorNavigator,
        private val locNavigator: LocNavigator,
        private val locSelectDateUiProvider: LocSelectDateUiProvider,
        private val loanTermPresentationMapper: LoanTermPresentationMapper,
        private val locReviewUiMapper: LocReviewUiMapper,
        private val loanOfferInteractor: LoanTermsRepository,
        private val smartTipsNotificationRepository: SmartTipsNotificationRepository,
        private val analytics: LoanOfferScheduleAnalytics,
        private val areYouSureDialogHelper: AreYouSureDialogHelper
) : BasePresenter<LocSelectDateView>(view), LocSelectDatePresenterContract {

  /**
   * Set by loadOffer; onContinue reads its kycInfo, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var offer: LoanOffer

  /**
   * Assigned only by the first loadOffer call, so a later offer reuses the first amount.
   */
  private lateinit var selectedAmount: Money

  /**
   * Kept in the same sorted order as loanTermUis, so index i in both lists refers to the same
   * term.
   */
  private var loanTerms: List<LoanTerm>? = null
  private var loanTermUis: List<LoanTermUi>? = null
  private lateinit var loanTermsParams: LoanTermsParams

  /**
   * Filled only when the first term has a non-empty schedule; findScheduleForDay depends on it.
   */
  private lateinit var interestSchedules: List<InterestSchedule>

  /**
   * Stays 0 until displayTerms preselects a day or the user picks one.
   */
  private var selectedDay = 0

  private lateinit var moneyFormat: MoneyAmountFormatPattern

  /**
   * fail returns Nothing, so after the empty check the compiler treats terms as non-null and
   * terms[0] compiles. Only the first term is shown.
   */
  private fun displayTerms(terms: List<LoanTermUi>?) {
    if (terms.isNullOrEmpty()) {
      fail("Terms are empty, user doesn't have anything to choose from")
    }

    val interestSchedule = terms[0].interestSchedule
    if (!interestSchedule.isNullOrEmpty()) {
      val term = terms[0]

      moneyFormat = term.moneyFormat

      interestSchedules = interestSchedule
      // The recommended duration is a 1-based position: 3 picks interestSchedules[2], while null
      // or 0 picks the first entry.
      val recommendedTermDuration = term.recommendedTermDuration ?: 0
      val selectedSchedule = if (recommendedTermDuration > 0) {
        interestSchedules[recommendedTermDuration - 1]
      } else {
        interestSchedules[0]
      }
      // The min and max days come from the first and last entries by position, not by comparing
      // values.
      val lastKnownInterestSchedule = interestSchedules.firstOrNull()?.day ?: 0
      areYouSureDialogHelper.minDay = lastKnownInterestSchedule

      val biggestInterestSchedule = interestSchedules.lastOrNull()?.day ?: 0
      areYouSureDialogHelper.maxDay = biggestInterestSchedule

      // Preselecting the day lets onContinue work even if the user never picks one.
      selectedDay = selectedSchedule.day

      view.showInterestSchedules(interestSchedules, selectedSchedule)
      view.showSelectedDay(
          dueDateProvider.formatDueDate(
              selectedSchedule.day, DueDateFormat.SELECT_DUE_DATE_SCREEN_USUAL
          ),
          selectedSchedule,
          term.moneyFormat,
          locSelectDateUiProvider.provideUi()
      )

      showSmartTipIfNeeded()

      view.setDailyInterestRateVisible(term.shouldShowDailyInterestRate)
    }

  }

  private fun showSmartTipIfNeeded() {
    if (smartTipsNotificationRepository.shouldShowSmartTip()) {
      view.showSmartTip(locSelectDateUiProvider.provideUi())
      analytics.trackSmartTipDisplayed()
    }
  }

  override fun onScreenShown() {
    analytics.trackSmartTipExit()
  }

  private fun findScheduleForDay(day: Int): InterestSchedule? {
    return interestSchedules.find { it.day == day }
  }

  private fun handleError(error: Throwable) {
    // Passes loadData as the retry action, so a retry reuses the stored params and amount.
    errorNavigator.showError(error, ::loadData)
  }

  /**
   * Pairs each term with its mapped UI and sorts by UI days ascending: terms of 30, 7 and 14 days
   * end up as 7, 14, 30. The subscription is bound to the view and tracked by the base presenter.
   */
  private fun loadData() {
    loanOfferInteractor.getLoanTerms(
        loanTermsParams,
        selectedAmount
    ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindTo(view)
        .subscribe({ terms ->
          val sortedTerms = terms.map { it to loanTermPresentationMapper.map(it) }
              .sortedBy { it.second.days }
          loanTerms = sortedTerms.map { it.first }

          loanTermUis = sortedTerms.map { it.second }

          displayTerms(loanTermUis)
        }, { error ->
          handleError(error)
        })
        .let { trackDisposable(it) }
  }

  private fun resetDialogs() {
    areYouSureDialogHelper.reset()
  }

  private fun fail(message: String): Nothing {
    throw IllegalArgumentException(message)
  }

  override fun loadOffer(
      offer: LoanOffer,
      loanTermsParams: LoanTermsParams
  ) {
    this.loanTermsParams = loanTermsParams
    this.offer = offer
    // Keeps an amount set by an earlier load when the offer is loaded again.
    if (!::selectedAmount.isInitialized) {
      selectedAmount = offer.loanAmount
    }
    loadData()
    // Resets the popup helper for each loaded offer.
    resetDialogs()
  }

  override fun onContinue() {
    // When the helper allows the popup, this call records it and returns without navigating to
    // review.
    if (areYouSureDialogHelper.canShowFor(selectedDay)) {
      locNavigator.navigateAfterDismissal { analytics.trackPopupExited() }
      areYouSureDialogHelper.markAsShown()
      analytics.trackPopupViewed()
      return
    }

    // Does nothing if terms haven't loaded. Otherwise the review gets the term with the fewest
    // days, because the list is sorted.
    val term = loanTerms?.firstOrNull() ?: return

    analytics.trackScheduleExit()

    val reviewUi = locReviewUiMapper.toReviewUi(term, selectedDay)
    locNavigator.navigateToReview(reviewUi, offer.kycInfo)
  }

  /**
   * Throws IllegalArgumentException if the day is not in the loaded schedules, and reuses the
   * moneyFormat saved by displayTerms.
   */
  override fun onTermSelected(day: Int) {
    selectedDay = day
    areYouSureDialogHelper.markDaySelection()
    val selectedSchedule = findScheduleForDay(selectedDay)
        ?: fail("User selected non-existent schedule")

    val selectedDate = dueDateProvider.formatDueDate(
        selectedDay, DueDateFormat.SELECT_DUE_DATE_SCREEN_USUAL
    )
    view.showSelectedDay(selectedDate, selectedSchedule, moneyFormat,
        locSelectDateUiProvider.provideUi()
    )
  }

  override fun retry() = loadData()

  override fun onNavigateBack() {
    view.finish()
  }
}
