package q0

import android.app.Activity
import androidx.fragment.app.Fragment
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl

/**
 * The factory calls that the components share, under the names through which each component calls
 * them: each hands on to the factory's own create, or builds a screen's error navigator factory.
 */
object FactoryHelper {

    // AttributionInteractorImpl_Factory.create
    @JvmStatic fun createAttributionInteractorFactory(c: AttributionInteractorImpl_Factory.Companion, f: Any?) = attribution(c, f)
    @JvmStatic fun createAttributionInteractor(c: AttributionInteractorImpl_Factory.Companion, f: Any?) = attribution(c, f)
    @JvmStatic fun createAttributionInteractorImplFactory(c: AttributionInteractorImpl_Factory.Companion, f: Any?) = attribution(c, f)
    @JvmStatic fun attributionInteractorFactory(c: AttributionInteractorImpl_Factory.Companion, f: Any?) = attribution(c, f)
    @JvmStatic fun bindFactory(c: AttributionInteractorImpl_Factory.Companion, f: Any?) = attribution(c, f)
    @JvmStatic fun delegateOf(c: AttributionInteractorImpl_Factory.Companion, f: Any?) = attribution(c, f)

    // AtlasLoginRequestProvider_Factory.create
    @JvmStatic fun createAtlasLoginRequestProviderFactory(c: AtlasLoginRequestProvider_Factory.Companion, f: Any?) = loginRequest(c, f)
    @JvmStatic fun createAtlasLoginRequestProvider(c: AtlasLoginRequestProvider_Factory.Companion, f: Any?) = loginRequest(c, f)
    @JvmStatic fun createLoginRequestProviderFactory(c: AtlasLoginRequestProvider_Factory.Companion, f: Any?) = loginRequest(c, f)
    @JvmStatic fun atlasLoginRequestProviderFactory(c: AtlasLoginRequestProvider_Factory.Companion, f: Any?) = loginRequest(c, f)
    @JvmStatic fun loginRequestProviderFactory(c: AtlasLoginRequestProvider_Factory.Companion, f: Any?) = loginRequest(c, f)
    @JvmStatic fun loginRequestProviderOf(c: AtlasLoginRequestProvider_Factory.Companion, f: Any?) = loginRequest(c, f)
    @JvmStatic fun bindLoginRequest(c: AtlasLoginRequestProvider_Factory.Companion, f: Any?) = loginRequest(c, f)

    // BiometricAuthRemoteDataSourceImpl_Factory.create
    @JvmStatic fun createBiometricAuthRemoteDataSourceFactory(c: BiometricAuthRemoteDataSourceImpl_Factory.Companion, f: Any?) = biometricAuth(c, f)
    @JvmStatic fun createBiometricAuthRemoteDataSource(c: BiometricAuthRemoteDataSourceImpl_Factory.Companion, f: Any?) = biometricAuth(c, f)
    @JvmStatic fun createBiometricAuthRemoteDataSourceImplFactory(c: BiometricAuthRemoteDataSourceImpl_Factory.Companion, f: Any?) = biometricAuth(c, f)
    @JvmStatic fun biometricAuthRemoteDataSourceFactory(c: BiometricAuthRemoteDataSourceImpl_Factory.Companion, f: Any?) = biometricAuth(c, f)
    @JvmStatic fun authRemoteDataSourceOf(c: BiometricAuthRemoteDataSourceImpl_Factory.Companion, f: Any?) = biometricAuth(c, f)
    @JvmStatic fun bindBiometricAuthRemoteDataSource(c: BiometricAuthRemoteDataSourceImpl_Factory.Companion, f: Any?) = biometricAuth(c, f)

