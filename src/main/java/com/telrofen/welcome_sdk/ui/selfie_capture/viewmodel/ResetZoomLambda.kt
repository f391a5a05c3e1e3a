/*
 * Camera action that resets the camera's zoom through resetCameraZoom.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.IncodeCamera

internal object ResetZoomLambda : (IncodeCamera<*>) -> Unit by { camera -> camera.resetCameraZoom() }
