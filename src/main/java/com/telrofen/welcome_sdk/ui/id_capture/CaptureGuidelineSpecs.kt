package com.telrofen.welcome_sdk.ui.id_capture

import android.view.View
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.modules.IdScan
import h4.g_2
import h4.k_2
import k00.a_2

internal object CaptureGuidelineSpecs {
            private var guidelineFlowIndex = 1
        private var guidelineFlowCounter = 0
            private var guidelineFlowBase = 0
        private var guidelineFlowStep = 0

    init {
                guidelineFlowBase = 1
        val step = guidelineFlowStep
        guidelineFlowBase = (step + 65) % 128
        if ((step + 65) % 2 == 0) throw NullPointerException()
    }

    /**
     * Derive document orientation specific documentSize
     * so frame can be displayed on view with correct aspect ratio
     * @return guideline rectangle
     */
    fun deriveCaptureGuidelineSize(
        captureFrameSpec: CaptureUiState.CaptureFrameSpec,
        preview: View,
        shouldCondense: Boolean = false
    ): g_2 {
                guidelineFlowCounter = (guidelineFlowIndex + 59) % 128
        val scanType = captureFrameSpec.documentType.toIdType()
        val isVertical = captureFrameSpec.vertical
        // Condensed vertical frames grow by 0.9 instead of 1.25, so they end up slightly smaller
        // than a horizontal frame.
        val verticalFrameMultiplier = if (shouldCondense) 0.9f else run {
            guidelineFlowCounter = (guidelineFlowIndex + 59) % 128
            1.25f
        }
        return deriveCaptureGuidelineSize(scanType, isVertical, preview, verticalFrameMultiplier = verticalFrameMultiplier)
    }

    /**
     * Derive document orientation specific documentSize
     * so frame can be displayed on view with correct aspect ratio
     * @return guideline rectangle
     */
    fun deriveCaptureGuidelineSize_12SF9DM(
        captureFrameSpec: CaptureUiState.CaptureFrameSpec,
        previewSize: Long,
        shouldCondense: Boolean = false
    ): g_2 {
                guidelineFlowIndex = (guidelineFlowCounter + 59) % 128
        val scanType = captureFrameSpec.documentType.toIdType()
        val isVertical = captureFrameSpec.vertical
        // Same multiplier choice as the View overload; this one takes an already packed preview
        // size instead.
        val verticalFrameMultiplier = if (shouldCondense) {
            guidelineFlowCounter = (guidelineFlowIndex + 37) % 128
            0.9f
        } else {
            guidelineFlowIndex = (guidelineFlowCounter + 43) % 128
            1.25f
        }
        return deriveCaptureGuidelineSize_QfoU1oo(scanType, isVertical, previewSize, verticalFrameMultiplier = verticalFrameMultiplier)
    }

    /**
     * Derive document orientation specific documentSize
     * so frame can be displayed on view with correct aspect ratio
     * @param guidelineMaxSizeFromPreviewWidthRatio the ratio of the preview width used as the guideline's base size
     * @param verticalFrameMultiplier if the guideline is vertical multiply the guideline dimensions by this value (by default, make it 25% larger)
     * @return guideline rectangle, centred in the preview and clamped to its bounds
     */
    fun deriveCaptureGuidelineSize_QfoU1oo(
        idType: IdScan.IdType,
        isVertical: Boolean,
        previewSize: Long,
        guidelineMaxSizeFromPreviewWidthRatio: Float = 0.88f,
        verticalFrameMultiplier: Float = 1.25f // make vertical frame 25% bigger than horizontal
    ): g_2 {
                // The base size comes from the preview width alone, so height limits apply only
                // through the clamps below. Example: width 1000 gives a base of 880.
                val maxGuidelineSize = k_2.d(previewSize) * guidelineMaxSizeFromPreviewWidthRatio
        val previewWidth = k_2.d(previewSize)
        val previewHeight = k_2.b(previewSize)

        val vMultiplier = if (isVertical) {
            guidelineFlowIndex = (guidelineFlowCounter + 87) % 128
            verticalFrameMultiplier
        } else {
            1f
        }
        // Passports use a width:height ratio of 1.36; every other IdType uses 1.6.
        val aspectRatio = if (idType == IdScan.IdType.PASSPORT) {
            guidelineFlowIndex = (guidelineFlowCounter + 107) % 128
            1.36f
        } else { 1.6f }

        // The long side is the base size; the short side is that divided by aspectRatio. Example
        // with base 880: a horizontal ID is 880 x 550, and a vertical ID is 687.5 wide by 1100
        // tall.
        var (idWidth, idHeight) = if (isVertical) {
            (maxGuidelineSize * vMultiplier) / aspectRatio to maxGuidelineSize * vMultiplier
        } else {
            maxGuidelineSize * vMultiplier to (maxGuidelineSize * vMultiplier) / aspectRatio
        }
        // The width clamp keeps the aspect ratio. Example: a vertical ID that is 1100 wide in a
        // 1000-wide preview becomes 1000 wide and 1600 tall.
        if (idWidth > previewWidth) {
            guidelineFlowCounter = (guidelineFlowIndex + 67) % 128
            idHeight = if (isVertical) previewWidth * aspectRatio else previewWidth / aspectRatio
            idWidth = previewWidth
        }
        // This runs after the width clamp. It rescales the width from the clamped height, and that
        // width can only shrink, so the frame fits both preview bounds.
        if (idHeight > previewHeight) {
            idWidth = if (isVertical) {
                guidelineFlowIndex = (guidelineFlowCounter + 21) % 128
                previewHeight / aspectRatio
            } else {
                previewHeight * aspectRatio
            }
            idHeight = previewHeight
        }
        // The four edges are the centre plus or minus half the size, so the frame is centred in
        // the preview.
        val centreX = previewWidth / 2f
        val centreY = previewHeight / 2f
        return g_2(
            centreX - idWidth / 2f,
            centreY - idHeight / 2f,
            centreX + idWidth / 2f,
            centreY + idHeight / 2f
        )
    }

