/*
 * Builds a new AppUpdateSuccessAmplitudeAnalyticsImpl on each get call, passing the companion
 * DEFINITION as its event schema.
 */
package co.fentetia.atlas.forceupdate.analytics

import di.Factory

object AppUpdateSuccessAmplitudeAnalyticsImpl_Factory : Factory<AppUpdateSuccessAmplitudeAnalyticsImpl> {
    override fun get(): AppUpdateSuccessAmplitudeAnalyticsImpl {
        return AppUpdateSuccessAmplitudeAnalyticsImpl(AppUpdateSuccessAmplitudeAnalyticsImpl.DEFINITION)
    }
}
