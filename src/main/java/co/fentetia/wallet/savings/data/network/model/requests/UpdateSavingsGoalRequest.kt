/*
 * Holds the same fields as the create request, plus the id of the goal to change.
 */
package co.fentetia.wallet.savings.data.network.model.requests

import com.google.gson.annotations.SerializedName

data class UpdateSavingsGoalRequest(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("goal_type")
    val goalType: String,
    @SerializedName("money")
    val money: MoneyAmountRequest,
    @SerializedName("reminder_interval")
    val reminderInterval: String
)
