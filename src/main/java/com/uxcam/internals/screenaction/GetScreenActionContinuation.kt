package com.uxcam.internals.screenaction

import com.uxcam.screenaction.compose.RadiographyFork
import com.uxcam.screenaction.models.GestureData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the state of fork.getScreenAction across suspension points, so the call can resume where
 * it stopped.
 */
internal class GetScreenActionContinuation(
    val fork: RadiographyFork,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    // Local variables that need to survive across suspension points
    var savedFork: RadiographyFork? = null
    var gestureData: GestureData? = null
    var viewList: List<ViewNode>? = null
    var iterator: Iterator<ViewNode>? = null

    // Result from the last suspension point
    var result: Any? = null

    // State-machine label; the sign bit marks a resumed call
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters getScreenAction with this object as its continuation, passing null for both
        // other arguments.
        return fork.getScreenAction(null, null, this)
    }
}
