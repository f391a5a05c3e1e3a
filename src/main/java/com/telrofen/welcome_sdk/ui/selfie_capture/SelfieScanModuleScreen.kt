/*
 * Shows the selfie scan module as one of three screens, picked by the step in the module view
 * model's state, with a slide animation between them. The tutorial and permission screens send
 * events back to the module view model, which moves the step on. The camera screen is driven by
 * the capture view model, the preview parameters and the PreviewView passed in. The optional
 * footer action and the state's showFooter flag reach both the tutorial and the camera screens.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.telrofen.welcome_sdk.ui.composables.AnimateContent
import com.telrofen.welcome_sdk.ui.composables.slideInSlideOut
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionOnboardingEntryPoint
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import com.telrofen.welcome_sdk.ui.selfie_capture.event.InitSelfieScanUiEvent
import com.telrofen.welcome_sdk.ui.selfie_capture.state.CameraPreviewParams
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanStep
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieTutorialUiState
import com.telrofen.welcome_sdk.ui.selfie_capture.view.SelfieScanScreen
import com.telrofen.welcome_sdk.ui.selfie_capture.view.SelfieTutorialScreen
import com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel.SelfieCaptureViewModel
import com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel.SelfieScanModuleViewModel

@Composable
internal fun SelfieScanModuleScreen(
    viewModel: SelfieCaptureViewModel,
    cameraPreviewParams: CameraPreviewParams,
    previewView: PreviewView,
    vm: SelfieScanModuleViewModel,
    permissionsVm: PermissionViewModel,
    footerAction: (() -> Unit)?,
) {
    // Collecting the state makes this composable recompose on every state change, and .value reads
    // the current snapshot.
    val state = vm.state.collectAsState().value
    // The step is the animation key, so a new step starts the slide transition, and the branch is
    // chosen from the key handed to the lambda rather than from state.step.
    AnimateContent(state.step, slideInSlideOut()) { key ->
        when (key) {
            is SelfieScanStep.Tutorial -> {
                // Tutorial content is mapped from the repository's selfie config, and continuing
                // sends ContinueFromTutorial so the module view model can pick the next step.
                SelfieTutorialScreen(
                    state = SelfieTutorialUiState.map(viewModel.selfieCaptureRepository.internalConfig.getSelfieConfig()),
                    onContinue = { vm.onEvent(InitSelfieScanUiEvent.ContinueFromTutorial) },
                    onFooterAction = footerAction,
                    showFooter = state.showFooter
                )
            }

            is SelfieScanStep.PermissionOnboarding -> {
                // The permission flow itself runs on permissionsVm, and only its completion is
                // reported to the module view model as PermissionGranted.
                PermissionOnboardingEntryPoint(
                    viewModel = permissionsVm,
                    onContinueFlow = { vm.onEvent(InitSelfieScanUiEvent.PermissionGranted) }
                )
            }

            is SelfieScanStep.CameraScan -> {
                SelfieScanScreen(
                    viewModel = viewModel,
                    cameraPreviewParams = cameraPreviewParams,
                    previewView = previewView,
                    footerAction = footerAction,
                    showFooter = state.showFooter,
                )
            }

            else -> {}
        }
    }
}
