package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.accountopening.kyc.presentation.mapper.KycInfoUiMapper
import co.fentetia.accountopening.kyc.presentation.navigation.EnterPersonalDetailsNavigator
import co.fentetia.accountopening.kyc.presentation.navigation.KycPhotosStartNavigator
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.wallet.apply.domain.model.AccountOpeningReviewConfigPh
import co.fentetia.wallet.apply.domain.model.UpdateAccountAddressConfigPh
import co.fentetia.wallet.apply.presentation.analytics.ConfirmKycDetailsAnalytics
import co.fentetia.wallet.apply.presentation.analytics.ConfirmPhysicalAddressAnalytics
import co.fentetia.wallet.apply.presentation.analytics.ConfirmPhysicalAddressBrazeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.EnterEmploymentInfoAnalytics
import co.fentetia.wallet.apply.presentation.analytics.KycPhotosStartAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.KycPhotosStartBrazeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.PersonalInfoAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.PersonalInfoBrazeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.UpdateAccountAddressAnalytics
import co.fentetia.wallet.apply.presentation.analytics.WalletLearnMoreAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.WalletLearnMoreBrazeAnalytics
import co.fentetia.wallet.apply.presentation.mvp.ConfirmKycDetailsActivity
import co.fentetia.wallet.apply.presentation.mvp.ConfirmKycDetailsPresenter
import co.fentetia.wallet.apply.presentation.mvp.ConfirmPhysicalAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.ConfirmPhysicalAddressPresenter
import co.fentetia.wallet.apply.presentation.mvp.EnterEmploymentInfoActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterEmploymentInfoPresenter
import co.fentetia.wallet.apply.presentation.mvp.EnterPersonalDetailsActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterPersonalDetailsPresenter
import co.fentetia.wallet.apply.presentation.mvp.KycPhotosStartActivity
import co.fentetia.wallet.apply.presentation.mvp.KycPhotosStartPresenter
import co.fentetia.wallet.apply.presentation.mvp.UpdateAccountAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.UpdateAccountAddressPresenter
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreActivityPh
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMorePhPresenter
import co.fentetia.wallet.apply.presentation.mvp.experimentlearnmore.BankTransferBankSelectViewModel
import co.fentetia.wallet.apply.presentation.mvp.experimentlearnmore.WalletExperimentLearnMoreActivityPh
import co.fentetia.wallet.apply.presentation.model.WalletLearnMoreLinkConfigProvider
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.walletapp.apply.presentation.navigation.WalletLearnMorePhNavigator
import co.fentetia.walletcore.apply.presentation.formatting.AddressFormatter
import co.fentetia.walletcore.apply.presentation.navigation.EmploymentInfoNavigator
import co.fentetia.walletcore.apply.presentation.navigation.UpdateAccountAddressNavigator
import co.fentetia.walletcore.feature.data.validation.AddressValidator
import co.fentetia.walletmodule.apply.domain.validation.PersonalInfoValidator
import co.fentetia.walletmodule.apply.presentation.mapper.CivilStatusItemMapper
import co.fentetia.walletmodule.apply.presentation.mapper.EmploymentItemMapper
import co.fentetia.walletmodule.apply.presentation.mapper.SourceFundsItemMapper
import co.fentetia.walletmodule.apply.presentation.navigation.ConfirmKycDetailsNavigator
import co.fentetia.walletmodule.apply.presentation.navigation.ConfirmPhysicalAddressNavigator
import co.fentetia.walletmodule.di.apply.WalletApplicationComponent
import co.fentetia.walletui.common.text.spannable.WalletSpannableFactory
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import layout.LayoutUtils2
import ns.e_2

/**
 * The wallet application's steps' component (the first commit lacks its generated code; written as Dagger would
 * build it): session tracking, the wallet styles, and each step's presenter over its screen, its navigators and the
 * user profile's calls.
 */
