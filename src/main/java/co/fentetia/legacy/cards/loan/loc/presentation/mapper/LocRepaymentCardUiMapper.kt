/*
 * Turns a LocRepaymentCardModel into the LocRepaymentCardUiModel that a repayment card renders.
 * The single public map call formats the two repayment dates and picks the interest schedule entry
 * for the current day. It then looks up total loan amounts on day 1, the target day and the last
 * day, and scales the late fees and the current-day interest by 0.2 for the excise tax fields.
 * Every text resource and layout flag comes from a private function that switches on
 * TalaBuildConfig.getCountry(), handling only Country.PH and Country.KE and throwing
 * IllegalStateException for any other country. The mapper holds no state, so each result depends
 * only on the argument and the build country.
 */
package co.fentetia.legacy.cards.loan.loc.presentation.mapper

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cards.loan.loc.presentation.LocRepaymentCardUiModel
import co.fentetia.legacy.cards.loan.loc.presentation.LocUiModelBasedOnCountry
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.utilities.TalaBuildConfig.Country
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.utilities.DateFormatter2
import co.fentetia.utilities.DisplayFormat
import co.fentetia.waiver.domain.models.WaiverInfo
import javax.inject.Inject

/**
 * Sent as the UI model's startDay, so the card opens at day 1 whatever data.currentDay holds.
 * data.currentDay only selects the interest schedule.
 */
private const val ONE = 1

/**
 * Factor passed to Money.times for both govtExciseTax fields in map, applied to data.lateFees and
 * to the current-day entry's totalInterestAmount.
 */
private const val TWENTY_PERCENT = 0.2

/**
 * Injected with no dependencies, and all of its work goes through map.
 */
class LocRepaymentCardUiMapper @Inject constructor() {

    /**
     * Throws rather than returning a partial model. It raises IllegalStateException for a build
     * country other than Country.PH or Country.KE, and IllegalArgumentException when the schedule
     * lacks day 1, the target day or a day equal to its own size. An empty schedule fails first,
     * in the current-day fallback, because it indexes position -1.
     */
    fun map(data: LocRepaymentCardModel): LocRepaymentCardUiModel {
        // Only the Active variant carries waiver data, so any other WaiverInfo value leaves waiver
        // null, waiverAmount null and waiverDueDate an empty string.
        val waiver = data.waiverInfo as? WaiverInfo.Active

        // Example: with entries for days 1 to 30, a currentDay of 12 selects the day-12 entry,
        // while a currentDay of 40 matches nothing and falls back to the list's last element.
        val interestScheduleOnCurrentDay = getInterestScheduleOnCurrentDay(
            interestSchedules = data.interestSchedules,
            currentDay = data.currentDay
        )

        // maxDay and the max-repayment lookup both use the schedule's size, so a 30-entry schedule
        // must hold an entry whose day is 30. The service-rate excise tax repeats the current-day
        // lookup above, so it scales the same entry's totalInterestAmount.
        return LocRepaymentCardUiModel(
            loanAmount = data.loanAmount,
            maxRepaymentDate = DateFormatter2.format(
                input = data.maxRepaymentDate,
                outputFormat = DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR
            ),
            targetRepaymentDate = DateFormatter2.format(
                input = data.targetRepaymentDate,
                outputFormat = DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR
            ),
            startDay = ONE,
            maxDay = data.interestSchedules.size,
            interestScheduleOnCurrentDay = interestScheduleOnCurrentDay,
            loanAmountOnMaxRepaymentDate = getLoanAmountOnMaxRepaymentDay(
                data.interestSchedules, data.interestSchedules.size
            ),
            loanAmountOnTargetRepaymentDate = getLoanAmountOnTargetRepaymentDay(
                data.interestSchedules, data.targetRepaymentDay
            ),
            loanAmountOnFirstRepaymentDate = getLoanAmountOnDayOne(data.interestSchedules),
            lateFees = data.lateFees,
            moneyFormat = data.moneyFormat,
            serviceFeeText = getServiceFeeText(),
            lateFeeText = getLateFeeText(),
            avoidLateFeeText = getAvoidLateFeeText(),
            govtExciseTaxForLateFee = data.lateFees.times(TWENTY_PERCENT),
            govtExciseTaxForServiceRate = getInterestScheduleOnCurrentDay(
                interestSchedules = data.interestSchedules,
                currentDay = data.currentDay
            ).totalInterestAmount.times(TWENTY_PERCENT),
            locUiModelBasedOnCountry = LocUiModelBasedOnCountry(
                showBorrowAgainText = showBorrowAgainTextWhenLateFeeApplied(),
                showPayTodayAboveMakePaymentButton = showPayTodayAboveMakePaymentButton(),
                showPayTodayBelowMakePaymentButton = showPayTodayBelowMakePaymentButton(),
                showProgressBar = showProgressBar(),
                showWhiteColorAtUpperLayout = showWhiteColorAtUpperLayout(),
                showOriginalColorForAmount = showOriginalColorForAmountWhenLateFeeApplied(),
                showWidthAsMatchParentForMakePaymentButton = showWidthAsMatchParentForMakePaymentButton(),
                showGovtExciseTax = showGovtExciseTax(),
                amountDueText = getAmountDueText(),
                showOnlyAmountForTotalInterest = showOnlyAmountForTotalInterest()
            ),
            waiverAmount = waiver?.waiverAmount,
            waiverDueDate = waiver?.dueDate?.let {
                // A null dueDate skips formatting, and orEmpty then turns it into an empty string,
                // just as a missing waiver does.
                DateFormatter2.format(it, DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR)
            }.orEmpty()
        )

    }


