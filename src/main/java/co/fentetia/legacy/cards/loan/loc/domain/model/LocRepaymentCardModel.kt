/*
 * A serializable snapshot of one repayment card's state: its dates and day counts, interest and
 * schedule lists, money amounts with their format pattern, and a status. The
 * totalOutstandingAmount and isLatePayment extensions read repaymentStatus, together with
 * targetRepaymentAmount or loanAmount, to derive what the card shows as owed and whether it is
 * late.
 */
package co.fentetia.legacy.cards.loan.loc.domain.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.model.loancard.ScheduleModel
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.waiver.domain.models.WaiverInfo
import java.io.Serializable
import org.joda.time.LocalDate

data class LocRepaymentCardModel(
    val targetRepaymentDate: LocalDate,
    val maxRepaymentDate: LocalDate,
    val lateFeeDate: LocalDate,
    val lateFeeDay: Int,
    val currentDay: Int,
    val maxDay: Int,
    val targetRepaymentDay: Int,
    val minimumInterestDays: Int,
    val interestSchedules: List<InterestSchedule>,
    val scheduleModels: List<ScheduleModel>,
    val loanAmount: Money,
    val lateFees: Money,
    val moneyFormat: MoneyAmountFormatPattern,
    val isGracePeriod: Boolean,
    val waiverInfo: WaiverInfo?,
    val govtExciseTax: Money,
    val repaymentStatus: LocRepaymentStatus,
    val targetSavingsAmount: Money,
    val targetRepaymentAmount: Money,
    val isFirstLoan: Boolean,
    val hasPaymentPending: Boolean,
    val paymentSuccessAmount: Money?
) : Serializable {
    companion object {
        /**
         * This serialization id is pinned, so changing it stops instances stored under the old id
         * from deserializing.
         */
        private const val serialVersionUID = -317316317836L
    }
}
