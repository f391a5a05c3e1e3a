/*
 * Lets a BaseEffect flow be collected straight into the activity, handing each emitted effect to
 * its handleBaseEffect.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.ui.common.BaseEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards base effects to the generic handler.
 */
internal class BaseEffectCollectorA(private val activity: BaseActivity) : FlowCollector<BaseEffect> {
    override suspend fun emit(effect: BaseEffect) {
        handleEffect(effect)
    }

    private suspend fun handleEffect(effect: BaseEffect) {
        // emit returns only after this call does, so effects are handled one at a time, in
        // emission order.
        activity.handleBaseEffect(effect = effect)
    }
}
