/*
 * Extension that turns a step into a camera-permission exception, using a top-level seed and index
 * shared across all calls.
 */
@file:JvmName("PermissionOnboardingStepKt")

package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException

private var cameraExceptionIndex: Int = 0
private var cameraExceptionSeed: Int = 1

fun PermissionOnboardingStep.generateCameraPermissionException(): IncodeException.PermissionNotGranted.CameraPermissionNotGranted {

    cameraExceptionIndex = (cameraExceptionSeed + 23) % 128

    // Only LearnMoreOnDoNotAllow gets a message; from seed 1 the index is 24, and the seed then
    // becomes 49.
    return if(this == PermissionOnboardingStep.LearnMoreOnDoNotAllow) {
        IncodeException.PermissionNotGranted.CameraPermissionNotGranted(
            "Fake Camera permission not granted."
        ).apply {
            cameraExceptionSeed = (cameraExceptionIndex + 25) % 128
        }
    } else {
        IncodeException.PermissionNotGranted.CameraPermissionNotGranted()
    }
}
