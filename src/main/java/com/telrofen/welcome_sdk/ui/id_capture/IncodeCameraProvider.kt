package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer

object IncodeCameraProvider {

  fun generateIncodeCamera(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    documentAnalyzer: DocumentAnalyzer
  ): IncodeCamera<DocumentAnalysisEvent> {
    val previewView = PreviewView(context)
    return IncodeCamera(
      context,
      lifecycleOwner,
      previewView,
      FrameAnalyzerWrapper(documentAnalyzer) { previewView.height to previewView.width }
    )
  }
}
