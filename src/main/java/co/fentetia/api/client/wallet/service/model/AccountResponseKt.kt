/*
 * Private file-level constants naming the feature and benefit codes; JvmName sets the JVM facade
 * class name to AccountResponseKt.
 */
@file:JvmName("AccountResponseKt")

package co.fentetia.api.client.wallet.service.model

private const val CREDIT = "CREDIT"
private const val GOALS = "GOALS"
private const val CASH_IN = "CASH_IN"
private const val BANK_TRANSFER = "BANK_TRANSFER"
private const val MOBILE_TOP_UP = "MOBILE_TOP_UP"
private const val BILL_PAY = "BILL_PAY"
private const val BILLER_SELECTOR = "BILLER_SELECTOR"
