/*
 * Extension helpers: the first field's title, which is null when fields is empty, and checks of
 * transactionType against CashOut and MobileTopUp.
 */
@file:JvmName("BillerProviderDetailsKt")

package co.fentetia.billpay.domain.model

fun BillerProviderDetails.getBillFieldTitle() = this.fields.firstOrNull()?.title

fun BillerProviderDetails.isCashOut(): Boolean = this.transactionType == TransactionType.CashOut

fun BillerProviderDetails.isTopUp(): Boolean = this.transactionType == TransactionType.MobileTopUp
