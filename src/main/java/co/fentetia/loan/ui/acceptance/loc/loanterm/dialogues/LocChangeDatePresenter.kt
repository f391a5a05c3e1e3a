/*
 * Presenter for a dialog whose slider picks one of several loan-term schedules and shows that
 * schedule's interest rate, total amount and due date. setTerms must run first, because it sets
 * all three lateinit fields; calling onSliderChanged or confirmSelection before it throws
 * UninitializedPropertyAccessException. Each slider move replaces currentSelection and re-renders
 * it through showSelection. showSelection compares the shown schedule with the one first passed
 * in. confirmSelection hands the current choice back to the view.
 */
package co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.formatting.interest.InterestRateFormatter
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateFormat
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider as DueDateFormatter
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import co.fentetia.money.core.presentation.utils.currency.CurrencySymbolProvider
import javax.inject.Inject

class LocChangeDatePresenter @Inject constructor(
  val view: LocChangeDateView,
  private val dueDateProvider: DueDateFormatter,
  private val uiProvider: LocChangeDateUiProvider
) : LifecycleStopAwareRxPresenter<LocChangeDateView>(view), LocChangeDateContract {

  /**
   * The schedule passed to setTerms, kept fixed so that each later selection's interest change is
   * measured against it.
   */
  private lateinit var originalSelection: LocLoanTermsReviewUiDataModel
  private lateinit var currentSelection: LocLoanTermsReviewUiDataModel
  private lateinit var availableSchedules: List<LocLoanTermsReviewUiDataModel>

  override fun onSliderChanged(index: Float) {
    // The slider runs from 0 to lastIndex, so its float value maps straight to a list position,
    // and toInt truncates (2.0 gives 2); a value outside that range would throw
    // IndexOutOfBoundsException.
    currentSelection = availableSchedules[index.toInt()]
    showSelection(currentSelection)
  }

  override fun setTerms(
    selected: LocLoanTermsReviewUiDataModel,
    availableTerms: List<LocLoanTermsReviewUiDataModel>
  ) {
    this.originalSelection = selected
    currentSelection = selected
    this.availableSchedules = availableTerms

    // The thumb starts at the original selection's position, found by an equals lookup in the
    // list.
    view.setSliderState(
      from = 0f,
      to = availableSchedules.lastIndex.toFloat(),
      value = availableSchedules.indexOf(this.originalSelection).toFloat()
    )

    // The last schedule's day is shown as the maximum; last() throws NoSuchElementException if
    // availableTerms is empty.
    view.showMaxDay(
      prefix = uiProvider.uiData().dayPrefix,
      maxDay = availableSchedules.last().day.toString()
    )

    showSelection(currentSelection)
  }

  override fun confirmSelection() {
    view.onDateSelected(currentSelection)
  }

  private fun showSelection(selection: LocLoanTermsReviewUiDataModel) {
    view.showInterestRate(
      prefix = uiProvider.uiData().interestRateTextPrefix,
      interestRate = selection.interestRate.toString()
    )

    // This difference is relative to the original selection, not the previous slider position; for
    // example, 0.5 against an original 0.3 gives 0.2, which shows as an increase, and moving back
    // to the original gives 0.0, which hides the change text.
    val interestRateChange = selection.interestRate - originalSelection.interestRate
    when {
      interestRateChange == 0.0 -> view.hideInterestChange()
      interestRateChange > 0 -> view.showInterestIncrease(
        uiProvider.uiData().interestRateChangePositiveTextPrefix,
        InterestRateFormatter.format(interestRateChange)
      )
      interestRateChange < 0 -> view.showInterestDecrease(
        uiProvider.uiData().interestRateChangeNegativeTextPrefix,
        InterestRateFormatter.format(interestRateChange)
      )
    }

    // The amount uses the short money format, and the symbol comes from the amount's own currency.
    view.showAmount(
      amount = MoneyFormatter.format(selection.totalAmount, uiProvider.uiData().shortMoneyFormat),
      currency = CurrencySymbolProvider.getCurrencySymbol(selection.totalAmount.currency)
    )
    view.showSelectedDate(
      dueDateProvider.formatDueDate(selection.day, DueDateFormat.SELECT_DUE_DATE_SCREEN_FULL)
    )
  }
}
