/*
 * Creates a new DocumentViewerComponentImpl on every call. It hands over the app-level component
 * held in its field, together with the activity and lifecycle owner the caller supplies.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.lps.presentation.documentviewer.di.DocumentViewerComponent
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerActivity

internal class DocumentViewerComponentFactory(
    @JvmField val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DocumentViewerComponent.Factory {
    override fun create(
        activity: DocumentViewerActivity,
        lifecycleOwner: LifecycleOwner,
        lifecycle: Lifecycle,
    ): DocumentViewerComponent {
        return DocumentViewerComponentImpl(appComponent, activity, lifecycleOwner)
    }
}
