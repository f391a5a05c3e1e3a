package co.fentetia.atlas.dagger

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.dagger.terms.TermsAndConditionsModule
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.applyCommonConfig
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.dagger.findBindings
import co.fentetia.loctierone.common.LocTierOneConfig
import co.fentetia.loctierone.data.repositories.LegacyLocTierOneDataSource
import co.fentetia.loctierone.domain.usecases.CreditTrackerMilestonesUseCaseImpl
import co.fentetia.loctierone.presentation.viewmodels.CreditTrackerHostViewModel
import co.fentetia.loctierone.presentation.viewmodels.CreditTrackerViewModel
import co.fentetia.loctierone.presentation.viewmodels.CreditTrackerViewModelImpl
import co.fentetia.loctierone.presentation.views.credittracker.CreditTrackerFragment
import co.fentetia.loctierone.presentation.views.credittracker.CreditTrackerHostFragment
import La.LocTierOneApi
import Ma.CreditTrackerMilestoneInfoMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loctierone.domain.usecases.AcceptLoanUseCaseImpl
import co.fentetia.loctierone.domain.usecases.LoanTermsUseCaseImpl
import co.fentetia.loctierone.presentation.analytics.GraduationDialogAmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.OfferDialogAmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.RepaymentDialogAmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.ReviewTermsAmplitudeAnalytics
import co.fentetia.loctierone.presentation.viewmodels.RepaymentViewModel
import co.fentetia.loctierone.presentation.views.repayment.RepaymentDialogFragment
import co.fentetia.loctierone.presentation.viewmodels.OfferViewModel
import co.fentetia.loctierone.presentation.views.offer.OfferDialogFragment
import co.fentetia.loctierone.presentation.viewmodels.GraduationViewModel
import co.fentetia.loctierone.presentation.views.graduation.GraduationFragment
import co.fentetia.loctierone.presentation.viewmodels.ReviewTermsViewModelImpl
import co.fentetia.loctierone.presentation.views.terms.ReviewLoanTermsFragment
import co.fentetia.atlas.loctierone.data.repositories.AtlasLocTierOneDataSource
import co.fentetia.loctierone.domain.usecases.ExposedLadderUseCaseImpl
import co.fentetia.loctierone.presentation.viewmodels.ExposedLadderDialogViewModel
import co.fentetia.loctierone.presentation.viewmodels.ExposedLadderHostViewModel
import co.fentetia.loctierone.presentation.viewmodels.ExposedLadderViewModel
import co.fentetia.loctierone.presentation.viewmodels.ExposedLadderViewModelImpl
import co.fentetia.loctierone.presentation.views.exposedladder.ExposedLadderDialogFragment
import co.fentetia.loctierone.presentation.views.exposedladder.ExposedLadderFragment
import co.fentetia.loctierone.presentation.views.exposedladder.ExposedLadderHostFragment
import di.LocTierOneComponent
import loctiermapper.LocChangeDatePresenter
import kyc.KycOverviewIntentProvider
import navigation.LocTierOneKycNavigatorImpl
import navigation.TermsNavigatorImpl

/**
 * The loc tier one screens' child of the app component (in no file; written in the form of the other screens'
 * components): the review terms' view model over the legacy (line-of-credit) offer's terms and acceptance, and the graduation
 * and offer dialogs' view models, the repayment dialog's over the older payment flow, and the exposed ladder's over the
 * Atlas credit tracker.
 */
