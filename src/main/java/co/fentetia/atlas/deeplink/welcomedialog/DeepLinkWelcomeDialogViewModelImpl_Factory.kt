/*
 * Each get() builds a new view model, wired to a fresh analytics instance from the shared
 * analytics factory.
 */
package co.fentetia.atlas.deeplink.welcomedialog

import co.fentetia.atlas.deeplink.analytics.DeepLinkAmplitudeAnalyticsImpl_Factory
import ns.d_2

class DeepLinkWelcomeDialogViewModelImpl_Factory : d_2<DeepLinkWelcomeDialogViewModelImpl> {
    override fun get(): DeepLinkWelcomeDialogViewModelImpl {
        return DeepLinkWelcomeDialogViewModelImpl(analytics = DeepLinkAmplitudeAnalyticsImpl_Factory.get().get())
    }

    companion object
}
