/*
 * Forwards each collected effect into the view model's _baseEffects flow.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.common.BaseEffect
import kotlinx.coroutines.flow.FlowCollector

internal class BaseEffectCollector(
    private val viewModel: SelfieCaptureViewModel,
) : FlowCollector<BaseEffect> {
    override suspend fun emit(value: BaseEffect) = emitEffect(value)

    /**
     * Suspends for as long as the emit into _baseEffects suspends.
     */
    suspend fun emitEffect(baseEffect: BaseEffect) = viewModel._baseEffects.emit(baseEffect)
}
