package co.fentetia.documentupload.di.components

import android.content.Context
import co.fentetia.dagger.findBindings
import co.fentetia.duf.uploadfiles.presentation.UploadingSpinnerActivity

/** What injects the uploading spinner screen: the app's graph, found among the application's bindings (written from the screen's call). */
interface UploadingSpinnerComponent {
    fun inject(activity: UploadingSpinnerActivity)

    companion object {
        fun from(context: Context): UploadingSpinnerComponent = findBindings(context, UploadingSpinnerComponent::class.java)
    }
}
