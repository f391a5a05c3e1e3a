/*
 * Builds the mandatory-permissions denied view model for dependency injection. Four of its five
 * constructor arguments come from providers. The fifth, the analytics object, is built directly on
 * each request. The create function wraps the given providers in a factory, and the view model
 * constructor is called in only one place, newInstance, which keeps the argument order.
 */
package co.fentetia.atlas.auth.permissions

import co.fentetia.atlas.auth.permissions.analytics.PermissionsDeniedAmplitudeAnalytics
import co.fentetia.atlas.auth.permissions.analytics.PermissionsDeniedAmplitudeAnalyticsImpl
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCase
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Holds providers instead of values, so each dependency is resolved only when get is called.
 */
class RequestDeniedMandatoryPermissionsViewModelImpl_Factory(
    private val permissionsCheckerProvider: Provider<PermissionsChecker>,
    private val permissionsConsentsConfigProvider: Provider<PermissionsConsentsConfig>,
    private val permissionsDomainConfigProvider: Provider<PermissionsDomainConfig>,
    private val submitPrivacyConsentUseCaseProvider: Provider<SubmitPrivacyConsentStatusUseCase>,
) : Factory<RequestDeniedMandatoryPermissionsViewModelImpl> {
    /**
     * Nothing is cached, so every call returns a new view model with a new analytics instance and
     * freshly fetched dependencies.
     */
    override fun get(): RequestDeniedMandatoryPermissionsViewModelImpl {
        return newInstance(
            permissionsCheckerProvider.get(),
            PermissionsDeniedAmplitudeAnalyticsImpl(),
            permissionsConsentsConfigProvider.get(),
            permissionsDomainConfigProvider.get(),
            submitPrivacyConsentUseCaseProvider.get()
        )
    }

    companion object {
        /**
         * Stores the providers without calling them; nothing is resolved until get runs.
         */
        fun create(
            permissionsChecker: Provider<PermissionsChecker>,
            permissionsConsentsConfig: Provider<PermissionsConsentsConfig>,
            permissionsDomainConfig: Provider<PermissionsDomainConfig>,
            submitPrivacyConsentUseCase: Provider<SubmitPrivacyConsentStatusUseCase>
        ): RequestDeniedMandatoryPermissionsViewModelImpl_Factory {
            return RequestDeniedMandatoryPermissionsViewModelImpl_Factory(
                permissionsChecker,
                permissionsConsentsConfig,
                permissionsDomainConfig,
                submitPrivacyConsentUseCase
            )
        }

        /**
         * The argument order matches the constructor's, with analytics second.
         */
        fun newInstance(
            permissionsChecker: PermissionsChecker,
            analytics: PermissionsDeniedAmplitudeAnalytics,
            consentsConfig: PermissionsConsentsConfig,
            domainConfig: PermissionsDomainConfig,
            submitPrivacyConsentUseCase: SubmitPrivacyConsentStatusUseCase
        ): RequestDeniedMandatoryPermissionsViewModelImpl {
            return RequestDeniedMandatoryPermissionsViewModelImpl(
                permissionsChecker,
                analytics,
                consentsConfig,
                domainConfig,
                submitPrivacyConsentUseCase
            )
        }
    }
}
