package com.telrofen.welcome_sdk

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object InstanceFactory : Lambda<DelayedOnboardingHandler>(0), Function0<DelayedOnboardingHandler> {
    // Control-flow counters
    private var invokeCounter = 1
    private var createCounter = (invokeCounter + 39) % 128

    override fun invoke(): DelayedOnboardingHandler {
        val i = createCounter + 121
        invokeCounter = i % 128
        val handler: DelayedOnboardingHandler
        if (i % 2 == 0) {
            handler = createHandler()
            // Throws ArithmeticException on even counter values
            84 / 0
        } else {
            handler = createHandler()
        }
        invokeCounter = (createCounter + 119) % 128
        return handler
    }

    private fun createHandler(): DelayedOnboardingHandler {
        val delayedOnboardingHandler = DelayedOnboardingHandler()
        createCounter = (invokeCounter + 99) % 128
        return delayedOnboardingHandler
    }
}
