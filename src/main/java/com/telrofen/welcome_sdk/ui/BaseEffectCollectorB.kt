package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.ui.common.BaseEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards base effects to the generic handler variant.
 */
internal class BaseEffectCollectorB(private val activity: BaseActivity) : FlowCollector<BaseEffect> {
    /**
     * Runs the handler in the collecting coroutine, so effects are processed strictly one after
     * another.
     */
    override suspend fun emit(effect: BaseEffect) {
        handleEffect(effect)
    }

    private suspend fun handleEffect(effect: BaseEffect) {
        activity.handleBaseEffect(effect = effect)
    }
}
