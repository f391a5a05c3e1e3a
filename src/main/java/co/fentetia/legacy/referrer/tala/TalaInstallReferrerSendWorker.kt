/*
 * Runs as a WorkManager job that uploads a stored install referrer once. doWork injects its
 * dependencies through Dagger, checks local storage for a pending referrer and only then calls
 * sendReferrals. sendReferrals blocks the worker thread on the interactor's completable and turns
 * the outcome into a Result. Completion gives success. A network error gives retry until the
 * attempt limit is passed, and then failure. Any other error is thrown out of blockingGet.
 */
package co.fentetia.legacy.referrer.tala

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.referrals.data.TalaReferrerLocalStorage
import co.fentetia.referrals.domain.ReferralsInteractor
import co.fentetia.legacy.dagger.DaggerWrapper
import io.reactivex.Single
import javax.inject.Inject

class TalaInstallReferrerSendWorker(context: Context,
                                    workerParams: WorkerParameters
): Worker(context,workerParams) {

    @Inject
    lateinit var referralsInteractor: ReferralsInteractor
    @Inject
    lateinit var talaReferrerLocalStorage: TalaReferrerLocalStorage

    private fun injectDependencies() {
        DaggerWrapper.getAppComponent(applicationContext).inject(this)
    }

    private fun sendReferrals() : ListenableWorker.Result {
        return referralsInteractor.sendReferrer(talaReferrerLocalStorage.getReferrer())
                .toSingleDefault(Result.success())
                .onErrorResumeNext(::handleSendError)
                .blockingGet()

    }

    // Network errors are retried until the attempt limit is reached; other errors are propagated
    private fun handleSendError(error: Throwable): Single<ListenableWorker.Result> {
        return if (error is NetworkErrorException) {
            if (isRetryLimitReached())
                Single.just(Result.failure())

            else {
                Single.just(Result.retry())
            }
        } else {
            Single.error(error)
        }
    }

    /**
     * runAttemptCount is 0 on the first run, so failure comes only once the count reaches 101,
     * which is the 102nd run.
     */
    private fun isRetryLimitReached() = runAttemptCount > 100

    override fun doWork(): ListenableWorker.Result {
        // Both lateinit fields are read after this call, and reading them before injection would
        // throw.
        injectDependencies()
        return if(talaReferrerLocalStorage.hasPendingReferrer()){
            sendReferrals()
        } else {
            Result.success()
        }
    }
}
