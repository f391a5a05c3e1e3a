/*
 * Loads the person's account with a sync and turns it into credit details. A drawn account yields
 * full details with transactions, repayment schedule and PTP status; any other status yields a
 * summary of balance, limit and product type. Both paths add borrowing history, and the
 * requireNotNull checks throw inside runRequestCatching.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.IsAccountStatusWithLoanActiveUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCase
import co.fentetia.atlas.lps.domain.usecase.LpsLineDetailsGetTransactionsUseCase
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.model.CreditDetails
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.model.CreditDetailsEmpty
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.runRequestCatching
import co.fentetia.common.core.data.network.getDataOrNull
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCase

import com.squareup.anvil.annotations.ContributesBinding

import org.joda.time.Days
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * Anvil binds this class to GetCreditDetailsUseCase in ActivityScope, so injecting the interface
 * there supplies this class.
 */
@ContributesBinding(ActivityScope::class, boundType = GetCreditDetailsUseCase::class)
class GetCreditDetailsUseCaseImpl @Inject constructor(
    private val securitySettings: SecuritySettings,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val lpsLineDetailsGetTransactionsUseCase: LpsLineDetailsGetTransactionsUseCase,
    private val lpsGetBorrowingHistoryUseCase: LpsGetBorrowingHistoryUseCase,
    private val getPtpStatusUseCase: GetPtpStatusUseCase,
    isAccountStatusWithLoanActiveUseCase: IsAccountStatusWithLoanActiveUseCase
) : GetCreditDetailsUseCase {

    private suspend fun executeInternal(): RequestResult<GetCreditDetailsUseCase.ResultType> {
        // If getDataOrNull yields null, requireNotNull throws an IllegalArgumentException instead
        // of returning an empty state.
        val account = requireNotNull(
            lpsGetAccountUseCase(
                accountId = securitySettings.personId,
                shouldSyncAccount = true
            ).getDataOrNull()
        )

        // Smart-casts the status to AccountStatus.Drawn so the details branch can read its due
        // date and schedule; every other status gets the empty state.
        return when (val accountStatus = account.accountStatus) {
            is AccountStatus.Drawn -> buildInfoObtainedResult(account, accountStatus)
            else -> buildEmptyStateResult(account)
        }
    }

    /**
     * Any result other than RequestResult.Success becomes an empty list, so history failures never
     * fail the whole request.
     */
    private suspend fun fetchBorrowingHistoryOrEmpty() =
        when (val result = lpsGetBorrowingHistoryUseCase.getBorrowingHistory(2)) {
            is RequestResult.Success -> result.data
            else -> emptyList()
        }

    /**
     * Uses only fields already on the account plus borrowing history, so no transaction or PTP
     * request is made here.
     */
    private suspend fun buildEmptyStateResult(account: LpsAccount): RequestResult<GetCreditDetailsUseCase.ResultType> =
        RequestResult.Success(
            GetCreditDetailsUseCase.ResultType.EmptyState(
                data = CreditDetailsEmpty(
                    outstandingBalance = account.payoffAmount,
                    creditLimit = account.creditLimit,
                    borrowingHistory = fetchBorrowingHistoryOrEmpty(),
                    productType = account.productType,
                )
            )
        )

    /**
     * Arguments run in order, so the transactions request is made before the schedule is checked.
     * daysPastDue counts from the target due date to today: three days after it gives 3, two days
     * before gives -2.
     */
    private suspend fun buildInfoObtainedResult(
        account: LpsAccount,
        accountStatus: AccountStatus.Drawn
    ): RequestResult<GetCreditDetailsUseCase.ResultType> = RequestResult.Success(
        GetCreditDetailsUseCase.ResultType.InfoObtained(
            data = CreditDetails(
                account = account,
                accountStatus = accountStatus,
                daysPastDue = Days.daysBetween(
                    LocalDate(accountStatus.targetDueDate),
                    LocalDate()
                ).days,
                transactions = requireNotNull(
                    lpsLineDetailsGetTransactionsUseCase(account).getDataOrNull()
                ),
                repaymentSchedule = requireNotNull(accountStatus.repaymentSchedule),
                ptpStatus = getPtpStatusUseCase.getPtpStatusIgnoringError(),
                borrowingHistory = fetchBorrowingHistoryOrEmpty()
            )
        )
    )

    /**
     * Any exception thrown by executeInternal is raised inside runRequestCatching.
     */
    override suspend fun execute(): RequestResult<GetCreditDetailsUseCase.ResultType> = runRequestCatching {
        executeInternal()
    }
}
