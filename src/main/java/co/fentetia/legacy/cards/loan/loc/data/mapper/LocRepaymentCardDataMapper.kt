/*
 * Builds the line-of-credit repayment card model from the nullable response in one pass through
 * map. The private helpers each derive one part of the model: dates, schedule copies, fees, the
 * waiver and the grace flag. getRepaymentStatus then classifies the loan day against the late-fee
 * countdown. Required parts throw IllegalArgumentException or NullPointerException when absent, so
 * map either returns a full model or fails. Optional counters and amounts fall back to zero.
 */
package co.fentetia.legacy.cards.loan.loc.data.mapper

import androidx.annotation.VisibleForTesting

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.legacy.cards.loan.loc.data.model.Content
import co.fentetia.legacy.cards.loan.loc.data.model.Data
import co.fentetia.legacy.cards.loan.loc.data.model.InterestSchedule
import co.fentetia.legacy.cards.loan.loc.data.model.LocRepaymentCardData
import co.fentetia.legacy.cards.loan.loc.data.model.Schedule
import co.fentetia.legacy.cards.loan.loc.data.model.Waiver
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentStatus
import co.fentetia.legacy.model.loancard.ScheduleModel
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.waiver.domain.models.WaiverInfo

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import org.joda.time.LocalDate

class LocRepaymentCardDataMapper @Inject constructor() {

    /**
     * Takes only the first "excise_tax" entry. A matching entry with a null amountDue throws, and
     * no matching entry gives zero.
     */
    private fun getGovtExciseTax(schedules: List<Schedule>): Money {
        val governmentExciseTax = schedules.firstOrNull { it.paymentType == "excise_tax" }
        return if (governmentExciseTax != null) MoneyConverter.toMoney(requireNotNull(governmentExciseTax.amountDue).toDouble()) else MoneyConverter.toMoney(0.0)
    }

    /**
     * Treats the first "rollover" schedule entry as the late fee, with the same null-amount and
     * no-match rules as the excise tax lookup.
     */
    private fun getLateFee(schedules: List<Schedule>): Money {
        val lateFee = schedules.firstOrNull { it.paymentType == "rollover" }
        return if (lateFee != null) MoneyConverter.toMoney(requireNotNull(lateFee.amountDue).toDouble()) else MoneyConverter.toMoney(0.0)
    }

    /**
     * Parses with the device locale and keeps only the calendar date, so a value like "2020-01-05
     * 23:10:00" becomes 2020-01-05 in the default time zone.
     */
    private fun getLocalDateFromTimestamp(timestamp: String?): LocalDate {
        if (timestamp == null) throw IllegalArgumentException("date value is null")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = simpleDateFormat.parse(timestamp)
        return LocalDate(date?.time)
    }

    /**
     * Returns the number of interest tiers, not the largest day value, and rejects an empty or
     * null list.
     */
    private fun getMaxDay(interestSchedule: List<InterestSchedule>): Int {
        val interestSchedules = mapInterestSchedule(interestSchedule)
        if (interestSchedules.isEmpty()) {
            throw IllegalArgumentException("interestSchedules cant be empty")
        }
        return interestSchedules.size
    }

    /**
     * Uses the first schedule entry's due date as is, without searching for the latest one, and
     * throws on a null or empty list.
     */
    private fun getMaxRepaymentDay(schedules: List<Schedule>?): LocalDate {
        if (schedules.isNullOrEmpty()) {
            throw IllegalArgumentException("Schedules cant be empty")
        }
        return schedules[0].dueDate.toLocalDate()
    }

    /**
     * Copies each entry with null amounts set to 0.0 and isLate forced to false, keeping the
     * response order; null input gives an empty list.
     */
    private fun getScheduleModel(schedules: List<Schedule>?): List<ScheduleModel> {
        val scheduleModels = arrayListOf<ScheduleModel>()
        if (!schedules.isNullOrEmpty()) {
            schedules.forEach {
                val scheduleModel = ScheduleModel()
                scheduleModel.amountDue = it.amountDue ?: 0.0
                scheduleModel.amountOutstanding = it.amountOutstanding ?: 0.0
                scheduleModel.dueDate = it.dueDate
                scheduleModel.isLate = false
                scheduleModel.paymentType = it.paymentType
                scheduleModels.add(scheduleModel)
            }
        }
        return scheduleModels
    }

