/*
 * Maps one face analysis result to a selfie UI state transition. Each instance holds one analysis
 * event from construction. When it is invoked with the current state, it wraps that state in the
 * matching feedback state. Any event the when expression does not match goes to the else branch
 * and leaves the state unchanged.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysis
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.ClosedEyesDetected
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.FaceNotInConstraint
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.FaceOcclusionDetected
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.FaceRotated
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.FaceTilted
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.HeadCoverDetected
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.LensesDetected
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.LowImageQuality
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.MaskDetected
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.NoFaceDetected
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.NoLandmarksDetected
import com.telrofen.camera.analysis.face.FaceAnalysisEvent.WrongDistance
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

/**
 * FaceNotInConstraint and NoLandmarksDetected both give FeedbackAlignFace, so the resulting state
 * cannot tell them apart. A FaceRotated or WrongDistance event that is neither of the listed
 * variants reaches else and returns the state as it was. Example: a WrongDistance.TooFar event
 * turns state S into FeedbackTooFar(S).
 */
internal class MapEventLambda(private val event: FaceAnalysis) :
    (SelfieScanUiState) -> SelfieScanUiState by { state ->
        when (event) {
            is NoFaceDetected -> SelfieScanUiState.FeedbackNoFaceDetected(state)
            is FaceTilted -> SelfieScanUiState.FeedbackFaceTilted(state)
            is FaceRotated.Left -> SelfieScanUiState.FeedbackFaceRotatedLeft(state)
            is FaceRotated.Right -> SelfieScanUiState.FeedbackFaceRotatedRight(state)
            is WrongDistance.TooClose -> SelfieScanUiState.FeedbackTooClose(state)
            is WrongDistance.TooFar -> SelfieScanUiState.FeedbackTooFar(state)
            is FaceNotInConstraint -> SelfieScanUiState.FeedbackAlignFace(state)
            is LensesDetected -> SelfieScanUiState.FeedbackLensesDetected(state)
            is MaskDetected -> SelfieScanUiState.FeedbackFaceMaskDetected(state)
            is HeadCoverDetected -> SelfieScanUiState.FeedbackHeadCovered(state)
            is ClosedEyesDetected -> SelfieScanUiState.FeedbackEyesClosed(state)
            is LowImageQuality -> SelfieScanUiState.FeedbackLowImageQuality(state)
            is NoLandmarksDetected -> SelfieScanUiState.FeedbackAlignFace(state)
            is FaceOcclusionDetected -> SelfieScanUiState.FeedbackFaceOcclusionDetected(state)
            else -> state
        }
    }
