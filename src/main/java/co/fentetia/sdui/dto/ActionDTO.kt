package co.fentetia.sdui.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.SerialName
import co.fentetia.sdui.dto.props.Money

// Serialized polymorphically: the "type" field selects the action subclass.
@Serializable
@JsonClassDiscriminator("type")
sealed class ActionDTO {


    @SerialName("AnalyticsEvent")
    @Serializable
    data class AnalyticsEvent(
        val eventName: String,
        val analyticsPartner: AnalyticsPartner,
        val eventProperties: List<EventProperty>,
    ) : ActionDTO() {
        enum class AnalyticsPartner {
            AMPLITUDE,
            BRAZE,
            ALL,
        }

        @Serializable
        data class EventProperty(
            val key: String,
            val value: String,
            val type: EventPropertyType,
        ) {
            /**
             * The value always travels as a string; this tag names the type that string holds.
             */
            enum class EventPropertyType {
                INT,
                STRING,
                BOOL,
                FLOAT,
                DOUBLE,
            }
        }

    }

    @SerialName("BannerDismiss")
    @Serializable
    data object BannerDismiss : ActionDTO()

    @SerialName("BiometricSetup")
    @Serializable
    data object BiometricSetup : ActionDTO()

    @SerialName("ChangePhoneNumber")
    @Serializable
    data object ChangePhoneNumber : ActionDTO()

    /**
     * Has no fields, so it encodes as only the discriminator.
     */
    @Serializable
    @SerialName("CreatePTP")
    data object CreatePTP : ActionDTO()

    @Serializable
    @SerialName("LaunchBorrowAmountFlow")
    data class LaunchBorrowAmountFlow(
        val buttonText: String,
        val accountId: Long,
        val creditLimit: Money,
        val productType: String
    ) : ActionDTO()

    /**
     * Each nested action carries its own "type" field, so composites can contain other composites.
     */
    @Serializable
    @SerialName("CompositeAction")
    data class CompositeAction(
        val actions: List<ActionDTO>
    ) : ActionDTO()

@Serializable
@SerialName("LaunchCashOutFlow")
data class LaunchCashOutFlow(
val buttonText: String,
val loanDrawId: Long,
val accountId: Long,
val productType: String,
val totalLoanAmount: Money,
) : ActionDTO()



/**
 * Channel type and outlet id may be null, but outlet name is required.
 */
@Serializable
@SerialName("LaunchCashOutProcessed")
data class LaunchCashOutProcessed(
val buttonText: String,
val cashoutChannelType: String?,
val cashoutChannelOutletId: String?,
val cashoutChannelOutletName: String,
) : ActionDTO()

    /**
     * Each SerialName is the value matched against "type", so renaming the class is safe but
     * changing the string is not.
     */
    @Serializable
    @SerialName("LaunchCreditDetailsFlow")
    data object LaunchCreditDetailsFlow : ActionDTO()

    @Serializable
    @SerialName("LaunchClosedStateBorrowFlow")
    data class LaunchClosedStateBorrowFlow(
        val buttonText: String,
    ) : ActionDTO()

    /**
     * Every field but loanPurposeSurveyUrl must be in the payload, or decoding fails; that one
     * alone may be left out and becomes null.
     */
    @Serializable
    @SerialName("LaunchDrawAvailableBorrowFlow")
    data class LaunchDrawAvailableBorrowFlow(
        val buttonText: String,
        val accountId: Long,
        val creditLimit: Money,
        val availableAmount: Money,
        val minimumDrawAmount: Money,
        val productType: String,
        val loanPurposeSurveyUrl: String? = null,
        val hasInterestTaxToApply: Boolean,
    ) : ActionDTO()


    /**
     * SerialName strings are the wire tags, so changing them breaks existing payloads.
     */
    @Serializable
    @SerialName("LaunchKycFlow")
    data class LaunchKycFlow(
        val buttonText: String,
        val accountId: Long
    ) : ActionDTO()

    @Serializable
    @SerialName("LaunchMakePaymentFlow")
    data class LaunchMakePaymentFlow(
        val buttonText: String,
        val payOffAmount: Money,
        val maxPayOffAmount: Money,
        val targetDueDateTimeTimestamp: Long,
        val accountId: Long,
        val productType: String
    ) : ActionDTO()