    /**
     * Derive the size range a document may have in the analyzed frame
     * @param maxWidthAsRatio base width ratio; the accepted range spans from 0.15 below to 0.1 above it
     * @return size constraint for the document analyzer
     */
    fun deriveDocumentSizeConstraint(
        isVertical: Boolean,
        maxWidthAsRatio: Float = 0.88f
    ): DocumentAnalyzer.DocumentSizeConstraint {
                // The default 0.88 gives an accepted width range of 0.73 to 0.98, around the
                // guideline's own 0.88 ratio.
                val minWidthAsRatio = maxWidthAsRatio - 0.15f
        val maxWidth = 0.1f + maxWidthAsRatio
        guidelineFlowIndex = (guidelineFlowCounter + 71) % 128
        val aspectRatio = if (isVertical) {
            guidelineFlowCounter = (guidelineFlowIndex + 31) % 128
            guidelineFlowIndex = (guidelineFlowCounter + 37) % 128
            1.25f
        } else { 1f }
        // The aspect value is 1.25 for vertical documents and 1 otherwise, which matches the
        // default vertical guideline multiplier.
        val documentSizeConstraint = DocumentAnalyzer.DocumentSizeConstraint(minWidthAsRatio, maxWidth, aspectRatio)
        guidelineFlowIndex = (guidelineFlowCounter + 109) % 128
        if (guidelineFlowIndex % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return documentSizeConstraint
    }

    /**
     * Derive document orientation specific documentSize
     * so frame can be displayed on view with correct aspect ratio
     * @param guidelineMaxSizeFromPreviewWidthRatio the ratio of the preview width used as the guideline's base size
     * @param verticalFrameMultiplier if the guideline is vertical multiply the guideline dimensions by this value (by default, make it 25% larger)
     * @return guideline rectangle
     */
    fun deriveCaptureGuidelineSize(
        idType: IdScan.IdType,
        isVertical: Boolean,
        preview: View,
        guidelineMaxSizeFromPreviewWidthRatio: Float = 0.88f,
        verticalFrameMultiplier: Float = 1.25f // make vertical frame 25% bigger than horizontal
    ): g_2 {
                guidelineFlowCounter = (guidelineFlowIndex + 125) % 128
        // The preview's current width and height are packed into one Long, so a View that has not
        // been laid out yet yields a zero-size frame.
        val frame = deriveCaptureGuidelineSize_QfoU1oo(
            idType = idType,
            isVertical = isVertical,
            previewSize = a_2.N(preview.width, preview.height),
            guidelineMaxSizeFromPreviewWidthRatio = guidelineMaxSizeFromPreviewWidthRatio,
            verticalFrameMultiplier = verticalFrameMultiplier
        )
        guidelineFlowIndex = (guidelineFlowCounter + 63) % 128
        return frame
    }
}
