package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionHandlerImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.common.kyc.manual.dagger.KycPermissionComponent
import co.fentetia.common.kyc.manual.dagger.KycReviewPendingComponent
import co.fentetia.common.kyc.manual.pending.KycReviewPendingActivity
import co.fentetia.common.kyc.manual.permissions.denied.KycPermissionDeniedActivity
import co.fentetia.common.kyc.manual.permissions.rationale.KycPermissionRationaleActivity
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.PermissionsRequester
import co.fentetia.common.permissions.presentation.SettingsNavigator

/**
 * The manual KYC screens' components (common/kyc/manual; in no file, written in the form of the other screens'
 * components): each screen's inject fills its fields from the app's graph and the activity itself.
 */
internal class KycManualComponentsImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : KycPermissionComponent, KycReviewPendingComponent {

    /** The rationale screen injects nothing: it only reports the user's answer. */
    override fun inject(activity: KycPermissionRationaleActivity) = Unit

    override fun inject(activity: KycPermissionDeniedActivity) {
        activity.permissionsStatusChecker = permissionsStatusChecker(activity)
    }

    override fun inject(activity: KycReviewPendingActivity) {
        activity.notificationPermissionHandler = NotificationPermissionHandlerImpl(activity, app.brazeUserTrackerFactory.get(),
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(app.authDomainConfig).get())
        activity.homeNavigator = HomeNavigatorImpl(activity)
        activity.permissionsRequesterFromActivity = PermissionsRequester(permissionsStatusChecker(activity),
            app.permissionsStorageProvider.get(), SettingsNavigator(activity), activity)
    }

    private fun permissionsStatusChecker(activity: android.app.Activity) =
        PermissionsStatusChecker(app.permissionsStorageProvider.get(), PermissionsCheckerImpl(activity))
}
