/*
 * Builds a new InterruptionViewModelImpl on each get call. It takes InterruptionAnalytics from
 * InterruptionAnalyticsImpl_Factory, which builds a fresh instance each time, and creates a new
 * ExitConfirmationDialogAmplitudeAnalyticsImpl directly rather than through a provider.
 */
package co.fentetia.atlas.interruption.presentation.mvp

import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalyticsImpl
import co.fentetia.atlas.interruption.presentation.analytics.InterruptionAnalytics
import co.fentetia.atlas.interruption.presentation.analytics.InterruptionAnalyticsImpl_Factory
import ns.d_2

class InterruptionViewModelImpl_Factory : d_2<InterruptionViewModelImpl> {
    override fun get(): InterruptionViewModelImpl {
        val analytics = InterruptionAnalyticsImpl_Factory.get() as InterruptionAnalytics
        val exitConfirmationAnalytics = ExitConfirmationDialogAmplitudeAnalyticsImpl()
        return InterruptionViewModelImpl(analytics, exitConfirmationAnalytics)
    }

    companion object
}
