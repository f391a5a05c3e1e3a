/*
 * Gson model of the card content. Every field, including the amounts, arrives as a nullable string
 * for EarlyRepayBonusMapper to check and convert.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network.model

import com.google.gson.annotations.SerializedName

data class EarlyRepayBonusCardData(@SerializedName("early_repay_bonus") val earlyRepayBonus: String?,
                                   @SerializedName("total_owed") val totalOwed: String?,
                                   @SerializedName("due_date") val dueDate: String?,
                                   @SerializedName("due_amount") val dueAmount: String?)
