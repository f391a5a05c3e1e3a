/*
 * Defines the UI actions a server can send as a kotlinx.serialization polymorphic hierarchy. Each
 * JSON object names its variant in the "type" field, and the decoder picks the subclass whose
 * @SerialName matches that string. Data object variants carry no payload, so their JSON is only
 * the type key, while data class variants also need one key per constructor parameter. Because the
 * class is sealed, the serializer knows every subclass, and a "type" value not listed here fails
 * to decode. The @SerialName strings, not the Kotlin names, form the wire contract, so renaming a
 * class leaves payloads working but changing a serial name breaks them.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Server-driven UI actions, told apart by the "type" field in JSON.
@JsonClassDiscriminator("type")
@Serializable
sealed class ActionDTO {
    // --- Navigation ---
    @Serializable @SerialName("Navigate") data class Navigate(val screen: ScreenId, val passthroughPayload: Map<String, String>? = null) : ActionDTO()
    /**
     * cdpResult has no default, so a payload without that key fails to decode; compare Navigate,
     * whose passthroughPayload defaults to null and may be left out.
     */
    @Serializable @SerialName("NavigateBackToParentAfterSubmit") data class NavigateBackToParentAfterSubmit(val cdpResult: CdpResultFlagDTO) : ActionDTO()

    // --- Balance / Cashback / Help buttons ---
    @Serializable @SerialName("RequestFullBalance") data object RequestFullBalance : ActionDTO()
    /**
     * A payload-free variant: its whole JSON form is {"type":"OpenHowCashbackWorks"}.
     */
    @Serializable @SerialName("OpenHowCashbackWorks") data object OpenHowCashbackWorks : ActionDTO()
    /**
     * The wire name differs from the Kotlin name, so servers must send "HelpCenter"; sending
     * "OpenHelpCenter" would be an unknown type.
     */
    @Serializable @SerialName("HelpCenter") data object OpenHelpCenter : ActionDTO()

    // --- Auth ---
    @Serializable @SerialName("BankLogin") data object BankLogin : ActionDTO()
    @Serializable @SerialName("GoogleLogin") data object GoogleLogin : ActionDTO()
    @Serializable @SerialName("GoogleSignOut") data object GoogleSignOut : ActionDTO()
    @Serializable @SerialName("Logout") data object Logout : ActionDTO()
    @Serializable @SerialName("DebugQuickLogin") data object DebugQuickLogin : ActionDTO()
    @Serializable @SerialName("CompleteLoginAndLinkCash") data object CompleteLoginAndLinkCash : ActionDTO()
    @Serializable @SerialName("ModifyToLinkCash") data object ModifyToLinkCash : ActionDTO()
    /**
     * The password arrives as a required JSON string field named "password".
     */
    @Serializable @SerialName("DirectLogin") data class DirectLogin(val password: String) : ActionDTO()
    /**
     * flowHint is decoded with VerificationFlowHint's own serializer, so the accepted values are
     * set there, not here.
     */
    @Serializable @SerialName("NavigateToVerification") data class NavigateToVerification(val flowHint: VerificationFlowHint) : ActionDTO()
    @Serializable @SerialName("SkipVerification") data object SkipVerification : ActionDTO()
    @Serializable @SerialName("ResendOtp") data object ResendOtp : ActionDTO()
    /**
     * The code stays a String, so a code such as "012345" keeps its leading zero, which an Int
     * field would drop.
     */
    @Serializable @SerialName("VerifyCode") data class VerifyCode(val code: String) : ActionDTO()
    @Serializable @SerialName("RequestDeviceSwitchOtp") data object RequestDeviceSwitchOtp : ActionDTO()
    /**
     * Unlike VerifyCode, the JSON key here is "otp", not "code".
     */
    @Serializable @SerialName("SubmitDeviceSwitchOtp") data class SubmitDeviceSwitchOtp(val otp: String) : ActionDTO()
    @Serializable @SerialName("NavigateBackToVerification") data object NavigateBackToVerification : ActionDTO()
    @Serializable @SerialName("CancelDeviceSwitchOtp") data object CancelDeviceSwitchOtp : ActionDTO()
    @Serializable @SerialName("CompleteDeviceSwitchAndRetryLogin") data object CompleteDeviceSwitchAndRetryLogin : ActionDTO()

    // --- Home ---
    @Serializable @SerialName("SelectTab") data class SelectTab(val tabId: String) : ActionDTO()
    @Serializable @SerialName("RequestPayment") data object RequestPayment : ActionDTO()
    @Serializable @SerialName("SectionSelected") data class SectionSelected(val id: String) : ActionDTO()
    /**
     * The wire name "SeeAll" differs from the Kotlin name SeeAllTransactions.
     */
    @Serializable @SerialName("SeeAll") data object SeeAllTransactions : ActionDTO()
    @Serializable @SerialName("ShowAllActivities") data object ShowAllActivities : ActionDTO()
    /**
     * index is a plain Int position with no range enforced at decode time, so a negative or
     * too-large number still decodes.
     */
    @Serializable @SerialName("TransactionClicked") data class TransactionClicked(val index: Int) : ActionDTO()
    /**
     * Bonus, current-offer and top-topic cards are identified by their title string rather than by
     * an index.
     */
    @Serializable @SerialName("BonusCardClicked") data class BonusCardClicked(val title: String) : ActionDTO()
    @Serializable @SerialName("CurrentOffersCardClicked") data class CurrentOffersCardClicked(val title: String) : ActionDTO()
    @Serializable @SerialName("TopTopicClicked") data class TopTopicClicked(val title: String) : ActionDTO()

    // --- Opportunity ---
    @Serializable @SerialName("StoreClicked") data class StoreClicked(val index: Int) : ActionDTO()
    /**
     * For You items are addressed by Int index, while NextForYouPage carries no page number in its
     * payload.
     */
    @Serializable @SerialName("ForYouItemClicked") data class ForYouItemClicked(val index: Int) : ActionDTO()
    @Serializable @SerialName("NextForYouPage") data object NextForYouPage : ActionDTO()
    /**
     * The store-candidate actions carry an index, whereas ShareOpportunityStore and
     * ShowOpportunityQr below carry nothing.
     */
    @Serializable @SerialName("ShareStoreCandidate") data class ShareStoreCandidate(val index: Int) : ActionDTO()
    @Serializable @SerialName("ShowStoreCandidateQr") data class ShowStoreCandidateQr(val index: Int) : ActionDTO()
    @Serializable @SerialName("ShareOpportunityStore") data object ShareOpportunityStore : ActionDTO()
    @Serializable @SerialName("ShowOpportunityQr") data object ShowOpportunityQr : ActionDTO()
    @Serializable @SerialName("CloseQrSheet") data object CloseQrSheet : ActionDTO()

    // --- Wallet / Cash Out ---
    @Serializable @SerialName("ToggleWallet") data class ToggleWallet(val index: Int) : ActionDTO()
    /**
     * SelectCashOutMethod holds only the method; CashOut below repeats the method next to the
     * amount, so a cash-out payload is complete by itself.
     */
    @Serializable @SerialName("SelectCashOutMethod") data class SelectCashOutMethod(val method: CashOutMethodDTO) : ActionDTO()
    /**
     * amount is an Int, so the JSON must hold a whole number.
     * {"type":"CashOut","amount":500,"method":...} decodes, but an amount of 12.5 fails.
     */
    @Serializable @SerialName("CashOut") data class CashOut(val amount: Int, val method: CashOutMethodDTO) : ActionDTO()
    @Serializable @SerialName("WalletNext") data object WalletNext : ActionDTO()
    @Serializable @SerialName("RedoWallet") data object RedoWallet : ActionDTO()
    @Serializable @SerialName("CancelLinkWallet") data object CancelLinkWallet : ActionDTO()
    @Serializable @SerialName("SkipLinkWallet") data object SkipLinkWallet : ActionDTO()
    @Serializable @SerialName("LinkWallet") data object LinkWallet : ActionDTO()
    @Serializable @SerialName("OpenHowWalletWorks") data object OpenHowWalletWorks : ActionDTO()
    @Serializable @SerialName("NextHowWalletWorks") data object NextHowWalletWorks : ActionDTO()
    @Serializable @SerialName("SkipHowWalletWorks") data object SkipHowWalletWorks : ActionDTO()
    @Serializable @SerialName("ComeBack") data object ComeBack : ActionDTO()
    /**
     * accountNumber is a String, so leading zeros survive, as in "0012".
     */
    @Serializable @SerialName("OpenWalletCashInOptions") data class OpenWalletCashInOptions(val accountNumber: String) : ActionDTO()
    @Serializable @SerialName("CancelWalletCashInOptions") data object CancelWalletCashInOptions : ActionDTO()

    // --- Verification ---
    @Serializable @SerialName("DiscardVerificationAndReturnToHome") data object DiscardVerificationAndReturnToHome : ActionDTO()
    @Serializable @SerialName("KeepThisPhone") data object KeepThisPhone : ActionDTO()
    @Serializable @SerialName("ChooseOtherPhone") data object ChooseOtherPhone : ActionDTO()

    // --- Add Account ---
    @Serializable @SerialName("SubmitAccountNumber") data class SubmitAccountNumber(val accountNumber: String) : ActionDTO()
    /**
     * tier decodes via PaymentTier's own serializer.
     */
    @Serializable @SerialName("ChoosePaymentPlan") data class ChoosePaymentPlan(val tier: PaymentTier) : ActionDTO()
    /**
     * GoBack and the more specific back actions below are separate types, so a handler can tell a
     * generic back from GoBackToAddAccountInput or GoBackFromEdit.
     */
    @Serializable @SerialName("GoBack") data object GoBack : ActionDTO()
    @Serializable @SerialName("GoBackToAddAccountInput") data object GoBackToAddAccountInput : ActionDTO()
    @Serializable @SerialName("GoBackFromEdit") data object GoBackFromEdit : ActionDTO()
    @Serializable @SerialName("DismissModal") data object DismissModal : ActionDTO()

    // --- Payment Plan ---
    @Serializable @SerialName("OpenPaymentPlan") data object OpenPaymentPlan : ActionDTO()
    @Serializable @SerialName("StartWalletFlow") data object StartWalletFlow : ActionDTO()
    @Serializable @SerialName("GoBackToWalletLinkOnboarding") data object GoBackToWalletLinkOnboarding : ActionDTO()

    // --- Promo / Referral ---
    @Serializable @SerialName("SubmitPromoCode") data object SubmitPromoCode : ActionDTO()
    /**
     * SubmitPromoCode has no field, so the action itself holds no promo code value.
     */
    @Serializable @SerialName("OpenReferral") data object OpenReferral : ActionDTO()
    @Serializable @SerialName("CopyReferralLink") data object CopyReferralLink : ActionDTO()
    @Serializable @SerialName("ShareReferralLink") data object ShareReferralLink : ActionDTO()
    @Serializable @SerialName("OpenRecoveryOffers") data object OpenRecoveryOffers : ActionDTO()
    @Serializable @SerialName("OpenRecommendedOffers") data object OpenRecommendedOffers : ActionDTO()
    /**
     * OpenTopTopic needs both url and title, and neither has a default, so omitting either fails
     * decoding; TopTopicClicked, by contrast, carries only title.
     */
    @Serializable @SerialName("OpenTopTopic") data class OpenTopTopic(val url: String, val title: String) : ActionDTO()
}
