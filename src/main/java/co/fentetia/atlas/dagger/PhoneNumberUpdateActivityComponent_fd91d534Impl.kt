package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.dagger.PhoneNumberUpdateActivityComponent
import co.fentetia.atlas.auth.accountrecovery.domain.InitiatePhoneNumberUpdateUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.QuestionsValidatorUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.SetNewAttributeUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyAnswersUnAuthUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyNewAttributeUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterCurrentMobileScreenUiModelMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterMobileScreenErrorUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterNewMobileScreenUiModelMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyOtpScreenUiModelMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyResponseNonAuthMapper_Factory
import co.fentetia.atlas.auth.accountrecovery.navigation.PostPhoneNumberChangeNavigatorUnAuthFlowImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.presentation.AuthenticatedUpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.AuthenticatedUpdateMobileViewModelImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.UpdateMobileViewModel
import co.fentetia.atlas.auth.accountrecovery.presentation.UpdateMobileViewModelImpl_Factory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForAuthFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForNonAuthFactory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.PhoneNumberUpdateRepoImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl
import dagger.internal.Provider
import ns.c_2
import ns.e_2
import ns.f_2

/**
 * PhoneNumberUpdateActivity's child of the app component, written as Dagger would generate it (no
 * file held it): the activity's view model factory with both flows' view models (the phone number
 * update APIs, their mappers and use cases, the activity-bound navigators), the update state storage
 * and the session-tracking activity's members. The modules that only its factory hands in provide
 * nothing that these read, besides the auth service module's APIs.
 */
@Suppress("UNUSED_PARAMETER")
internal class PhoneNumberUpdateActivityComponent_fd91d534Impl(
    val appComponent: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val activity: PhoneNumberUpdateActivity,
) : PhoneNumberUpdateActivityComponent {

    val activityProvider = e_2.a(activity)
    val logoutPerformerProvider = c_2.c(Provider<LogoutPerformer> { LogoutPerformerImpl(activity) })

    val authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
        AuthConfigProvider_Factory(appComponent.provideContextProvider, appComponent.phoneNumberFormat, appComponent.appVersionStorageProvider),
    )
    val repoProvider = PhoneNumberUpdateRepoImpl_Factory(
        AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForNonAuthFactory(atlasAuthServiceModule, appComponent.servicesGeneratorProvider),
        AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForAuthFactory(atlasAuthServiceModule, appComponent.servicesGeneratorProvider),
        VerifyResponseNonAuthMapper_Factory(appComponent.securitySettingsImplProvider.widen(), appComponent.provideSharedPreferencesProvider),
    )
    val authFlowDataSourceProvider = AuthFlowPhoneNumberUpdateDataSourceImpl_Factory(repoProvider)
    val brazeAnalyticsProvider = PhoneNumberUpdateBrazeAnalyticsImpl_Factory(appComponent.provideBrazeUserTrackerProvider)
    val enterNewMobileMapperProvider = EnterNewMobileScreenUiModelMapperImpl_Factory(authConfigProvider)
    val enterMobileErrorMapperProvider = EnterMobileScreenErrorUiStateMapperImpl_Factory(appComponent.phoneNumberFormatterImplProvider)
    val verifyOtpMapperProvider = VerifyOtpScreenUiModelMapperImpl_Factory(appComponent.phoneNumberFormatterImplProvider, appComponent.phoneNumberFormat)
    val setNewAttributeProvider = SetNewAttributeUseCaseImpl_Factory(authFlowDataSourceProvider)
    val verifyNewAttributeProvider = VerifyNewAttributeUseCaseImpl_Factory(authFlowDataSourceProvider.widen())
    val helpCenterNavigatorProvider = appComponent.helpCenterNavigatorFor(activityProvider)

    val updateMobileViewModelProvider = UpdateMobileViewModelImpl_Factory(
        authConfigProvider,
        InitiatePhoneNumberUpdateUseCaseImpl_Factory(repoProvider),
        VerifyAnswersUnAuthUseCaseImpl_Factory(repoProvider),
        PostPhoneNumberChangeNavigatorUnAuthFlowImpl_Factory(e_2.a(activity)),
        helpCenterNavigatorProvider,
        appComponent.authDataStorageFactory,
        brazeAnalyticsProvider,
        appComponent.phoneNumberUpdateStorageImplProvider,
        appComponent.securitySettingsImplProvider,
        EnterCurrentMobileScreenUiModelMapperImpl_Factory(authConfigProvider),
        enterNewMobileMapperProvider,
        enterMobileErrorMapperProvider,
        verifyOtpMapperProvider,
        setNewAttributeProvider,
        verifyNewAttributeProvider,
        QuestionsValidatorUseCaseImpl_Factory(),
    )
    val authenticatedUpdateMobileViewModelProvider = AuthenticatedUpdateMobileViewModelImpl_Factory(
        VerifyPinUseCaseImpl_Factory(authFlowDataSourceProvider.widen()),
        setNewAttributeProvider,
        verifyNewAttributeProvider,
        authConfigProvider,
        logoutPerformerProvider,
        helpCenterNavigatorProvider,
        brazeAnalyticsProvider,
        appComponent.authDataStorageFactory,
        appComponent.securitySettingsImplProvider,
        enterNewMobileMapperProvider,
        enterMobileErrorMapperProvider,
        verifyOtpMapperProvider,
    )
    val viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
        f_2(2).E0(UpdateMobileViewModel::class.java, updateMobileViewModelProvider)
            .E0(AuthenticatedUpdateMobileViewModel::class.java, authenticatedUpdateMobileViewModelProvider).I0(),
    ))

    override fun inject(activity: PhoneNumberUpdateActivity) {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity, appComponent.localeManagerImplProvider.get())
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity, logoutPerformerProvider.get())
        activity.factory = viewModelFactoryProvider.get()
        activity.phoneNumberUpdateStorage = appComponent.phoneNumberUpdateStorageImplProvider.get() as PhoneNumberUpdateStorageImpl
    }
}
