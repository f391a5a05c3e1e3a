// Stand-in for the UXCam SDK's recording settings (in no file; see com/uxcam/UXCam): whether the upload
// service skips its last upload when it is destroyed, and the setting that names where sessions are uploaded.
package com.uxcam.datamodel

object RecordingConfig {
    /** The system property holding the upload server's base address; unset, nothing is uploaded. */
    const val UPLOAD_HOST_PROPERTY = "uxcam.upload.host"

    @JvmField
    var skipUploadOnDestroy: Boolean = false
}
