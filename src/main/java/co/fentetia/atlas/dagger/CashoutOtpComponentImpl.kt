package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.confirmdetails.presentation.navigation.CashoutConfirmDetailsNavigatorFactoryImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.support.OtpToSupportNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.atlas.otp.domain.OtpUseCase
import co.fentetia.atlas.otp.presentation.OtpFragment_MembersInjector
import co.fentetia.atlas.otp.presentation.OtpViewModel
import co.fentetia.atlas.otp.presentation.OtpViewModelImpl
import co.fentetia.atlas.otp.presentation.OtpViewModelImpl_Factory
import co.fentetia.atlas.otp.presentation.mapper.OtpSupportUiStateMapperImpl_Factory
import co.fentetia.atlas.otp.presentation.nosimpopup.NoSimPopupDisplayerImpl
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashout.analytics.CashoutOtpAmplitudeAnalyticsImpl
import co.fentetia.atlas.tiab.cashout.analytics.OtpBrazeAnalyticsImpl
import co.fentetia.atlas.tiab.cashout.dagger.component.CashoutOtpComponent
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapperImpl
import co.fentetia.atlas.tiab.cashout.data.otp.CashOutOtpApi
import co.fentetia.atlas.tiab.cashout.data.otp.CashOutOtpRepoImpl
import co.fentetia.atlas.tiab.cashout.data.otp.datasource.CashOutOtpRemoteDataSourceImpl
import co.fentetia.atlas.tiab.cashout.data.otp.mapper.VerifyOtpMapper
import co.fentetia.atlas.tiab.cashout.data.otp.requests.DisbursementInfoOtpRequestFactoryImpl
import co.fentetia.atlas.tiab.cashout.domain.otp.CashOutOtpUseCaseImpl
import co.fentetia.atlas.tiab.cashout.presentation.otp.CashoutOtpFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.TimeFormatter
import dependency.DependencyProvider

/**
 * Written as Dagger would build it from [CashoutOtpComponent] (its generated impl in this folder also builds the auth
 * screens' graph): the OTP screen of a TIAB cash-out, whose code the server sends for the draw's payout and checks
 * before it pays out. The screen's other bindings are the older cash-out OTP screen's ([CashoutOtpActivityComponentImpl]).
 */
internal class CashoutOtpComponent_Factory(val appComponent: AppInitializerComponentImpl) : CashoutOtpComponent.Factory {
    override fun create(activity: FragmentActivity, dependencyProvider: DependencyProvider, fragmentManager: FragmentManager): CashoutOtpComponent =
        object : CashoutOtpComponent {
            val base = CashoutOtpActivityComponentImpl(
                appComponent, AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(), ThirdPartyModule(),
                CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(), activity, dependencyProvider, fragmentManager,
            )
            val otpUseCase = dagger.internal.Provider<OtpUseCase> {
                CashOutOtpUseCaseImpl(
                    CashOutOtpRepoImpl(
                        CashOutOtpRemoteDataSourceImpl(
                            appComponent.servicesGeneratorFactory.get().createService(CashOutOtpApi::class.java),
                            DisbursementInfoOtpRequestFactoryImpl(DisbursementInfoMapperImpl()),
                            VerifyOtpMapper(),
                        ),
                    ),
                    base.otpAttemptsCheckerFactory.get(),
                    CashoutOtpAmplitudeAnalyticsImpl(),
                    OtpBrazeAnalyticsImpl(appComponent.brazeUserTrackerFactory.get()),
                )
            }
            val otpViewModel = OtpViewModelImpl_Factory.create(
                base.otpAttemptsCheckerFactory,
                base.otpBrazeAnalyticsFactory,
                appComponent.phoneNumberFormatterFactory,
                appComponent.otpListenerProvider,
                otpUseCase,
                base.simAvailabilityCheckerFactory,
                appComponent.telephonyToolsFactory,
                OtpSupportUiStateMapperImpl_Factory.create(appComponent.otpUiConfigProvider),
                base.getAndUpdateSardineKeyUseCaseFactory,
                base.otpAmplitudeAnalyticsFactory,
                appComponent.otpSettingsProvider.widen(),
                appComponent.submitSardineDataUseCaseFactory,
                base.handleSessionKeyExpiryUseCaseFactory,
            )
            val factory = TalaViewModelFactory(mapOf(OtpViewModel::class.java to otpViewModel, OtpViewModelImpl::class.java to otpViewModel))

            override fun inject(fragment: CashoutOtpFragment) {
                OtpFragment_MembersInjector.injectViewModelFactory(fragment, factory)
                OtpFragment_MembersInjector.injectTimeFormatter(fragment, base.timeFormatterProvider.get() as TimeFormatter)
                OtpFragment_MembersInjector.injectLpsSyncRetryIntentFactory(fragment, LpsSyncRetryIntentFactoryImpl(activity))
                OtpFragment_MembersInjector.injectCashoutConfirmDetailsNavigator(
                    fragment,
                    CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory
                        .provideNavigator(activity, CashoutConfirmDetailsNavigatorFactoryImpl()),
                )
                OtpFragment_MembersInjector.injectHomeNavigator(fragment, HomeNavigatorImpl(activity))
                OtpFragment_MembersInjector.injectActionableErrorNavigator(fragment, base.actionableErrorNavigatorProvider.get() as ActionableErrorNavigator)
                OtpFragment_MembersInjector.injectNoSimPopupDisplayer(fragment, NoSimPopupDisplayerImpl(fragmentManager))
                OtpFragment_MembersInjector.injectOtpToSupportNavigator(
                    fragment, OtpToSupportNavigatorImpl(base.helpCenterNavigatorProvider.get() as HelpCenterNavigator),
                )
                OtpFragment_MembersInjector.injectLpsUpgradeRequiredNavigator(fragment, LpsUpgradeRequiredNavigatorImpl(activity))
            }
        }
}
