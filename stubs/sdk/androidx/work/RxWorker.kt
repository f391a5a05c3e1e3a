// Stand-in for WorkManager's RxJava 2 worker (androidx.work:work-rxjava2's RxWorker): the work is the Single
// that createWork() returns, run on the worker's background executor; its value completes the work's future,
// an error fails it, and stopping the work disposes it. The registry now serves work-rxjava2 (2.11.2, which
// raises work-runtime to 2.11.2): the swap is pending a build.
package androidx.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class RxWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    abstract fun createWork(): Single<Result>

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            val subscription = createWork()
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .subscribe({ completer.set(it) }, { completer.setException(it) })
            completer.addCancellationListener({ subscription.dispose() }, Runnable::run)
            "RxWorker"
        }
}
