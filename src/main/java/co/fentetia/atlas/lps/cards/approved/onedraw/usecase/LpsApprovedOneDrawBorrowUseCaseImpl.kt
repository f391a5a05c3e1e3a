/*
 * Runs the borrow action for the approved one-draw card, choosing the path by the injected
 * country. On KE it accepts the stored loan offer, logs the acceptance to Braze and analytics,
 * reloads the account for the current user, and withdraws only when the status is DrawAvailable.
 * On PH it only opens offer details with the chosen amount and reports Approved. Any other
 * country, network failure or unexpected status comes back as an Error result carrying an
 * exception instead of being thrown.
 */
package co.fentetia.atlas.lps.cards.approved.onedraw.usecase

import co.fentetia.analytics.Analytics
import db.SecuritySettings
import di.ActivityScope
import events.viewLoanOfferAcceptedEvent
import co.fentetia.atlas.lps.core.data.local.LpsStorage

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.lps.cards.approved.onedraw.usecase.LpsApprovedOneDrawBorrowUseCase.LpsApprovedOneDrawBorrowResult
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsWithdrawUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsNavigator
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.Money

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LpsApprovedOneDrawBorrowUseCase::class)
class LpsApprovedOneDrawBorrowUseCaseImpl @Inject constructor(
    private val analytics: Analytics,
    private val brazeUserTracker: BrazeUserTracker,
    private val country: Country,
    private val lpsOfferDetailsNavigator: LpsOfferDetailsNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val lpsWithdrawUseCase: LpsWithdrawUseCase,
    private val securitySettings: SecuritySettings,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
) : LpsApprovedOneDrawBorrowUseCase {
    /**
     * Only the PH path uses the amount, while the KE path draws whatever the reloaded account
     * status holds.
     */
    override suspend fun borrow(amount: Money): LpsApprovedOneDrawBorrowResult =
        when (country) {
            Country.KE -> handleBorrowOnKe()
            Country.PH -> handleBorrowOnPh(amount)
            else -> LpsApprovedOneDrawBorrowResult.Error(IllegalArgumentException("Country $country not supported"))
        }

    // Accepts the stored loan offer, then reloads the account to start the draw.
    private suspend fun handleBorrowOnKe() =
        when (val result = lpsRepository.acceptLoanOffer(loanId = lpsStorage.getLoanOfferId())) {
            is NetworkResult.Failure -> LpsApprovedOneDrawBorrowResult.Error(exception = result.exception)
            is NetworkResult.Success<*> -> {
                // Tracking happens only after acceptance succeeds and before the reload, so an
                // accepted offer is logged even when the reload that follows fails.
                brazeUserTracker.logCustomEvent("View Loan Offer: Accepted")
                analytics.track(viewLoanOfferAcceptedEvent())
                reloadAccountAndCheckStatus()
            }
        }

    /**
     * This path makes no network call and accepts nothing, and it returns Approved as soon as
     * navigation is started.
     */
    private fun handleBorrowOnPh(amount: Money): LpsApprovedOneDrawBorrowResult {
        lpsOfferDetailsNavigator.navigateToOfferDetails(amount = amount)
        return LpsApprovedOneDrawBorrowResult.Approved
    }

    private suspend fun reloadAccountAndCheckStatus() =
        when (val result = lpsGetAccountUseCase(securitySettings.getUserId())) {
            is NetworkResult.Failure -> LpsApprovedOneDrawBorrowResult.Error(exception = result.exception)
            is NetworkResult.Success<LpsAccount> -> {
                // Even after a successful acceptance, any status other than DrawAvailable becomes
                // an Error, which differs from a network failure only in its exception.
                when (val accountStatus = result.data.accountStatus) {
                    is AccountStatus.DrawAvailable -> {
                        // The withdraw receives the status narrowed to DrawAvailable by this
                        // branch, not the whole account.
                        lpsWithdrawUseCase.withdraw(account = accountStatus)
                        LpsApprovedOneDrawBorrowResult.Approved
                    }
                    else ->
                        LpsApprovedOneDrawBorrowResult.Error(
                            exception = IllegalArgumentException("Account is not in DrawAvailable"),
                        )
                }
            }
        }
}
