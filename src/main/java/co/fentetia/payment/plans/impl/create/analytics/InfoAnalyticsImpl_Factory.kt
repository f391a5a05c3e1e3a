/*
 * Supplies InfoAnalyticsImpl to Dagger. Each get() asks the held provider for a controller, casts
 * it to UxCamSessionController and constructs a new instance, and newInstance skips the provider.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import dagger.internal.Factory
import dagger.internal.Provider

class InfoAnalyticsImpl_Factory(
    sessionControllerProvider: RealUxCamSessionController_Factory
) : Factory<InfoAnalyticsImpl> {
    /**
     * Because the field is typed as Provider<*>, get() needs a cast, and a result of the wrong
     * type fails with ClassCastException.
     */
    private val sessionControllerProvider: Provider<*> = sessionControllerProvider

    override fun get(): InfoAnalyticsImpl {
        return newInstance(sessionControllerProvider.get() as UxCamSessionController)
    }

    companion object {
        @JvmStatic
        fun newInstance(sessionController: UxCamSessionController): InfoAnalyticsImpl {
            return InfoAnalyticsImpl(sessionController)
        }
    }
}
