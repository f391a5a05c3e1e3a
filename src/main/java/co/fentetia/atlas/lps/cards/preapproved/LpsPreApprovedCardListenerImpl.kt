/*
 * Starts KYC from a pre-approved loan card. It shows a progress indicator, then loads the user's
 * KYC documents and a repeat-borrower check in parallel. When both loads succeed, it logs
 * analytics and hands a KYC navigation event to the handler. A failed load becomes an error result
 * whose retry reruns the whole method. The indicator is hidden in a finally block whatever the
 * outcome.
 */
package co.fentetia.atlas.lps.cards.preapproved

import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.lps.cards.delegate.analytics.LpsKycAnalytics
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCase
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.models.getKycDocuments
import co.fentetia.atlas.talakyc.navigator.KycStartNavigationEventProvider
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandler
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.common.utils.coroutines.runActionCatching
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.domain.KycState
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

/**
 * Anvil binds this class as the LpsPreApprovedCardListener implementation in the ActivityScope
 * graph.
 */
@ContributesBinding(scope = ActivityScope::class)
class LpsPreApprovedCardListenerImpl(
    private val kycInteractor: KycInteractor,
    private val checkRepeatBorrowerUseCase: CheckRepeatBorrowerUseCase,
    private val mainCardProgressStatusProvider: MainCardProgressStatusProvider,
    private val homeCardAnalytics: HomeCardAnalytics,
    private val kycStartNavigationEventProvider: KycStartNavigationEventProvider,
    private val lpsKycAnalytics: LpsKycAnalytics,
    private val kycNavigationEventHandler: KycNavigationEventHandler,
) : LpsPreApprovedCardListener {
    override suspend fun onStartKycFromLpsPreApprovedState(
        accountId: Long,
        buttonText: String,
        kycState: KycState,
    ): ActionResult {
        mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
        try {
            // Cancellation is propagated; any other failure becomes a retryable error
            val result = try {
                Result.success(
                    coroutineScope {
                        // Both loads start concurrently inside coroutineScope, so a failure in one
                        // cancels the other and reaches the catch below as a single exception.
                        val kycDocumentsDeferred = async {
                            // The Rx KYC request is subscribed on the IO scheduler and awaited as
                            // a suspend value before documents are extracted.
                            kycInteractor.kycRepo.getKycData().subscribeOnIo().await().getKycDocuments()
                        }
                        val isClosedAccountAvailableDeferred = async { checkRepeatBorrowerUseCase.execute() }

                        // Awaiting both deferreds means neither result is used until both have
                        // finished; onSuccess destructures this pair.
                        Pair(kycDocumentsDeferred.await(), isClosedAccountAvailableDeferred.await())
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // The click event is logged only after both loads succeed, so failed attempts log no
            // click.
            return result.fold(
                onSuccess = { (kycDocuments, isClosedAccountAvailable) ->
                    homeCardAnalytics.logCardClickedEvent(
                        "loan_state",
                        "primary",
                        buttonText
                    )
                    runActionCatching(null) {
                        // Failures from here on go through runActionCatching rather than the retry
                        // path below.
                        val kycStartNavigationEvent = kycStartNavigationEventProvider.getKycEvent(
                            kycDocuments,
                            kycState,
                            isClosedAccountAvailable
                        ).await()
                        // Exit analytics looks only at the first document; an empty list logs no
                        // exit event, but navigation still happens.
                        kycDocuments.firstOrNull()?.let {
                            lpsKycAnalytics.trackExit(
                                when (it.verificationStatus) {
                                    // A first document in PENDING_USER_INPUT logs SUBMIT_KYC, and
                                    // every other status logs RESUBMIT_KYC.
                                    KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT -> Amplitude.ExitValue.SUBMIT_KYC
                                    else -> Amplitude.ExitValue.RESUBMIT_KYC
                                }
                            )
                        }
                        kycNavigationEventHandler.handleEvent(kycStartNavigationEvent)
                    }
                },
                onFailure = { error ->
                    ActionResult.Error(error) {
                        // The retry calls this method again with the same arguments, so the
                        // indicator is shown again and both loads repeat.
                        onStartKycFromLpsPreApprovedState(accountId, buttonText, kycState)
                    }
                }
            )
        } finally {
            // The indicator is hidden on success, failure and cancellation, before any retry
            // lambda can run.
            mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
        }
    }
}
