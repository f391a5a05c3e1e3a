package co.fentetia.common.utilities.time

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun createInterval(initialDelay: Long, period: Long): Observable<Long> =
        Observable.interval(initialDelay, period, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())

// Emits the seconds left of totalTimeoutSec while at least one second remains.
fun createCountDown(totalTimeoutSec: Long, period: Long): Observable<Long> {
    // The value is totalTimeoutSec minus the seconds passed (each emitted tick times period). With totalTimeoutSec 3, ticks 0 to 3
    // give 3, 2, 1, 0, and the check drops the 0.
    return Observable.interval(0, period, TimeUnit.SECONDS)
            .map { tick -> totalTimeoutSec - tick * period }
            .takeWhile { leftToEndSecs -> leftToEndSecs >= 1 }
            .observeOn(AndroidSchedulers.mainThread())
}
