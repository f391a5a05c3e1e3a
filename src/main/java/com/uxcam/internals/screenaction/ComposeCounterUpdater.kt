/*
 * Runs one synchronous tick of the shared ScreenActionTracker.counter for a Compose child view.
 * The counter is read, ComposeTrackerHelper.fetchNewData is called only when the counter is a
 * multiple of three, and then the counter is incremented. invoke builds a fresh instance and runs
 * invokeSuspend straight away, so nothing suspends.
 */
package com.uxcam.internals.screenaction

import android.view.View
import android.view.ViewGroup
import com.uxcam.screenaction.tracker.ComposeTrackerHelper
import com.uxcam.screenaction.tracker.ScreenActionTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ComposeCounterUpdater(
    private val child: View,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return ComposeCounterUpdater(child, p2 as Continuation<Any?>).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        // With the counter at 0, 3 or 6 the fetch runs; at 1, 2, 4 or 5 it is skipped.
        if ((ScreenActionTracker.counter % 3) == 0) { // Check every 3 times.
            ComposeTrackerHelper.fetchNewData(child as ViewGroup)
        }
        ScreenActionTracker.counter++
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return ComposeCounterUpdater(child, completion as Continuation<Any?>)
    }
}
