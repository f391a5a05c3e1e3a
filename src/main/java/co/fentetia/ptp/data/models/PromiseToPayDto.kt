/*
 * Carries one promise-to-pay record for Gson, mapping JSON keys onto renamed properties, for
 * example ptpBalance to amount and dueDate to date.
 */
package co.fentetia.ptp.data.models

import com.google.gson.annotations.SerializedName

data class PromiseToPayDto(

	@SerializedName("ptpBalance")
	val amount: Amount?,

	@SerializedName("ptpAmount")
	val originalAmount: Amount?,

	@SerializedName("ptpStatus")
	val status: String?,

	@SerializedName("paidAmount")
	val amountPaid: Amount?,

	@SerializedName("createdAt")
	val createdAt: String?,

	@SerializedName("dueDate")
	val date: String?,

	@SerializedName("fulfillmentStatus")
	val fulfillmentStatus: String?,

	@SerializedName("id")
	val id: Int?
) {
	/**
	 * Shared by the balance, original and paid amount fields.
	 */
	data class Amount(

		@SerializedName("amount")
		val amount: Int?,

		@SerializedName("isoCode")
		val isoCode: String?


	)
}
