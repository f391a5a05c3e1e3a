/*
 * Collects the flow into an ObserveStateCollector for the view model, suspending until the flow
 * ends or is cancelled.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.Flow

internal class ObserveStateCoroutine(
    private val flow: Flow<Any?>,
    private val viewModel: IdCaptureViewModel,
) {
  suspend operator fun invoke() {
    flow.collect(ObserveStateCollector(viewModel))
  }
}
