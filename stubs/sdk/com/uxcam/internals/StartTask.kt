// Stand-in for the UXCam SDK's upload start task (in no file; see com/uxcam/UXCam): the upload service's run
// for one start (msg.arg1 is its start id, msg.data names which service asked): it uploads each session on
// disk (SessionUploadExecutor) and then stops the service for that start.
package com.uxcam.internals

import android.os.Message
import com.uxcam.service.UploadService
import kotlinx.coroutines.CoroutineScope

internal class StartTask(private val service: UploadService, private val msg: Message) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionUploadExecutor(service).uploadAll()
        service.stopSelf(msg.arg1)
    }
}
