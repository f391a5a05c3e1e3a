package com.telrofen.welcome_sdk.ui.id_capture.non_ui

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.modules.IdScan
import h4.SelfieGuideline
import i00.Supplier
import kotlinx.coroutines.Deferred

/**
 * Interface for listening to ID scan events.
 */
@Keep
interface NonUiIdScanListener {

    fun onSwitchToManualCapture()

    /**
     * Each supplier, when invoked, yields a deferred bitmap that completes with null if the frame
     * cannot be extracted.
     */
    fun onPhotoCaptured(
        croppedFrame: Supplier<Deferred<Bitmap?>>,
        fullFrame: Supplier<Deferred<Bitmap?>>
    )

    fun onCapturingPhoto()

    fun onRealtimeFeedback(idScanRealtimeFeedback: IdScanRealtimeFeedback)

    fun onReadyToProceedWithIdFront()

    fun onReadyToProceedWithIdBack()

    fun onIdAttributesChanged(
        isVertical: Boolean,
        idType: IdScan.IdType,
        recommendedGuideline: SelfieGuideline
    )

    /**
     * Progress is 1 when no processing details are available.
     */
    fun onAnalyzingAndUploadingFrame(progress: Float)

    /**
     * @param exception if not null, some unrecoverable error was encountered. If null, the ID scan was completed
     * successfully.
     */
    fun onIdScanCompleted(exception: IncodeException? = null)

    fun onLoading()

    /**
     * A non-null exception reports an error that did not end the scan. Null follows successful
     * processing of a side.
     */
    fun onUploadingFinished(incodeException: IncodeException? = null)
}
