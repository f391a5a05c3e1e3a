/*
 * Implements LpsDueInformationCardComponent with a large set of lateinit provider fields and one
 * inject method that gives an LpsDueInformationCard the two values it needs. Values move from
 * viewModelFactoryProvider, cast to ViewModelProvider.Factory, into card.factory. They also move
 * from activityProvider, cast to Activity and wrapped in a new WebViewNavigatorImpl, into
 * card.webViewNavigator. The class takes no constructor arguments, so outside code must assign
 * every field it reads after construction and before inject runs. The fields are the only state,
 * shared by every inject call made on one instance.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCard
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.dueinformation.di.LpsDueInformationCardComponent
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import provider.Provider2

/**
 * Internal, so the type is visible only inside its own module, but its fields carry no modifier
 * and are therefore public vars. Any code that can see the class may set or replace them at any
 * time, and replacing one between inject calls changes what the next call hands out.
 */
internal class LpsDueInformationCardComponentImpl :
    LpsDueInformationCardComponent {
    /**
     * Each of the 97 fields declared from here on is lateinit with no initializer, so reading one
     * before it is assigned throws UninitializedPropertyAccessException. Because lateinit forbids
     * nullable types, no field can be set to null either. Of the 97, inject reads only
     * viewModelFactoryProvider and activityProvider.
     */
    lateinit var coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory
    /**
     * Like 90 of the 97 fields, this one is typed with a concrete factory class, so the compiler
     * rejects assigning any other type to it. Only the seven fields typed Provider2<*> accept a
     * provider of any type argument.
     */
    lateinit var atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory
    lateinit var getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
    lateinit var authDataSourceProvider: AuthDataSource_Factory
    lateinit var recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
    lateinit var provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
    lateinit var getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
    lateinit var atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory
    lateinit var updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    lateinit var phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory
    lateinit var getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
    lateinit var deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory
    lateinit var verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
    lateinit var registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
    lateinit var requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
    /**
     * First of the seven fields typed Provider2<*> rather than a concrete factory class. The star
     * projection leaves a value read through its get method without a useful static type, so any
     * use needs a cast, as inject shows for the two such fields it reads.
     */
    lateinit var registerUserWithRecaptchaUseCaseBindingProvider: Provider2<*>
    lateinit var handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
    lateinit var signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
    lateinit var accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
    lateinit var signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
    lateinit var accountHelperViewModelBindingProvider: Provider2<*>
    lateinit var signUpViewModelImplProvider: SignUpViewModelImpl_Factory
    lateinit var provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
    lateinit var signUpViewModelBindingProvider: Provider2<*>
    lateinit var zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
    lateinit var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
    lateinit var zendeskIdentityFactoryBindingProvider: Provider2<*>
    lateinit var splashViewModelImplProvider: SplashViewModelImpl_Factory
    lateinit var setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory
    lateinit var amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory
    lateinit var confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
    lateinit var provideLpsCardsPresentationConfigProvider: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
    lateinit var getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
    /**
     * inject does not read this field: the card receives only the factory taken from
     * viewModelFactoryProvider, never a value from this concrete view model factory directly.
     */
    lateinit var lpsDueInformationCardViewModelImplProvider: LpsDueInformationCardViewModelImpl_Factory
    lateinit var getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
    /**
     * Read on every inject call, before anything on the card is touched. Whatever its get returns
     * must be a ViewModelProvider.Factory; any other type, or null, makes the cast in inject
     * throw, and the card is left exactly as it was.
     */
    lateinit var viewModelFactoryProvider: Provider2<*>
    lateinit var getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
    /**
     * Read on every inject call, but only after card.factory has already been assigned. Its get
     * must return an Activity; a value of another type, or null, makes the cast throw, leaving the
     * card with the new factory and its previous webViewNavigator.
     */
    lateinit var activityProvider: Provider2<*>
    lateinit var lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory
    lateinit var lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory
    lateinit var markDueBannerDismissedUseCaseImplProvider: MarkDueBannerDismissedUseCaseImpl_Factory
    lateinit var syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory
    lateinit var enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory
    lateinit var confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory
    lateinit var simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory
    lateinit var attributionInteractorImplProvider: AttributionInteractorImpl_Factory
    lateinit var newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory
    lateinit var talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
    lateinit var setPinViewModelImplProvider: SetPinViewModelImpl_Factory
    lateinit var updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
    lateinit var submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory
    /**
     * Last of the seven Provider2<*> fields. Like the others, it accepts any Provider2 regardless
     * of type argument, so the compiler cannot check that the value it yields matches what a
     * reader casts it to; a mismatch surfaces only at run time.
     */
    lateinit var updateSardineSdkFlowUseCaseBindingProvider: Provider2<*>
    lateinit var phoneFormatterProvider: PhoneFormatter_Factory
    lateinit var biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory
    lateinit var forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
    lateinit var biometricCheckerImplProvider: BiometricCheckerImpl_Factory
    lateinit var provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
    lateinit var checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
    lateinit var securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory
    lateinit var postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
    lateinit var securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory
    lateinit var cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory
    lateinit var setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory
    lateinit var blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory
    lateinit var learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory
    lateinit var cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory
    lateinit var permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory
    lateinit var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
    lateinit var requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
    lateinit var cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory
    lateinit var requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory
    lateinit var getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory
    lateinit var notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory
    lateinit var recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
    lateinit var loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory
    lateinit var isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
    lateinit var loginUseCaseImplProvider: LoginUseCaseImpl_Factory
    lateinit var authViewModelImplProvider: AuthViewModelImpl_Factory
    lateinit var loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory
    lateinit var provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    lateinit var pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory
    lateinit var provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    lateinit var configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
    lateinit var attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory
    lateinit var hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory
    lateinit var atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
    lateinit var biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory
    lateinit var coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
    lateinit var prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
    lateinit var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
    lateinit var pinViewModelImplProvider: PinViewModelImpl_Factory
    lateinit var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
    lateinit var signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory
    lateinit var atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
    lateinit var provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
    lateinit var coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
    /**
     * Last of the 97 fields. Since none has a default, a caller must assign at least
     * viewModelFactoryProvider and activityProvider before the first inject, and every other field
     * before any code reads it, or that read throws.
     */
    lateinit var provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

    // Injects the view model factory and a web view navigator bound to the current activity.
    override fun inject(card: LpsDueInformationCard) {
        // The `as` cast is checked at run time because the star-projected provider gives no
        // compile-time type. A provider yielding a ViewModelProvider.Factory passes, while any
        // other value or null throws right here. Holding the result in a local means a failed cast
        // stops inject before the card's factory property is written.
        val factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // Assigned before the navigator is built. If the Activity cast below throws, the card
        // keeps this new factory while webViewNavigator keeps whatever value it had before, so a
        // failed inject can leave the card half updated.
        card.factory = factory
        // Constructs a new WebViewNavigatorImpl on each inject call, wrapping whatever
        // activityProvider yields at that moment. Calling inject twice on the same card replaces
        // the first navigator with a second one built from the provider's current result.
        card.webViewNavigator = WebViewNavigatorImpl(
            activityProvider.get() as Activity
        )
    }
}
