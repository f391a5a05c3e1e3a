/*
 * Relays each result given to publish to subscribers of observeResults through one serialized
 * subject, which can be swapped out.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object ResultBus {

    private var resultSubject = PublishSubject.create<BaseResult>().toSerialized()

    /**
     * Earlier subscribers stay on the old subject and get no further results.
     */
    fun resetSubject() {
        resultSubject = PublishSubject.create<BaseResult>().toSerialized()
    }

    fun observeResults(): Observable<BaseResult> = resultSubject.hide()

    @Keep
    @JvmStatic
    fun publish(result: BaseResult) = resultSubject.onNext(result)

}
