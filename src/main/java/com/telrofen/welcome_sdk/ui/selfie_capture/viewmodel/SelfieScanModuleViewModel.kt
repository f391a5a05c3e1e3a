/*
 * Drives the selfie scan module through three steps: tutorial, camera permission onboarding and
 * camera scan. The current step is held in a StateFlow of UI state. On construction, the view
 * model starts a collector that reacts to every state by setting the screen name and, for the
 * tutorial and scan steps, logging an event. It then sets the initial step and footer flag. UI
 * events launch coroutines that move the step forward: continuing from the tutorial re-checks the
 * camera permission, and a granted permission goes straight to camera scanning.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenStateHolder
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.selfie_capture.event.InitSelfieScanUiEvent
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieModuleUiState
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelfieScanModuleViewModel(
    internalConfig: IncodeWelcome.InternalConfig,
    val eventUtilsWrapper: EventUtilsWrapper,
    val selfieScan: SelfieScan,
    private val permissionManager: PermissionManager,
    val screenNameHolder: ScreenStateHolder,
) : ViewModel() {
    private val _state = MutableStateFlow(SelfieModuleUiState())
    val state: StateFlow<SelfieModuleUiState> = _state

    init {
        viewModelScope.launch {
            // The collector runs for every distinct state value, not only when the step changes. A
            // state that differs in another field re-runs the block for the same step.
            _state.collect { uiState ->
                when (uiState.step) {
                    is SelfieScanStep.Tutorial -> {
                        screenNameHolder.setScreen(ScreenName.SELFIE_CAPTURE_TUTORIAL)
                        eventUtilsWrapper.logEvent(event = Event.TUTORIAL_SELFIE)
                    }
                    is SelfieScanStep.PermissionOnboarding -> {
                        screenNameHolder.setScreen(ScreenName.FAKE_PERMISSION)
                    }
                    is SelfieScanStep.CameraScan -> {
                        screenNameHolder.setScreen(ScreenName.SELFIE_CAMERA_CAPTURE)
                        eventUtilsWrapper.logEvent(event = Event.START_SELFIE)
                    }
                }
            }
        }
        // The tutorial flag decides the first step before the permission check does. The collector
        // launched above picks up this value.
        _state.value = _state.value.copy(
            step = resolveStep(),
            showFooter = internalConfig.getCommonConfig().showFooter,
        )
    }

    fun onEvent(event: InitSelfieScanUiEvent) {
        viewModelScope.launch {
            when (event) {
                InitSelfieScanUiEvent.ContinueFromTutorial -> {
                    handleTutorialContinueClicked()
                }

                InitSelfieScanUiEvent.PermissionGranted -> {
                    handlePermissionGranted()
                }
            }
        }
    }

    private fun handlePermissionGranted() {
        // The permission manager is not consulted here. The event itself is taken as proof that
        // the camera was granted.
        _state.update { current ->
            current.copy(step = SelfieScanStep.CameraScan)
        }
    }

    /**
     * Example: with showTutorials true, the result is Tutorial even if the camera permission is
     * already granted. With it false, the result is CameraScan when the permission is granted, and
     * PermissionOnboarding otherwise.
     */
    private fun resolveStep(): SelfieScanStep {
        if (selfieScan.showTutorials) {
            return SelfieScanStep.Tutorial
        }
        return resolvePermissionStep()
    }

    private fun resolvePermissionStep(): SelfieScanStep {
        val alreadyGranted = permissionManager.isGranted(PermissionManager.Permission.Camera)
        val nextStep = if (alreadyGranted) {
            SelfieScanStep.CameraScan
        } else {
            SelfieScanStep.PermissionOnboarding
        }
        return nextStep
    }

    private fun handleTutorialContinueClicked() {
        // The permission is read inside the update lambda. The lambda may run again if a
        // concurrent update wins the compare-and-set.
        _state.update { current ->
            current.copy(step = resolvePermissionStep())
        }
    }
}