    // BiometricRegistrationRemoteDataSourceImpl_Factory.create
    @JvmStatic fun createBiometricRegistrationRemoteDataSourceFactory(c: BiometricRegistrationRemoteDataSourceImpl_Factory.Companion, f: Any?) = registration(c, f)
    @JvmStatic fun createBiometricRegistrationRemoteDataSource(c: BiometricRegistrationRemoteDataSourceImpl_Factory.Companion, f: Any?) = registration(c, f)
    @JvmStatic fun createBiometricRegistrationRemoteDataSourceImplFactory(c: BiometricRegistrationRemoteDataSourceImpl_Factory.Companion, f: Any?) = registration(c, f)
    @JvmStatic fun biometricRegistrationRemoteDataSourceFactory(c: BiometricRegistrationRemoteDataSourceImpl_Factory.Companion, f: Any?) = registration(c, f)
    @JvmStatic fun createRemoteDataSourceFactory(c: BiometricRegistrationRemoteDataSourceImpl_Factory.Companion, f: Any?) = registration(c, f)
    @JvmStatic fun registrationRemoteDataSourceOf(c: BiometricRegistrationRemoteDataSourceImpl_Factory.Companion, f: Any?) = registration(c, f)
    @JvmStatic fun bindRegistrationRemoteDataSource(c: BiometricRegistrationRemoteDataSourceImpl_Factory.Companion, f: Any?) = registration(c, f)

    // NotificationPermissionViewModelImpl_Factory.create
    @JvmStatic fun createNotificationPermissionViewModelFactory(c: NotificationPermissionViewModelImpl_Factory.Companion, f: Any?) = notificationPermission(c, f)
    @JvmStatic fun createNotificationPermissionViewModel(c: NotificationPermissionViewModelImpl_Factory.Companion, f: Any?) = notificationPermission(c, f)
    @JvmStatic fun createNotificationPermissionViewModelImplFactory(c: NotificationPermissionViewModelImpl_Factory.Companion, f: Any?) = notificationPermission(c, f)
    @JvmStatic fun notificationPermissionViewModelFactory(c: NotificationPermissionViewModelImpl_Factory.Companion, f: Any?) = notificationPermission(c, f)
    @JvmStatic fun viewModelOf(c: NotificationPermissionViewModelImpl_Factory.Companion, f: Any?) = notificationPermission(c, f)
    @JvmStatic fun bindNotificationViewModel(c: NotificationPermissionViewModelImpl_Factory.Companion, f: Any?) = notificationPermission(c, f)

    // A screen's error navigator factory: its navigators log out through the screen's activity.
    @JvmStatic fun createHostProvider(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createActivityFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun activityNavigatorFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun activityBindingProvider(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createActivityWithResultNavigatorFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createNavigationHostFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createNavigationControllerFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun navControllerFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createFragmentScopedFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createFragmentDependencyFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)
    @JvmStatic fun createErrorNavigationDependencyFactory(host: ns.i_2<*>) = errorNavigatorFactory(host)

    private fun attribution(c: AttributionInteractorImpl_Factory.Companion, f: Any?) =
        c.create(f as AttributionRemoteDataSourceImpl_Factory)

    private fun loginRequest(c: AtlasLoginRequestProvider_Factory.Companion, f: Any?) =
        c.create(f as AttributionDeviceDataFactoryImpl_Factory)

    private fun biometricAuth(c: BiometricAuthRemoteDataSourceImpl_Factory.Companion, f: Any?) =
        c.create(f as AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory)

    private fun registration(c: BiometricRegistrationRemoteDataSourceImpl_Factory.Companion, f: Any?) =
        c.create(f as AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory)

    private fun notificationPermission(c: NotificationPermissionViewModelImpl_Factory.Companion, f: Any?) =
        c.create(f as NotificationPermissionAnalyticsImpl_Factory)

    /** The host provider gives the screen's activity, or a fragment whose activity is taken. */
    private fun errorNavigatorFactory(host: ns.i_2<*>): ns.e_2<ActionableErrorNavigatorFactory> {
        val logoutPerformer = ns.l_2.b(
            ns.i_2<LogoutPerformer> {
                when (val value = host.get()) {
                    is Fragment -> LogoutPerformerImpl(value.requireActivity())
                    else -> LogoutPerformerImpl(value as Activity)
                }
            },
        )
        return Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformer))
    }
}