    /**
     * Only "offered" and a complete "active" waiver produce a WaiverInfo. An unknown status or an
     * active waiver lacking a due date or amounts is logged and dropped as null instead of failing
     * the whole card.
     */
    private fun getWaiverInfo(waiver: Waiver?): WaiverInfo? {
        if (waiver == null) {
            return null
        }

        if (waiver.waiverStatus == "offered") {
            return WaiverInfo.Offered
        }

        if (waiver.waiverStatus != "active") {
            Logger.e(this, InvalidResponseException("Waiver contains invalid status: $waiver"))
            return null
        }

        val dueDate = waiver.dueDate
        val repayAmount = waiver.repayAmount
        val waiverAmount = waiver.waiverAmount
        if (dueDate.isNullOrBlank() || repayAmount == null || waiverAmount == null) {
            Logger.e(this, InvalidResponseException("Waiver contains invalid data: $waiver"))
            return null
        }

        return WaiverInfo.Active(
                LocalDate.parse(dueDate),
                MoneyConverter.toMoney(repayAmount),
                MoneyConverter.toMoney(waiverAmount)
        )
    }

    /**
     * Grace applies only after the last tier day, while a single schedule entry remains and it is
     * not a rollover late fee.
     */
    private fun isGracePeriod(currentDay: Int, maxDay: Int, schedule: List<ScheduleModel>): Boolean {
        return currentDay > maxDay
                && schedule.size == 1
                && schedule[0].paymentType != "rollover"
    }

    /**
     * Interest rate and day default to 0 when absent; the fifth argument and the last two money
     * values are always zero here.
     */
    private fun mapInterestSchedule(interestSchedules: List<InterestSchedule>?): List<co.fentetia.loan.domain.acceptance.models.InterestSchedule> {
        return if (interestSchedules.isNullOrEmpty()) {
            emptyList()
        } else {
            interestSchedules.map {
                co.fentetia.loan.domain.acceptance.models.InterestSchedule(
                    it.interestRate?.toDouble() ?: 0.0,
                    MoneyConverter.toMoney(it.totalInterestAmount?.toDouble() ?: 0.0),
                    MoneyConverter.toMoney(it.totalLoanAmount?.toDouble() ?: 0.0),
                    it.day ?: 0,
                    0.0,
                    MoneyConverter.toMoney(it.governmentExciseTax?.toDouble() ?: 0.0),
                    MoneyConverter.toMoney(0.0),
                    MoneyConverter.toMoney(0.0)
                )
            }
        }
    }

    /**
     * Plain strings are parsed as ISO dates, while isTimestamp routes them through the "yyyy-MM-dd
     * HH:mm:ss" parser; null always throws.
     */
    private fun String?.toLocalDate(isTimestamp: Boolean = false): LocalDate {
        if (this == null) {
            throw IllegalArgumentException("date value is null")
        }
        return if (isTimestamp) {
            getLocalDateFromTimestamp(this)
        } else LocalDate.parse(this)
    }

    /**
     * The branches are checked in order. daysUntilLateFee <= 0 means late while currentDay is
     * below 121, and exactly 1 means tomorrow. Values 2 to 5 fall in the window unless today is
     * the target day. For example, currentDay 10 with daysUntilLateFee 3 gives a window of 8..12:
     * targetDay 12 yields PRE_DUE_DATE_AND_PRE_REPAYMENT_DATE, and targetDay 7 yields
     * LATE_FEE_IN_X_DAYS.
     */
    @VisibleForTesting
    fun getRepaymentStatus(
        targetDay: Int,
        currentDay: Int,
        maxDay: Int,
        daysUntilLateFee: Int,
        hasLateFeeBeenApplied: Boolean
    ): LocRepaymentStatus {
        // Day on which the late fee gets applied
        val alignWithBackend = daysUntilLateFee + currentDay
        val dayBeforeLateFee = alignWithBackend - 1

        return when {
            // From day 121 on, a due or overdue late fee skips this branch and falls through to
            // the later day-range checks.
            alignWithBackend <= currentDay && currentDay < 121 -> when (hasLateFeeBeenApplied) {
                true -> LocRepaymentStatus.LATE
                false -> LocRepaymentStatus.LATE_FEE_TODAY
            }
            currentDay == dayBeforeLateFee -> LocRepaymentStatus.LATE_FEE_TOMORROW
            currentDay == targetDay -> LocRepaymentStatus.ON_REPAYMENT_DATE
            currentDay in (dayBeforeLateFee - 4)..dayBeforeLateFee ->
                if (targetDay >= currentDay) LocRepaymentStatus.PRE_DUE_DATE_AND_PRE_REPAYMENT_DATE
                else LocRepaymentStatus.LATE_FEE_IN_X_DAYS
            currentDay in targetDay..maxDay -> LocRepaymentStatus.PAST_REPAYMENT_DATE
            currentDay in 0..targetDay -> LocRepaymentStatus.BEFORE_REPAYMENT_DATE
            else -> LocRepaymentStatus.VERY_LATE
        }
    }

