package com.telrofen.welcome_sdk

import xy.g_2

class ConsumerAdapters {

    /**
     * Wraps a Kotlin function as a consumer.
     */
    class FunctionConsumer<T>(private val function: (t: T) -> Unit) : g_2<T> {
        /**
         * Calls the wrapped function once per accept; its exceptions reach the caller.
         */
        override fun accept(t: T) {
            function(t)
        }
    }
}
