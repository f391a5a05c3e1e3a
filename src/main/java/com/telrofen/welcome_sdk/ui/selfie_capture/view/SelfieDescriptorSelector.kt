/*
 * Stateless function object that maps a SelfieScanUiState to its descriptor property, returned as
 * Any?; it holds no fields, so one instance serves all callers.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

/**
 * Selects descriptor from SelfieScanUiState.
 */
private object SelfieDescriptorSelector : (SelfieScanUiState) -> Any? {
    override fun invoke(state: SelfieScanUiState): Any? = descriptorOf(state)

    private fun descriptorOf(state: SelfieScanUiState): Any? {
        return state.descriptor
    }
}
