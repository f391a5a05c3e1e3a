/*
 * Bundles one settings object per feature module into a single immutable value, and offers eight
 * fixed combinations of those settings as companion properties. Code that needs a module's
 * settings reads the matching property from whichever preset it was given. Each preset names every
 * value by parameter name and takes it from a member of that module's config type. The companion
 * builds all eight presets in the order written the first time any of them is read. Because the
 * class is a data class, a variant of a preset can be made with copy() by overriding only the
 * fields that change.
 */
package co.fentetia.configs

import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.atlas.android.core.config.AndroidCoreConfig
import co.fentetia.atlas.android.core.inappreview.config.InAppReviewConfig
import co.fentetia.atlas.android.core.synchronization.config.HighRiskAppsConfig
import co.fentetia.atlas.auth.configs.AuthConfig
import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig
import co.fentetia.atlas.cashin.config.CashInConfig
import co.fentetia.atlas.cashout.config.CashOutConfig
import co.fentetia.atlas.demo.config.DemoConfig
import co.fentetia.atlas.home.config.HomeConfig
import co.fentetia.atlas.home.learntab.config.LearnConfig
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
 * Every one of the 35 properties is a required constructor parameter with no default, so a new
 * field here stops each preset below from compiling until all eight supply it. As a data class,
 * equality and hashCode compare all 35 configs. copy() can derive a one-field variant of a preset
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
    val learnConfig: LearnConfig,
    val blogContentDataConfig: BlogContentDataConfig,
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
         * of them is read, and every preset read below happens once at that moment. An exception from
         * any one of those reads fails the initialization of the others as well. FIRST takes
         * DEFAULT analytics. Like most presets, it uses third for cashback, noImagesConfig for the
         * product tour, checkableTexts for lpsDomainConfig, noApps for high-risk apps and
         * notImplementedConfig for the fiat wallet.
         */
        val FIRST = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.DEFAULT,
            androidCoreConfig = AndroidCoreConfig.primaryConfig,
            authConfig = AuthConfig.variant1,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.defaultConfig,
            cashbackConfig = CashbackConfig.third,
            cashInConfig = CashInConfig.config1,
            cashOutConfig = CashOutConfig.PRESET_ONE,
            commonCiCoConfig = CommonCiCoConfig.cashInConfig,
            demoConfig = DemoConfig.demoConfigB,
            highRiskAppsConfig = HighRiskAppsConfig.noApps,
            homeConfig = HomeConfig.variantOne,
            learnConfig = LearnConfig.configOne,
            blogContentDataConfig = BlogContentDataConfig.firstNotImplementedConfig,
            inAppReviewConfig = InAppReviewConfig.reviewPresetA,
            kycConfig = KycConfig.standardConfig,
            kycSdkConfig = KycSdkConfig.mexicoConfig,
            loansConfig = LoansConfig.variant1,
            lpsCardsConfig = LpsCardsConfig.preDisbursementFocusedConfig,
            lpsCoreConfig = LpsCoreConfig.defaultConfig,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.defaultConfig,
            otpConfig = OtpConfig.presetOne,
            permissionsConfig = PermissionsConfig.defaultConfig,
            productTourConfig = ProductTourConfig.noImagesConfig,
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_B,
            referralConfig = ReferralConfig.variantA,
            supportChatConfig = SupportChatConfig.defaultConfig,
            surveyConfig = SurveyConfig.variantF,
            synchronizationConfig = SynchronizationConfig.variantOne,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_1,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.featureConfig,
            userProfileConfig = UserProfileConfig.defaultConfig,
            sduiConfig = SDUIConfig.presetOne,
            supportConfig = SupportConfig.firstNotSupportedConfig,
            sardineConfig = SardineDomainConfig.defaultConfig,
            fiatWalletConfig = FiatWalletConfig.notImplementedConfig
        )

        /**
         * SECOND keeps every choice FIRST shares with most presets: cashback, product tour,
         * lpsDomainConfig, high-risk apps and fiat wallet. It differs from FIRST in every other
         * field, starting with DEV analytics and fallbackConfig for sardineConfig.
         */
        val SECOND = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.DEV,
            androidCoreConfig = AndroidCoreConfig.secondaryConfig,
            authConfig = AuthConfig.variant2,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.secondDefaultConfig,
            cashbackConfig = CashbackConfig.third,
            cashInConfig = CashInConfig.config2,
            cashOutConfig = CashOutConfig.PRESET_TWO,
            commonCiCoConfig = CommonCiCoConfig.cashInSendConfig,
            demoConfig = DemoConfig.demoConfigC,
            highRiskAppsConfig = HighRiskAppsConfig.noApps,
            homeConfig = HomeConfig.variantTwo,
            learnConfig = LearnConfig.configTwo,
            blogContentDataConfig = BlogContentDataConfig.secondNotImplementedConfig,
            inAppReviewConfig = InAppReviewConfig.reviewPresetB,
            kycConfig = KycConfig.alternateConfig,
            kycSdkConfig = KycSdkConfig.mexicoAltConfig,
            loansConfig = LoansConfig.variant2,
            lpsCardsConfig = LpsCardsConfig.preDisbursementFocusedSecondConfig,
            lpsCoreConfig = LpsCoreConfig.defaultAltConfig,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.exciseDutyLatamConfig,
            otpConfig = OtpConfig.presetTwo,
            permissionsConfig = PermissionsConfig.extendedConfig,
            productTourConfig = ProductTourConfig.noImagesConfig,
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_C,
            referralConfig = ReferralConfig.variantB,
            supportChatConfig = SupportChatConfig.stagingConfig,
            surveyConfig = SurveyConfig.variantG,
            synchronizationConfig = SynchronizationConfig.variantTwo,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_2,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.initialConfig,
            userProfileConfig = UserProfileConfig.fallbackConfig,
            sduiConfig = SDUIConfig.presetTwo,
            supportConfig = SupportConfig.secondNotSupportedConfig,
            sardineConfig = SardineDomainConfig.fallbackConfig,
            fiatWalletConfig = FiatWalletConfig.notImplementedConfig
        )

        /**
         * THIRD is the only preset whose supportConfig is supportedConfig; every other preset
         * picks one of the notSupportedConfig members. It also stands apart with
         * thirdPartyDocumentSigning for lpsDomainConfig, lendingApps for high-risk apps and
         * the NO_PII analytics setup.
         */
        val THIRD = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.NO_PII,
            androidCoreConfig = AndroidCoreConfig.tertiaryConfig,
            authConfig = AuthConfig.variant3,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.thirdDefaultConfig,
            cashbackConfig = CashbackConfig.third,
            cashInConfig = CashInConfig.config3,
            cashOutConfig = CashOutConfig.PRESET_THREE,
            commonCiCoConfig = CommonCiCoConfig.cashInReceiveConfig,
            demoConfig = DemoConfig.demoConfigD,
            highRiskAppsConfig = HighRiskAppsConfig.lendingApps,
            homeConfig = HomeConfig.variantThree,
            learnConfig = LearnConfig.configThree,
            blogContentDataConfig = BlogContentDataConfig.thirdNotImplementedConfig,
            inAppReviewConfig = InAppReviewConfig.reviewPresetC,
            kycConfig = KycConfig.compactConfig,
            kycSdkConfig = KycSdkConfig.indiaConfig,
            loansConfig = LoansConfig.variant3,
            lpsCardsConfig = LpsCardsConfig.preDisbursementFocusedThirdConfig,
            lpsCoreConfig = LpsCoreConfig.digioOtpConsentConfig,
            lpsDomainConfig = LpsDomainConfig.thirdPartyDocumentSigning,
            lpsUiConfig = LpsUiConfig.exciseDutyConfig,
            otpConfig = OtpConfig.presetThree,
            permissionsConfig = PermissionsConfig.fullConfig,
            productTourConfig = ProductTourConfig.noImagesConfig,
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_D,
            referralConfig = ReferralConfig.variantC,
            supportChatConfig = SupportChatConfig.qaConfig,
            surveyConfig = SurveyConfig.variantH,
            synchronizationConfig = SynchronizationConfig.variantThree,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_3,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.previewConfig,
            userProfileConfig = UserProfileConfig.enabledConfig,
            sduiConfig = SDUIConfig.presetThree,
            supportConfig = SupportConfig.supportedConfig,
            sardineConfig = SardineDomainConfig.indiaConfig,
            fiatWalletConfig = FiatWalletConfig.notImplementedConfig
        )

        /**
         * FOURTH is the only preset that takes implementedConfig for the fiat wallet; the
         * other seven all use notImplementedConfig. Apart from that, it keeps the common
         * shared choices, including noApps for high-risk apps, third for cashback and
         * checkableTexts for lpsDomainConfig.
         */
        val FOURTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.QA,
            androidCoreConfig = AndroidCoreConfig.quaternaryConfig,
            authConfig = AuthConfig.variant4,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.fourthDefaultConfig,
            cashbackConfig = CashbackConfig.third,
            cashInConfig = CashInConfig.config4,
            cashOutConfig = CashOutConfig.PRESET_FOUR,
            commonCiCoConfig = CommonCiCoConfig.cashInFeeConfig,
            demoConfig = DemoConfig.demoConfigE,
            highRiskAppsConfig = HighRiskAppsConfig.noApps,
            homeConfig = HomeConfig.variantFour,
            learnConfig = LearnConfig.configFour,
            blogContentDataConfig = BlogContentDataConfig.firstTalaRebrandConfig,
            inAppReviewConfig = InAppReviewConfig.reviewPresetD,
            kycConfig = KycConfig.longDescriptionConfig,
            kycSdkConfig = KycSdkConfig.kenyaConfig,
            loansConfig = LoansConfig.variant4,
            lpsCardsConfig = LpsCardsConfig.automatedKycFocusedConfig,
            lpsCoreConfig = LpsCoreConfig.onedrawPaidOffConfig,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.notMondayConfig,
            otpConfig = OtpConfig.presetFour,
            permissionsConfig = PermissionsConfig.minimalConfig,
            productTourConfig = ProductTourConfig.noImagesConfig,
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_E,
            referralConfig = ReferralConfig.variantD,
            supportChatConfig = SupportChatConfig.devConfig,
            surveyConfig = SurveyConfig.variantI,
            synchronizationConfig = SynchronizationConfig.variantFour,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_4,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.fallbackConfig,
            userProfileConfig = UserProfileConfig.disabledConfig,
            sduiConfig = SDUIConfig.presetFour,
            supportConfig = SupportConfig.thirdNotSupportedConfig,
            sardineConfig = SardineDomainConfig.configThree,
            fiatWalletConfig = FiatWalletConfig.implementedConfig
        )

        /**
         * FIFTH departs from the common choices in three places. Cashback uses second instead
         * of third, and the product tour uses primaryConfig. highRiskAppsConfig is the
         * AllInstalledApps member read directly rather than the result of a getter call, so it is
         * the only preset here whose high-risk apps value does not come from a function.
         */
        val FIFTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.STAGING,
            androidCoreConfig = AndroidCoreConfig.quinaryConfig,
            authConfig = AuthConfig.variant5,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.fifthDefaultConfig,
            cashbackConfig = CashbackConfig.second,
            cashInConfig = CashInConfig.config5,
            cashOutConfig = CashOutConfig.PRESET_FIVE,
            commonCiCoConfig = CommonCiCoConfig.cashOutConfig,
            demoConfig = DemoConfig.demoConfigF,
            highRiskAppsConfig = HighRiskAppsConfig.AllInstalledApps,
            homeConfig = HomeConfig.variantFive,
            learnConfig = LearnConfig.configFive,
            blogContentDataConfig = BlogContentDataConfig.secondTalaRebrandConfig,
            inAppReviewConfig = InAppReviewConfig.reviewPresetE,
            kycConfig = KycConfig.croppedConfig,
            kycSdkConfig = KycSdkConfig.mexicoSecondaryConfig,
            loansConfig = LoansConfig.variant5,
            lpsCardsConfig = LpsCardsConfig.disbursementFocusedConfig,
            lpsCoreConfig = LpsCoreConfig.loansRepaidConfig,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.mexicoConfig,
            otpConfig = OtpConfig.presetFive,
            permissionsConfig = PermissionsConfig.regionalConfig,
            productTourConfig = ProductTourConfig.primaryConfig,
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_F,
            referralConfig = ReferralConfig.variantE,
            supportChatConfig = SupportChatConfig.legacyConfig,
            surveyConfig = SurveyConfig.variantJ,
            synchronizationConfig = SynchronizationConfig.variantFive,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_5,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.enabledBankStatementConfig,
            userProfileConfig = UserProfileConfig.enabledSecondaryConfig,
            sduiConfig = SDUIConfig.presetFive,
            supportConfig = SupportConfig.fourthNotSupportedConfig,
            sardineConfig = SardineDomainConfig.configFour,
            fiatWalletConfig = FiatWalletConfig.notImplementedConfig
        )

        /**
         * SIXTH pairs PROD analytics with remoteAccessAndAutomationApps for high-risk apps,
         * and it is the only preset to use that list. Its other shared choices (third for
         * cashback, noImagesConfig for the product tour, checkableTexts for lpsDomainConfig,
         * notImplementedConfig for the fiat wallet) match the common ones.
         */
        val SIXTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.PROD,
            androidCoreConfig = AndroidCoreConfig.senaryConfig,
            authConfig = AuthConfig.variant6,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.sixthDefaultConfig,
            cashbackConfig = CashbackConfig.third,
            cashInConfig = CashInConfig.config6,
            cashOutConfig = CashOutConfig.PRESET_SIX,
            commonCiCoConfig = CommonCiCoConfig.cashInTimerConfig,
            demoConfig = DemoConfig.demoConfigG,
            highRiskAppsConfig = HighRiskAppsConfig.remoteAccessAndAutomationApps,
            homeConfig = HomeConfig.variantSix,
            learnConfig = LearnConfig.configSix,
            blogContentDataConfig = BlogContentDataConfig.fourthNotImplementedConfig,
            inAppReviewConfig = InAppReviewConfig.reviewPresetF,
            kycConfig = KycConfig.extendedConfig,
            kycSdkConfig = KycSdkConfig.colombiaConfig,
            loansConfig = LoansConfig.variant6,
            lpsCardsConfig = LpsCardsConfig.preDisbursementFocusedFourthConfig,
            lpsCoreConfig = LpsCoreConfig.legacyConfig,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.nonTaxConfig,
            otpConfig = OtpConfig.presetSix,
            permissionsConfig = PermissionsConfig.legacyConfig,
            productTourConfig = ProductTourConfig.noImagesConfig,
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_G,
            referralConfig = ReferralConfig.variantF,
            supportChatConfig = SupportChatConfig.testConfig,
            surveyConfig = SurveyConfig.variantK,
            synchronizationConfig = SynchronizationConfig.variantSix,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_6,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.disabledConfig,
            userProfileConfig = UserProfileConfig.fallbackSecondaryConfig,
            sduiConfig = SDUIConfig.presetSix,
            supportConfig = SupportConfig.fifthNotSupportedConfig,
            sardineConfig = SardineDomainConfig.configFive,
            fiatWalletConfig = FiatWalletConfig.notImplementedConfig
        )

        /**
         * SEVENTH is the only preset with first for cashback and fallbackConfig for the
         * product tour. Its kycConfig (normalCameraConfig) and kycSdkConfig (presetI) are the same
         * choices EIGHTH makes, so changing either one here alone makes the two presets diverge on
         * KYC.
         */
        val SEVENTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.UAT,
            androidCoreConfig = AndroidCoreConfig.septenaryConfig,
            authConfig = AuthConfig.variant7,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.alternateConfig,
            cashbackConfig = CashbackConfig.first,
            cashInConfig = CashInConfig.config7,
            cashOutConfig = CashOutConfig.PRESET_SEVEN,
            commonCiCoConfig = CommonCiCoConfig.payConfig,
            demoConfig = DemoConfig.demoConfigH,
            highRiskAppsConfig = HighRiskAppsConfig.noApps,
            homeConfig = HomeConfig.variantSeven,
            learnConfig = LearnConfig.configSeven,
            blogContentDataConfig = BlogContentDataConfig.assetsConfig,
            inAppReviewConfig = InAppReviewConfig.reviewPresetG,
            kycConfig = KycConfig.normalCameraConfig,
            kycSdkConfig = KycSdkConfig.philippinesConfig,
            loansConfig = LoansConfig.variant7,
            lpsCardsConfig = LpsCardsConfig.preDisbursementFocusedFifthConfig,
            lpsCoreConfig = LpsCoreConfig.consentRequiredPaidOffConfig,
            lpsDomainConfig = LpsDomainConfig.checkableTexts,
            lpsUiConfig = LpsUiConfig.philippinesConfig,
            otpConfig = OtpConfig.presetSeven,
            permissionsConfig = PermissionsConfig.alternateConfig,
            productTourConfig = ProductTourConfig.fallbackConfig,
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_H,
            referralConfig = ReferralConfig.variantG,
            supportChatConfig = SupportChatConfig.betaConfig,
            surveyConfig = SurveyConfig.variantL,
            synchronizationConfig = SynchronizationConfig.variantSeven,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_7,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.enabledEWalletConfig,
            userProfileConfig = UserProfileConfig.enabledTertiaryConfig,
            sduiConfig = SDUIConfig.presetSeven,
            supportConfig = SupportConfig.sixthNotSupportedConfig,
            sardineConfig = SardineDomainConfig.configSix,
            fiatWalletConfig = FiatWalletConfig.notImplementedConfig
        )

        /**
         * EIGHTH is the only preset that uses LOCAL analytics and the only one that uses
         * selfieVerification for lpsDomainConfig. It makes the same KYC choices as SEVENTH, with
         * normalCameraConfig for kycConfig and philippinesConfig for kycSdkConfig. Unlike SEVENTH,
         * it keeps the common choices elsewhere: third for cashback, noImagesConfig for the
         * product tour, noApps for high-risk apps and notImplementedConfig for the fiat wallet. It
         * is declared last in the companion, so it is built after the other seven. If any earlier
         * preset throws while it is being built, EIGHTH is never created either.
         */
        val EIGHTH = GlobalConfigs(
            analyticsConfig = AnalyticsConfig.LOCAL,
            androidCoreConfig = AndroidCoreConfig.octonaryConfig,
            authConfig = AuthConfig.variant8,
            baseInformationalScreenConfig = BaseInformationalScreenConfig.secondAlternateConfig,
            cashbackConfig = CashbackConfig.third,
            cashInConfig = CashInConfig.config8,
            cashOutConfig = CashOutConfig.PRESET_EIGHT,
            commonCiCoConfig = CommonCiCoConfig.cashInFinalConfig,
            demoConfig = DemoConfig.demoConfigI,
            highRiskAppsConfig = HighRiskAppsConfig.noApps,
            homeConfig = HomeConfig.variantEight,
            learnConfig = LearnConfig.configEight,
            blogContentDataConfig = BlogContentDataConfig.fifthNotImplementedConfig,
            inAppReviewConfig = InAppReviewConfig.reviewPresetH,
            kycConfig = KycConfig.normalCameraConfig,
            kycSdkConfig = KycSdkConfig.philippinesConfig,
            loansConfig = LoansConfig.variant8,
            lpsCardsConfig = LpsCardsConfig.manualKycFocusedConfig,
            lpsCoreConfig = LpsCoreConfig.standardConfig,
            lpsDomainConfig = LpsDomainConfig.selfieVerification,
            lpsUiConfig = LpsUiConfig.vietnamConfig,
            otpConfig = OtpConfig.presetEight,
            permissionsConfig = PermissionsConfig.fallbackConfig,
            productTourConfig = ProductTourConfig.noImagesConfig,
            recoveriesUiConfig = RecoveriesUiConfig.VARIANT_I,
            referralConfig = ReferralConfig.variantH,
            supportChatConfig = SupportChatConfig.sandboxConfig,
            surveyConfig = SurveyConfig.variantM,
            synchronizationConfig = SynchronizationConfig.variantEight,
            tiabCiCoConfig = TiabCiCoConfig.CONFIG_8,
            underwritingDocUploadConfig = UnderwritingDocUploadConfig.defaultConfig,
            userProfileConfig = UserProfileConfig.enabledQuaternaryConfig,
            sduiConfig = SDUIConfig.presetEight,
            supportConfig = SupportConfig.seventhNotSupportedConfig,
            sardineConfig = SardineDomainConfig.configSeven,
            fiatWalletConfig = FiatWalletConfig.notImplementedConfig
        )
    }
}
