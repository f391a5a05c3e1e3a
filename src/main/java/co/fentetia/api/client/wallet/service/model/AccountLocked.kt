/*
 * Models a locked wallet account as a serializable AccountResponse variant that also carries the
 * balance, card and feature data required by ActiveAccountData.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames only adds names accepted when decoding, so encoding writes the Kotlin property names.
 * currentBalance is read from "balance" or "currentBalance" but written as "currentBalance", and
 * partnerId is read from "provider_id" or "partnerId". Missing optional fields decode as null or
 * empty lists.
 */
@Serializable
@SerialName("locked")
public data class AccountLocked(
    @JsonNames("standardizedAccountId", "standardized_account_id")
    override val standardizedAccountId: String,
    @JsonNames("standardizedAccountIdType", "standardized_account_id_type")
    override val standardizedAccountIdType: String,
    @JsonNames("balance")
    override val currentBalance: MoneyAmountResponse,
    @JsonNames("availableBalance")
    override val availableBalance: MoneyAmountResponse,
    @JsonNames("feature")
    override val feature : String? = null,
    @JsonNames("primaryCardNumber", "primary_card_number")
    override val primaryCardNumber: String? = null,
    @JsonNames("eligibleBenefits", "eligible_benefits")
    override val eligibleBenefits: List<String> = listOf(),
    @JsonNames("userFeatures", "user_features")
    override val userFeatures: List<String> = listOf(),
    @JsonNames("provider_id")
    override val partnerId: Int? = null,
) : AccountResponse(), ActiveAccountData
