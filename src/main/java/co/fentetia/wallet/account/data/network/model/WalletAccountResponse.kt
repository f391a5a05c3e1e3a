package co.fentetia.wallet.account.data.network.model

import co.fentetia.wallet.common.data.network.model.MoneyAmountResponse
import com.google.gson.annotations.SerializedName

/**
 * Response model representing the user's wallet account.
 *
 * @property status Current account status
 * @property standardizedAccountId Standardized identifier for the account
 * @property standardizedAccountIdType Type of standardized ID
 * @property currentBalance Current balance
 * @property availableBalance Available spending balance
 * @property feature Account feature
 * @property primaryCardNumber Primary card number
 * @property eligibleBenefits List of eligible benefit features
 * @property userFeatures List of enabled user features
 */
data class WalletAccountResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName(
        value = "standardizedAccountId",
        alternate = ["standardized_account_id"],
    )
    val standardizedAccountId: String?,
    @SerializedName(
        value = "standardizedAccountIdType",
        alternate = ["standardized_account_id_type"],
    )
    val standardizedAccountIdType: String?,
    @SerializedName("balance")
    val currentBalance: MoneyAmountResponse?,
    @SerializedName("availableBalance")
    val availableBalance: MoneyAmountResponse?,
    @SerializedName("feature")
    val feature: String?,
    @SerializedName(
        value = "primaryCardNumber",
        alternate = ["primary_card_number"],
    )
    val primaryCardNumber: String?,
    @SerializedName(
        value = "eligibleBenefits",
        alternate = ["eligible_benefits"],
    )
    val eligibleBenefits: List<String>?,
    @SerializedName(
        value = "userFeatures",
        alternate = ["user_features"],
    )
    val userFeatures: List<String>?,
)
