/*
 * Builds NotificationPermissionViewModelImpl objects. get() takes an analytics object from the
 * held analytics factory and an amplitude analytics object from the other factory's companion
 * get(). It then hands both to newInstance, which only calls the constructor.
 */
package co.fentetia.atlas.auth.permissions.notification

import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAmplitudeAnalytics
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalytics
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory
import ns.d_2

class NotificationPermissionViewModelImpl_Factory(
    val analyticsFactory: NotificationPermissionAnalyticsImpl_Factory
) : d_2<NotificationPermissionViewModelImpl> {

    /**
     * Both dependencies are fetched again on every call and no view model is kept here, so each
     * get() returns a separately constructed instance.
     */
    override fun get(): NotificationPermissionViewModelImpl =
        newInstance(
            analytics = analyticsFactory.get(),
            amplitudeAnalytics = NotificationPermissionAmplitudeAnalyticsImpl_Factory.get()
        )

    companion object {
        // Only wraps the given factory; nothing is resolved until get() runs on the result.
        fun create(
            factory: NotificationPermissionAnalyticsImpl_Factory
        ): NotificationPermissionViewModelImpl_Factory =
            NotificationPermissionViewModelImpl_Factory(factory)

        fun newInstance(
            analytics: NotificationPermissionAnalytics,
            amplitudeAnalytics: NotificationPermissionAmplitudeAnalytics
        ): NotificationPermissionViewModelImpl =
            NotificationPermissionViewModelImpl(analytics, amplitudeAnalytics)
    }
}
