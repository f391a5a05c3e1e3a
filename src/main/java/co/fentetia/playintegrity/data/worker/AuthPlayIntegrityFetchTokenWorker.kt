/*
 * WorkManager job that injects its repository, fetches a token from it and reports success, or
 * asks WorkManager to retry when the fetch emits an error.
 */
package co.fentetia.playintegrity.data.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import co.fentetia.playintegrity.domain.PlayIntegrityRepository
import integrity.PlayIntegrityComponent
import io.reactivex.Single
import javax.inject.Inject

class AuthPlayIntegrityFetchTokenWorker(
    context: Context,
    workerParameters: WorkerParameters
) : RxWorker(context.applicationContext, workerParameters) {
    @Inject lateinit var playIntegrityRepository: PlayIntegrityRepository

    private fun injectDependencies() {
        PlayIntegrityComponent.getInstance(applicationContext).inject(this)
    }

    override fun createWork(): Single<Result> {
        // Injection has to happen first, because reading the lateinit repository before it is set
        // throws.
        this.injectDependencies()
        return this.playIntegrityRepository.fetchToken()
            .U { Result.success() }
            .onErrorReturn { Result.retry() }
    }

    companion object
}
