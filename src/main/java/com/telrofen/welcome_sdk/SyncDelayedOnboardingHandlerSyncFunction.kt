/*
 * Turns a list of delayed-onboarding entities into one reactive chain that handles them one after
 * another. invoke casts its argument to the entity list. syncEntities maps each entity to a
 * CompletableSource through the entity function and joins them in order. It then chains the count
 * function, built from the list size and handler, as a predicate, followed by the handler's
 * scheduler and its sync result for that size.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.F_2
import io.reactivex.CompletableSource
import io.reactivex.Observable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import tuples.Pair2

internal class SyncDelayedOnboardingHandlerSyncFunction(private val handler: SyncDelayedOnboardingHandler)
    : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * The cast checks only that the argument is a List; element types are erased, so a wrong
     * element type fails only when an element is used.
     */
    override fun invoke(p1: Any?)=syncEntities(p1 as List<DelayedOnboardingEntity>)
    private fun syncEntities(it: List<DelayedOnboardingEntity>): F_2<out Pair2<Int, Int>> =
        with(it) {
            val function=SyncDelayedOnboardingHandlerEntityFunction(handler)
            // concatMapCompletable subscribes to each entity's completable only after the previous
            // one completes, so entities run strictly in list order.
            val completable=Observable.fromIterable(it).concatMapCompletable { invokeCompletable(function=function,p1=it) }
            val countFunction=SyncDelayedOnboardingHandlerCountFunction(
                size, handler,
            )
            completable
                .H { invokePredicate(function=countFunction, p1=it) }
                .d(handler.schedulerProvider().scheduler())
                .g(handler.syncResult(size))
        }


    companion object {
        /**
         * The function must return an CompletableSource, or this cast throws.
         */
        private fun invokeCompletable(function: Function1<Any?, Any>, p1: Any?): CompletableSource =function.invoke(p1) as CompletableSource
        /**
         * A non-Boolean result from the function throws ClassCastException here.
         */
        private fun invokePredicate(function: Function1<Any?, Any>, p1: Any): Boolean =function.invoke(p1) as Boolean
    }
}
