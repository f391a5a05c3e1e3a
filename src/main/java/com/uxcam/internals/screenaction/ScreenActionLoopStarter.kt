/*
 * Starts the tracker's loop on each collected window root whose root view is a ViewGroup, and
 * skips roots with any other kind of view. invoke creates a fresh instance over the same list and
 * tracker and runs it at once, so the roots are handled in list order within one call.
 */
package com.uxcam.internals.screenaction

import android.view.ViewGroup
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenaction.tracker.ScreenActionTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ScreenActionLoopStarter(
    private val viewRoots: ArrayList<ViewRootData>,
    private val tracker: ScreenActionTracker,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return ScreenActionLoopStarter(viewRoots, tracker, p2 as Continuation<Any?>).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        viewRoots.forEach { viewRootData ->
            if (viewRootData.getView() is ViewGroup) {
                tracker.startLoop(viewRootData.getView() as ViewGroup)
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return ScreenActionLoopStarter(viewRoots, tracker, completion as Continuation<Any?>)
    }
}
