/*
 * For an installment account that is at least four days past due and not in its last cycle, builds
 * a line naming the next cycle's due date and minimum payment. Otherwise it returns null, so no
 * extra info shows. Dates use the configured pattern, and money uses the full format without
 * symbols or spaces.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.installments

import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDrawnAmountExtraInfoInstallmentsMapper::class)
class LpsDrawnAmountExtraInfoInstallmentsMapperImpl @Inject constructor(
    private val config: LpsDrawnUiConfig
) : LpsDrawnAmountExtraInfoInstallmentsMapper {

    override fun mapExtraInfo(accountStatus: AccountStatus.Drawn): DisplayText? {
        // Throws IllegalArgumentException when the account has no repayment schedule, so only
        // installment accounts may be routed here.
        val repaymentSchedule = requireNotNull(accountStatus.repaymentSchedule)
        return if (accountStatus.daysPastDue >= UPCOMING_CYCLE_MIN_DAYS_PAST_DUE &&
            !repaymentSchedule.isLastCycle
        ) {
            // Reads the cycle at index currentCycleNumber: with currentCycleNumber 2 it takes
            // cycles[2], the third entry, and an index past the list's end throws.
            val nextCycle =
                repaymentSchedule.amortizationProjection.cycles[repaymentSchedule.currentCycleNumber]
            ResourceDisplayText(
                R.string.lps_installments_next_cycle_due_on,
                StringDisplayText(nextCycle.dueOn.formatWith(config.dateFormatPattern)),
                StringDisplayText(
                    MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                        nextCycle.minimumPaymentAmount,
                        MoneyAmountFormatPattern.FULL
                    )
                )
            )
        } else {
            null
        }
    }

    companion object {
        /**
         * Threshold on days past due: 3 days yields null, while 4 or more shows the next cycle.
         */
        private const val UPCOMING_CYCLE_MIN_DAYS_PAST_DUE = 4
    }
}
