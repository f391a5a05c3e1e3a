/*
 * Pipes a shared effect flow into the view model's effect stream through a BaseEffectCollector.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.common.BaseEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class EffectCollectingLambda(
    private val flow: SharedFlow<BaseEffect>,
    private val viewModel: SelfieCaptureViewModel,
) {
    suspend fun invokeLambda(scope: CoroutineScope) {
        // SharedFlow collection never completes normally, so this suspends until the coroutine is
        // cancelled.
        flow.collect(BaseEffectCollector(viewModel))
    }
}