internal class LocTierOneComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: FragmentActivity,
) : LocTierOneComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : LocTierOneComponent.Factory {
        override fun create(activity: FragmentActivity): LocTierOneComponent = LocTierOneComponentImpl(app, activity)
    }

    /** The offer's data and error screen, as the loan acceptance screens' components build them. */
    private val acceptance by lazy { LoanAcceptanceBindings(app, activity as AppCompatActivity, activity.supportFragmentManager) }

    override fun inject(fragment: ReviewLoanTermsFragment) {
        val params = LoanTermsParams.LegacyLoanTermsParams
        fragment.factory = TalaViewModelFactory(mapOf(ReviewTermsViewModelImpl::class.java to javax.inject.Provider {
            ReviewTermsViewModelImpl(
                LoanTermsUseCaseImpl(acceptance.loanOfferInteractorProvider.get(), params),
                AcceptLoanUseCaseImpl(acceptance.loanOfferInteractorProvider.get(), params),
                LocTierOneKycNavigatorImpl(activity, KycOverviewIntentProvider()),
                TermsNavigatorImpl(WebViewNavigatorImpl(activity), TermsAndConditionsModule.provideTermsAndConditions(activity)),
                ReviewTermsAmplitudeAnalytics(),
            ).also { it.errorNavigator = acceptance.actionableErrorNavigatorProvider.get() }
        }))
    }

    override fun injectGraduationFragment(fragment: GraduationFragment) {
        fragment.factory = TalaViewModelFactory(mapOf(GraduationViewModel::class.java to javax.inject.Provider {
            GraduationViewModel(GraduationDialogAmplitudeAnalytics()).also { it.errorNavigator = acceptance.actionableErrorNavigatorProvider.get() }
        }))
    }

    override fun injectOfferDialogFragment(fragment: OfferDialogFragment) {
        fragment.factory = TalaViewModelFactory(mapOf(OfferViewModel::class.java to javax.inject.Provider {
            OfferViewModel(OfferDialogAmplitudeAnalytics()).also { it.errorNavigator = acceptance.actionableErrorNavigatorProvider.get() }
        }))
    }

    /**
     * The loc tier one API on the app's host (`LocTierOneConfig`); the card endpoint reads the session from the query, as the
     * older cards send it, so the client adds the signed-in session to each call.
     */
    private val locTierOneApi by lazy {
        val securitySettings = findBindings(activity, AppService::class.java).securitySettings()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder().addQueryParameter("session_id", securitySettings.sessionId).build()
            chain.proceed(request.newBuilder().url(url).build())
        }.build()
        Retrofit.Builder().baseUrl(LocTierOneConfig(TalaBuildConfig.getHost()).apiBaseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).applyCommonConfig().build().create(LocTierOneApi::class.java)
    }

    override fun injectCreditTrackerHost(fragment: CreditTrackerHostFragment) {
        fragment.factory = TalaViewModelFactory(mapOf(CreditTrackerHostViewModel::class.java to javax.inject.Provider {
            CreditTrackerHostViewModel().also { it.errorNavigator = acceptance.actionableErrorNavigatorProvider.get() }
        }))
    }

    override fun injectCreditTracker(fragment: CreditTrackerFragment) {
        fragment.factory = TalaViewModelFactory(mapOf(CreditTrackerViewModel::class.java to javax.inject.Provider {
            CreditTrackerViewModelImpl(CreditTrackerMilestonesUseCaseImpl(LegacyLocTierOneDataSource(locTierOneApi, CreditTrackerMilestoneInfoMapper())))
                .also { it.errorNavigator = acceptance.actionableErrorNavigatorProvider.get() }
        }))
    }

    override fun injectExposedLadderHost(fragment: ExposedLadderHostFragment) {
        fragment.factory = TalaViewModelFactory(mapOf(ExposedLadderHostViewModel::class.java to javax.inject.Provider {
            ExposedLadderHostViewModel().also { it.errorNavigator = acceptance.actionableErrorNavigatorProvider.get() }
        }))
    }

    override fun injectExposedLadder(fragment: ExposedLadderFragment) {
        fragment.factory = TalaViewModelFactory(mapOf(ExposedLadderViewModel::class.java to javax.inject.Provider {
            val api = app.servicesGeneratorProvider.get().createService(loctierapi.LocTierOneApi::class.java)
            ExposedLadderViewModelImpl(ExposedLadderUseCaseImpl(AtlasLocTierOneDataSource(api, LocChangeDatePresenter(), app.securitySettingsImplProvider.get())))
                .also { it.errorNavigator = acceptance.actionableErrorNavigatorProvider.get() }
        }))
    }

    override fun injectExposedLadderDialog(fragment: ExposedLadderDialogFragment) {
        fragment.factory = TalaViewModelFactory(mapOf(ExposedLadderDialogViewModel::class.java to javax.inject.Provider {
            ExposedLadderDialogViewModel().also { it.errorNavigator = acceptance.actionableErrorNavigatorProvider.get() }
        }))
    }

    override fun injectRepaymentDialogFragment(fragment: RepaymentDialogFragment) {
        fragment.factory = TalaViewModelFactory(mapOf(RepaymentViewModel::class.java to javax.inject.Provider {
            RepaymentViewModel(RepaymentDialogAmplitudeAnalytics(), DaggerWrapper.createRepaymentComponent(activity).paymentFlow())
                .also { it.errorNavigator = acceptance.actionableErrorNavigatorProvider.get() }
        }))
    }
}
