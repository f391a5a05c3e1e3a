/*
 * Adapts a four-argument callable to RefreshOwner.log, forwarding both strings, the priority and
 * the optional throwable in order.
 */
package app.core2

import com.braze.support.BrazeLogger.Priority
import functions.Invokable4

internal class BrazeLoggerFunctionRef(

    private val receiver: RefreshOwner
) : Invokable4<String, Priority, String, Throwable?, Unit> {

    override fun invoke(
        p0: String,
        p1: Priority,
        p2: String,
        p3: Throwable?
    ) = receiver.log(p0, p1, p2, p3)
}
