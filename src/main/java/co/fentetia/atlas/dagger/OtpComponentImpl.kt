package co.fentetia.atlas.dagger

import android.app.Activity
import android.content.Context
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.core.text.spannable.OtpSpannableFactory
import co.fentetia.otp.presentation.analytics.EnterOtpAmplitudeAnalytics
import co.fentetia.otp.presentation.analytics.ResendOtpCodeBrazeAnalytics
import co.fentetia.otp.presentation.model.DisplayNameProvider
import co.fentetia.otp.presentation.mvp.EnterOtpActivity
import co.fentetia.otp.presentation.mvp.EnterOtpViewModelImpl
import co.fentetia.otp.presentation.mvp.ResendOtpActivity
import co.fentetia.otp.presentation.mvp.ResendOtpViewModelImpl
import co.fentetia.otpfeature.di.OtpComponent
import co.fentetia.otpverification.data.OtpVerificationRepository
import co.fentetia.otpverification.presentation.navigation.ResendCodeNavigator
import co.fentetia.utilities.TimeFormatter
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import layout.LayoutUtils2
import ns.e_2
import retrofit2.Retrofit

/**
 * The OTP screens' component (the first commit lacks its generated code; written as Dagger would
 * build it from the screens' @Inject constructors, with just their bindings): the code's entry,
 * verified with the server on the wallet's service builder, and the choice of a channel to resend it to.
 */
internal class OtpComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: Activity,
) : OtpComponent {

    private val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
    private val features = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
        SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
    )

    private fun verificationRepository() = otpVerificationRepository(appComponent, activity)

    override fun inject(activity: EnterOtpActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features
        activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        activity.timeFormatter = TimeFormatter()
        activity.factory = viewModelFactoryOf(EnterOtpViewModelImpl(
            appComponent.phoneFormatter(), verificationRepository(), CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
            ResendCodeNavigator(activity), EnterOtpAmplitudeAnalytics(),
            ResendOtpCodeBrazeAnalytics(appComponent.provideBrazeUserTrackerProvider.get() as BrazeUserTracker),
        ))
    }

    override fun inject(activity: ResendOtpActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features
        activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        activity.analyticsTracker = OtpSpannableFactory()
        activity.factory = viewModelFactoryOf(ResendOtpViewModelImpl(DisplayNameProvider(OtpSpannableFactory()), appComponent.phoneFormatter()))
    }
}

/** The OTP verification service on the wallet's service builder (the OTP entry's, and the Kenyan transfer's OTP step's). */
internal fun otpVerificationRepository(appComponent: AppInitializerComponentImpl, context: Context): OtpVerificationRepository {
    val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
        appComponent.securitySettingsImplProvider.get(), AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
        NoOpRequestIdProvider(), DisabledDemoModeStatus(),
    )
    val service = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build()
        .create(OtpVerificationRepository.OtpVerificationService::class.java)
    return OtpVerificationRepository(service, ConnectionChecker(context))
}
