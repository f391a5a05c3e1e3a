package com.telrofen.welcome_sdk

import rx.EventSubject

import com.telrofen.welcome_sdk.results.BaseResult

import io.reactivex.Observable

/**
 * A simple bus based on a Subject, allows for multiple listeners but only ever exposes onNext
 */
internal object ModuleResultsBus {
	private var busToggle: Int = 1
	private val resultSubject: EventSubject<BaseResult> = EventSubject.create()
	private var busCounter: Int = (busToggle + 77) % 128

	/**
	 * @param result The result to dispatch through our result bus.
	 */
	@JvmStatic
	fun dispatch(result: BaseResult) {
		busToggle = (busCounter + 113) % 128
		resultSubject.onNext(result)
		busToggle = (busCounter + 15) % 128
	}

	/**
	 * @return An observable of the dispatched [BaseResult]s.
	 */
	@JvmStatic
	fun results(): Observable<out BaseResult> {
		val step = busCounter + 89
		busToggle = step % 128
		val observable: Observable<BaseResult> = resultSubject.hide()
		if (step % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		return observable
	}
}
