// Stand-in for the UXCam SDK's upload destroy task (in no file; see com/uxcam/UXCam): the upload service's
// last run when it is destroyed: it uploads the sessions still on disk.
package com.uxcam.internals

import com.uxcam.service.UploadService
import kotlinx.coroutines.CoroutineScope

internal class DestroyTask(private val service: UploadService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionUploadExecutor(service).uploadAll()
    }
}
