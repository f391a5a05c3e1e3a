/*
 * Wraps one function so it can act as an RxJava Consumer and as the e_2 and p_2 callbacks. Each
 * callback passes its item to that same function.
 */
package co.fentetia.analytics.kafka

import co.fentetia.common.utilities.eventbus.EventBus
import nl.e_2
import io.reactivex.functions.Consumer
import xy.p_2

/**
 * Adapts [function] to the consumer, success and predicate callbacks.
 */
class FunctionConsumer(private val function: (Any?) -> Any?, val id: Int) : Consumer, e_2, p_2 {

    /**
     * Every branch calls the function once with the item. The id only decides whether EventBus is
     * referenced first, which happens for 9 and 10.
     */
    override fun accept(t: Any?) {
        when (id) {
            0 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            5 -> function.invoke(t)
            6 -> function.invoke(t)
            7 -> function.invoke(t)
            8 -> function.invoke(t)
            9 -> {
                // Loads the EventBus singleton before delegating.
                EventBus
                function.invoke(t)
            }
            10 -> {
                // Loads the EventBus singleton before delegating.
                EventBus
                function.invoke(t)
            }
            else -> function.invoke(t)
        }
    }

    /**
     * Any value the function returns is discarded.
     */
    override fun onSuccess(t: Any?) {
        function.invoke(t)
    }

    /**
     * The function must return a Boolean; any other result, null included, makes the cast throw.
     */
    override fun test(t: Any): Boolean {
        return function.invoke(t) as Boolean
    }
}
