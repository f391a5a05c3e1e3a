/*
 * Gives Java callers a static method, through @JvmStatic, that passes an OrientationHandler
 * straight on to ProcessLifecycleObserverRegistry.register.
 */
package com.uxcam.start

import com.uxcam.internals.OrientationHandler
import com.uxcam.internals.ProcessLifecycleObserverRegistry

class ProcessLifecycleInitializer {

    companion object {
        private const val TAG = "ProcessLifecycleInit"

        @JvmStatic
        fun registerObserver(orientationHandler: OrientationHandler) {
            ProcessLifecycleObserverRegistry.register(orientationHandler)
        }
    }
}
