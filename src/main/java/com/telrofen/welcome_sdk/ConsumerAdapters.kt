package com.telrofen.welcome_sdk

import io.reactivex.functions.Consumer

class ConsumerAdapters {

    /**
     * Wraps a Kotlin function as a consumer.
     */
    class FunctionConsumer<T>(private val function: (t: T) -> Unit) : Consumer<T> {
        /**
         * Calls the wrapped function once per accept; its exceptions reach the caller.
         */
        override fun accept(t: T) {
            function(t)
        }
    }
}
