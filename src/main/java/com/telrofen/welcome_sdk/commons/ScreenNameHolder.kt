/*
 * Keeps the current ScreenName in a MutableStateFlow that starts at ScreenName.UNUSED and lets
 * callers read it only as a StateFlow. updateScreenName replaces the value with a compare-and-set
 * loop. Both the getter and the update also step two counters in the companion object, which all
 * instances share.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ScreenNameHolder {
    
    private val mutableScreenName: MutableStateFlow<ScreenName> = MutableStateFlow(ScreenName.UNUSED)
    
    val screenName: StateFlow<ScreenName>
        get() {
            // The modulo keeps stateIndex and stateCounter within 0..127.
            stateIndex = (stateCounter + 3) % 128
            val result = screenNameFlow
            stateCounter = (stateIndex + 107) % 128
            return result
        }
    
    /**
     * This is the same object as mutableScreenName, typed as StateFlow so that readers cannot set
     * the value.
     */
    private val screenNameFlow: StateFlow<ScreenName> = mutableScreenName
    
    fun updateScreenName(screenName: ScreenName) {
        stateCounter = (stateIndex + 63) % 128
        var targetFlow: MutableStateFlow<ScreenName>
        if ((stateIndex + 63) % 2 != 0) {
            targetFlow = mutableScreenName
            // Always throws ArithmeticException
            @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
            val unused = 23 / 0
        } else
            targetFlow = mutableScreenName
        stateCounter = (stateIndex + 67) % 128
        // The loop retries until no other writer has changed the value between the read and
        // compareAndSet.
        do {
            val currentValue = targetFlow.value
        } while (targetFlow.compareAndSet(currentValue, screenName).not())
        if (((stateCounter + 107) % 128).also { stateIndex = it } % 2 == 0)
            throw NullPointerException()
    }
    
    companion object {
        private var stateIndex: Int = 1
        private var stateCounter: Int = 0
    }
}
