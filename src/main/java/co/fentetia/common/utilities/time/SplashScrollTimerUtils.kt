/*
 * Runs one shared repeating timer on the main thread that calls a scroll callback every five
 * seconds, with the first call five seconds after start.
 */
package co.fentetia.common.utilities.time

import co.fentetia.common.utilities.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class SplashScrollTimerUtils {
    companion object {
        private var subscription: Disposable? = null
        private var scrollFunction: (() -> Unit)? = null

        fun startTimer(scrollFunction: (() -> Unit)) {
            this.scrollFunction = scrollFunction
            subscription?.dispose()

            // A new call first disposes the previous subscription, so at most one timer ticks. An
            // error, including one thrown by the callback, is only logged and ends the timer.
            subscription = Observable.interval(5, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { scrollFunction.invoke() }
                .subscribe(
                    {},
                    { Logger.error(this, "SplashInfoMovementTimer closed unexpectedly: $it") }
                )
        }
    }
}
