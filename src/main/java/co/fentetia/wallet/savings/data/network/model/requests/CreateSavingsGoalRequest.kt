/*
 * Carries a new goal's name, type, money and reminder interval as a JSON body with snake_case
 * keys.
 */
package co.fentetia.wallet.savings.data.network.model.requests

import com.google.gson.annotations.SerializedName

data class CreateSavingsGoalRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("goal_type")
    val goalType: String,
    @SerializedName("money")
    val money: MoneyAmountRequest,
    @SerializedName("reminder_interval")
    val reminderInterval: String
)
