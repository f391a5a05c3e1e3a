/*
 * Turns an account id into the credit-details screen to open, plus a due status when that screen
 * is the line details. execute fetches the account through lpsGetAccountUseCase, maps its product
 * type to a Destination, then maps that Destination to a CreditDetailsDestination. Only
 * LINE_DETAILS reads the account status, and any status other than Drawn gives UNKNOWN. Fetch
 * errors are rebuilt with the same throwable.
 */
package co.fentetia.atlas.lps.domain.usecase

import org.joda.time.DateTimeUtils as Clock
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.presentation.util.DueStatusUtil
import co.fentetia.atlas.lps.domain.usecase.ResolveCreditDetailsDestinationUseCase.CreditDetailsDestination
import co.fentetia.atlas.lps.domain.usecase.ResolveLendingDetailDestinationUseCase.Destination
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import org.joda.time.Days
import org.joda.time.LocalDateTime

/**
 * Anvil binds this class to ResolveCreditDetailsDestinationUseCase in ActivityScope.
 */
@ContributesBinding(boundType = ResolveCreditDetailsDestinationUseCase::class, scope = ActivityScope::class)
class ResolveCreditDetailsDestinationUseCaseImpl(
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    resolveLendingDetailDestinationUseCase: ResolveLendingDetailDestinationUseCase
) : ResolveCreditDetailsDestinationUseCase {

    override suspend fun execute(
        accountId: Long
    ): RequestResult<CreditDetailsDestination> =
        when (val result = lpsGetAccountUseCase(accountId)) {
            is RequestResult.Success -> {
                val account = result.data
                // Lending detail destination for the account's product type.
                val destination = when (account.productType) {
                    ProductType.INSTALLMENTS -> Destination.CREDIT_DETAILS
                    ProductType.ONE_DRAW -> Destination.LINE_DETAILS
                    else -> Destination.UNSUPPORTED
                }
                RequestResult.Success(
                    when (destination) {
                        Destination.CREDIT_DETAILS -> CreditDetailsDestination.CreditDetails
                        Destination.LINE_DETAILS -> CreditDetailsDestination.LineDetails(
                            dueStatus = account.extractDrawn()?.let { drawn ->
                                if (drawn.isDelinquent) {
                                    // A delinquent draw takes its status from the shared
                                    // DueStatusUtil rule rather than the local day count.
                                    DueStatusUtil.resolveDueStatus(drawn.targetDueDate)
                                } else {
                                    // A draw that is not delinquent uses the day count below; an
                                    // account whose status is not Drawn skips both branches and
                                    // falls back to UNKNOWN.
                                    getInactiveDueStatus(drawn.targetDueDate, drawn.payoffAmount)
                                }
                            } ?: DueStatus.UNKNOWN
                        )
                        Destination.UNSUPPORTED -> CreditDetailsDestination.Unsupported
                    }
                )
            }
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }

    /**
     * The as? cast returns null instead of throwing when the status is any other AccountStatus
     * subtype.
     */
    private fun LpsAccount.extractDrawn(): AccountStatus.Drawn? =
        this.accountStatus as? AccountStatus.Drawn

    // Resolve due status for not overdue.
    private fun getInactiveDueStatus(
        targetDueDate: Date?,
        amount: Money
    ): DueStatus {
        // Counts whole days from now to the due date and drops any partial day: at 10:00 with a
        // due time of 09:00 the next day, the gap is 23 hours, so the count is 0 and the result is
        // DUE_TODAY. The current time comes from Joda DateTimeUtils, which can be set to a fixed
        // value. With a null date the count is still computed, but takeIf turns it into null.
        val daysUntilDue = Days.daysBetween(
            LocalDateTime(Clock.currentTimeMillis()),
            LocalDateTime(targetDueDate?.time)
        ).days.takeIf { targetDueDate != null }
        // Order matters: a zero amount gives ON_TIME before the date is read, even if the date is
        // null or already past. After that, 3 days gives DUE_IN_FEW_DAYS, 1 gives DUE_TOMORROW, 0
        // gives DUE_TODAY, and a negative count, meaning a past due date, gives UNKNOWN.
        return when {
            amount.isZero() -> DueStatus.ON_TIME
            daysUntilDue == null -> DueStatus.UNKNOWN
            daysUntilDue >= 2 -> DueStatus.DUE_IN_FEW_DAYS
            daysUntilDue == 1 -> DueStatus.DUE_TOMORROW
            daysUntilDue == 0 -> DueStatus.DUE_TODAY
            else -> DueStatus.UNKNOWN
        }
    }
}
