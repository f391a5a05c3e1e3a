/*
 * Keys the mapper reads from the cash-in response, and the minimum payment per destination, which
 * also serves as the fallback amount.
 */
@file:JvmName("CashInAmountUiModelMapperKt")

package co.fentetia.legacy.cashin.amount.model

internal const val DATA_TAG = "data"
internal const val CONTENT_TAG = "content"
internal const val PAYMENT_AMOUNT_FIELD = "payment_amount"
internal const val TOTAL_AMOUNT_FIELD = "total_amount"

internal const val MINIMUM_PAYMENT_AMOUNT_BANK = 20
internal const val MINIMUM_PAYMENT_AMOUNT_OXXO = 31
internal const val MINIMUM_PAYMENT_AMOUNT_TRANSFER = 20
