/*
 * Asks a RadiographyFork for the Compose screen action at one node for a gesture, and appends any
 * hit to a list owned by the caller. invoke goes through create and then invokeSuspend, so each
 * call runs on a fresh copy that shares the same fork, node, gesture and results list.
 */
package com.uxcam.internals.screenaction

import com.uxcam.screenaction.compose.RadiographyFork
import com.uxcam.screenaction.models.GestureData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ComposeScreenActionCollector(
    private val fork: RadiographyFork,
    private val node: ViewNode,
    private val gestureData: GestureData,
    private val results: MutableList<ComposeScreenAction>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ComposeScreenActionCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val action = fork.getComposeScreenAction(node, gestureData)
        if (action != null) {
            // Returns the Boolean from add; a null action leaves the list untouched and returns
            // null.
            return results.add(action)
        }
        return null
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return ComposeScreenActionCollector(fork, node, gestureData, results, completion as Continuation<Any?>)
    }
}
