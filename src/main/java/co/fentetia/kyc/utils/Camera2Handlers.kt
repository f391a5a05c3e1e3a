/*
 * Runs a Camera2 back-camera preview and still capture for an activity. startCamera registers a
 * surface callback that, once the surface exists, picks the camera, builds the JPEG ImageReader
 * and orientation monitor, and opens the device; OpenCameraCallback then fills camera and session.
 * captureAndProcessImage needs all those lateinit fields set first. It fires one still capture
 * into the reader, decodes the bytes with the EXIF orientation from getJpegOrientation, and hands
 * the bitmap to CommonCameraUtils for cropping, with errors going to reportError. release closes
 * whatever was created and stops both threads.
 */
package co.fentetia.kyc.utils

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.ExifInterface
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.views.camera.AutoFitSurfaceView
import java.io.IOException
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeoutException

/** Runs a Camera2 preview and still capture for the given activity on background handler threads */
class Camera2Handlers(
    val activity: AppCompatActivity,
    successCallback: (imageUri: Uri) -> Unit,
    failureCallback: (error: Throwable) -> Unit
) {
    /**
     * Camera device, session and capture callbacks run on this thread's handler. It starts at
     * construction, so every instance holds two live threads until release.
     */
    val cameraThread = HandlerThread("CameraThread").also { it.start() }
    val cameraHandler = Handler(cameraThread.looper)
    /**
     * A separate thread is needed because onCaptureCompleted blocks the camera thread in take(),
     * so an image listener on cameraHandler could never run.
     */
    val imageReaderThread = HandlerThread("imageReaderThread").also { it.start() }
    val imageReaderHandler = Handler(imageReaderThread.looper)
    val cameraUtils = CommonCameraUtils(activity, successCallback, failureCallback)

    /**
     * surfaceView is set by startCamera and the rest by StartCameraCallback and
     * OpenCameraCallback; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var surfaceView: AutoFitSurfaceView
    lateinit var camera: CameraDevice
    lateinit var cameraCharacteristics: CameraCharacteristics
    lateinit var relativeOrientation: OrientationLiveData
    lateinit var imageReader: ImageReader
    lateinit var session: CameraCaptureSession

    /**
     * Shows the back camera's preview on [view]: the camera opens once the view's surface exists.
     */
    fun startCamera(view: AutoFitSurfaceView) {
        surfaceView = view
        view.holder.addCallback(StartCameraCallback(this, view, CameraCharacteristics.LENS_FACING_BACK))
    }

    fun captureAndProcessImage(croppingType: CroppingType) {
        // Capacity one matches the reader's maxImages of 1, so at most one image is waiting.
        val imageQueue = ArrayBlockingQueue<Image>(1)
        // The listener is installed before the request is sent, so the captured frame cannot
        // arrive unobserved.
        imageReader.setOnImageAvailableListener({ reader ->
            imageQueue.add(reader.acquireNextImage())
        }, imageReaderHandler)

        // The still request targets only the reader surface, which is already part of the session
        // built in OpenCameraCallback.
        val captureRequest = session.device.createCaptureRequest(
            CameraDevice.TEMPLATE_STILL_CAPTURE).apply { addTarget(imageReader.surface) }
        session.capture(captureRequest.build(), object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureCompleted(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult) {
                    super.onCaptureCompleted(session, request, result)
                    // Dequeue with a 5 second timeout
                    val timeoutError = TimeoutException("Image dequeuing took too long")
                    val timeoutRunnable = Runnable {
                        cameraUtils.reportError("Debugging", timeoutError)
                    }
                    imageReaderHandler.postDelayed(timeoutRunnable, 5000L)

                    // Waits until the listener on imageReaderThread puts the image in the queue.
                    val image = imageQueue.take()
                    // The image arrived, so cancel the timeout.
                    imageReaderHandler.removeCallbacks(timeoutRunnable)
                    // Stop listening for new images.
                    imageReader.setOnImageAvailableListener(null, null)
                    // Release memory.
                    while (imageQueue.size > 0) { imageQueue.take().close() }
                    // Build image
                    val buffer = image.planes[0].buffer
                    // Plane 0 of a JPEG image holds the whole compressed file; copying it out lets
                    // the Image go back to the reader before decoding.
                    val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }
                    image.close()
                    try {
                        val jpegOrientation = getJpegOrientation()
                        try {
                            val bitmapImage =
                                    CommonCameraUtils.decodeRotatedBitmap(
                                            bytes.size, bytes, jpegOrientation, 1)
                            cameraUtils.cropImage(bitmapImage, croppingType, 100)
                        } catch (t: Throwable) {
                            cameraUtils.reportError("Error occurred in cropImage", t)
                        }

                    } catch (e: IOException) {
                        cameraUtils.reportError("Unable to write JPEG image to file", e)
                    }
                }
            }, cameraHandler)
    }

    /**
     * Each lateinit is checked because release may run before the camera opened; quitSafely lets
     * messages already due finish first.
     */
    fun release() {
        if (this::imageReader.isInitialized) imageReader.close()
        if (this::camera.isInitialized) camera.close()
        if (this::session.isInitialized) session.close()
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
    }

    companion object {
        /**
         * Means a 0 degree relative orientation and is also used while the LiveData has no value
         * yet.
         */
        const val DEFAULT_VALUE = 0
    }

    // Converts the relative orientation in degrees and the lens facing into an EXIF orientation value
    fun getJpegOrientation(): Int {
        // Example: 90 on a back lens gives ORIENTATION_ROTATE_90, while on a front lens it gives
        // ORIENTATION_TRANSPOSE, which adds the mirror. Values other than 0, 90, 180 and 270 give
        // ORIENTATION_UNDEFINED.
        val value = relativeOrientation.value ?: DEFAULT_VALUE
        val mirrored =
            cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) ==
                    CameraCharacteristics.LENS_FACING_FRONT
        return if (value == DEFAULT_VALUE && !mirrored) {
            ExifInterface.ORIENTATION_NORMAL
        } else if (value == DEFAULT_VALUE && mirrored) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL
        } else if (value == 180 && !mirrored) {
            ExifInterface.ORIENTATION_ROTATE_180
        } else if (value == 180 && mirrored) {
            ExifInterface.ORIENTATION_FLIP_VERTICAL
        } else if (value == 90 && !mirrored) {
            ExifInterface.ORIENTATION_ROTATE_90
        } else if (value == 90 && mirrored) {
            ExifInterface.ORIENTATION_TRANSPOSE
        } else if (value == 270 && !mirrored) {
            ExifInterface.ORIENTATION_ROTATE_270
        } else if (value == 270 && mirrored) {
            ExifInterface.ORIENTATION_TRANSVERSE
        } else {
            ExifInterface.ORIENTATION_UNDEFINED
        }
    }
}
