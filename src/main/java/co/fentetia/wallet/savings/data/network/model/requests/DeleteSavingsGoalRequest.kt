/*
 * Wraps only the numeric id of the goal to delete.
 */
package co.fentetia.wallet.savings.data.network.model.requests

import com.google.gson.annotations.SerializedName

data class DeleteSavingsGoalRequest(
    @SerializedName("id")
    val id: Long
)
