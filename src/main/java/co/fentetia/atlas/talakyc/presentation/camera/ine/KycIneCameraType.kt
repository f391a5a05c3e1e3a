/*
 * Lists the two INE card sides that the camera screen can capture.
 */
package co.fentetia.atlas.talakyc.presentation.camera.ine

public enum class KycIneCameraType {
	INE_FRONT,
	INE_BACK
}