    /**
     * Returns a StringIds resource id, not text, chosen per country.
     */
    private fun getAmountDueText(): Int = when (val country = TalaBuildConfig.getCountry()) {
        Country.PH -> StringIds.locAmountDueTextPh
        Country.KE -> StringIds.locAmountDueTextKe
        else -> throw IllegalStateException("LOC is not supported in $country")
    }

    private fun showOnlyAmountForTotalInterest(): Boolean = when (val country = TalaBuildConfig.getCountry()) {
        Country.PH -> false
        Country.KE -> true
        else -> throw IllegalStateException("LOC is not supported in $country")
    }

    /**
     * True only for Country.KE, as are showOnlyAmountForTotalInterest, showGovtExciseTax,
     * showWhiteColorAtUpperLayout and showWidthAsMatchParentForMakePaymentButton.
     */
    private fun showOriginalColorForAmountWhenLateFeeApplied(): Boolean =
        when (val country = TalaBuildConfig.getCountry()) {
            Country.PH -> false
            Country.KE -> true
            else -> throw IllegalStateException("LOC is not supported in $country")
        }

    private fun showGovtExciseTax(): Boolean = when (val country = TalaBuildConfig.getCountry()) {
        Country.PH -> false
        Country.KE -> true
        else -> throw IllegalStateException("LOC is not supported in $country")
    }

    private fun showWhiteColorAtUpperLayout(): Boolean = when (val country = TalaBuildConfig.getCountry()) {
        Country.PH -> false
        Country.KE -> true
        else -> throw IllegalStateException("LOC is not supported in $country")
    }

    private fun showWidthAsMatchParentForMakePaymentButton(): Boolean =
        when (val country = TalaBuildConfig.getCountry()) {
            Country.PH -> false
            Country.KE -> true
            else -> throw IllegalStateException("LOC is not supported in $country")
        }

    /**
     * The reverse of the Country.KE flags, true only for Country.PH.
     */
    private fun showProgressBar(): Boolean = when (val country = TalaBuildConfig.getCountry()) {
        Country.PH -> true
        Country.KE -> false
        else -> throw IllegalStateException("LOC is not supported in $country")
    }

    /**
     * Returns the opposite of showPayTodayAboveMakePaymentButton for each supported country, so
     * exactly one pay-today placement is enabled.
     */
    private fun showPayTodayBelowMakePaymentButton(): Boolean =
        when (val country = TalaBuildConfig.getCountry()) {
            Country.PH -> false
            Country.KE -> true
            else -> throw IllegalStateException("LOC is not supported in $country")
        }

    private fun showPayTodayAboveMakePaymentButton(): Boolean =
        when (val country = TalaBuildConfig.getCountry()) {
            Country.PH -> true
            Country.KE -> false
            else -> throw IllegalStateException("LOC is not supported in $country")
        }

    /**
     * True only for Country.PH, the inverse of showOriginalColorForAmountWhenLateFeeApplied.
     */
    private fun showBorrowAgainTextWhenLateFeeApplied(): Boolean =
        when (val country = TalaBuildConfig.getCountry()) {
            Country.PH -> true
            Country.KE -> false
            else -> throw IllegalStateException("LOC is not supported in $country")
        }

    /**
     * map passes the schedule size as maxRepaymentDay, which assumes days run up to the list
     * length. For example, a 30-entry list whose last day is 31 throws here.
     */
    private fun getLoanAmountOnMaxRepaymentDay(
        interestSchedules: List<InterestSchedule>,
        maxRepaymentDay: Int
    ): Money = interestSchedules.find { it.day == maxRepaymentDay }?.totalLoanAmount
        ?: throw IllegalArgumentException("maxRepaymentDay day not found")

    /**
     * targetRepaymentDay comes straight from the model and must match an entry's day exactly, with
     * no fallback like the one used for the current day.
     */
    private fun getLoanAmountOnTargetRepaymentDay(
        interestSchedules: List<InterestSchedule>,
        targetRepaymentDay: Int
    ): Money = interestSchedules.find { it.day == targetRepaymentDay }?.totalLoanAmount
        ?: throw IllegalArgumentException(" targetRepaymentDay day not found")

    /**
     * The day is fixed at 1. Each of the three lookups uses find, so when day values repeat, the
     * first matching entry wins.
     */
    private fun getLoanAmountOnDayOne(interestSchedules: List<InterestSchedule>): Money =
        interestSchedules.find { it.day == 1 }?.totalLoanAmount
            ?: throw IllegalArgumentException("maxRepaymentDay day not found")

    /**
     * Like getLateFeeText and getAvoidLateFeeText, picks a StringIds resource per country and
     * throws for any other country.
     */
    private fun getServiceFeeText(): Int = when (val country = TalaBuildConfig.getCountry()) {
        Country.PH -> StringIds.locServiceFeeTextPh
        Country.KE -> StringIds.locServiceFeeTextKe
        else -> throw IllegalStateException("LOC is not supported in $country")
    }

    private fun getLateFeeText(): Int = when (val country = TalaBuildConfig.getCountry()) {
        Country.PH -> StringIds.locLateFeeTextPh
        Country.KE -> StringIds.locLateFeeTextKe
        else -> throw IllegalStateException("LOC is not supported in $country")
    }

    private fun getAvoidLateFeeText(): Int = when (val country = TalaBuildConfig.getCountry()) {
        Country.PH -> StringIds.locAvoidLateFeeTextPh
        Country.KE -> StringIds.locAvoidLateFeeTextKe
        else -> throw IllegalStateException("LOC is not supported in $country")
    }

    // Falls back to the last schedule entry when no entry matches the current day
    private fun getInterestScheduleOnCurrentDay(
        interestSchedules: List<InterestSchedule>,
        currentDay: Int
    ): InterestSchedule =
        interestSchedules.find { it.day == currentDay } ?: interestSchedules[interestSchedules.size - 1]
}
