/*
 * Shows an installment account's amount as its schedule's outstanding balance, formatted with the
 * full pattern and no currency symbols or spaces.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.installments

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.StringDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDrawnAmountInstallmentsMapper::class)
class LpsDrawnAmountInstallmentsMapperImpl @Inject constructor() : LpsDrawnAmountInstallmentsMapper {

    override fun mapAmount(accountStatus: AccountStatus.Drawn): StringDisplayText {
        // Fails with IllegalArgumentException when there is no repayment schedule, and no other
        // amount field is tried.
        val repaymentSchedule = requireNotNull(accountStatus.repaymentSchedule)
        return StringDisplayText(
            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                repaymentSchedule.balances.outstandingBalance,
                MoneyAmountFormatPattern.FULL
            )
        )
    }
}
