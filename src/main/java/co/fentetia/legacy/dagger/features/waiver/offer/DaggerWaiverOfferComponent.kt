package co.fentetia.legacy.dagger.features.waiver.offer

import androidx.fragment.app.Fragment
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import androidx.fragment.app.FragmentFactory
import co.fentetia.atlas.dagger.AppInitializerComponentImpl
import co.fentetia.atlas.dagger.lpsScreenFeatures
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.presentation.mvp.MvpView2
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.common.rebrand.style.UiStyle
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.waiver.data.WaiverOfferDataSource
import co.fentetia.legacy.waiver.data.WaiverOfferMapper
import co.fentetia.legacy.waiver.presentation.WaiverOfferActivity
import co.fentetia.legacy.waiver.presentation.WaiverPaymentFlowStarter
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.waiver.offer.presentation.AsterisksComposer
import co.fentetia.waiver.offer.presentation.LoanLegalTermsComposer
import co.fentetia.waiver.offer.presentation.WaiverOfferFragment
import co.fentetia.waiver.offer.presentation.WaiverOfferPresenterFactory
import co.fentetia.waiver.offer.presentation.WaiverUiProviderImpl
import co.fentetia.waiver.offer.presentation.analytics.WaiverOfferScreenAnalytics
import co.fentetia.waiver.offer.presentation.fees.LoanFeeUiModelMapper
import co.fentetia.waivers.interactor.WaiverOfferInteractor
import waiverapi.WaiverOfferApi

/**
 * WaiverOfferActivity's component as Dagger would generate it (no file held it): the activity's session features and
 * styles, and the fragment factory that builds the offer's fragment over the server's waiver calls, the older payment
 * flow of the loan's payment params, and the error screens and logout over the activity.
 */
class DaggerWaiverOfferComponent private constructor(
    private val activity: WaiverOfferActivity,
    private val paymentParams: PaymentParams,
) {
    private val logoutPerformer = LogoutPerformerImpl(activity)

    private fun waiverOfferFragment(): WaiverOfferFragment {
        val api = ServicesGenerator_Factory({ activity.applicationContext }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
            .get().createService(WaiverOfferApi::class.java)
        val dataSource = WaiverOfferDataSource(
            WaiverOfferMapper(), api, AppInfoDataFactory(activity, SecuritySettingsLegacy.getInstance(activity)),
        )
        val presenterFactory = WaiverOfferPresenterFactory(
            WaiverOfferInteractor(dataSource),
            AsterisksComposer(),
            WaiverOfferScreenAnalytics(),
            WaiverPaymentFlowStarter(DaggerWrapper.createRepaymentComponent(activity).paymentFlow(), paymentParams),
        )
        return WaiverOfferFragment(
            presenterFactory,
            ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer),
            MvpView2 { activity.finish() },
            activity.onBackPressedDispatcher,
            LoanLegalTermsComposer(activity, AsterisksComposer()),
            LoanFeeUiModelMapper(activity, AsterisksComposer()),
        ).apply {
            uiStyle = UiStyle.REBRAND
            waiverUiProvider = WaiverUiProviderImpl()
        }
    }

    fun inject(activity: WaiverOfferActivity) {
        activity.sessionTrackingVisibleActivityFeatures =
            activity.findBindings(AppInitializerComponentImpl::class.java).lpsScreenFeatures(activity, logoutPerformer)
        activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        activity.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == WaiverOfferFragment::class.java.name) waiverOfferFragment() else super.instantiate(classLoader, className)
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: WaiverOfferActivity, paymentParams: PaymentParams) = DaggerWaiverOfferComponent(activity, paymentParams)
    }
}
