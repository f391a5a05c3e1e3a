/*
 * Resolves a loan's product type and loads its LPS account, then optionally adds repeat-borrower
 * and Drawn repayment data. A product type given by the caller is used as is; a null one is synced
 * from the loan. Any type that is not LPS is rejected before the repo is called. Each step returns
 * RequestResult, and the first Error comes back unchanged and stops every later step.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.RequestResult.Error
import co.fentetia.common.core.data.network.RequestResult.Success
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.CancellationException

/**
 * If the account is not Drawn, no drawn account schedule will be fetched.
 */
@ContributesBinding(scope = ActivityScope::class)
class LpsGetAccountUseCaseImpl(
    private val repo: LpsRepo,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
    private val getDrawnAccountWithRepaymentScheduleUseCase: GetDrawnAccountWithRepaymentScheduleUseCase,
    private val getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCase,
    private val checkRepeatBorrowerUseCase: CheckRepeatBorrowerUseCase,
) : LpsGetAccountUseCase {
    /**
     * Steps run in a fixed order: resolve the product type, check it is LPS, then fetch. Because a
     * failed step returns at once, a caller that passes a product type never triggers a sync.
     */
    override suspend operator fun invoke(
        loanId: Long,
        productType: ProductType?,
        checkRepeatBorrower: Boolean,
        fetchAccountDetails: Boolean,
    ): RequestResult<LpsAccount> {
        val resolvedProductType = when (val result = resolveProductType(loanId, productType)) {
            is Success -> result.data
            is Error -> return result
        }
        return if (resolvedProductType.isLpsProduct()) {
            fetchAccountWithDetails(loanId, checkRepeatBorrower, fetchAccountDetails)
        } else {
            // A non-LPS type gives an Error value rather than a thrown exception, so callers
            // handle it like any other failed request, and no account fetch happens.
            Error(IllegalArgumentException("ProductType $resolvedProductType not supported"))
        }
    }

    private suspend fun resolveProductType(
        loanId: Long,
        productType: ProductType?,
    ): RequestResult<ProductType> {
        // Only a null productType costs a sync call for this loanId.
        if (productType != null) return Success(productType)

        // Maps the sync use case's own Result type onto RequestResult, so invoke can handle both
        // branches the same way.
        return when (val result = syncLpsProductUseCase.sync(loanId)) {
            is SyncLpsProductUseCase.Result.Success -> Success(result.productType)
            is SyncLpsProductUseCase.Result.Error -> Error(result.throwable)
        }
    }

    /**
     * fetchAccountDetails goes straight to the repo. Enrichment starts only after the repo returns
     * Success.
     */
    private suspend fun fetchAccountWithDetails(
        loanId: Long,
        checkRepeatBorrower: Boolean,
        fetchAccountDetails: Boolean,
    ): RequestResult<LpsAccount> = when (val result = repo.fetchAndStoreLatest(loanId, fetchAccountDetails)) {
        is Success -> enrichAccountIfNeeded(result.data, checkRepeatBorrower)
        is Error -> result
    }

    private suspend fun enrichAccountIfNeeded(
        account: LpsAccount,
        checkRepeatBorrower: Boolean,
    ): RequestResult<LpsAccount> {
        // Without this flag the Drawn schedule is never fetched either. The account is returned
        // exactly as the repo gave it, with isRepeatBorrower left untouched.
        if (!checkRepeatBorrower) {
            return Success(account)
        }

        // Cancellation is rethrown; any other failure counts as not a repeat borrower
        val repeatBorrowerResult: Result<Boolean> = try {
            Result.success(checkRepeatBorrowerUseCase.execute())
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, because the broad Throwable catch
            // below would otherwise swallow it.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val isRepeatBorrower = repeatBorrowerResult
            .onFailure {
                // The failure is only logged. For example, a thrown IOException ends as
                // isRepeatBorrower = false and the account is still returned.
                Logger.reportMessage("Failed to check repeat borrower: $it", null, this)
            }.getOrDefault(false)

        // =========================================
        // Non-Drawn accounts only get the repeat borrower flag
        // =========================================
        if (account.accountStatus !is AccountStatus.Drawn) {
            return Success(account.copy(isRepeatBorrower = isRepeatBorrower))
        }

        // =========================================
        // Fetch Drawn account
        // =========================================
        return when (val result = enrichDrawnAccount(account)) {
            is Success -> Success(result.data.copy(isRepeatBorrower = isRepeatBorrower))
            is Error -> Error(result.throwable)
        }
    }

    /**
     * Only accountStatus, targetDueDate, payoffAmount and maxPayoffAmount are replaced. All other
     * fields keep the repo's values, and an Error is rebuilt around the same throwable.
     */
    private suspend fun enrichDrawnAccount(
        account: LpsAccount,
    ): RequestResult<LpsAccount> =
        when (val result = getDrawnAccountWithRepaymentScheduleUseCase.execute(account)) {
            is Success -> {
                val drawn = result.data
                // Repayment status and days past due are computed from the freshly fetched Drawn
                // status and written into a copy of it. The returned accountStatus therefore
                // carries both the schedule data and the derived repayment fields.
                val repaymentInfo = getLpsRepaymentInformationUseCase.getRepaymentInformation(drawn)
                Success(
                    account.copy(
                        accountStatus = drawn.copy(
                            repaymentStatus = repaymentInfo.status,
                            daysPastDue = repaymentInfo.daysAfterDueDate,
                        ),
                        targetDueDate = drawn.targetDueDate,
                        payoffAmount = drawn.payoffAmount,
                        maxPayoffAmount = drawn.maxPayoffAmount,
                    ),
                )
            }
            is Error -> Error(result.throwable)
        }
}
