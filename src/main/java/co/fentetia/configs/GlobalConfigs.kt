package co.fentetia.configs

import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.atlas.android.core.config.AndroidCoreConfig
import co.fentetia.atlas.android.core.inappreview.config.InAppReviewConfig
import co.fentetia.atlas.android.core.synchronization.config.HighRiskAppsConfig
import co.fentetia.atlas.auth.configs.AuthConfig
import co.fentetia.atlas.cashin.config.CashInConfig
import co.fentetia.atlas.cashout.config.CashOutConfig
import co.fentetia.atlas.demo.config.DemoConfig
import co.fentetia.atlas.home.config.HomeConfig
import co.fentetia.atlas.informationalscreen.config.BaseInformationalScreenConfig
import co.fentetia.atlas.kyc.config.KycConfig
import co.fentetia.atlas.loans.config.LoansConfig
import co.fentetia.atlas.lps.cards.config.LpsCardsConfig
import co.fentetia.atlas.lps.core.config.LpsCoreConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.atlas.otp.config.OtpConfig
import co.fentetia.atlas.producttour.config.ProductTourConfig
import co.fentetia.atlas.referrals.config.ReferralConfig
import co.fentetia.atlas.sardine.domain.config.SardineDomainConfig
import co.fentetia.atlas.sdui.config.SDUIConfig
import co.fentetia.atlas.survey.config.SurveyConfig
import co.fentetia.atlas.synchronization.config.SynchronizationConfig
import co.fentetia.atlas.tiab.cico.config.TiabCiCoConfig
import co.fentetia.atlas.underwritingdocupload.api.config.UnderwritingDocUploadConfig
import co.fentetia.atlas.userprofile.config.UserProfileConfig
import co.fentetia.atlas.wallet.deposit.presentation.config.FiatWalletConfig
import co.fentetia.cashback.config.CashbackConfig
import co.fentetia.common.config.CommonCiCoConfig
import co.fentetia.common.permissions.config.PermissionsConfig
import co.fentetia.configs.kycsdk.KycSdkConfig
import co.fentetia.recoveries.config.presentation.RecoveriesUiConfig
import co.fentetia.support.chat.config.SupportChatConfig
import co.fentetia.support.config.SupportConfig

/**
 * Every one of the 34 properties is a required constructor parameter with no default, so a new
 * field here stops each preset below from compiling until all eight supply it. As a data class,
 * equality and hashCode compare all 34 configs. copy() can derive a one-field variant of a preset
 * without restating the rest. componentN() and copy() follow the declaration order here, so
 * reordering these parameters changes what destructuring yields. The presets pass every value by
 * name and do not depend on that order.
 */
