/*
 * Sends the pending promo code, together with the session id from the input data, through the
 * referrals interactor. The worker blocks until the call completes. Completion gives success. A
 * network error gives retry, or failure once the attempt count passes 5, and any other error is
 * thrown out of doWork.
 */
package co.fentetia.atlas.referrals

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import co.fentetia.referrals.domain.ReferralsInteractor
import io.reactivex.Single

class ReferralPromoterPromoCodeSendWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        val referralsInteractor: ReferralsInteractor,
        val promoCodeLocalStorage: PromoCodeLocalStorage
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val sessionId = inputData.getString("EXTRA_SESSION_ID")

        // The session id and the stored "pendingPromoCode" can each be null when absent.
        val didSuccessfullySendPromoCodeWithSession = referralsInteractor.initialiseReferralSegments(
                sessionId = sessionId,
                promoCode = (promoCodeLocalStorage as PromoCodeLocalStorageImpl).preferences
                        .getString("pendingPromoCode", null)
        ).toSingleDefault(
                Result.success()
        ).onErrorResumeNext {
            if (it is NetworkErrorException) {
                // runAttemptCount starts at 0, so counts 0 to 5 retry and count 6 fails.
                val retryResult = if (runAttemptCount > 5) Result.failure() else Result.retry()
                Single.just(retryResult)
            } else {
                Single.error(it)
            }
        }.blockingGet()

        // Any success is rebuilt as a plain success; retry and failure are returned unchanged.
        return if (didSuccessfullySendPromoCodeWithSession is Result.Success) {
            Result.success()
        } else {
            didSuccessfullySendPromoCodeWithSession
        }
    }

    companion object
}