    /**
     * JSON with "type": "LaunchNeedHelpWithRepayment" decodes here; renaming the class leaves that
     * wire value unchanged.
     */
    @Serializable
    @SerialName("LaunchNeedHelpWithRepayment")
    data class LaunchNeedHelpWithRepayment(
        val buttonText: String,
        val payOffAmount: Money,
        val maxPayOffAmount: Money,
        val targetDueDateTimeTimestamp: Long,
        val accountId: Long,
        val productType: String,
        val canCreatePtp: Boolean,
        val canCreatePaymentPlan: Boolean,
    ) : ActionDTO()

    @Serializable
    @SerialName("LogLpsCardClickedEvent")
    data class LogLpsCardClickedEvent(
        val lpsState: LpsCardAnalyticsState,
        val ctaKey: String,
        val ctaType: String,
        val ctaText: String? = null,
    ) : ActionDTO() {
        /**
         * Constants are decoded by their exact names, so renaming one breaks payloads using it.
         */
        @Serializable
        enum class LpsCardAnalyticsState {
            APPLICATION,
            APPROVED,
            CLOSED,
            DISBURSEMENT,
            DISBURSED,
            DRAW_AVAILABLE,
            DRAWN,
            DUE_INFORMATION,
            EXPIRED,
            LINE_DETAILS,
            REJECTED,
            DECISION_PENDING,
        }
    }

    /**
     * Matched by the "Webview" type value, not the class name, so renaming this class leaves
     * payloads unchanged.
     */
    @Serializable
    @SerialName("Webview")
    data class OpenCustomTabs(
        val url: String,
    ) : ActionDTO()

    @Serializable
    @SerialName("OpenGrowthHub")
    data class OpenGrowthHub(
        val isCashbackEnabled: Boolean = false,
        val cashbackTreatment: String? = null,
    ) : ActionDTO()

    /**
     * Every payload must carry this key to pick a subclass; changing it breaks decoding of
     * existing JSON.
     */
    companion object {
        const val FIELD_TYPE: String = "type"
    }

    /**
     * The SerialName strings, not the Kotlin class names, are matched on the wire.
     */
    @Serializable
    @SerialName("ReloadComponent")
    data object ReloadComponent : ActionDTO()

    @Serializable
    @SerialName("RedeemCashback")
    data class RedeemCashback(
        val accountId: String,
        val cashbackBalance: CashbackBalance,
        val loanBalance: Money,
    ) : ActionDTO() {
        /**
         * Nested plain object, so it carries no type key.
         */
        @Serializable
        data class CashbackBalance(
            val balance: Money,
            val convertedBalance: Money,
        )
    }

    @Serializable
    @SerialName("OpenWalletCashOutOptions")
    data class OpenWalletCashOutOptions(
        val accountNumber: String,
    ) : ActionDTO()

    @Serializable
    @SerialName("OpenWalletConsent")
    data object OpenWalletConsent : ActionDTO()

    @SerialName("StartLoanApplication")
    @Serializable
    data class StartLoanApplication(
        val buttonText: String? = null,
        val firstPendingSurveyUrl: String?,
        val documentNameToUpload: String?,
        val accountId: Long
    ) : ActionDTO()

    /**
     * Selected only when "type" is exactly "Unknown".
     */
    @SerialName("Unknown")
    @Serializable
    data object Unknown : ActionDTO()

    // Moved from ActionDTO.9.kt: the actions that ActionMapper maps.
    @Serializable @SerialName("OpenHowCashbackWorks") data object OpenHowCashbackWorks : ActionDTO()
    @Serializable @SerialName("HelpCenter") data object OpenHelpCenter : ActionDTO()
    @Serializable @SerialName("OpenHowWalletWorks") data object OpenHowWalletWorks : ActionDTO()
    @Serializable @SerialName("OpenWalletCashInOptions") data class OpenWalletCashInOptions(val accountNumber: String) : ActionDTO()
    @Serializable @SerialName("OpenPaymentPlan") data object OpenPaymentPlan : ActionDTO()
    @Serializable @SerialName("OpenReferral") data object OpenReferral : ActionDTO()
    @Serializable @SerialName("OpenRecoveryOffers") data object OpenRecoveryOffers : ActionDTO()
    @Serializable @SerialName("OpenRecommendedOffers") data object OpenRecommendedOffers : ActionDTO()
    @Serializable @SerialName("OpenTopTopic") data class OpenTopTopic(val url: String, val title: String) : ActionDTO()
}
