// Stand-in for the UXCam SDK's configuration (see com/uxcam/UXCam).
package com.uxcam.datamodel

class UXConfig private constructor(val appKey: String) {
    class Builder(private val appKey: String) {
        fun build(): UXConfig = UXConfig(appKey)
    }
}
