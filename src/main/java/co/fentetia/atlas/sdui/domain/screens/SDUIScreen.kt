/*
 * Each server-driven screen carries two strings; the home-screen check passes featureFlagId to the
 * demo flag repo.
 */
package co.fentetia.atlas.sdui.domain.screens

enum class SDUIScreen(val featureFlagId: String, val pathParam: String) {
    HOW_CASHBACK_WORKS("howCashbackWorks", "HowCashbackWorks"),
    GROWTH_HUB_SCREEN("growthHubScreen", "GrowthHub"),
    HOME_SCREEN("homeScreen", "Home"),
    LEARN_SCREEN("learnScreen", "LearnMore"),
    PAYMENT_INSTRUCTIONS("paymentInstructions", "PaymentInstructions"),
    PROFILE_SCREEN("profileScreen", "UserProfile"),
    WALLET_KYC_OVERVIEW_SCREEN("walletKycOverviewScreen", "WalletKycOverviewScreen"),
    /**
     * Its featureFlagId and pathParam differ in stem from the entry name, so lookups must use the
     * fields, not name.
     */
    INVEST_TAB_SCREEN("walletTabScreen", "WalletTabScreen")
}
