/*
 * Fetches the user's lending product and stores a matching account id locally. execute first asks
 * SyncLpsProductUseCase for the product. A LOAN product stops there. Any other product goes to
 * synchronizeAccountInternal, which fetches the account and falls back to createAccount when the
 * account is not found. Every exit writes the account id to LpsStorage, either directly for LOAN
 * or through createSuccessResult or createErrorResult, so storage holds -1 unless an account was
 * fetched or created.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalytics
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase.LpsSyncResult
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase.Result
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.retry
import co.fentetia.common.core.domain.exceptions.AccountNotFoundException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
internal class SyncLpsAccountUseCaseImpl @Inject constructor(
    private val storage: LpsStorage,
    private val analytics: SyncLpsAccountAnalytics,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val lpsCreateAccountUseCase: LpsCreateAccountUseCase,
    private val mapSyncLpsErrorUseCase: MapSyncLpsErrorTypeUseCase,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
    private val markDueBannerDismissedUseCase: MarkDueBannerDismissedUseCase,
) : SyncLpsAccountUseCase {

    override suspend fun execute(userId: Long): LpsSyncResult {
        // This runs before the product sync, so the banner flag is reset even when the sync then
        // fails.
        markDueBannerDismissedUseCase.markCardAsNotDismissedForCurrentMonth()
        val result = syncLpsProductUseCase.sync(userId = userId)
        return when (result) {
            is Result.Success -> {
                val productType = result.productType
                // Clears any earlier account id. The LOAN branch returns with -1 stored and never
                // calls setProductType. The other branch overwrites the id later.
                storage.saveAccountId(INVALID_ACCOUNT_ID)
                return if (productType == ProductType.LOAN) {
                    Logger.info(this, "User ($userId) should process with CDD flow")
                    LpsSyncResult.Success(productType)
                } else {
                    synchronizeAccountInternal(userId, productType)
                }
            }

            is Result.Error -> {
                // Only INVALID_SESSION, UPGRADE_REQUIRED and NETWORK_EXCEPTION keep their own
                // type. Any other error type from the product sync is reported as
                // PRODUCT_TARGETING_FAILED, with the original throwable.
                when (result.errorType) {
                    SyncLpsErrorType.INVALID_SESSION,
                    SyncLpsErrorType.UPGRADE_REQUIRED,
                    SyncLpsErrorType.NETWORK_EXCEPTION,

                    -> return createErrorResult(result.errorType, result.throwable)

                    else -> createErrorResult(
                        SyncLpsErrorType.PRODUCT_TARGETING_FAILED,
                        result.throwable,
                    )
                }
            }
        }
    }

    private suspend fun synchronizeAccountInternal(
        userId: Long,
        productType: ProductType,
    ): LpsSyncResult {
        // The fetch is wrapped in retry with LPS_RETRY_DELAY, and only the RequestResult that
        // retry returns is examined below.
        return retry(LPS_RETRY_DELAY) {
            lpsGetAccountUseCase(
                userId,
                productType,
                false,
            )
        }.let { result ->
            when (result) {
                is RequestResult.Success -> createSuccessResult(
                    accountId = result.data.accountId,
                    productType = productType,
                )

                is RequestResult.Error -> {
                    val error = result.throwable
                    // An account counts as missing on AccountNotFoundException, or on
                    // InvalidResponseException with internalStatusCode 404. An
                    // InvalidResponseException with 500 falls through to the error mapping
                    // instead.
                    val shouldCreateAccount = error is AccountNotFoundException ||
                        (error is InvalidResponseException && error.internalStatusCode == 404)
                    // The event is tracked only for exceptions outside these four types. A missing
                    // account that leads to creation is not tracked here, but an
                    // IllegalStateException would be.
                    if (error !is InvalidResponseException &&
                        error !is InvalidSessionException &&
                        error !is NetworkErrorException &&
                        error !is AccountNotFoundException
                    ) {
                        analytics.trackEvent("lending_product_to_show_failed")
                    }

                    if (shouldCreateAccount) {
                        createAccount(userId = userId, productType = productType)
                    } else {
                        // ACCOUNT_FAILED is passed with the throwable, and the mapper's result
                        // becomes the reported type.
                        val errorType = mapSyncLpsErrorUseCase.mapToErrorType(
                            SyncLpsErrorType.ACCOUNT_FAILED,
                            error,
                        )
                        createErrorResult(errorType, error)
                    }
                }
            }
        }
    }

    /**
     * Reached only when the fetch found no account. Creation is also retried, and on success
     * result.data is the new account id.
     */
    private suspend fun createAccount(
        userId: Long,
        productType: ProductType,
    ): LpsSyncResult {
        return retry(LPS_RETRY_DELAY) {
            lpsCreateAccountUseCase(userId, productType)
        }.let { result ->
            when (result) {
                is RequestResult.Success -> createSuccessResult(
                    accountId = result.data,
                    productType = productType,
                )

                is RequestResult.Error -> {
                    // Unlike the fetch path, every creation failure is tracked, whatever the
                    // exception type.
                    analytics.trackEvent("lending_product_to_show_failed")

                    val errorType = mapSyncLpsErrorUseCase.mapToErrorType(
                        SyncLpsErrorType.ACCOUNT_FAILED,
                        result.throwable,
                    )
                    createErrorResult(errorType, result.throwable)
                }
            }
        }
    }

    /**
     * Persists both the account id and the product type. Callers get back only the product type,
     * so the id must be read from LpsStorage.
     */
    private fun createSuccessResult(
        accountId: Long,
        productType: ProductType,
    ): LpsSyncResult.Success {
        Logger.debug(this, "LPS Account was successfully synchronized | accountId: $accountId")
        storage.saveAccountId(accountId)
        storage.setProductType(productType)
        return LpsSyncResult.Success(productType = productType)
    }

    /**
     * Logs the type and message, which is null when the throwable is null. Resets the stored
     * account id but leaves the stored product type unchanged.
     */
    private fun createErrorResult(
        errorType: SyncLpsErrorType,
        throwable: Throwable?,
    ): LpsSyncResult.Error {
        Logger.error(
            this,
            "Error synchronizing LPS Account |  errorType: $errorType |  message: ${throwable?.message}",
        )
        storage.saveAccountId(INVALID_ACCOUNT_ID)
        return LpsSyncResult.Error(
            errorType = errorType,
            throwable = throwable,
        )
    }

    companion object {
        private const val LPS_RETRY_DELAY = 2000L
        /**
         * Stored whenever no usable account exists: after LOAN targeting and after any error.
         */
        private const val INVALID_ACCOUNT_ID = -1L
    }
}
