package co.fentetia.atlas.synchronization

import android.content.Context
import android.net.Uri
import co.fentetia.atlas.synchronization.domain.DataSyncInteractor
import co.fentetia.datareaders.models.DataType
import co.fentetia.dss.upload.DocumentUploader
import co.fentetia.dss.upload.FileDocument
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reads a document through [reader] (into the app's files) on the caller's thread, unless it is
 * pending already, and enqueues the upload of what is pending: one at a time, each through
 * an uploader from [documentUploader]; a document stays pending until it is sent.
 */
class AtlasDataSyncInteractor(
    private val context: Context,
    private val reader: DataSynchronizer,
    private val documentUploader: Provider<out DocumentUploader>,
) : DataSyncInteractor {

    private val pending = context.getSharedPreferences("device_data_uploads", Context.MODE_PRIVATE)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val sending = Mutex()

    override fun synchronize(documentName: String, dataReaders: List<DataType>) {
        if (!pending.contains(documentName)) {
            reader.synchronize(documentName, dataReaders)
            pending.edit().putBoolean(documentName, true).apply()
        }
        uploadPending()
    }

    override fun uploadPending() {
        scope.launch {
            sending.withLock {
                pending.all.keys.forEach { name ->
                    val document = FileDocument(Uri.fromFile(File(context.filesDir, name)), name, approvalRequired = false)
                    runCatching { documentUploader.get().uploadFile(document) }.onSuccess { pending.edit().remove(name).apply() }
                }
            }
        }
    }
}
