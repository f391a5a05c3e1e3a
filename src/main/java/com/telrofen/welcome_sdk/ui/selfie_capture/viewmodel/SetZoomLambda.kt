/*
 * Camera action that applies a fixed zoom ratio of 3f.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.IncodeCamera

internal object SetZoomLambda : (IncodeCamera<*>) -> Unit by { camera -> camera.setZoomRatio(3f) }
