/*
 * Tracks whether the app is in the foreground and holds back work until it returns there.
 * subscribeLifecycle routes lifecycle events to LifecycleEventHandler, which writes true on
 * ON_START and false on ON_STOP into foregroundState; on ON_START it also runs every stored
 * runnable. observeAndEmit and isInForeground read that same state. Disposing the lifecycle
 * subscription drops any runnables still waiting.
 */
package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.Lifecycle
import io.reactivex.internal.util.NotificationLite
import java.util.Stack

/**
 * Holds back actions while the app is in the background and runs them once it is back in the foreground.
 */
class BackgroundActionHelper {
    /**
     * Starts as true, so the app counts as foreground before any lifecycle event arrives.
     */
    private val foregroundState = qz.b_2<Boolean>().apply { g.lazySet(true) }
    private val pendingRunnables = Stack<Runnable>()

    fun <T> observeAndEmit(arg: T): ty.o_2<T> = foregroundState.hide()
        .filter { it }
        .flatMap { ty.o_2.just(arg) }

    /**
     * Runnables sit on a stack, so they later run newest first.
     */
    fun storeRunnable(runnable: Runnable) {
        timber.log.Timber.d("BackgroundActionHelper -> Storing runnable for later execution.")
        pendingRunnables.push(runnable)
    }

    /**
     * Because the stack is cleared on dispose, runnables stored before unsubscribing never run.
     */
    fun subscribeLifecycle(observable: ty.o_2<Lifecycle.Event>): vy.b_2 = observable.doOnDispose({
        pendingRunnables.clear()
    }).subscribe(LifecycleEventHandler(this))

    // True only when the last known state is "foreground"; a completed or failed state counts as unknown.
    fun isInForeground(): Boolean {
        val value = foregroundState.g.get()
        return (if (!NotificationLite.f(value) && !NotificationLite.g(value)) value else null) == true
    }

    private fun runStoredRunnables() {
        while (!pendingRunnables.isEmpty()) {
            pendingRunnables.pop().run()
            timber.log.Timber.d("BackgroundActionHelper -> Executing stored runnable.")
        }
    }

    private class LifecycleEventHandler(private val backgroundHelper: BackgroundActionHelper) :
            (Lifecycle.Event?) -> Unit {
        override fun invoke(event: Lifecycle.Event?) = when (event) {
            Lifecycle.Event.ON_START -> {
                timber.log.Timber.d("BackgroundActionHelper -> app is in foreground.")
                backgroundHelper.foregroundState.onNext(true)
                // The loop pops until the stack is empty, so a runnable stored during the drain
                // also runs now.
                backgroundHelper.runStoredRunnables()
            }
            Lifecycle.Event.ON_STOP -> {
                timber.log.Timber.d("BackgroundActionHelper -> app is in background.")
                backgroundHelper.foregroundState.onNext(false)
            }
            else -> {/** no-op **/
            }
        }
    }
}
