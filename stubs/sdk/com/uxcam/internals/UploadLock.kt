// Stand-in for the UXCam SDK's upload lock (in no file; see com/uxcam/UXCam): counts the upload runs that the
// service has started; destroy releases them all.
package com.uxcam.internals

import java.util.concurrent.atomic.AtomicInteger

class UploadLock {
    private val runs = AtomicInteger()

    fun process() {
        runs.incrementAndGet()
    }

    fun destroy() {
        runs.set(0)
    }
}
