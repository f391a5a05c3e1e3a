package co.fentetia.legacy.cards.loan.loc.presentation

import androidx.annotation.StringRes
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loan.domain.acceptance.models.InterestSchedule

/**
 * @property loanAmount Amount borrowed.
 * @property maxRepaymentDate Date by which the user has to pay to avoid the late fee.
 * @property targetRepaymentDate Date by which the user should pay to avoid the service fee. Formatted.
 * @property interestScheduleOnCurrentDay Interest schedule of the current day.
 * @property loanAmountOnMaxRepaymentDate The amount to pay by the user to avoid the late fee.
 */
data class LocRepaymentCardUiModel(
    val loanAmount: Money,
    val maxRepaymentDate: String,
    val targetRepaymentDate: String,
    val startDay: Int,
    val maxDay: Int,
    val interestScheduleOnCurrentDay: InterestSchedule,
    val loanAmountOnTargetRepaymentDate: Money,
    val loanAmountOnMaxRepaymentDate: Money,
    val loanAmountOnFirstRepaymentDate: Money,
    val lateFees: Money,
    val moneyFormat: MoneyAmountFormatPattern,
    val govtExciseTaxForLateFee: Money,
    val govtExciseTaxForServiceRate: Money,
    val locUiModelBasedOnCountry: LocUiModelBasedOnCountry,
    val waiverAmount: Money?,
    val waiverDueDate: String,
    @StringRes val serviceFeeText: Int,
    @StringRes val lateFeeText: Int,
    @StringRes val avoidLateFeeText: Int,
)