data class GlobalConfigs(
    val analyticsConfig: AnalyticsConfig,
    val androidCoreConfig: AndroidCoreConfig,
    val authConfig: AuthConfig,
    val baseInformationalScreenConfig: BaseInformationalScreenConfig,
    val cashbackConfig: CashbackConfig,
    val cashInConfig: CashInConfig,
    val cashOutConfig: CashOutConfig,
    val commonCiCoConfig: CommonCiCoConfig,
    val demoConfig: DemoConfig,
    val highRiskAppsConfig: HighRiskAppsConfig,
    val homeConfig: HomeConfig,
    val inAppReviewConfig: InAppReviewConfig,
    val kycConfig: KycConfig,
    val kycSdkConfig: KycSdkConfig,
    val loansConfig: LoansConfig,
    val lpsCardsConfig: LpsCardsConfig,
    val lpsCoreConfig: LpsCoreConfig,
    val lpsDomainConfig: LpsDomainConfig,
    val lpsUiConfig: LpsUiConfig,
    val otpConfig: OtpConfig,
    val permissionsConfig: PermissionsConfig,
    val productTourConfig: ProductTourConfig,
    val recoveriesUiConfig: RecoveriesUiConfig,
    val referralConfig: ReferralConfig,
    val supportChatConfig: SupportChatConfig,
    val surveyConfig: SurveyConfig,
    val synchronizationConfig: SynchronizationConfig,
    val tiabCiCoConfig: TiabCiCoConfig,
    val underwritingDocUploadConfig: UnderwritingDocUploadConfig,
    val userProfileConfig: UserProfileConfig,
    val sduiConfig: SDUIConfig,
    val supportConfig: SupportConfig,
    val sardineConfig: SardineDomainConfig,
    val fiatWalletConfig: FiatWalletConfig
) {
    // Predefined configuration sets, each combining one preset per feature module.
    companion object {
        /**
         * All eight presets live in one companion, so they are built together the first time any
         * of them is read, and every getter call below runs once at that moment. An exception from
         * any one of those calls fails the initialization of the others as well. FIRST takes
         * DEFAULT analytics. Like most presets, it uses getThird() for cashback, getVariantD() for
         * the product tour, checkableTexts for lpsDomainConfig, getNoApps() for high-risk apps and
         * getNotImplementedConfig() for the fiat wallet.
         */
        val FIRST = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.DEFAULT,
            androidCoreConfig = AndroidCoreConfig.primaryConfig,
            authConfig = AuthConfig.variant1,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.presetB,
            cashbackConfig = CashbackConfig.getThird(),
            cashInConfig = CashInConfig.config1,
            cashOutConfig = CashOutConfig.PRESET_ONE,
            commonCiCoConfig = CommonCiCoConfig.variantB,
            demoConfig = DemoConfig.demoConfigB,
            highRiskAppsConfig = HighRiskAppsConfig.getNoApps(),
            homeConfig = HomeConfig.variantOne,
            inAppReviewConfig = InAppReviewConfig.reviewPresetB,
            kycConfig = KycConfig.standardConfig,
            kycSdkConfig = KycSdkConfig.presetC,
            loansConfig = LoansConfig.variant1,
            lpsCardsConfig = LpsCardsConfig.presetC,
            lpsCoreConfig = LpsCoreConfig.presetD,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.getDefaultConfig(),
            otpConfig = OtpConfig.presetOne,
            permissionsConfig = PermissionsConfig.defaultConfig,
            productTourConfig = ProductTourConfig.getVariantD(),
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_B,
            referralConfig = ReferralConfig.variantA,
            supportChatConfig = SupportChatConfig.defaultConfig,
            surveyConfig = SurveyConfig.variantF,
            synchronizationConfig = SynchronizationConfig.variantOne,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_1,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.alternateConfig,
            userProfileConfig = UserProfileConfig.configVariantB,
            sduiConfig = SDUIConfig.presetOne,
            supportConfig = SupportConfig.notSupportedConfigB,
            sardineConfig = SardineDomainConfig.getDefaultConfig(),
            fiatWalletConfig = FiatWalletConfig.getNotImplementedConfig()
        )

        /**
         * SECOND keeps every choice FIRST shares with most presets: cashback, product tour,
         * lpsDomainConfig, high-risk apps and fiat wallet. It differs from FIRST in every other
         * field, starting with DEV analytics and getFallbackConfig() for sardineConfig.
         */
        val SECOND = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.DEV,
            androidCoreConfig = AndroidCoreConfig.secondaryConfig,
            authConfig = AuthConfig.variant2,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.presetC,
            cashbackConfig = CashbackConfig.getThird(),
            cashInConfig = CashInConfig.config2,
            cashOutConfig = CashOutConfig.PRESET_TWO,
            commonCiCoConfig = CommonCiCoConfig.variantC,
            demoConfig = DemoConfig.demoConfigC,
            highRiskAppsConfig = HighRiskAppsConfig.getNoApps(),
            homeConfig = HomeConfig.variantTwo,
            inAppReviewConfig = InAppReviewConfig.reviewPresetC,
            kycConfig = KycConfig.alternateConfig,
            kycSdkConfig = KycSdkConfig.presetD,
            loansConfig = LoansConfig.variant2,
            lpsCardsConfig = LpsCardsConfig.presetD,
            lpsCoreConfig = LpsCoreConfig.presetE,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.getExciseDutyLatamConfig(),
            otpConfig = OtpConfig.presetTwo,
            permissionsConfig = PermissionsConfig.extendedConfig,
            productTourConfig = ProductTourConfig.getVariantD(),
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_C,
            referralConfig = ReferralConfig.variantB,
            supportChatConfig = SupportChatConfig.stagingConfig,
            surveyConfig = SurveyConfig.variantG,
            synchronizationConfig = SynchronizationConfig.variantTwo,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_2,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.basicConfig,
            userProfileConfig = UserProfileConfig.configVariantC,
            sduiConfig = SDUIConfig.presetTwo,
            supportConfig = SupportConfig.notSupportedConfigC,
            sardineConfig = SardineDomainConfig.getFallbackConfig(),
            fiatWalletConfig = FiatWalletConfig.getNotImplementedConfig()
        )

        /**
         * THIRD is the only preset whose supportConfig is supportedConfig; every other preset
         * picks one of the notSupportedConfig members. It also stands apart with
         * thirdPartyDocumentSigning for lpsDomainConfig, getLendingApps() for high-risk apps and
         * the NO_PII analytics setup.
         */
        val THIRD = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.NO_PII,
            androidCoreConfig = AndroidCoreConfig.tertiaryConfig,
            authConfig = AuthConfig.variant3,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.presetD,
            cashbackConfig = CashbackConfig.getThird(),
            cashInConfig = CashInConfig.config3,
            cashOutConfig = CashOutConfig.PRESET_THREE,
            commonCiCoConfig = CommonCiCoConfig.variantD,
            demoConfig = DemoConfig.demoConfigD,
            highRiskAppsConfig = HighRiskAppsConfig.getLendingApps(),
            homeConfig = HomeConfig.variantThree,
            inAppReviewConfig = InAppReviewConfig.reviewPresetD,
            kycConfig = KycConfig.compactConfig,
            kycSdkConfig = KycSdkConfig.presetE,
            loansConfig = LoansConfig.variant3,
            lpsCardsConfig = LpsCardsConfig.presetE,
            lpsCoreConfig = LpsCoreConfig.presetF,
            lpsDomainConfig = LpsDomainConfig.thirdPartyDocumentSigning,
            lpsUiConfig = LpsUiConfig.getExciseDutyConfig(),
            otpConfig = OtpConfig.presetThree,
            permissionsConfig = PermissionsConfig.fullConfig,
            productTourConfig = ProductTourConfig.getVariantD(),
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_D,
            referralConfig = ReferralConfig.variantC,
            supportChatConfig = SupportChatConfig.qaConfig,
            surveyConfig = SurveyConfig.variantH,
            synchronizationConfig = SynchronizationConfig.variantThree,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_3,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.previewConfig,
            userProfileConfig = UserProfileConfig.configVariantD,
            sduiConfig = SDUIConfig.presetThree,
            supportConfig = SupportConfig.supportedConfig,
            sardineConfig = SardineDomainConfig.getIndiaConfig(),
            fiatWalletConfig = FiatWalletConfig.getNotImplementedConfig()
        )

        /**
         * FOURTH is the only preset that takes getImplementedConfig() for the fiat wallet; the
         * other seven all use getNotImplementedConfig(). Apart from that, it keeps the common
         * shared choices, including getNoApps() for high-risk apps, getThird() for cashback and
         * checkableTexts for lpsDomainConfig.
         */
        val FOURTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.QA,
            androidCoreConfig = AndroidCoreConfig.quaternaryConfig,
            authConfig = AuthConfig.variant4,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.presetE,
            cashbackConfig = CashbackConfig.getThird(),
            cashInConfig = CashInConfig.config4,
            cashOutConfig = CashOutConfig.PRESET_FOUR,
            commonCiCoConfig = CommonCiCoConfig.variantE,
            demoConfig = DemoConfig.demoConfigE,
            highRiskAppsConfig = HighRiskAppsConfig.getNoApps(),
            homeConfig = HomeConfig.variantFour,
            inAppReviewConfig = InAppReviewConfig.reviewPresetE,
            kycConfig = KycConfig.longDescriptionConfig,
            kycSdkConfig = KycSdkConfig.presetF,
            loansConfig = LoansConfig.variant4,
            lpsCardsConfig = LpsCardsConfig.presetF,
            lpsCoreConfig = LpsCoreConfig.presetG,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.getNotMondayConfig(),
            otpConfig = OtpConfig.presetFour,
            permissionsConfig = PermissionsConfig.minimalConfig,
            productTourConfig = ProductTourConfig.getVariantD(),
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_E,
            referralConfig = ReferralConfig.variantD,
            supportChatConfig = SupportChatConfig.devConfig,
            surveyConfig = SurveyConfig.variantI,
            synchronizationConfig = SynchronizationConfig.variantFour,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_4,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.fallbackConfig,
            userProfileConfig = UserProfileConfig.configVariantE,
            sduiConfig = SDUIConfig.presetFour,
            supportConfig = SupportConfig.notSupportedConfigE,
            sardineConfig = SardineDomainConfig.getConfigThree(),
            fiatWalletConfig = FiatWalletConfig.getImplementedConfig()
        )

        /**
         * FIFTH departs from the common choices in three places. Cashback uses getSecond() instead
         * of getThird(), and the product tour uses getVariantC(). highRiskAppsConfig is the
         * AllInstalledApps member read directly rather than the result of a getter call, so it is
         * the only preset here whose high-risk apps value does not come from a function.
         */
        val FIFTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.STAGING,
            androidCoreConfig = AndroidCoreConfig.quinaryConfig,
            authConfig = AuthConfig.variant5,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.presetF,
            cashbackConfig = CashbackConfig.getSecond(),
            cashInConfig = CashInConfig.config5,
            cashOutConfig = CashOutConfig.PRESET_FIVE,
            commonCiCoConfig = CommonCiCoConfig.variantF,
            demoConfig = DemoConfig.demoConfigF,
            highRiskAppsConfig = HighRiskAppsConfig.AllInstalledApps,
            homeConfig = HomeConfig.variantFive,
            inAppReviewConfig = InAppReviewConfig.reviewPresetF,
            kycConfig = KycConfig.croppedConfig,
            kycSdkConfig = KycSdkConfig.presetG,
            loansConfig = LoansConfig.variant5,
            lpsCardsConfig = LpsCardsConfig.presetG,
            lpsCoreConfig = LpsCoreConfig.presetH,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.getMexicoConfig(),
            otpConfig = OtpConfig.presetFive,
            permissionsConfig = PermissionsConfig.regionalConfig,
            productTourConfig = ProductTourConfig.getVariantC(),
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_F,
            referralConfig = ReferralConfig.variantE,
            supportChatConfig = SupportChatConfig.legacyConfig,
            surveyConfig = SurveyConfig.variantJ,
            synchronizationConfig = SynchronizationConfig.variantFive,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_5,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.enabledBankStatementConfig,
            userProfileConfig = UserProfileConfig.configVariantF,
            sduiConfig = SDUIConfig.presetFive,
            supportConfig = SupportConfig.notSupportedConfigF,
            sardineConfig = SardineDomainConfig.getConfigFour(),
            fiatWalletConfig = FiatWalletConfig.getNotImplementedConfig()
        )

        /**
         * SIXTH pairs PROD analytics with getRemoteAccessAndAutomationApps() for high-risk apps,
         * and it is the only preset to use that getter. Its other shared choices (getThird() for
         * cashback, getVariantD() for the product tour, checkableTexts for lpsDomainConfig,
         * getNotImplementedConfig() for the fiat wallet) match the common ones.
         */
        val SIXTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.PROD,
            androidCoreConfig = AndroidCoreConfig.senaryConfig,
            authConfig = AuthConfig.variant6,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.presetG,
            cashbackConfig = CashbackConfig.getThird(),
            cashInConfig = CashInConfig.config6,
            cashOutConfig = CashOutConfig.PRESET_SIX,
            commonCiCoConfig = CommonCiCoConfig.variantG,
            demoConfig = DemoConfig.demoConfigG,
            highRiskAppsConfig = HighRiskAppsConfig.getRemoteAccessAndAutomationApps(),
            homeConfig = HomeConfig.variantSix,
            inAppReviewConfig = InAppReviewConfig.reviewPresetG,
            kycConfig = KycConfig.extendedConfig,
            kycSdkConfig = KycSdkConfig.presetH,
            loansConfig = LoansConfig.variant6,
            lpsCardsConfig = LpsCardsConfig.presetH,
            lpsCoreConfig = LpsCoreConfig.presetI,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.getNonTaxConfig(),
            otpConfig = OtpConfig.presetSix,
            permissionsConfig = PermissionsConfig.legacyConfig,
            productTourConfig = ProductTourConfig.getVariantD(),
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_G,
            referralConfig = ReferralConfig.variantF,
            supportChatConfig = SupportChatConfig.testConfig,
            surveyConfig = SurveyConfig.variantK,
            synchronizationConfig = SynchronizationConfig.variantSix,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_6,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.disabledConfig,
            userProfileConfig = UserProfileConfig.configVariantG,
            sduiConfig = SDUIConfig.presetSix,
            supportConfig = SupportConfig.notSupportedConfigG,
            sardineConfig = SardineDomainConfig.getConfigFive(),
            fiatWalletConfig = FiatWalletConfig.getNotImplementedConfig()
        )

        /**
         * SEVENTH is the only preset with getFirst() for cashback and getVariantB() for the
         * product tour. Its kycConfig (normalCameraConfig) and kycSdkConfig (presetI) are the same
         * choices EIGHTH makes, so changing either one here alone makes the two presets diverge on
         * KYC.
         */
        val SEVENTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.UAT,
            androidCoreConfig = AndroidCoreConfig.septenaryConfig,
            authConfig = AuthConfig.variant7,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.presetH,
            cashbackConfig = CashbackConfig.getFirst(),
            cashInConfig = CashInConfig.config7,
            cashOutConfig = CashOutConfig.PRESET_SEVEN,
            commonCiCoConfig = CommonCiCoConfig.variantH,
            demoConfig = DemoConfig.demoConfigH,
            highRiskAppsConfig = HighRiskAppsConfig.getNoApps(),
            homeConfig = HomeConfig.variantSeven,
            inAppReviewConfig = InAppReviewConfig.reviewPresetH,
            kycConfig = KycConfig.normalCameraConfig,
            kycSdkConfig = KycSdkConfig.presetI,
            loansConfig = LoansConfig.variant7,
            lpsCardsConfig = LpsCardsConfig.presetI,
            lpsCoreConfig = LpsCoreConfig.presetJ,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.getPhilippinesConfig(),
            otpConfig = OtpConfig.presetSeven,
            permissionsConfig = PermissionsConfig.alternateConfig,
            productTourConfig = ProductTourConfig.getVariantB(),
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_H,
            referralConfig = ReferralConfig.variantG,
            supportChatConfig = SupportChatConfig.betaConfig,
            surveyConfig = SurveyConfig.variantL,
            synchronizationConfig = SynchronizationConfig.variantSeven,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_7,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.enabledEWalletConfig,
            userProfileConfig = UserProfileConfig.configVariantH,
            sduiConfig = SDUIConfig.presetSeven,
            supportConfig = SupportConfig.notSupportedConfigH,
            sardineConfig = SardineDomainConfig.getConfigSix(),
            fiatWalletConfig = FiatWalletConfig.getNotImplementedConfig()
        )

        /**
         * EIGHTH uses selfieVerification for lpsDomainConfig, making it one of only two presets
         * that leave checkableTexts. It shares normalCameraConfig and presetI for KYC with
         * SEVENTH, so KYC changes meant for one of the two should be checked against the other.
         * Analytics runs with LOCAL.
         */
        val EIGHTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.LOCAL,
            androidCoreConfig = AndroidCoreConfig.octonaryConfig,
            authConfig = AuthConfig.variant8,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.presetI,
            cashbackConfig = CashbackConfig.getThird(),
            cashInConfig = CashInConfig.config8,
            cashOutConfig = CashOutConfig.PRESET_EIGHT,
            commonCiCoConfig = CommonCiCoConfig.variantI,
            demoConfig = DemoConfig.demoConfigI,
            highRiskAppsConfig = HighRiskAppsConfig.getNoApps(),
            homeConfig = HomeConfig.variantEight,
            inAppReviewConfig = InAppReviewConfig.reviewPresetI,
            kycConfig = KycConfig.normalCameraConfig,
            kycSdkConfig = KycSdkConfig.presetI,
            loansConfig = LoansConfig.variant8,
            lpsCardsConfig = LpsCardsConfig.presetJ,
            lpsCoreConfig = LpsCoreConfig.presetK,
            lpsDomainConfig = LpsDomainConfig.selfieVerification,
            lpsUiConfig = LpsUiConfig.getVietnamConfig(),
            otpConfig = OtpConfig.presetEight,
            permissionsConfig = PermissionsConfig.fallbackConfig,
            productTourConfig = ProductTourConfig.getVariantD(),
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_I,
            referralConfig = ReferralConfig.variantH,
            supportChatConfig = SupportChatConfig.sandboxConfig,
            surveyConfig = SurveyConfig.variantM,
            synchronizationConfig = SynchronizationConfig.variantEight,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_8,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.defaultConfig,
            userProfileConfig = UserProfileConfig.configVariantI,
            sduiConfig = SDUIConfig.presetEight,
            supportConfig = SupportConfig.notSupportedConfigI,
            sardineConfig = SardineDomainConfig.getConfigSeven(),
            fiatWalletConfig = FiatWalletConfig.getNotImplementedConfig()
        )
    }
}
