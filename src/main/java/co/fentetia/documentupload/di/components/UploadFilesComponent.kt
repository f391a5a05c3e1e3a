package co.fentetia.documentupload.di.components

import android.content.Context
import co.fentetia.dagger.findBindings
import co.fentetia.duf.uploadfiles.worker.UploadFilesWorkManager

/** What injects the documents' upload worker: the app's graph, found among the application's bindings (written from the worker's call). */
interface UploadFilesComponent {
    fun inject(worker: UploadFilesWorkManager)

    companion object {
        fun from(context: Context): UploadFilesComponent = findBindings(context, UploadFilesComponent::class.java)
    }
}
