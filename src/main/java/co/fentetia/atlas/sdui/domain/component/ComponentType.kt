/*
 * Catalogs the server-driven UI component kinds. Each constant pairs a urlPath string with an
 * optional featureFlagId. Most constants have no flag, and urlPath does not always match the
 * constant's own name, so code must compare against urlPath rather than the enum name.
 */
package co.fentetia.atlas.sdui.domain.component

/**
 * urlPath is the component's string key; featureFlagId is null when no flag is tied to the
 * component.
 */
enum class ComponentType(val urlPath: String, val featureFlagId: String?) {
    BiometricBannerProfile("BiometricBannerProfile", null),
    BiometricBannerHome("BiometricBannerHome", null),
    /**
     * The key is "BrazeBanner", without the "Card" suffix.
     */
    BrazeBannerCard("BrazeBanner", featureFlagId = null),
    CashbackHowItWorksSection("CashbackHowItWorksSection", null),
    /**
     * The key "SupportCard" and the flag "ContactCustomerSupport" both differ from the constant
     * name.
     */
    ContactCustomerSupportCard("SupportCard", "ContactCustomerSupport"),
    ContactUsCard("ContactUsCard", "ContactUs"),
    CreditChart("CreditChart", null),
    CreditPricingCard("CreditPricingCard", null),
    DueInformationCard("DueInformationCard", "DueInformation"),
    GrowthAnalysisSection("GrowthAnalysisSection", null),
    GrowthCard("GrowthCard", null),
    GrowthCashbackCard("GrowthCashbackCard", null),
    GrowthCashbackDashboard("GrowthCashbackDashboard", null),
    GrowthFooter("GrowthFooter", null),
    GrowthHeadline("GrowthHeadline", null),
    GrowthLateBanner("GrowthLateBanner", null),
    GrowthReferralSection("GrowthReferralSection", null),
    /**
     * The key is plural ("RecommendedOffersBanner") while the constant name is singular.
     */
    RecommendedOfferBanner("RecommendedOffersBanner", null),
    RecoveryOffersBanner("RecoveryOffersBanner", null),
    GrowthSeparator("GrowthSeparator", null),
    GuaranteedApprovalCard("GuaranteedApprovalCard", "GuaranteedApprovalCard"),
    InviteCard("InviteCard", "Invite"),
    LearnToolbar("LearnToolbar", null),
    LendingCard("LendingCard", "LendingCard"),
    LendingCardV2("LendingCardV2", null),
    PersonalizedOfferCard("PersonalizedOfferCard", null),
    PaymentInstructionsDetails("PaymentInstructionsDetails", null),
    ProfileActions("ProfileActions", null),
    ProfileToolbar("ProfileToolbar", null),
    RecentArticles("RecentArticles", null),
    RepaymentStreaksCard("RepaymentStreaksCard", null),
    SupportChatFab("SupportChatFab", null),
    TopTopics("TopTopics", null),
    /**
     * The key spells "Topup" with a lowercase u, unlike the flag "TopUpCard".
     */
    TopUpCard("TopupCard", "TopUpCard"),
    WaiverCard("WaiverCard", "Waiver"),
    HomeWalletCard("HomeWalletCard", null),
    KycOverviewStepsSection("KycOverviewStepsSection", null),
    /**
     * The three wallet keys end in "Component", which the constant names omit.
     */
    WalletInterest("WalletInterestComponent", null),
    WalletOverview("WalletOverviewComponent", null),
    WalletRecentTransactions("WalletRecentTransactionsComponent", null),
    /**
     * Catch-all entry whose key is the literal "Unknown" and which has no flag.
     */
    Unknown("Unknown", null)
}
