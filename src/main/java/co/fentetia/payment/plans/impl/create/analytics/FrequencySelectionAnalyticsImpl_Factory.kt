/*
 * Builds FrequencySelectionAnalyticsImpl for Dagger. On each get() it pulls a controller from the
 * held provider, so every call returns a new instance. newInstance lets a caller pass a
 * UxCamSessionController directly.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import dagger.internal.Factory
import dagger.internal.Provider

class FrequencySelectionAnalyticsImpl_Factory(
    sessionControllerProvider: RealUxCamSessionController_Factory
) : Factory<FrequencySelectionAnalyticsImpl> {
    /**
     * The field is widened to Provider<*>, so get() returns an untyped value that must be cast,
     * and a result that is not a UxCamSessionController throws ClassCastException.
     */
    private val sessionControllerProvider: Provider<*> = sessionControllerProvider

    override fun get(): FrequencySelectionAnalyticsImpl {
        return newInstance(sessionControllerProvider.get() as UxCamSessionController)
    }

    companion object {
        @JvmStatic
        fun newInstance(sessionController: UxCamSessionController): FrequencySelectionAnalyticsImpl {
            return FrequencySelectionAnalyticsImpl(sessionController)
        }
    }
}
