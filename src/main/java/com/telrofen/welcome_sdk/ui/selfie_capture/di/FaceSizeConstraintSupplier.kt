/*
 * Wraps a fixed face-size constraint as a no-argument function that returns the same instance on
 * every call.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.di

import com.telrofen.camera.analysis.face.FaceAnalyzer

internal class FaceSizeConstraintSupplier(private val constraint: FaceAnalyzer.FaceSizeConstraint) : () -> FaceAnalyzer.FaceSizeConstraint {

    override fun invoke() = constraint
}
