// Stand-in for the UXCam SDK's upload registry (in no file; see com/uxcam/UXCam): the ids of the sessions
// uploaded in this process, in the order they went.
package com.uxcam.internals

import java.util.concurrent.CopyOnWriteArrayList

class UploadRegistryProvider private constructor() {
    val list: MutableList<String> = CopyOnWriteArrayList()

    companion object {
        private val instance = UploadRegistryProvider()

        @JvmStatic
        fun getInstance(): UploadRegistryProvider = instance
    }
}
