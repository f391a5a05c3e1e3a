/*
 * Reads pinViewModel from the receiver's current StateFlow value, whose cast fails unless it is
 * Success.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import co.fentetia.atlas.auth.pin.presentation.SuccessPinUiState
import kotlinx.coroutines.flow.StateFlow
import m30.m_2

val m_2.successState: SuccessPinUiState
    get() = (this@successState as StateFlow).value.let { it as PinViewModel.UiState.Success }.pinViewModel
