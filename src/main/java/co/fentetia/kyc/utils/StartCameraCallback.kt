package co.fentetia.kyc.utils

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.ImageReader
import android.view.SurfaceHolder
import androidx.lifecycle.Observer
import co.fentetia.views.camera.AutoFitSurfaceView

/**
 * Selects a camera with the requested lens facing and opens it once the preview surface is created.
 */
class StartCameraCallback(
        private val owner: Camera2Handlers,
        private val surfaceView: AutoFitSurfaceView,
        private val lensFacing: Int): SurfaceHolder.Callback {

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Nothing do do here
    }
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Nothing do do here
    }

    /**
     * This runs when the surface is created, so the display and the holder surface exist when
     * sizes are chosen.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        val cameraManager =
                owner.activity.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        val cameraIds = cameraManager.cameraIdList.map { id ->
            val characteristics = cameraManager.getCameraCharacteristics(id)

            id to characteristics
        }

        // The first camera that reports BACKWARD_COMPATIBLE and matches lensFacing is chosen. A
        // missing capability list counts as no match.
        val cameraId = cameraIds.firstOrNull {
            (it.second[CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES]?.contains(
                    CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) ?: false)
                && (it.second[CameraCharacteristics.LENS_FACING] == lensFacing) }

        if (cameraId != null) {
            owner.cameraCharacteristics = cameraId.second
            val map = cameraId.second[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]!!
            // For still image captures, we use the largest available size.
            val format = ImageFormat.JPEG
            // The JPEG size with the largest area is used. maxImages is 1, so the reader holds
            // only one image at a time.
            val size = map.getOutputSizes(format).maxByOrNull { it.height * it.width }!!

            owner.imageReader = ImageReader.newInstance(
                    size.width, size.height, format, 1)

            // Initialize an orientation monitor for this camera.
            val relativeOrientation = OrientationLiveData(
                    owner.activity, cameraId.second).apply {
                // Observing with the activity as lifecycle owner keeps relativeOrientation.value
                // updated while the activity is active.
                observe(owner.activity, Observer {
                    orientation ->
                    // No-op; observing keeps the orientation monitor active.
                })
            }
            owner.relativeOrientation = relativeOrientation

            val display = surfaceView.display
            val screenSize2 = Point()
            display.getRealSize(screenSize2)
            val metrics = SmartSize(screenSize2.x, screenSize2.y)
            // Screens at or above full HD are capped to the full HD size.
            var screenSize = metrics
            // Either side reaching its full HD counterpart is enough to cap the size.
            if (metrics.longSide >= fullHdScreenSize.longSide ||
                    metrics.shortSide >= fullHdScreenSize.shortSide) {
                screenSize = fullHdScreenSize
            }

            val targetClass = SurfaceHolder::class.java
            StreamConfigurationMap.isOutputSupportedFor(targetClass)
            // Sizes are ordered from largest area to smallest, and the first one that fits within
            // screenSize on both sides is used. first throws if none fits.
            val previewSize = map.getOutputSizes(targetClass).sortedWith(
                    compareBy {
                        it.width * it.height
                    }).map { size -> SmartSize(size.width, size.height) }.reversed().
            first { it.longSide <= screenSize.longSide && it.shortSide <= screenSize.shortSide }
            // Set the aspect ratio and if it's possible use the max size of the screen.
            surfaceView.setAspectRatio(previewSize.size.width, previewSize.size.height)
            // Open the selected camera once the view has been laid out.
            surfaceView.post {
                // The camera opens on cameraHandler, so OpenCameraCallback runs on the camera
                // thread.
                cameraManager.openCamera(
                        cameraId.first, OpenCameraCallback(owner, cameraId.first), owner.cameraHandler)
            }
        } else {
            val exc = RuntimeException("Camera not found")
            owner.cameraUtils.reportError("", exc)
        }
    }
}
