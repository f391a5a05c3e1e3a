/*
 * Holds a savings goal read from JSON by Gson. Every field is nullable, so a missing key leaves a
 * null that callers must handle.
 */
package co.fentetia.wallet.savings.data.network.model.responses

import co.fentetia.wallet.common.data.network.model.MoneyAmountResponse

import com.google.gson.annotations.SerializedName

/**
 * Fields with alternates accept both camelCase and snake_case keys. If both keys appear, Gson
 * keeps the value it reads last.
 */
internal data class SavingsGoalResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName(value = "userId", alternate = ["user_id"]) val userId: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName(value = "goalType", alternate = ["goal_type"]) val goalType: String?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("money") val money: MoneyAmountResponse?,
    @SerializedName(value = "availableBalance", alternate = ["available_balance"]) val availableBalance: MoneyAmountResponse?,
    @SerializedName(value = "reminderInterval", alternate = ["reminder_interval"]) val reminderInterval: String?,
    @SerializedName("progress") val progress: Long?
)
