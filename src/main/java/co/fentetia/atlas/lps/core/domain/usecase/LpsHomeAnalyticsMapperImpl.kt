/*
 * Maps an LpsAccount into HomeAnalyticsData, deriving each field from the account status and
 * product type. Fields that apply to some states only are null otherwise: account id, payoff
 * amount and due date need DrawAvailable or Drawn, while delinquent days, late fee and cycle text
 * need Drawn. The mapper holds no state and is bound to its interface in AppScope.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import org.joda.time.Days
import org.joda.time.LocalDate

@ContributesBinding(scope = AppScope::class, boundType = LpsHomeAnalyticsMapper::class)
internal class LpsHomeAnalyticsMapperImpl : LpsHomeAnalyticsMapper {

    override fun toHomeAnalyticsData(lpsAccount: LpsAccount): HomeAnalyticsData {
        val productName = lpsAccount.productType.productName
        val lineStatus = lpsAccount.rawAccountStatus ?: ""
        val accountId = when (lpsAccount.accountStatus) {
            is AccountStatus.DrawAvailable, is AccountStatus.Drawn -> lpsAccount.accountId
            else -> null
        }
        // A drawn installments line reports its repayment schedule's outstanding balance, while a
        // drawn one-draw line and any DrawAvailable line report the payoff amount; other product
        // types or states give null.
        val payoffAmount: Money? = when (val accountStatus = lpsAccount.accountStatus) {
            is AccountStatus.DrawAvailable -> accountStatus.payoffAmount
            is AccountStatus.Drawn -> when (accountStatus.productType) {
                ProductType.INSTALLMENTS -> accountStatus.repaymentSchedule?.balances?.outstandingBalance
                ProductType.ONE_DRAW -> accountStatus.payoffAmount
                else -> null
            }
            else -> null
        }
        val dueDate = when (val accountStatus = lpsAccount.accountStatus) {
            is AccountStatus.DrawAvailable -> accountStatus.dueDate
            is AccountStatus.Drawn -> accountStatus.targetDueDate
            else -> null
        }
        val delinquentDays: Int? = if (lpsAccount.accountStatus is AccountStatus.Drawn) {
            val dueDate2 = when (val accountStatus = lpsAccount.accountStatus) {
                is AccountStatus.DrawAvailable -> accountStatus.dueDate
                is AccountStatus.Drawn -> accountStatus.targetDueDate
                else -> null
            }
            // Counts whole days from the target due date to today and is negative while the due
            // date lies ahead: due five days ago gives 5, due tomorrow gives -1.
            Days.daysBetween(LocalDate(dueDate2), LocalDate(Date())).days
        } else {
            null
        }
        val lateFeeStatus = lpsAccount.accountStatus
        // Reported only for a delinquent drawn line whose late fee is above zero, so a zero fee
        // becomes null.
        val lateFee = if (lateFeeStatus is AccountStatus.Drawn &&
            lateFeeStatus.isDelinquent &&
            lateFeeStatus.lateFee.isGreaterThanZero()
        ) {
            lateFeeStatus.lateFee
        } else {
            null
        }
        val cycleCount = lpsAccount.countCycles
        val cycleStatus = lpsAccount.accountStatus
        val cycle = if (cycleStatus is AccountStatus.Drawn) {
            when (cycleStatus.productType) {
                // Formats current cycle over total, e.g. cycle 2 of a 6-cycle projection gives "2
                // of 6"; with no repayment schedule the result is null.
                ProductType.INSTALLMENTS -> cycleStatus.repaymentSchedule?.let {
                    "${it.currentCycleNumber} of ${lpsAccount.countCycles}"
                }
                else -> null
            }
        } else {
            null
        }
        // The arguments are positional, so their order must match HomeAnalyticsData's constructor.
        return HomeAnalyticsData(
            productName,
            lineStatus,
            accountId,
            payoffAmount,
            dueDate,
            delinquentDays,
            cycleCount,
            cycle,
            lateFee
        )
    }

    /**
     * Gives the number of cycles in the drawn account's amortization projection; null when the
     * account is not Drawn or any link in the chain is null.
     */
    private val LpsAccount.countCycles: Int?
        get() = (accountStatus as? AccountStatus.Drawn)
            ?.repaymentSchedule
            ?.amortizationProjection
            ?.cycles
            ?.size
}
