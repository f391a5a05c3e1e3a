package com.telrofen.welcome_sdk

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.subjects.a_2
import ty.o_2

object ResultBus {

    private var resultSubject = a_2<BaseResult>().d()

    /**
     * Streams obtained earlier stay on the old subject and miss later results.
     */
    fun resetSubject() {
        resultSubject = a_2<BaseResult>().d()
    }

    fun observeResults(): o_2<BaseResult> = resultSubject.hide()

    @Keep
    @JvmStatic
    fun publish(result: BaseResult) = resultSubject.onNext(result)

}
