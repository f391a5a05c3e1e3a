/*
 * Accepts a multidraw line offer for an account, then reloads the account and reports success only
 * when the account can draw. acceptOfferAndProceed sends the acceptance through the repository.
 * Only when that succeeds does it log the Braze and analytics events and hand off to
 * reloadAccountAndCheckStatus. A failed request at either step becomes Result.Error carrying the
 * request's own throwable. reloadAccountAndCheckStatus is public, so a caller can also run the
 * status check alone, without accepting anything.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.cards.approved.analytics.LpsApprovedCardAnalytics
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.LpsApprovedV2BorrowUseCase
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.presentation.amplitude.amplitudeExit
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsNavigator
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class to LpsApprovedV2BorrowUseCase in ActivityScope, so code in that scope
 * that injects the interface receives this implementation.
 */
@ContributesBinding(
    boundType = LpsApprovedV2BorrowUseCase::class,
    scope = ActivityScope::class
)
public class LpsApprovedV2BorrowUseCaseImpl @Inject constructor(
    private val analytics: LpsApprovedCardAnalytics,
    private val brazeUserTracker: BrazeUserTracker,
    internal val offerDetailsNavigator: LpsOfferDetailsNavigator,
    private val repository: LpsRepository,
    private val securitySettings: SecuritySettings,
    private val getAccountUseCase: LpsGetAccountUseCase,
    internal val shouldLaunchOfferDetails: Boolean
) : LpsApprovedV2BorrowUseCase {

    /**
     * The acceptance result decides the path, so tracking and the reload happen only after the
     * line is accepted.
     */
    public suspend fun acceptOfferAndProceed(
        accountId: Long,
        productType: ProductType
    ): LpsApprovedV2BorrowUseCase.Result {
        return when (val result = repository.acceptMultidrawLine(accountId)) {
            is RequestResult.Success -> {
                // The Braze event is sent with no properties, and both events fire before the
                // reload, so they are recorded even when the reload then returns Error.
                brazeUserTracker.logEvent("View Loan Offer: Accepted", emptyMap())
                analytics.trackExit(amplitudeExit)
                // The reload result becomes this call's result: an accepted line whose account is
                // not yet DrawAvailable still comes back as Error.
                reloadAccountAndCheckStatus(productType)
            }

            is RequestResult.Error -> {
                LpsApprovedV2BorrowUseCase.Result.Error(result.throwable)
            }
        }
    }

    /**
     * The id sent to getAccountUseCase comes from securitySettings.personId, not from a parameter,
     * so a caller supplies only the product type.
     */
    public suspend fun reloadAccountAndCheckStatus(productType: ProductType): LpsApprovedV2BorrowUseCase.Result {
        val accountId = securitySettings.personId
        return when (val result = getAccountUseCase(accountId, productType)) {
            is RequestResult.Success -> {
                // Only an account that can draw right away counts as success
                val account = result.data.accountStatus
                // The smart cast lets Success carry the DrawAvailable status itself, which is the
                // type the withdraw use cases accept.
                if (account is AccountStatus.DrawAvailable) {
                    LpsApprovedV2BorrowUseCase.Result.Success(account)
                } else {
                    // Every other status becomes an Error wrapping IllegalArgumentException, so
                    // callers can tell it from a failed request only by the exception type.
                    LpsApprovedV2BorrowUseCase.Result.Error(IllegalArgumentException("Account is not in DrawAvailable"))
                }
            }

            is RequestResult.Error -> {
                // A failed account request passes its throwable through unchanged.
                LpsApprovedV2BorrowUseCase.Result.Error(result.throwable)
            }
        }
    }
}
