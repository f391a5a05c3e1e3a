/*
 * Builds a Koin module that supplies the selfie camera configuration and two view models; each
 * definition is a factory, so every lookup creates a new instance. The camera config is bound
 * under a qualifier, so callers must request it with that qualifier.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.di

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraConfigurator
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.welcome_sdk.commons.calmelia.CalmeliaFeature
import com.telrofen.welcome_sdk.ui.camera.IncodeCameraProvider
import com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel.SelfieCaptureViewModel
import com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel.SelfieScanModuleViewModel
import org.koin.core.module.Module

fun selfieScanModule(): Module = moduledsl.buildModule {

    factory(IncodeCameraProvider.QUALIFIER_SELFIE_CAMERA_CONFIG) {
        // Preview and analysis use one shared resolution: 2560 when the high-res feature is
        // available, otherwise 1280.
        val resolution = if (CalmeliaFeature.SelfieHighRes.isAvailable) 2560 else 1280
        IncodeCamera.Config(
            IncodeCameraSelector(IncodeCameraSelector.Facing.FRONT),
            IncodeCameraConfigurator.selfiePreviewResolutionSelector(resolution),
            IncodeCameraConfigurator.selfieAnalysisResolutionSelector(resolution)
        )
    }

    // Values taken from `it` are passed as parameters when the view model is resolved
    factory { SelfieScanModuleViewModel(get(), it.get(), it.get(), get(), it.get()) }

    // Construction is delegated to a top-level function, bound to the SelfieCaptureViewModel type.
    factory<SelfieCaptureViewModel>(definition = ::selfieCaptureViewModelFactory)
}
