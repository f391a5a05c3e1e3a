package com.telrofen.welcome_sdk.ui.id_capture.view

import android.app.Activity
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.composables.AnimateContent
import com.telrofen.welcome_sdk.ui.composables.slideInSlideOut
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureModuleViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureModuleViewModel.IdCaptureStep.*
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionOnboardingEntryPoint
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel

@Composable
internal fun IdCaptureModuleScreen(
    model: IdCaptureModuleViewModel,
    permissionViewModel: PermissionViewModel,
    onExit: () -> Unit,
    idCaptureViewModel: IdCaptureViewModel,
    previewView: PreviewView
) {
    val state by model.state.collectAsState()
    val activity = LocalContext.current as Activity

    AnimateContent(
        state = state.idCaptureStep,
        animationSpec = slideInSlideOut(),
    ) {
        when (it) {
            is DocumentSelection -> {
                DocumentSelectionScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    showFooter = state.showFooter,
                    availableDocumentTypes = state.availableDocumentTypes
                )
            }

            is IdCaptureAgeVerificationTutorial -> {
                CaptureAgeVerificationTutorialScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    showFooter = state.showFooter
                )
            }

            is IdCaptureTutorial -> {
                CaptureTutorialScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    type = state.selectedDocument ?: IdScan.IdType.ID,
                    showFooter = state.showFooter,
                    isIdBackSide = it.isBackSide
                )
            }

            is DigitalIdTutorial -> {
                CaptureTutorialScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    type = IdScan.IdType.DIGITAL_ID,
                    showFooter = state.showFooter,
                )
            }

            is IdBarcodeTutorial -> {
                CaptureBarcodeTutorialScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    showFooter = state.showFooter
                )
            }

            is PermissionOnboarding -> {
                PermissionOnboardingEntryPoint(
                    viewModel = permissionViewModel,
                    onFinish = { model.onEvent(InitIdCaptureUiEvent.PermissionGranted) })
            }

            is Capture -> {
                IdCaptureScreen(
                    viewModel = idCaptureViewModel,
                    idCaptureModuleViewModel = model,
                    previewView = previewView,
                    idType = it.selectedIdType,
                )
            }

            is DigitalIdReview -> {
                ReviewDigitalIdScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    pdfUri = state.pdfUri!!,
                    showFooter = state.showFooter,
                )
            }

            is UploadPfd -> {
                DigitalIdUploadScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    pdfUri = it.pdfUri,
                    progressState = state.uploadProgress
                )
            }

            is UploadDigitalIdError -> {
                DigitalIdUploadErrorScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    pdfUri = state.pdfUri,
                    showFooter = state.showFooter
                )
            }

            DigitalIdProcessedSuccessfully -> {
                DigitalIdUploadSuccessScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    showFooter = state.showFooter,
                    pdfUri = state.pdfUri
                )
            }

            DigitalIdFileSizeExceeded -> {
                DigitalIdExceededFileSizeScreen(
                    onEvent = model::onEvent,
                    onExit = onExit,
                    showFooter = state.showFooter
                )
            }

            else -> Unit
        }
    }
}