internal class WalletApplicationComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: Activity,
) : WalletApplicationComponent {

    private val logoutPerformer by lazy { LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer }

    private fun sessionTracking(): SessionTrackingFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
        SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
    )

    private fun commonFailureRxObserver() = CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer))

    private fun brazeUserTracker() = appComponent.provideBrazeUserTrackerProvider.get() as BrazeUserTracker

    private fun userProfileRepository() = userKycInfoDataSource(activity)

    override fun inject(activity: WalletLearnMoreActivityPh) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.presenter = WalletLearnMorePhPresenter(
            activity,
            WalletLearnMorePhNavigator(activity),
            WalletLearnMoreAmplitudeAnalytics(),
            WalletLearnMoreBrazeAnalytics(brazeUserTracker()),
        )
    }

    override fun inject(activity: WalletExperimentLearnMoreActivityPh) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.walletSpannableFactory = WalletSpannableFactory(activity)
        activity.presenter = BankTransferBankSelectViewModel(
            activity,
            WalletLearnMorePhNavigator(activity),
            WalletLearnMoreLinkConfigProvider(activity),
            WalletLearnMoreAmplitudeAnalytics(),
        )
    }

    override fun inject(activity: EnterPersonalDetailsActivity) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.presenter = EnterPersonalDetailsPresenter(
            activity,
            ConfirmPhysicalAddressNavigator(activity),
            CivilStatusItemMapper(),
            SourceFundsItemMapper(),
            PersonalInfoValidator(),
            PersonalInfoAmplitudeAnalytics(),
            PersonalInfoBrazeAnalytics(brazeUserTracker()),
        )
    }

    override fun inject(activity: ConfirmPhysicalAddressActivity) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.walletSpannableFactory = WalletSpannableFactory(activity)
        activity.presenter = ConfirmPhysicalAddressPresenter(
            activity,
            AddressFormatter(),
            EmploymentInfoNavigator(activity),
            UpdateAccountAddressNavigator(activity),
            ConfirmPhysicalAddressAnalytics(),
            ConfirmPhysicalAddressBrazeAnalytics(brazeUserTracker()),
            userProfileRepository(),
            commonFailureRxObserver(),
        )
    }

    override fun inject(activity: UpdateAccountAddressActivity) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.presenter = UpdateAccountAddressPresenter(
            activity,
            UpdateAccountAddressConfigPh,
            AddressValidator(),
            commonFailureRxObserver(),
            userProfileRepository(),
            EmploymentInfoNavigator(activity),
            HomeNavigatorImpl(activity),
            UpdateAccountAddressAnalytics(),
        )
    }

    override fun inject(activity: EnterEmploymentInfoActivity) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.presenter = EnterEmploymentInfoPresenter(
            activity,
            EmploymentItemMapper(),
            ConfirmKycDetailsNavigator(activity),
            EnterEmploymentInfoAnalytics(),
        )
    }

    override fun inject(activity: ConfirmKycDetailsActivity) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.walletSpannableFactory = WalletSpannableFactory(activity)
        activity.presenter = ConfirmKycDetailsPresenter(
            activity,
            ConfirmKycDetailsAnalytics(),
            AccountOpeningReviewConfigPh,
            KycInfoUiMapper(CivilStatusItemMapper(), SourceFundsItemMapper(), EmploymentItemMapper(), AddressFormatter()),
            KycPhotosStartNavigator { info, requestCode ->
                activity.startActivityForResult(KycPhotosStartActivity.newIntent(activity, info), requestCode)
            },
            EnterPersonalDetailsNavigator(activity),
            ConfirmPhysicalAddressNavigator(activity),
            EmploymentInfoNavigator(activity),
            appComponent.helpCenterNavigator(activity),
            userProfileRepository(),
            commonFailureRxObserver(),
        )
    }

    override fun inject(activity: KycPhotosStartActivity) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking()
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.presenter = KycPhotosStartPresenter(
            activity,
            activity,
            KycPhotosStartAmplitudeAnalytics(),
            KycPhotosStartBrazeAnalytics(brazeUserTracker()),
        )
    }
}
