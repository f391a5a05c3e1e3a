/*
 * Wraps the content object; cardData is null when content is absent.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network.model

import com.google.gson.annotations.SerializedName

data class ResponseData(@SerializedName("content") val cardData: EarlyRepayBonusCardData?)