    /**
     * Assembles every model field in one pass; any missing required block, date or schedule stops
     * the mapping with an exception.
     */
    fun map(locRepaymentCardData: LocRepaymentCardData?): LocRepaymentCardModel {
        val data: Data = locRepaymentCardData?.data ?: throw IllegalArgumentException("data is null in locRepaymentCardData")
        val content: Content = data.content ?: throw IllegalArgumentException("Content is null in locRepaymentCardData")
        val interestSchedule = requireNotNull(content.interestSchedule)

        val waiverInfo = getWaiverInfo(content.waiver)
        // waiverAmount is non-null only for an active waiver, so an offered waiver leaves the
        // balance unreduced.
        val waiverAmount = (waiverInfo as? WaiverInfo.Active)?.waiverAmount

        // A null total outstanding balance throws here before any other field is derived.
        val balance: Money = MoneyConverter.toMoney(content.totalOutstandingBalance!!) - waiverAmount

        val interestSchedules: List<co.fentetia.loan.domain.acceptance.models.InterestSchedule> =
                mapInterestSchedule(interestSchedule)
        val currentDay: Int = content.currentDay ?: 0

        val daysUntilLateFee: Int = content.daysUntilLateFee ?: 0

        // getMaxDay throws on an empty tier list, which also keeps the later first() call from
        // failing on an empty list.
        val maxDay: Int = getMaxDay(interestSchedule)
        val targetRepaymentDate = content.targetRepaymentDate.toLocalDate()
        val minimumInterestDays: Int = content.minimumInterestDays ?: 0

        val targetRepaymentDay = (content.targetRepaymentDay ?: 0)
        // This throws on a null or empty schedule, so the later non-null assertions on
        // content.schedule cannot fail.
        val maxRepaymentDate: LocalDate = getMaxRepaymentDay(content.schedule)
        val schedule: List<ScheduleModel> = getScheduleModel(content.schedule)
        val lateFee = getLateFee(content.schedule!!)
        val moneyFormat: MoneyAmountFormatPattern = MoneyFormatter.parsePattern(data.moneyFormat)
        val isGracePeriod: Boolean = isGracePeriod(currentDay, maxDay, schedule)
        val govtExciseTax = getGovtExciseTax(content.schedule!!)
        val firstTierInterest = interestSchedules.first().day
        // Only an explicit 0 counts as not applied; a missing value is treated as applied.
        val hasLateFeeBeenApplied: Boolean = content.lateFeeHasBeenApplied == null || content.lateFeeHasBeenApplied != 0
        // The first tier's day, not maxDay, is passed as the upper bound for the
        // PAST_REPAYMENT_DATE range.
        val repaymentStatus = getRepaymentStatus(targetRepaymentDay,
                currentDay, firstTierInterest, daysUntilLateFee, hasLateFeeBeenApplied)
        // The late-fee date arrives as a full timestamp, unlike the target repayment date, which
        // is a plain date string.
        val lateFeeApplicationDate = content.lateFeeApplicationDate.toLocalDate(true)

        val savingsAmount = MoneyConverter.toMoney(content.targetSavingsAmount ?: 0.0)

        val repaymentAmount = MoneyConverter.toMoney(content.targetRepaymentAmount ?: 0.0)

        // A missing loan number counts as the first loan.
        val isFirstLoan = (content.loanNumber ?: 0) <= 1
        val hasPaymentPending = content.hasPaymentPending ?: false
        // paymentSuccessAmount stays null when absent rather than defaulting to zero.
        val paymentSuccessAmount = content.paymentSuccessAmount?.let { MoneyConverter.toMoney(it.toDouble()) }

        return LocRepaymentCardModel(targetRepaymentDate, maxRepaymentDate, lateFeeApplicationDate,
                daysUntilLateFee, currentDay, maxDay, targetRepaymentDay, minimumInterestDays,
                interestSchedules, schedule, balance, lateFee, moneyFormat,
                isGracePeriod, waiverInfo, govtExciseTax, repaymentStatus, savingsAmount,
                repaymentAmount, isFirstLoan, hasPaymentPending, paymentSuccessAmount)
    }
}
