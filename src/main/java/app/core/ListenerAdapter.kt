/*
 * Dispatches each result by `kind`. Kind 0 passes the result to the target and substitutes
 * `TypefaceResult(-3)` for null. Kind 1 treats the target as a key, takes that key's pending
 * callbacks and notifies each. Any other kind forwards to the target listener.
 */
package app.core

import callbacks.ResultListener
import java.util.ArrayList

class ListenerAdapter : ResultListener {
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    /**
     * Kind 2 with no target, so `accept` throws until `target` is assigned.
     */
    constructor() : this(2, null)

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val result = t as TypefaceResult?
                val definiteResult = result ?: TypefaceResult(-3)
                (target as io.sentry.internal.debugmeta.c_2).A(definiteResult)
            }

            1 -> {
                val result = t as TypefaceResult?
                val listeners = synchronized(ButtonsDatePickerLambda.lock) {
                    val callers = ButtonsDatePickerLambda.pendingCallbacks
                    val fontCallers = callers.get(target as String) as ArrayList<*>?
                    if (fontCallers != null) {
                        callers.remove(target as String)
                    }
                    fontCallers
                }
                if (listeners != null) {
                    for (listener in listeners) {
                        (listener as ResultListener).accept(result)
                    }
                }
            }

            else -> {
                val asListener = target as ResultListener?
                val listener = asListener ?: throw NullPointerException("Listener is not set.")
                listener.accept(t)
            }
        }
    }
}
