/*
 * Enumerates the component types a payload can name, and tags each constant with the string given
 * in its @SerialName, which often leaves off the Component suffix. Decoding does not use the
 * default enum serializer but ComponentTypeSerializer, which receives every entry plus
 * UnknownComponent as its designated value for strings that match no entry. UnknownComponent is
 * the only entry without a @SerialName.
 */
package co.fentetia.sdui.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Routes every encode and decode of this type through ComponentTypeSerializer, so the
 * UnknownComponent default and the logging hook set up there take effect.
 */
@Serializable(with = ComponentTypeSerializer::class)
enum class ComponentTypeDTO {
    @SerialName("BiometricBannerHome")
    BiometricBannerHomeComponent,

    @SerialName("BiometricBannerProfile")
    BiometricBannerProfileComponent,

    @SerialName("BrazeBanner")
    BrazeBannerCardComponent,

    @SerialName("CashbackHowItWorksSection")
    CashbackHowItWorksSectionComponent,

    /**
     * The tag and the constant name differ here: the tag is SupportCard, while the constant is
     * ContactCustomerSupportCardComponent, so a text search for one will not find the other.
     */
    @SerialName("SupportCard")
    ContactCustomerSupportCardComponent,

    @SerialName("ContactUsCard")
    ContactUsCardComponent,

    @SerialName("CreditChart")
    CreditChartComponent,

    @SerialName("CreditPricingCard")
    CreditPricingCardComponent,

    @SerialName("DueInformationCard")
    DueInformationCardComponent,

    @SerialName("GrowthAnalysisSection")
    GrowthAnalysisSectionComponent,

    @SerialName("GrowthCard")
    GrowthCardComponent,

    @SerialName("GrowthCashbackCard")
    GrowthCashbackCardComponent,

    @SerialName("GrowthCashbackDashboard")
    GrowthCashbackDashboardComponent,

    @SerialName("GrowthFooter")
    GrowthFooterComponent,

    @SerialName("GrowthHeadline")
    GrowthHeadlineComponent,

    @SerialName("GrowthLateBanner")
    GrowthLateBannerComponent,

    @SerialName("GrowthReferralSection")
    GrowthReferralSectionComponent,

    @SerialName("GrowthSeparator")
    GrowthSeparatorComponent,

    @SerialName("GuaranteedApprovalCard")
    GuaranteedApprovalCardComponent,

    @SerialName("InviteCard")
    InviteCardComponent,

    @SerialName("LearnToolbar")
    LearnToolbarComponent,

    @SerialName("LendingCard")
    LendingCardComponent,

    /**
     * The tag is the plural PaymentInstructionsDetails, while the constant is the singular
     * PaymentInstructionDetailsComponent.
     */
    @SerialName("PaymentInstructionsDetails")
    PaymentInstructionDetailsComponent,

    @SerialName("ProfileActions")
    ProfileActionsComponent,

    @SerialName("ProfileToolbar")
    ProfileToolbarComponent,

    @SerialName("RecentArticles")
    RecentArticlesComponent,

    /**
     * The tag says RecommendedOffers, while the constant says RecommendedOffer.
     */
    @SerialName("RecommendedOffersBanner")
    RecommendedOfferBannerComponent,

    @SerialName("RecoveryOffersBanner")
    RecoveryOffersBannerComponent,

    @SerialName("RepaymentStreaksCard")
    RepaymentStreaksCardComponent,

    @SerialName("SupportChatFab")
    SupportChatFabComponent,

    @SerialName("TopTopics")
    TopTopicsComponent,

    /**
     * The tag spells Topup with a lowercase u, while the constant uses TopUp.
     */
    @SerialName("TopupCard")
    TopUpCardComponent,

    @SerialName("WaiverCard")
    WaiverCardComponent,

    @SerialName("HomeWalletCard")
    HomeWalletCardComponent,

    @SerialName("KycOverviewStepsSection")
    KycOverviewStepsSectionComponent,

    /**
     * From here to WalletRecentTransactionsComponent, the tags keep the Component suffix, unlike
     * the entries above.
     */
    @SerialName("WalletInterestComponent")
    WalletInterestComponent,

    @SerialName("WalletOverviewComponent")
    WalletOverviewComponent,

    @SerialName("WalletRecentTransactionsComponent")
    WalletRecentTransactionsComponent,

    /**
     * This is a separate constant from LendingCardComponent, so each tag maps to its own entry.
     */
    @SerialName("LendingCardV2")
    LendingCardV2Component,

    @SerialName("PersonalizedOfferCard")
    PersonalizedOfferCardComponent,

    // For any unknown component type received
    UnknownComponent;
}
