/*
 * Counts down the remaining seconds once per second and delivers each value on the Android main
 * thread.
 */
package co.fentetia.atlas.auth.data.datasource

import java.util.concurrent.TimeUnit

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

internal fun createCountDown(totalTimeoutSec: Long): Observable<Long> {
    // With 3 it emits 3, 2, 1, the first at once, then completes when the value reaches 0; a total
    // below 1 emits nothing.
    return Observable.interval(0, 1, TimeUnit.SECONDS).map { secPassedSinceStart: Long ->
        totalTimeoutSec - secPassedSinceStart
    }.takeWhile { leftToEndSecs: Long -> leftToEndSecs >= 1 }
        .observeOn(AndroidSchedulers.mainThread())
}
