/*
 * Turns a line-of-credit repayment card model into the home card's UI model, choosing one of nine
 * layouts by repayment status. map first picks the interest schedule for the current day and for
 * the target repayment day. It then hands the data and one of those schedules to the private
 * builder for that status. Every builder fills the same positional UiModel constructor, reading
 * copy and flags from a country UI model fetched once at construction and formatting through
 * MoneyFormatter, DateFormatter and InterestRateFormatter. Only the before-repayment-date layout
 * consults the two A/B providers, to pick savings text and button copy.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import androidx.annotation.VisibleForTesting
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentStatus
import co.fentetia.legacy.cards.loan.loc.presentation.LocRepaymentCardCountryUiModel
import co.fentetia.legacy.cards.loan.loc.presentation.mapper.LocRepaymentCardCountryUiModelProvider
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.formatting.interest.InterestRateFormatter
import co.fentetia.utilities.DateFormatter
import co.fentetia.utilities.DisplayFormat
import javax.inject.Inject

/**
 * The country provider is used only during construction and is not kept as a field. The two A/B
 * providers are kept and queried on each call to the savings helpers, so their answers can differ
 * from one card model to the next.
 */
class LocRepaymentExperimentCardUiMapper @Inject constructor(
        countryUiModelProvider: LocRepaymentCardCountryUiModelProvider,
        private val phHomeCardAbFTBsProvider: PhHomeCardAbFTBsProvider,
        private val phHomeCardAbRepeatsProvider: PhHomeCardAbRepeatsProvider
) {

  /**
   * Read once when the mapper is created and shared by every builder, so all cards mapped by one
   * instance use the same country titles, badges and flags.
   */
  private val countryUiModel: LocRepaymentCardCountryUiModel = countryUiModelProvider.getUiModel()

  /**
   * Layout for BEFORE_REPAYMENT_DATE. The balance shows the target repayment amount and date with
   * the target-day schedule's rate and interest. It is the only builder that fills the savings
   * text, savings amount and savings button slots, through the two helpers below. Arguments are
   * positional: eleven balance-container values, then ten text-container values, then the
   * total-interest flag, the pending badge and the success amount, so a value placed one slot off
   * lands in a different field.
   */
  private fun getBeforeRepaymentDateModel(data: LocRepaymentCardModel, targetSchedule: InterestSchedule) = LocRepaymentCardStateUiModel.UiModel(
    // balance container
    countryUiModel.beforeRepaymentDateBalanceTitleRes,
    DateFormatter.format(data.targetRepaymentDate, DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
    MoneyFormatter.format(data.targetRepaymentAmount, data.moneyFormat),
    ColorRes2.BALANCE_BEFORE_REPAYMENT,
    countryUiModel.interestLabelRes,
    StringIds.interestRateLabel,
    countryUiModel.shouldShowInterestAmountOnly,
    InterestRateFormatter.format(targetSchedule.interestRate),
    MoneyFormatter.format(targetSchedule.totalInterestAmount,
      data.moneyFormat),
    null,
    null,
    // text container
    StringIds.repaymentDateTitle,
    DateFormatter.format(data.targetRepaymentDate, DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
    getSavingsTextResIfApplicable(data),
    MoneyFormatter.format(data.targetSavingsAmount, data.moneyFormat),
    null,
    null,
    null,
    null,
    null,
    getSavingsButtonText(data),
    countryUiModel.shouldShowTotalInterest,
    getPaymentPendingBadgeText(data, countryUiModel),
    data.paymentSuccessAmount?.let {
      // The success amount is formatted only when present, and a null paymentSuccessAmount leaves
      // the last slot null. Every builder ends with these same three values.
      MoneyFormatter.format(it, data.moneyFormat)
    })

  /**
   * LATE: the balance switches to the current loanAmount in dark red, and the late-fee label and
   * lateFees amount are filled. The text container carries the late message title and a late badge
   * in its eighth slot.
   */
  private fun getLateModel(data: LocRepaymentCardModel, currentInterestSchedule: InterestSchedule) = LocRepaymentCardStateUiModel.UiModel(
    // balance container
    StringIds.loanBalanceTitle,
    null,
    MoneyFormatter.format(data.loanAmount, data.moneyFormat),
    ColorRes2.DARK_RED,
    countryUiModel.interestLabelRes,
    StringIds.interestRateLabel,
    countryUiModel.shouldShowInterestAmountOnly,
    InterestRateFormatter
      .format(currentInterestSchedule.interestRate),
    MoneyFormatter.format(currentInterestSchedule.totalInterestAmount,
      data.moneyFormat),
    countryUiModel.lateFeeLabelRes,
    MoneyFormatter.format(data.lateFees, data.moneyFormat),
    // text container
    null,
    null,
    StringIds.lateMessageTitle,
    null,
    null,
    null,
    null,
    StringIds.lateBadge,
    null,
    null,
    countryUiModel.shouldShowTotalInterest,
    getPaymentPendingBadgeText(data, countryUiModel),
    data.paymentSuccessAmount?.let {
      MoneyFormatter.format(it, data.moneyFormat)
    })

  /**
   * Reached for LATE_FEE_TOMORROW. It shows a red current balance with the late-fee pair left
   * empty. The message is built from the country's tomorrow title, the formatted lateFeeDate and
   * the due-date description, with the country due-date badge in the eighth text slot.
   */
  private fun getOnDueDateModel(data: LocRepaymentCardModel, currentInterestSchedule: InterestSchedule) =
      LocRepaymentCardStateUiModel.UiModel(
          // balance container
          StringIds.loanBalanceTitle,
          null,
          MoneyFormatter.format(data.loanAmount, data.moneyFormat),
          ColorRes2.RED,
          countryUiModel.interestLabelRes,
          StringIds.interestRateLabel,
          countryUiModel.shouldShowInterestAmountOnly,
          InterestRateFormatter
              .format(currentInterestSchedule.interestRate),
          MoneyFormatter.format(currentInterestSchedule.totalInterestAmount,
              data.moneyFormat),
          null,
          null,
          // text container
          null,
          null,
          countryUiModel
              .lateFeeTomorrowPaymentMessageTitleRes,
          DateFormatter
              .format(data.lateFeeDate,
                  DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
          countryUiModel
              .dueDatePaymentMessageDescriptionRes,
          null,
          null,
          countryUiModel.dueDateBadgeRes,
          null,
          null,
          countryUiModel.shouldShowTotalInterest,
          getPaymentPendingBadgeText(data, countryUiModel),
          data.paymentSuccessAmount?.let {
            MoneyFormatter.format(it, data.moneyFormat)
          })

  /**
   * Reached for LATE_FEE_TODAY. It has the same shape as the tomorrow layout, swapping in the
   * country's today title, late-fee description and late-fee badge.
   */
  private fun getOnLateFeeDateModel(data: LocRepaymentCardModel, currentInterestSchedule: InterestSchedule) =
      LocRepaymentCardStateUiModel.UiModel(
          // balance container
          StringIds.loanBalanceTitle,
          null,
          MoneyFormatter.format(data.loanAmount, data.moneyFormat),
          ColorRes2.RED,
          countryUiModel.interestLabelRes,
          StringIds.interestRateLabel,
          countryUiModel.shouldShowInterestAmountOnly,
          InterestRateFormatter
              .format(currentInterestSchedule.interestRate),
          MoneyFormatter.format(currentInterestSchedule.totalInterestAmount,
              data.moneyFormat),
          null,
          null,
          // text container
          null,
          null,
          countryUiModel
              .lateFeeTodayPaymentMessageTitleRes,
          DateFormatter
              .format(data.lateFeeDate,
                  DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
          countryUiModel
              .lateFeePaymentMessageDescriptionRes,
          null,
          null,
          countryUiModel.onLateFeeBadgeRes,
          null,
          null,
          countryUiModel.shouldShowTotalInterest,
          getPaymentPendingBadgeText(data, countryUiModel),
          data.paymentSuccessAmount?.let {
            MoneyFormatter.format(it, data.moneyFormat)
          })

  /**
   * ON_REPAYMENT_DATE: the balance matches the before-repayment layout. The text container drops
   * the savings slots and sets onRepaymentDateBadge in the sixth slot, with no count in the
   * seventh.
   */
  private fun getOnRepaymentDateModel(data: LocRepaymentCardModel, targetSchedule: InterestSchedule) =
      LocRepaymentCardStateUiModel.UiModel(
          // balance container
          countryUiModel
              .beforeRepaymentDateBalanceTitleRes,
          DateFormatter
              .format(data.targetRepaymentDate,
                  DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
          MoneyFormatter.format(data.targetRepaymentAmount, data.moneyFormat),
          ColorRes2.BALANCE_BEFORE_REPAYMENT,
          countryUiModel.interestLabelRes,
          StringIds.interestRateLabel,
          countryUiModel.shouldShowInterestAmountOnly,
          InterestRateFormatter.format(targetSchedule.interestRate),
          MoneyFormatter.format(targetSchedule.totalInterestAmount,
              data.moneyFormat),
          null,
          null,
          // text container
          StringIds.repaymentDateTitle,
          DateFormatter
              .format(data.targetRepaymentDate,
                  DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
          null,
          null,
          null,
          StringIds.onRepaymentDateBadge,
          null,
          null,
          null,
          null,
          countryUiModel.shouldShowTotalInterest,
          getPaymentPendingBadgeText(data, countryUiModel),
          data.paymentSuccessAmount?.let {
            MoneyFormatter.format(it, data.moneyFormat)
          })

  /**
   * PAST_REPAYMENT_DATE: a red current balance plus an interest reminder. The badge count in the
   * seventh text slot is the days since the target day, e.g. currentDay 18 and targetRepaymentDay
   * 15 give "3".
   */
  private fun getPastRepaymentDateModel(data: LocRepaymentCardModel, currentInterestSchedule: InterestSchedule) =
      LocRepaymentCardStateUiModel.UiModel(
          // balance container
          StringIds.loanBalanceTitle,
          null,
          MoneyFormatter.format(data.loanAmount, data.moneyFormat),
          ColorRes2.RED,
          countryUiModel.interestLabelRes,
          StringIds.interestRateLabel,
          countryUiModel.shouldShowInterestAmountOnly,
          InterestRateFormatter
              .format(currentInterestSchedule.interestRate),
          MoneyFormatter.format(currentInterestSchedule.totalInterestAmount,
              data.moneyFormat),
          null,
          null,
          // text container
          null,
          null,
          countryUiModel
              .pastRepaymentDateInterestReminderMessageRes,
          null,
          null,
          StringIds.pastRepaymentDateBadge,
          (data.currentDay - data.targetRepaymentDay).toString(),
          null,
          null,
          null,
          countryUiModel.shouldShowTotalInterest,
          getPaymentPendingBadgeText(data, countryUiModel),
          data.paymentSuccessAmount?.let {
            MoneyFormatter.format(it, data.moneyFormat)
          })

  /**
   * Shared by every builder: it returns the country's pending-payment badge only while
   * hasPaymentPending is true, and otherwise null so no badge text is set.
   */
  private fun getPaymentPendingBadgeText(data: LocRepaymentCardModel,
                                         countryUiModel: LocRepaymentCardCountryUiModel) =
      if (data.hasPaymentPending) countryUiModel.paymentPendingBadgeTextRes else null

  /**
   * PRE_DUE_DATE_AND_PRE_REPAYMENT_DATE: the balance is target-day based, as before the repayment
   * date. The text adds a message title with the formatted lateFeeDate and a badge counting the
   * days left, e.g. targetRepaymentDay 15 and currentDay 12 give "3".
   */
  private fun getPreDueDateAndPreRepaymentDateModel(data: LocRepaymentCardModel, targetSchedule: InterestSchedule) =
      LocRepaymentCardStateUiModel.UiModel(
          // balance container
          countryUiModel
              .beforeRepaymentDateBalanceTitleRes,
          DateFormatter
              .format(data.targetRepaymentDate,
                  DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
          MoneyFormatter.format(data.targetRepaymentAmount, data.moneyFormat),
          ColorRes2.BALANCE_BEFORE_REPAYMENT,
          countryUiModel.interestLabelRes,
          StringIds.interestRateLabel,
          countryUiModel.shouldShowInterestAmountOnly,
          InterestRateFormatter
              .format(targetSchedule.interestRate),
          MoneyFormatter.format(targetSchedule.totalInterestAmount,
              data.moneyFormat),
          null,
          null,
          // text container
          StringIds.repaymentDateTitle,
          DateFormatter
              .format(data.targetRepaymentDate,
                  DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
          countryUiModel
              .preDueDatePreRepaymentPaymentMessageTitleRes,
          DateFormatter
              .format(data.lateFeeDate,
                  DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
          null,
          StringIds.daysToRepaymentDateBadge,
          (data.targetRepaymentDay - data.currentDay).toString(),
          null,
          null,
          null,
          countryUiModel.shouldShowTotalInterest,
          getPaymentPendingBadgeText(data, countryUiModel),
          data.paymentSuccessAmount?.let {
            MoneyFormatter.format(it, data.moneyFormat)
          })

  /**
   * LATE_FEE_IN_X_DAYS: a red current balance with the pre-late-fee title, lateFeeDate and
   * due-date description. map passes data.lateFeeDay as lateFeeDay, and it is shown as text in the
   * badge's count slot.
   */
  private fun getPreDueDateModel(data: LocRepaymentCardModel,
                                 currentInterestSchedule: InterestSchedule,
                                 lateFeeDay: Int) =
      LocRepaymentCardStateUiModel.UiModel(
          // balance container
          StringIds.loanBalanceTitle,
          null,
          MoneyFormatter.format(data.loanAmount, data.moneyFormat),
          ColorRes2.RED,
          countryUiModel.interestLabelRes,
          StringIds.interestRateLabel,
          countryUiModel.shouldShowInterestAmountOnly,
          InterestRateFormatter
              .format(currentInterestSchedule.interestRate),
          MoneyFormatter.format(currentInterestSchedule.totalInterestAmount,
              data.moneyFormat),
          null,
          null,
          // text container
          null,
          null,
          countryUiModel
              .preLateFeePaymentMessageTitleRes,
          DateFormatter
              .format(data.lateFeeDate,
                  DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR),
          countryUiModel
              .dueDatePaymentMessageDescriptionRes,
          countryUiModel.preDueDateBadgeRes,
          lateFeeDay.toString(),
          null,
          null,
          null,
          countryUiModel.shouldShowTotalInterest,
          getPaymentPendingBadgeText(data, countryUiModel),
          data.paymentSuccessAmount?.let {
            MoneyFormatter.format(it, data.moneyFormat)
          })

  /**
   * VERY_LATE: the balance is identical to LATE, including the late-fee pair. The text container
   * holds nothing except the late badge, so no message title is shown.
   */
  private fun getVeryLateModel(data: LocRepaymentCardModel, currentInterestSchedule: InterestSchedule) = LocRepaymentCardStateUiModel.UiModel(
    // balance container
    StringIds.loanBalanceTitle,
    null,
    MoneyFormatter.format(data.loanAmount, data.moneyFormat),
    ColorRes2.DARK_RED,
    countryUiModel.interestLabelRes,
    StringIds.interestRateLabel,
    countryUiModel.shouldShowInterestAmountOnly,
    InterestRateFormatter
      .format(currentInterestSchedule.interestRate),
    MoneyFormatter.format(currentInterestSchedule.totalInterestAmount,
      data.moneyFormat),
    countryUiModel.lateFeeLabelRes,
    MoneyFormatter.format(data.lateFees, data.moneyFormat),
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    StringIds.lateBadge,
    null,
    null,
    countryUiModel.shouldShowTotalInterest,
    getPaymentPendingBadgeText(data, countryUiModel),
    data.paymentSuccessAmount?.let {
      MoneyFormatter.format(it, data.moneyFormat)
    })

  /**
   * Order decides the copy: when both A/B providers accept the model, the FTB text wins, and when
   * neither does, the default button text is used.
   */
  @VisibleForTesting
  fun getSavingsButtonText(data: LocRepaymentCardModel): Int {
    return when {
      phHomeCardAbFTBsProvider.isApplicable(data) -> StringIds.savingsButtonTextFtb
      phHomeCardAbRepeatsProvider.isApplicable(data) -> StringIds.savingsButtonTextRepeat
      else -> StringIds.defaultButtonText
    }
  }

  /**
   * The first applicable provider, with FTB checked before repeats, decides whether the savings
   * text is visible. With no applicable provider it is always shown. Returns the savings text
   * resource, or null to hide it.
   */
  @VisibleForTesting
  fun getSavingsTextResIfApplicable(data: LocRepaymentCardModel): Int? {
    val isTextVisible = when {
      phHomeCardAbFTBsProvider.isApplicable(data) -> phHomeCardAbFTBsProvider.shouldShowSavingsText(data)
      phHomeCardAbRepeatsProvider.isApplicable(data) -> phHomeCardAbRepeatsProvider.shouldShowSavingsText(data)
      else -> true
    }
    return if (isTextVisible) {
      StringIds.savingsText
    } else null
  }

  /**
   * Each schedule lookup takes the schedule whose day equals the wanted day, falling back to the
   * first schedule when none matches. Only an empty interestSchedules list throws. E.g. schedules
   * for days 1 to 30 with currentDay 12 and targetRepaymentDay 15 yield the day-12 and day-15
   * schedules, while a currentDay of 40 falls back to the first one.
   */
  fun map(data: LocRepaymentCardModel): LocRepaymentCardStateUiModel.UiModel {
    val currentInterestSchedule = data.interestSchedules.firstOrNull {
      it.day == data.currentDay
    } ?: data.interestSchedules.firstOrNull()
    ?: throw IllegalArgumentException("currentInterestSchedule can't be null")
    // Both schedules are resolved before branching, so an empty list throws even for statuses that
    // use only one of them.
    val targetInterestSchedule = data.interestSchedules.firstOrNull {
      it.day == data.targetRepaymentDay
    } ?: data.interestSchedules.firstOrNull()
    ?: throw IllegalArgumentException("targetInterestSchedule can't be null")
    // Statuses centred on the repayment date (before, on, and pre-due-and-pre-repayment) get the
    // target-day schedule, and the rest get the current-day one. There is no else branch, so a new
    // LocRepaymentStatus value needs a branch here before this compiles.
    return when (data.repaymentStatus) {
      LocRepaymentStatus.BEFORE_REPAYMENT_DATE -> getBeforeRepaymentDateModel(data, targetInterestSchedule)
      LocRepaymentStatus.ON_REPAYMENT_DATE -> getOnRepaymentDateModel(data, targetInterestSchedule)
      LocRepaymentStatus.PAST_REPAYMENT_DATE -> getPastRepaymentDateModel(data,
          currentInterestSchedule)
      // Builder names differ from statuses: LATE_FEE_IN_X_DAYS uses the pre-due-date layout,
      // LATE_FEE_TOMORROW the on-due-date one, and LATE_FEE_TODAY the on-late-fee-date one.
      LocRepaymentStatus.LATE_FEE_IN_X_DAYS -> getPreDueDateModel(data,
          currentInterestSchedule, data.lateFeeDay)
      LocRepaymentStatus.PRE_DUE_DATE_AND_PRE_REPAYMENT_DATE -> getPreDueDateAndPreRepaymentDateModel(data, targetInterestSchedule)
      LocRepaymentStatus.LATE_FEE_TOMORROW -> getOnDueDateModel(data, currentInterestSchedule)
      LocRepaymentStatus.LATE_FEE_TODAY -> getOnLateFeeDateModel(data, currentInterestSchedule)
      LocRepaymentStatus.LATE -> getLateModel(data, currentInterestSchedule)
      LocRepaymentStatus.VERY_LATE -> getVeryLateModel(data, currentInterestSchedule)
    }
  }
}
