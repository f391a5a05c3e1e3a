/*
 * Collects BaseEffect values into the activity, passing each one to its handleBaseEffect as it
 * arrives.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.ui.common.BaseEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards base effects to the generic handler.
 */
internal class BaseEffectCollectorC(private val activity: BaseActivity) : FlowCollector<BaseEffect> {
    /**
     * Each value is handled before emit returns, so a slow handler holds back the upstream flow.
     */
    override suspend fun emit(value: BaseEffect) {
        handleEffect(value)
    }

    private suspend fun handleEffect(effect: BaseEffect) {
        activity.handleBaseEffect(effect = effect)
    }
}
