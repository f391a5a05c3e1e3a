/*
 * Suspends while the view model starts the camera with the stored lifecycle owner, preview view
 * and ID type. The companion keeps a call counter and a free-memory value that are shared across
 * every instance.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import kotlinx.coroutines.CoroutineScope

class CameraInitCoroutine(
    private val viewModel: IdCaptureViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val idType: IdScan.IdType
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        viewModel.initializeWithCameraAndIdType(
            cameraLifecycleOwner = lifecycleOwner,
            previewView = previewView,
            idType = idType
        )
    }

    companion object {
        /**
         * Counts every pollFreeMemory call; it is read and then bumped, so the first call sees 0.
         */
        var callCount: Int = 0
        var freeMemoryCache: Int = 0

        /**
         * Refreshes the cached free memory once every 8683056 calls and returns the cached value.
         */
        fun pollFreeMemory(): Int {
            val count = callCount
            callCount = count + 1
            // Counts 0 and 8683056 refresh the cache, while counts 1 to 8683055 return the stored
            // value.
            if (count % 8683056 != 0) {
                return freeMemoryCache
            }
            // Free memory is a Long and is narrowed to Int here.
            freeMemoryCache = Runtime.getRuntime().freeMemory().toInt()
            return freeMemoryCache
        }
    }
}
