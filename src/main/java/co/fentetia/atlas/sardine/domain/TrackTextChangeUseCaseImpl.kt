/*
 * Forwards a text change for a field id to the SDK input tracker once the initializer reports
 * readiness.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.domain.usecase.TrackTextChangeUseCase
import co.fentetia.atlas.sardine.presentation.SardineInitializer
import co.fentetia.atlas.sardine.presentation.SardineInitializerImpl

import app.monitor.lifecycle.InputTracker
import app.monitor.lifecycle.SardineSdk2

class TrackTextChangeUseCaseImpl(
    private val initializer: SardineInitializer
) : TrackTextChangeUseCase {
    override fun trackText(id: String, text: String) {
        // The cast throws, outside the try, if the injected initializer is not a
        // SardineInitializerImpl; when not initialized nothing happens.
        if ((initializer as SardineInitializerImpl).isInitialized()) {
            try {
                // Flag text tracking on the SDK options, when they are set
                SardineSdk2.options?.textTracked = true
                InputTracker.getInstance().onTextChanged(id, text)
            } catch (e: Throwable) {
                // Any throwable from flagging or tracking goes to the SDK, not the caller.
                SardineSdk2.reportError(e)
            }
        }
    }
}
