/*
 * Holds one camera's properties, with defaults for most of them, and renders them as a
 * comma-separated record.
 */
package torsanix

import app.compat2.MiscHelpers
import com.caltenor.ai.mdisdk.data.CameraType

internal data class CameraInfo2(
    val cameraId: String,
    val model: String = "",
    val serial: String = "",
    val vendor: String = "",
    val width: Int = 0,
    val height: Int,
    val fps: Int = 0,
    val rotation: Int = 0,
    val facing: Int = 0,
    val cameraType: CameraType,
    val sensorCount: Int,
    val timestamp: Long = MiscHelpers.currentTimeMillis()
) {
    /**
     * Order matches the constructor, and only cameraType is lowercased. Defaults print as written,
     * so an empty model yields two adjacent commas.
     */
    override fun toString(): String =
        "$cameraId,$model,$serial,$vendor,$width,$height,$fps,$rotation,$facing," +
            "${cameraType.name.lowercase()},$sensorCount,$timestamp"
}
